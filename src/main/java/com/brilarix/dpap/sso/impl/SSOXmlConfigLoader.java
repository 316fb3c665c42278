/*
 * Loads the single sign-on domain settings by unmarshalling sso.xml into an SSOConfig through
 * JAXB, read by a StAX reader with DTDs and external entities turned off. A lazily built singleton
 * loads sso.xml from the classpath once, in its constructor, and keeps the result in a static
 * field that getSso returns. The static loadFromXml methods can also parse any file or URL
 * directly. A load failure gives null rather than an exception.
 */
package com.brilarix.dpap.sso.impl;

import com.brilarix.dpap.sso.config.SSOConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.stream.StreamSource;

/**
 * sso单点登录域配置获取
 */
public final class SSOXmlConfigLoader {
	/**
	 * 单点登录域配置文件路径
	 */
	private static final String SSO_XML = "sso.xml";
	/**
	 * Null when sso.xml is not on the classpath or cannot be parsed.
	 */
	private static SSOConfig ssoXml=null;
	

	private SSOXmlConfigLoader(){
		URL url=this.getClass().getClassLoader().getResource(SSO_XML);
		ssoXml=url==null?null:loadFromXml(url);
	}
	
	/**
	 * volatile so the unsynchronized first check in getInstance never sees a partly constructed
	 * loader.
	 */
	private volatile static SSOXmlConfigLoader instance = null;

	/**
	 * 单件 获取对象      初始化时 获取本地sso.xml 配置文件
	 * @Title: getInstance 
	 * @param @return SSOXmlConfigLoader
	 */
	public static SSOXmlConfigLoader getInstance(){
		if (instance == null) {
			// The second check under the lock stops two threads that both saw null from each
			// building a loader.
			synchronized (SSOXmlConfigLoader.class) {
				if (instance == null)
					instance = new SSOXmlConfigLoader();
			}
		}
		return instance;
		
	}
	/**
	 * 加载sso.xml配置文件
	 * @Title: getSso 
	 * @param @return SSOConfig
	 */
	public SSOConfig getSso(){
		return ssoXml;
	}
	
	/**
	 * 创建禁止DTD和外部实体的XML读取工厂
	 */
	private static XMLInputFactory safeInputFactory(){
		XMLInputFactory xif = XMLInputFactory.newInstance();
		// With DTD support and external entity resolution off, the reader does not pull in content
		// that the document refers to outside itself.
		xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		return xif;
	}
	
	/**
	 * 加载sso 解析xml配置文件
	 * @Title: loadFromXml 
	 * @param @param file
	 * @param @return SSOConfig
	 */
	public static SSOConfig loadFromXml(File file){
		try {
			return loadFromXml(file.toURI().toURL());
		} catch (MalformedURLException e) {
			return null;
		}
	}
	/**
	 * 加载sso 解析xml配置文件
	 * @Title: loadFromXml 
	 * @param @param url
	 * @param @return SSOConfig
	 */
	public static SSOConfig loadFromXml(URL url){
		InputStream in = null;
		XMLStreamReader xsr = null;
		try {
			JAXBContext jc = JAXBContext.newInstance(SSOConfig.class);
			Unmarshaller u = jc.createUnmarshaller();
			in = url.openStream();
			// The URL string is passed as the source's system ID, tying the parse to the
			// document's location.
			xsr = safeInputFactory().createXMLStreamReader(new StreamSource(in, url.toExternalForm()));
			return (SSOConfig) u.unmarshal(xsr);
		} catch (JAXBException e) {
			return null;
		} catch (XMLStreamException e) {
			return null;
		} catch (IOException e) {
			return null;
		} finally {
			// The reader is closed before the stream it reads, and close errors are ignored so
			// they cannot replace the value being returned.
			if (xsr != null) {
				try { xsr.close(); } catch (XMLStreamException e) { }
			}
			if (in != null) {
				try { in.close(); } catch (IOException e) { }
			}
		}
	}
}
