/*
 * Converts between ESBHeader objects and JMS message properties for request and response
 * messaging. getRequestHeaderInfo and the getResponseHeaderInfo overloads build headers with a new
 * random id, fixed authentication and source-system values, and preset status timestamps.
 * buildRequestJMSProperties and buildResponseJMSProperties then copy such a header onto an
 * outgoing Message as string, int, long and object properties. On the receiving side,
 * headerConverToMap reads every property into a map, and getHeader maps the known keys back into
 * an ESBHeader, which the Message overload of getResponseHeaderInfo turns into a reply.
 */
package com.brilarix.dpap.module.common.shared.util;

import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.jms.JMSException;
import javax.jms.Message;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HeaderUtil {
	
	/**
	 * The constants from here down are the property names that the build methods write and
	 * getHeader reads, so renaming one changes the keys on both sides.
	 */
	public static final String VERSION = "version";
	
	public static final String BUSINESSID = "businessId";
	
	public static final String BUSINESS_DESC1="businessDesc1";
	
	public static final String BUSINESS_DESC2="businessDesc2";
	
	public static final String BUSINESS_DESC3="businessDesc3";
	
	public static final String REQUEST_ID = "requestId";
	
	public static final String RESPONSE_ID = "responseId";
	
	public static final String ESB_SERVICE_CODE = "esbServiceCode";

	public static final String BACK_SERVICE_CODE = "backServiceCode";
	
	public static final String MESSAGE_FORMAT = "messageFormat";
	
	public static final String SOURCESYSTEM = "sourceSystem";
	
	public static final String TARGETSYSTEM = "targetSystem";
	
	public static final String EXCHANGEPATTERN = "exchangePattern";
	
	public static final String RESULT_CODE = "resultCode";
	
	public static final String USERNAME="userName";
	
	/**
	 * Because its value comes from a method call, PASSWORD is not a compile-time constant, so
	 * other classes read it at run time instead of inlining the string.
	 */
	public static final String PASSWORD=getPassword();
	
	public static String getPassword() {
		return "password";
	}
	
	private static final Log LOG = LogFactory.getLog(HeaderUtil.class);
	
	/**
	 * 构建请求Header
	 * @param msg
	 * @param header
	 * @throws JMSException
	 */
	public static void buildRequestJMSProperties(Message msg,ESBHeader header) throws JMSException
	{
		// A null message or header makes the call a no-op: nothing is written and no exception is
		// raised.
		if (msg == null || header == null)
		{
			return ;
		}
		msg.setStringProperty(VERSION, header.getVersion());
		msg.setStringProperty(REQUEST_ID,header.getRequestId());
		msg.setStringProperty(SOURCESYSTEM,header.getSourceSystem());
		msg.setStringProperty(ESB_SERVICE_CODE,header.getEsbServiceCode());
		msg.setStringProperty(MESSAGE_FORMAT,header.getMessageFormat());
		// The exchange pattern goes out as an int property, and getHeader later reads it back as
		// an Integer.
		msg.setIntProperty(EXCHANGEPATTERN,header.getExchangePattern());
		msg.setStringProperty(BUSINESSID, header.getBusinessId());	
		// The three descriptions are written only when present, so a null description leaves the
		// property unset on the message.
		if(header.getBusinessDesc1()!=null){
			msg.setStringProperty(BUSINESS_DESC1, header.getBusinessDesc1());
		}	
		if(header.getBusinessDesc2()!=null){
			msg.setStringProperty(BUSINESS_DESC2, header.getBusinessDesc2());
		}	
		if(header.getBusinessDesc3()!=null){
			msg.setStringProperty(BUSINESS_DESC3, header.getBusinessDesc3());
		}
		// This requires header.getAuthentication() to be non-null, and getRequestHeaderInfo always
		// sets it.
		if(header.getAuthentication().getUsername()!=null){
			msg.setObjectProperty(USERNAME,header.getAuthentication().getUsername());
		}
		if(header.getAuthentication().getPassword()!=null){
			msg.setObjectProperty(PASSWORD,header.getAuthentication().getPassword());
		}
		if (header.getStatusList() != null
				&& header.getStatusList().getStatusInfo() != null
				&& header.getStatusList().getStatusInfo().size() > 0) {
			for (StatusInfo info : header.getStatusList().getStatusInfo()) {
				// Each status becomes a long property named by its raw statusId. Request statuses
				// already carry the ST_ prefix, so getRequestHeaderInfo's list yields ST_108,
				// ST_102 and ST_105, each holding epoch milliseconds.
				msg.setLongProperty(info.getStatusId(), info.getTimeStamp());
			}
		}
	}
	
	/**
	 * 构建请求ESBHeader
	 * @param version
	 * @param esbServiceCode
	 * @param exchangePattern
	 * @param msgFormat
	 * @param businessId
	 * @param businessDesc1
	 * @param businessDesc2
	 * @param businessDesc3
	 * @return
	 */
	public static ESBHeader getRequestHeaderInfo(String version,
				String esbServiceCode,int exchangePattern,
				String msgFormat,
				String businessId,
				String businessDesc1,
				String businessDesc2,
				String businessDesc3) {
		ESBHeader header = new ESBHeader();
		AuthInfo authentication=new AuthInfo();
		// The authentication values are fixed here and are not taken from the parameters.
		authentication.setUsername("wbms");
		authentication.setPassword("<password>");
		header.setAuthentication(authentication);
		header.setVersion(version);
		header.setEsbServiceCode(esbServiceCode);
		header.setExchangePattern(exchangePattern);
		header.setMessageFormat(msgFormat);
		header.setBusinessId(businessId);
		// A null description leaves the header field at whatever a new ESBHeader holds.
		if(businessDesc1!=null){
			header.setBusinessDesc1(businessDesc1);
		}	
		if(businessDesc2!=null){
			header.setBusinessDesc2(businessDesc2);
		}	
		if(businessDesc3!=null){
			header.setBusinessDesc3(businessDesc3);
		}	
		// A new random UUID is made on each call, so two calls with identical arguments still get
		// different request ids.
		header.setRequestId(UUID.randomUUID().toString());
		LOG.info("请求ID："+header.getRequestId());
		header.setSourceSystem("WCS");
		StatusList satus =  new StatusList();
		// getStatusInfo creates the list lazily and returns the live list, so the adds below go
		// straight into the StatusList the header will carry.
		List<StatusInfo> statusList = satus.getStatusInfo();
		
		// The three statuses are stamped by separate Date calls, so their timestamps may differ by
		// a millisecond. The list keeps insertion order: 108, 102, 105.
		StatusInfo status1 = new StatusInfo();
		status1.setStatusId("ST_108");
		status1.setTimeStamp(new Date().getTime());
		statusList.add(status1);
		
		StatusInfo status2 = new StatusInfo();
		status2.setStatusId("ST_102");
		status2.setTimeStamp(new Date().getTime());
		statusList.add(status2);
		
		StatusInfo status3 = new StatusInfo();
		status3.setStatusId("ST_105");
		status3.setTimeStamp(new Date().getTime());
		statusList.add(status3);
		
		header.setStatusList(satus);
		return header;
	}


	/**
	 * 构建返回ESBHeader
	 * @param version
	 * @param esbServiceCode
	 * @param backServiceCode
	 * @param exchangePattern
	 * @param msgFormat
	 * @param businessId
	 * @param resultCode
	 * @return
	 */
	public static ESBHeader getResponseHeaderInfo(String version,
				String esbServiceCode,String backServiceCode, int exchangePattern,
				String msgFormat,
				String businessId,
				int resultCode) {
		ESBHeader header = new ESBHeader();
		header.setResultCode(resultCode);
		AuthInfo authentication=new AuthInfo();
		authentication.setUsername("esbuser");
		authentication.setPassword("<password>");
		header.setAuthentication(authentication);
		header.setVersion(version);
		header.setEsbServiceCode(esbServiceCode);
		header.setBackServiceCode(backServiceCode);
		header.setExchangePattern(exchangePattern);
		header.setMessageFormat(msgFormat);
		header.setBusinessId(businessId);
		// Only a new requestId is assigned here. The responseId and targetSystem are left unset.
		header.setRequestId(UUID.randomUUID().toString());
		header.setSourceSystem("WCS");
		StatusList satus =  new StatusList();
		List<StatusInfo> statusList = satus.getStatusInfo();

		// The provider's response-sent stage; buildResponseJMSProperties writes it as "ST_308".
		StatusInfo status = new StatusInfo();
		status.setStatusId("308");
		status.setTimeStamp(new Date().getTime());
		statusList.add(status);
		header.setStatusList(satus);
		return header;
	}
	
	/**
	 * 根据请求消息构建返回ESBHeader
	 * @param msg
	 * @param backSericeCode
	 * @param resultCode
	 * @return
	 */
	public static ESBHeader getResponseHeaderInfo(Message msg, String backSericeCode, int resultCode) {
		// getHeader copies every known property from the incoming message, including its
		// requestId, so the reply keeps the request's id. It does not restore authentication or
		// statuses, so buildResponseJMSProperties writes only a string ST_308 stamp and no user
		// properties for this header.
		ESBHeader header = getHeader(msg);
		header.setTargetSystem("WCS");
		header.setBackServiceCode(backSericeCode);
		header.setResponseId(UUID.randomUUID().toString());
		header.setResultCode(resultCode);
		return header;
	}
	
	/**
	 * 通过JMSMessage转换问ESBHeader
	 * @param msg
	 * @return
	 */
	
	public static ESBHeader getHeader(Message msg)
	{
		ESBHeader header = new ESBHeader();
		try{
		// A null message fails inside headerConverToMap and lands in the catch block, giving back
		// an empty header.
		Map<String,Object> map = headerConverToMap(msg);
		// An empty property map returns a blank header rather than null.
		if(map==null||map.isEmpty())return header;
		header.setVersion((String) map.get(VERSION));
		header.setBusinessId((String) map.get(BUSINESSID));
		header.setBusinessDesc1((String) map.get(BUSINESS_DESC1));
		header.setBusinessDesc2((String) map.get(BUSINESS_DESC2));
		header.setBusinessDesc3((String) map.get(BUSINESS_DESC3));
		header.setSourceSystem((String) map.get(SOURCESYSTEM));
		header.setTargetSystem((String) map.get(TARGETSYSTEM));
		header.setEsbServiceCode((String) map.get(ESB_SERVICE_CODE));
		header.setBackServiceCode((String) map.get(BACK_SERVICE_CODE));
		header.setRequestId((String) map.get(REQUEST_ID));
		header.setResponseId((String) map.get(RESPONSE_ID));
		header.setExchangePattern((Integer) map.get(EXCHANGEPATTERN));
		header.setMessageFormat((String) map.get(MESSAGE_FORMAT));
		header.setResultCode((Integer)map.get(RESULT_CODE));
		return header;
		}catch(Exception e){
			if(LOG.isWarnEnabled())
				LOG.warn(e.getMessage(), e);
		}
		return header;
	}
	
	public static ESBHeader getResponseHeaderInfo(String version, String esbServiceCode,
			int exchangePattern, String msgFormat, String businessId, int resultCode) {
		// This delegates with a null backServiceCode.
		return getResponseHeaderInfo(version, esbServiceCode,null,exchangePattern, msgFormat, businessId,
				resultCode);
	}
/**
 * 构建返回的 值头
 * @param msg
 * @param header
 * @throws JMSException
 */
	public static void buildResponseJMSProperties(Message msg, ESBHeader header) throws JMSException {
		if(msg!=null&&header!=null){
			
			msg.setStringProperty(VERSION, header.getVersion());
			msg.setStringProperty(BUSINESSID,header.getBusinessId());
			// Unlike the request side, every field here is written even when its value is null.
			msg.setStringProperty(BUSINESS_DESC1,header.getBusinessDesc1());
			msg.setStringProperty(BUSINESS_DESC2,header.getBusinessDesc2());
			msg.setStringProperty(BUSINESS_DESC3,header.getBusinessDesc3());
			msg.setStringProperty(REQUEST_ID,header.getRequestId());
			msg.setStringProperty(RESPONSE_ID,header.getResponseId());
			msg.setStringProperty(SOURCESYSTEM,header.getSourceSystem());
			msg.setStringProperty(TARGETSYSTEM,header.getTargetSystem());
			msg.setStringProperty(ESB_SERVICE_CODE,header.getEsbServiceCode());
			msg.setStringProperty(BACK_SERVICE_CODE,header.getBackServiceCode());
			msg.setStringProperty(MESSAGE_FORMAT, header.getMessageFormat());
			msg.setIntProperty(EXCHANGEPATTERN,header.getExchangePattern());
			msg.setIntProperty(RESULT_CODE, header.getResultCode());
			// Authentication is optional here; without it no user or password property is written.
			if(header.getAuthentication()!=null){
				if(header.getAuthentication().getUsername()!=null){
					msg.setObjectProperty(USERNAME,header.getAuthentication().getUsername());
				}
				if(header.getAuthentication().getPassword()!=null){
					msg.setObjectProperty(PASSWORD,header.getAuthentication().getPassword());
				}
				
			}
			
			// With no statuses, only ST_308 is written, as a String of epoch milliseconds rather
			// than a long, and the method returns.
			if (header.getStatusList() == null || header.getStatusList().getStatusInfo() == null || header.getStatusList().getStatusInfo().size() <= 0) {
				String statusCode = "ST_308";
				msg.setStringProperty(statusCode,""+new Date().getTime());
				return;
			}
			for (StatusInfo info : header.getStatusList().getStatusInfo()) {
				// ST_ is prepended to each id and the timestamp is written as a long, so a status
				// "308" becomes property ST_308.
				msg.setLongProperty("ST_"+info.getStatusId(), info.getTimeStamp());
			}
		}
		
	}
	
	/**
	 * 把MAP数据转换成HEADER
	 * @param msg
	 * @param headers
	 * @throws JMSException
	 */
	
	public static void mapConverToHeader(Message msg,Map<String,Object> headers) throws JMSException{
		// headers must be non-null. Each value is passed to setObjectProperty unchanged, and JMS
		// accepts only String and primitive wrapper types there.
		Set<Map.Entry<String, Object>> sets = headers.entrySet();
		for(Map.Entry<String, Object> entry:sets){
			msg.setObjectProperty(entry.getKey(), entry.getValue());
		}
	}
	/**
	 * 设置返回状态时间戳
	 * @param msg
	 * @throws JMSException
	 */
	
	public static void buildResponseHeader(Message msg) throws JMSException
	{
		// This stamps the current time as a decimal string of epoch milliseconds under the key
		// T_308.
		String statusCode = "T_308";
		msg.setStringProperty(statusCode,""+new Date().getTime());
	}
	
	/**
	 * 把Header的JMSMESSAGE 转成map
	 * @param msg
	 * @return
	 * @throws JMSException
	 */
	public static Map<String,Object> headerConverToMap(Message msg) throws JMSException
	{
		
		Map<String,Object> properties = new HashMap<String,Object>();
		// Values are read with getObjectProperty, so each keeps its JMS type (String, Integer,
		// Long), which getHeader then casts.
		Enumeration srcProperties =  msg.getPropertyNames();  
	    while (srcProperties.hasMoreElements()){  
	        //获得属性的名称  
	        String propertyName = (String) srcProperties.nextElement();  
	        properties.put(propertyName, msg.getObjectProperty(propertyName));
	    }  
		return properties;
	}
}
