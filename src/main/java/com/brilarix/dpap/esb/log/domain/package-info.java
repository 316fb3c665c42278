@XmlSchema(namespace = "http://brilarix.com/esb/log/domain", elementFormDefault = XmlNsForm.QUALIFIED)
package com.brilarix.dpap.esb.log.domain;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
