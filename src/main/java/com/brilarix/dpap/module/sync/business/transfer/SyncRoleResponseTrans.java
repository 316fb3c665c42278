/*
 * Converts the role sync response between XML text and its JAXB object. The JAXB context is a
 * static field created at class load and shared. A null context is rebuilt on demand, and if it is
 * still null the call throws ESBConvertException. Parsing decodes the text as UTF-8 through a StAX
 * reader that refuses DTDs and external entities. Marshalling produces indented UTF-8 XML rooted
 * at the element that ObjectFactory supplies. Any failure inside either conversion surfaces as
 * ESBConvertException carrying the cause.
 */
package com.brilarix.dpap.module.sync.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.sync.business.domain.ObjectFactory;
import com.brilarix.dpap.module.sync.business.domain.SyncRoleResponse;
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
 * @ClassName: SyncRoleResponseTrans: 
 * @Description ：角色同步响应传输转换实现类,负责报文的序列化与反序列化工作
 */
public class SyncRoleResponseTrans implements IMessageTransform<SyncRoleResponse>{

	private static final Class<SyncRoleResponse> CLZZ = SyncRoleResponse.class;
	/**
	 * Shared by every instance; reassigned only by the retry in the two methods.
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
	public SyncRoleResponse toMessage(String string) throws ESBConvertException {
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
			// The text is encoded to UTF-8 bytes to match the encoding passed to the stream reader
			// below.
			ByteArrayInputStream inputStream = new ByteArrayInputStream(string.getBytes("UTF-8"));
			@SuppressWarnings("unchecked")
			Unmarshaller unmarshaller = (Unmarshaller) context.createUnmarshaller();      
			// 禁用DTD与外部实体,防止XXE
			XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			// Refusing DTDs keeps the parser from expanding entity declarations inside the
			// incoming message.
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(inputStream, "UTF-8");
			JAXBElement<SyncRoleResponse> element = (JAXBElement<SyncRoleResponse>)unmarshaller.unmarshal(reader,CLZZ);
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
	public String fromMessage(SyncRoleResponse value) throws ESBConvertException {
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
			// A null response yields null text rather than an exception.
			return null;
		}
		
		//序列化
		try {
			StringWriter stringWriter = new StringWriter();
			@SuppressWarnings("unchecked")
			Marshaller marshaller = (Marshaller) context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);// 指定是否使用换行和缩进对 XML 数据进行格式化
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			// The response object is wrapped through ObjectFactory so the marshaller has a root
			// element name to write.
			JAXBElement<SyncRoleResponse> element = (JAXBElement<SyncRoleResponse>) new ObjectFactory().createSyncRoleResponse(value);
			marshaller.marshal(element, stringWriter);
			stringWriter.flush();
			return stringWriter.toString();
		} catch (Exception e) {
			throw new ESBConvertException("序列化"+value.getClass().getName()+"时失败！", e);
		}
		
	}

}
