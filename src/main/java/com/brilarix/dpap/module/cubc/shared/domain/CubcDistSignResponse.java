/*
 * Defines serialVersionUID and nothing else, so it holds no response data.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 配送签收同步响应
 * </p>
 */
public class CubcDistSignResponse implements Serializable {

	private static final long serialVersionUID = 6021622036338L;
}
