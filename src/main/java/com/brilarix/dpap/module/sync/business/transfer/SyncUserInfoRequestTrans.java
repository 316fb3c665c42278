/*
 * Converts SyncUserInfoRequest objects to and from XML text for the ESB message layer. Both
 * directions share one static JAXBContext, built when the class loads and retried on first use if
 * that returned null; if the retry also returns null, the call throws ESBConvertException.
 * toMessage reads UTF-8 bytes through a StAX reader with DTDs and external entities off.
 * fromMessage wraps the value through ObjectFactory so it is written as a namespaced root element.
 */
package com.brilarix.dpap.module.sync.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.sync.business.domain.ObjectFactory;
import com.brilarix.dpap.module.sync.business.domain.SyncUserInfoRequest;
import com.brilarix.dpap.module.sync.util.JAXBContextUtil;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

/**
 * 用户同步请求报文的序列化与反序列化(同 SyncRoleRequestTrans)
 */
public class SyncUserInfoRequestTrans implements IMessageTransform<SyncUserInfoRequest> {

	private static final Class<SyncUserInfoRequest> CLZZ = SyncUserInfoRequest.class;

	/**
	 * Static, so all instances share it; the null checks in both methods retry initialization
	 * instead of failing for good when setup at class load returned null.
	 */
	private static JAXBContext context = JAXBContextUtil.initContext(CLZZ);

	@Override
	public SyncUserInfoRequest toMessage(String string) throws ESBConvertException {
		if (context == null) {
			context = JAXBContextUtil.initContext(CLZZ);
			if (context == null) {
				throw new ESBConvertException("初始化JAXBContext失败！");
			}
		}
		try {
			// A null input string throws NullPointerException here, which the catch below turns
			// into an ESBConvertException.
			ByteArrayInputStream inputStream = new ByteArrayInputStream(string.getBytes("UTF-8"));
			Unmarshaller unmarshaller = context.createUnmarshaller();
			// 禁用DTD与外部实体,防止XXE
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			// These two properties must be set before createXMLStreamReader; a reader created
			// earlier would not pick them up.
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(inputStream, "UTF-8");
			// Unmarshalling by declared type binds the root element to SyncUserInfoRequest
			// whatever its name, which is needed because the class has no root-element annotation.
			JAXBElement<SyncUserInfoRequest> element = unmarshaller.unmarshal(reader, CLZZ);
			return element.getValue();
		} catch (Exception e) {
			// Any parse, binding or encoding failure is wrapped here with the original exception
			// kept as the cause.
			throw new ESBConvertException("反序列化" + CLZZ.getName() + "时失败！", e);
		}
	}

	@Override
	public String fromMessage(SyncUserInfoRequest value) throws ESBConvertException {
		if (context == null) {
			context = JAXBContextUtil.initContext(CLZZ);
			if (context == null) {
				throw new ESBConvertException("初始化JAXBContext失败！");
			}
		}
		// Null input gives null output, but only after the context check, so a context that failed
		// to build still throws even for a null value.
		if (value == null) {
			return null;
		}
		try {
			StringWriter stringWriter = new StringWriter();
			Marshaller marshaller = context.createMarshaller();
			// Output is indented; because a StringWriter receives characters, the encoding setting
			// only controls the encoding named in the XML declaration.
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			// Without the JAXBElement wrapper the marshaller would have no root element name for
			// this class; the wrapper supplies SyncUserInfoRequest in the UUMS namespace.
			marshaller.marshal(new ObjectFactory().createSyncUserInfoRequest(value), stringWriter);
			return stringWriter.toString();
		} catch (Exception e) {
			throw new ESBConvertException("序列化" + value.getClass().getName() + "时失败！", e);
		}
	}
}
