package com.brilarix.dpap.module.vts.shared.domain;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * HEADER element of the ship status XML. Nothing reads its content, so no child element is mapped.
 */
@XStreamAlias("HEADER")
public class Header {
}
