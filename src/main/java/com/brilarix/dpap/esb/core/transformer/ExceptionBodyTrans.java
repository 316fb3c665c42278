/*
 * Converts ExceptionBody objects to and from XML with JAXB, using a context built from
 * ObjectFactory and reporting JAXB failures as ESBConvertException.
 */
package com.brilarix.dpap.esb.core.transformer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.log.domain.ExceptionBody;
import com.brilarix.dpap.esb.log.domain.ObjectFactory;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

/**
 * 异常日志的消息体：ExceptionBody与XML（根元素ExceptionBody）互转。
 */
public class ExceptionBodyTrans implements IMessageTransform<ExceptionBody> {

	private static JAXBContext context;

	/**
	 * Lazily built once and shared; synchronized so concurrent first calls create only one
	 * context, while each call still gets its own marshaller or unmarshaller.
	 */
	private static synchronized JAXBContext context() throws JAXBException {
		if (context == null) {
			context = JAXBContext.newInstance(ObjectFactory.class);
		}
		return context;
	}

	@Override
	public ExceptionBody toMessage(String messageInfo) throws ESBConvertException {
		try {
			// Unmarshalling with an explicit target class binds the root element to ExceptionBody
			// by type, and getValue unwraps the JAXBElement that call returns.
			return context().createUnmarshaller()
					.unmarshal(new StreamSource(new StringReader(messageInfo)), ExceptionBody.class).getValue();
		} catch (JAXBException e) {
			throw new ESBConvertException(e.getMessage(), e);
		}
	}

	@Override
	public String fromMessage(ExceptionBody object) throws ESBConvertException {
		try {
			StringWriter writer = new StringWriter();
			// The object is wrapped in the JAXBElement made by ObjectFactory, so the output gets
			// that factory's root element.
			context().createMarshaller().marshal(new ObjectFactory().createExceptionBody(object), writer);
			return writer.toString();
		} catch (JAXBException e) {
			throw new ESBConvertException(e.getMessage(), e);
		}
	}

}
