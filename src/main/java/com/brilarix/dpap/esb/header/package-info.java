/**
 * Maps this package's JAXB classes into the header namespace with qualified element names.
 */
@XmlSchema(namespace = "http://www.brilarix.com/esb/header", elementFormDefault = XmlNsForm.QUALIFIED)
package com.brilarix.dpap.esb.header;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
