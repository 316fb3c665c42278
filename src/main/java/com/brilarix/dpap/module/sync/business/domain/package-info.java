/**
 * Places JAXB-mapped types in this package under one namespace, with element names qualified by
 * it.
 */
@XmlSchema(namespace = "http://www.brilarix.com/uums/inteface/domain/usermanagement", elementFormDefault = XmlNsForm.QUALIFIED)
package com.brilarix.dpap.module.sync.business.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
