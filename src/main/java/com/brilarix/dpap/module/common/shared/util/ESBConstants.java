/*
 * Holds constants for ESB calls: parameter key names, exchange patterns, message formats, status
 * codes and a version string. It also loads ESB service codes from an esb.properties resource.
 */
package com.brilarix.dpap.module.common.shared.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 工具类：ESB服务调用所需各个系统编码常量
 */
public class ESBConstants {
	
	
	public static final String SOURCE_SYSTEM = "WCS";
	
	public static final String RESULT_CODE = "resultCode";
	
	public static final String REQUEST_ID = "requestId";
	
	public static final String RESPONSE_ID = "responseId";
	
	public static final String ESB_SERVICE_CODE = "esbServiceCode";
	
	public static final String BUSINESSID = "businessId";
	
	public static final String SOURCESYSTEM = "sourceSystem";
	
	public static final String TARGETSYSTEM = "targetSystem";
	
	/**
	 * EXP_REQUEST_REPLY and SUCCESS share the value 1, so a bare int cannot tell an exchange
	 * pattern from a result flag.
	 */
	public static final int EXP_REQUEST_REPLY = 1;
	
	public static final int SUCCESS = 1;
	
	public static final int FAILURE = 0;
	
	public static final int EXP_REQUEST_CALLBACK = 2;
	
	public static final int EXP_ONE_WAY = 3;
	
	public static final String MSG_SOAP = "SOAP";
	
	public static final String MSG_JSON = "JSON";
	
	public static final String MSG_XML = "XML";
	
	public static final String NO_CONSUMER_SENT = "ST_108";
	
	public static final String STATUS_AT_CONSUMER_CALLED = "ST_102";
	
	public static final String STATUS_AT_CONSUMER_CREATED = "ST_105";
	
	public static final String STATUS_AT_ESB_REQ_RECEIVED = "ST_202";
	
	public static final String STATUS_AT_ESB_REQ_TRANSFORMING = "ST_205";
	
	public static final String STATUS_AT_ESB_REQ_SENT = "ST_208";
	
	public static final String STATUS_AT_PROVIDER_RECEIVED = "ST_302";
	
	public static final String STATUS_AT_PROVIDER_PROCESSING = "ST_305";
	
	public static final String STATUS_AT_PROVIDER_SENT = "ST_308";
	
	public static final String STATUS_AT_ESB_RESP_RECEIVED = "ST_402";
	
	public static final String STATUS_AT_ESB_RESP_TRANSFORMING = "ST_405";
	
	public static final String STATUS_AT_ESB_RESP_SENT = "ST_408";
	
	public static final String STATUS_AT_CONSUMER_RECEIVED = "ST_502";
	
	public static final String STATUS_AT_CONSUMER_PROCESSING = "ST_505";
	
	public static final String STATUS_COMPLETE = "ST_999";
	
	/**
	 * These match the number part of the ST_3xx and ST_5xx status codes above but have no ST_
	 * prefix, so they are not equal to those strings.
	 */
	public static final String PROVIDER_RECEIVED = "302";
	
	public static final String PROVIDER_PROCESSED = "305";
	
	public static final String PROVIDER_RESPONSED = "308";
	
	public static final String CONSUMER_RECEIVED = "502";
	
	public static final String CONSUMER_SENT = "505";
	
	/**
	 * This is an int, while STATUS_COMPLETE is the String "ST_999".
	 */
	public static final int COMPLETE = 999;
	
	public static final String VERSION = "1.0";
	
	public static final String ESB_UUMS2ESB_SEND_ROLEINFO_FSSC = "ESB_UUMS2ESB_SEND_ROLEINFO_FSSC";
	
	/**
	 * 读取esb.properties中配置的ESB服务编码
	 * @param codeNum
	 * @return
	 * @throws IOException
	 */
	public static String getEsbServiceCode(String codeNum) throws IOException{
		// The file is read again on every call, with nothing cached.
		Properties props = new Properties();
		InputStream fis = null;
        // A relative name makes Class.getResourceAsStream look for the file in this class's
        // package folder on the classpath, not at the classpath root.
        fis = ESBConstants.class.getResourceAsStream("esb.properties");
        try {
            props.load(fis);
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
		// Returns null when codeNum is not a key in the file.
		return props.getProperty(codeNum);
		
	}
	
	/**
	 * 不能为空
	 */
	public static final String NOT_NULL_TIP = "不能为空!";
	/**
	 * Unlike the other constants this field is not final, so any code can reassign it, and later
	 * readers see the new value.
	 */
	public static String NOT_NULL = "not null";
}
