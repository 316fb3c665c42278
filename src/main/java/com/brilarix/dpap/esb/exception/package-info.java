/**
 * Binds this package's JAXB types to the exception namespace with qualified element names.
 */
@XmlSchema(namespace = "http://www.brilarix.com/esb/exception", elementFormDefault = XmlNsForm.QUALIFIED)
package com.brilarix.dpap.esb.exception;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
