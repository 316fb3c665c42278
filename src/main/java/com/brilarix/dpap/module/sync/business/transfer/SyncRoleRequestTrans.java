/*
 * Converts the role sync request between XML text and its JAXB object for the message bus. A JAXB
 * context for the request class is built once when the class loads and is shared by every
 * instance. If that build returned null, each call retries it and throws ESBConvertException when
 * it still fails. Reading uses a StAX reader with DTDs and external entities turned off. Writing
 * wraps the object in its ObjectFactory root element. Every other failure is rethrown as
 * ESBConvertException.
 */
package com.brilarix.dpap.module.sync.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.sync.business.domain.ObjectFactory;
import com.brilarix.dpap.module.sync.business.domain.SyncRoleRequest;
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
 * 
 * <p>
 *
 * </P>
 * @ProjectName: DPAP
 * @ClassName: SyncRoleRequestTrans: 
 * @Description ：角色同步请求传输转换实现类,负责报文的序列化与反序列化工作
 */
public class SyncRoleRequestTrans implements IMessageTransform<SyncRoleRequest>{
	private static final Class<SyncRoleRequest> CLZZ = SyncRoleRequest.class;
	/**
	 * May be null if initialization failed; both methods check it and retry before use.
	 */
	private static JAXBContext context = JAXBContextUtil.initContext(CLZZ);
	
	/**
	 * 
	 * <p>
	 * 将xml报文反序列化为对应的java对象
	 * </P>
	 * @param string xml 报文
	 * @throws ESBConvertException
	 * @see com.brilarix.dpap.esb.core.data.IMessageTransform#toMessage(java.lang.Object)
	 */
	@Override
	public SyncRoleRequest toMessage(String string) throws ESBConvertException {
		//初始化context,失败后抛出异常
		if(context==null){
			context = JAXBContextUtil.initContext(CLZZ);
			//初始化失败后抛出异常
			if(context==null){
				throw new ESBConvertException("初始化JAXBContext失败！");
			}
		}
		//反序列化
		try {
			// A null string fails here with a NullPointerException, which the catch below reports
			// as ESBConvertException.
			ByteArrayInputStream inputStream = new ByteArrayInputStream(string.getBytes("UTF-8"));
			// A new Unmarshaller is created per call because JAXB unmarshallers are not meant to
			// be shared across threads.
			@SuppressWarnings("unchecked")
			Unmarshaller unmarshaller = (Unmarshaller) context.createUnmarshaller();       
			// 禁用DTD与外部实体,防止XXE
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(inputStream, "UTF-8");
			// Unmarshalling by declared type accepts any root element name and returns the result
			// wrapped, so the value is taken out below.
			JAXBElement<SyncRoleRequest> element = (JAXBElement<SyncRoleRequest>)unmarshaller.unmarshal(reader,CLZZ);
			return element.getValue();
		} catch (Exception e) {
			throw new ESBConvertException("反序列化"+CLZZ.getName()+"时失败！", e);
		}
		
	}

	/**
	 * 
	 * <p>
	 * 将对应的java对象序列化为xml报文
	 * </P>
	 * @param value java对象
	 * @throws ESBConvertException
	 * @see com.brilarix.dpap.esb.core.data.IMessageTransform#fromMessage(java.lang.Object)
	 */
	@Override
	public String fromMessage(SyncRoleRequest value) throws ESBConvertException {
		//初始化context,失败后抛出异常
		if(context==null){
			context = JAXBContextUtil.initContext(CLZZ);
			//初始化失败后抛出异常
			if(context==null){
				throw new ESBConvertException("初始化JAXBContext失败！");
			}
		}
		
		//value为null时直接返回
		if(value==null){
			// Checked after the context, so a null value still throws if the context cannot be
			// built.
			return null;
		}
		
		//序列化
		try {
			StringWriter stringWriter = new StringWriter();
			@SuppressWarnings("unchecked")
			Marshaller marshaller = (Marshaller) context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);// 指定是否使用换行和缩进对 XML 数据进行格式化
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			JAXBElement<SyncRoleRequest> element = (JAXBElement<SyncRoleRequest>) new ObjectFactory().createSyncRoleRequest(value);
			marshaller.marshal(element, stringWriter);
			stringWriter.flush();
			return stringWriter.toString();
		} catch (Exception e) {
			throw new ESBConvertException("序列化"+value.getClass().getName()+"时失败！", e);
		}
		
	}

}
