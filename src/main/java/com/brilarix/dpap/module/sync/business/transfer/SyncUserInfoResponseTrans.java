/*
 * Converts between XML text and SyncUserInfoResponse objects with JAXB for the ESB message layer.
 * toMessage parses a string through a StAX reader with DTDs and external entities turned off, and
 * fromMessage writes formatted UTF-8 XML through the generated ObjectFactory. Both methods share
 * one static JAXBContext built when the class loads, but each call makes its own Unmarshaller or
 * Marshaller. As a result, only the context is shared between threads.
 */
package com.brilarix.dpap.module.sync.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.sync.business.domain.ObjectFactory;
import com.brilarix.dpap.module.sync.business.domain.SyncUserInfoResponse;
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
 * 用户、人员、岗位、角色返回报文解析.
 * @FileName: SyncUserInfoResponseTrans.java
 */

public class SyncUserInfoResponseTrans implements IMessageTransform<SyncUserInfoResponse> {
	
	/**
	 * 需要实现转换逻辑的类
	 */
	private static final Class<SyncUserInfoResponse> CLZZ = SyncUserInfoResponse.class;
    /**
     * 线程安全，JAXBContext通过初始化能看出来是一个重量级的对象
     */
    private static JAXBContext context = JAXBContextUtil.initContext(CLZZ);

    @Override
    public SyncUserInfoResponse toMessage(String string) throws ESBConvertException {
    	// Retries context creation, so a null result from static initialisation does not disable
    	// the class for good; a second null ends the call with ESBConvertException.
    	if (context == null) {
    		context = JAXBContextUtil.initContext(CLZZ);
    		if (context == null) {
    			throw new ESBConvertException("初始化JAXBContext失败！");
    		}
    	}
		try {
			// The text is encoded as UTF-8 bytes; a null string fails here with
			// NullPointerException, which the catch below wraps as ESBConvertException.
			ByteArrayInputStream stream = new ByteArrayInputStream(string.getBytes("UTF-8"));
			Unmarshaller unmarshaller = context.createUnmarshaller();
			// 禁用DTD与外部实体，防止XXE
			XMLInputFactory inputFactory = XMLInputFactory.newInstance();
			inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader reader = inputFactory.createXMLStreamReader(stream);
			
			// Unmarshalling against the declared type binds the root element to
			// SyncUserInfoResponse whatever its element name, and returns it wrapped in a
			// JAXBElement.
			JAXBElement<SyncUserInfoResponse> element = unmarshaller.unmarshal(
					reader,
					CLZZ);
			return element.getValue();
		} catch (Exception e) {
			throw new ESBConvertException("反序列化" + CLZZ.getName() + "时失败！", e);
		}
	}

	@Override
	public String fromMessage(SyncUserInfoResponse value)
			throws ESBConvertException {
		if (context == null) {
    		context = JAXBContextUtil.initContext(CLZZ);
    		if (context == null) {
    			throw new ESBConvertException("初始化JAXBContext失败！");
    		}
    	}
		// A null value yields null only after the context check, so a missing context still throws
		// even for null input.
		if (value == null)
			return null;
		try {
			StringWriter stringWriter = new StringWriter();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);	//格式化输出
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			// Wrapping through ObjectFactory gives the marshaller the root element to write around
			// the value.
			JAXBElement<SyncUserInfoResponse> element = new ObjectFactory()
					.createSyncUserInfoResponse(value);
			marshaller.marshal(element, stringWriter);
			stringWriter.flush();
			return stringWriter.toString();
		} catch (Exception e) {
			throw new ESBConvertException("序列化" + value.getClass().getName()
					+ "时失败！", e);
		}

	}
    
}
