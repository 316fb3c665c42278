/*
 * Converts CommonExceptionInfo objects to and from XML with JAXB, wrapping any JAXBException in
 * ESBConvertException with the same message.
 */
package com.brilarix.dpap.esb.core.transformer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.exception.CommonExceptionInfo;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * 错误应答的消息体：CommonExceptionInfo与XML互转。
 */
public class CommonExceptionTrans implements IMessageTransform<CommonExceptionInfo> {

	/**
	 * Built once on first use and shared by all instances; the synchronized accessor keeps two
	 * threads from building it twice.
	 */
	private static JAXBContext context;

	private static synchronized JAXBContext context() throws JAXBException {
		if (context == null) {
			context = JAXBContext.newInstance(CommonExceptionInfo.class);
		}
		return context;
	}

	@Override
	public CommonExceptionInfo toMessage(String messageInfo) throws ESBConvertException {
		try {
			// A new unmarshaller or marshaller is made per call because JAXB's are not
			// thread-safe, while the shared context is.
			return (CommonExceptionInfo) context().createUnmarshaller().unmarshal(new StringReader(messageInfo));
		} catch (JAXBException e) {
			throw new ESBConvertException(e.getMessage(), e);
		}
	}

	@Override
	public String fromMessage(CommonExceptionInfo object) throws ESBConvertException {
		try {
			StringWriter writer = new StringWriter();
			context().createMarshaller().marshal(object, writer);
			return writer.toString();
		} catch (JAXBException e) {
			throw new ESBConvertException(e.getMessage(), e);
		}
	}

}
