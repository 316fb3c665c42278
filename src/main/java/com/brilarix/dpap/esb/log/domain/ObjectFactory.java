/*
 * JAXB registry that builds empty LogHeader and ExceptionBody objects and wraps filled ones as
 * root elements named LogHeader and ExceptionBody in the log domain namespace. This lets a context
 * built from this package marshal them as top-level documents.
 */
package com.brilarix.dpap.esb.log.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _LogHeader_QNAME = new QName("http://brilarix.com/esb/log/domain", "LogHeader");
	private final static QName _ExceptionBody_QNAME = new QName("http://brilarix.com/esb/log/domain", "ExceptionBody");

	public ObjectFactory() {
	}

	public LogHeader createLogHeader() {
		return new LogHeader();
	}

	public ExceptionBody createExceptionBody() {
		return new ExceptionBody();
	}

	@XmlElementDecl(namespace = "http://brilarix.com/esb/log/domain", name = "LogHeader")
	public JAXBElement<LogHeader> createLogHeader(LogHeader value) {
		// The null scope marks the element as global rather than local to an enclosing type.
		return new JAXBElement<LogHeader>(_LogHeader_QNAME, LogHeader.class, null, value);
	}

	@XmlElementDecl(namespace = "http://brilarix.com/esb/log/domain", name = "ExceptionBody")
	public JAXBElement<ExceptionBody> createExceptionBody(ExceptionBody value) {
		return new JAXBElement<ExceptionBody>(_ExceptionBody_QNAME, ExceptionBody.class, null, value);
	}

}
