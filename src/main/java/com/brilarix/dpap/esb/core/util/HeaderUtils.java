/*
 * Maps ESBHeader to and from JMS message properties, so a header travels beside a text body
 * without being part of it. fillServiceHeader builds a fresh header from a received message, and
 * header2JMSProperties writes a header onto a message about to be sent, so both sides rely on the
 * same names defined here.
 */
package com.brilarix.dpap.esb.core.util;

import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * ESB消息头与JMS消息属性的互相转换。字符串字段为同名String属性，exchangePattern与resultCode为int属性，
 * 状态列表的每一项为以状态编码命名的long属性（如ST_108）。
 */
public class HeaderUtils {

	/**
	 * These names are the JMS property keys; changing one breaks reading messages written with the
	 * old name.
	 */
	public static final String VERSION = "version";
	public static final String BUSINESS_ID = "businessId";
	public static final String BUSINESS_DESC1 = "businessDesc1";
	public static final String BUSINESS_DESC2 = "businessDesc2";
	public static final String BUSINESS_DESC3 = "businessDesc3";
	public static final String REQUEST_ID = "requestId";
	public static final String RESPONSE_ID = "responseId";
	public static final String ESB_SERVICE_CODE = "esbServiceCode";
	public static final String BACK_SERVICE_CODE = "backServiceCode";
	public static final String SOURCE_SYSTEM = "sourceSystem";
	public static final String TARGET_SYSTEM = "targetSystem";
	public static final String MESSAGE_FORMAT = "messageFormat";
	public static final String EXCHANGE_PATTERN = "exchangePattern";
	public static final String RESULT_CODE = "resultCode";
	/** 状态属性的前缀 */
	public static final String STATUS_PREFIX = "ST_";

	/**
	 * 由JMS消息属性构造消息头；消息带的状态属性按时间顺序放进状态列表。
	 */
	public static ESBHeader fillServiceHeader(Message message) throws JMSException {
		ESBHeader header = new ESBHeader();
		// getStringProperty yields null for an absent property, so missing fields simply stay null
		// in the header.
		header.setVersion(message.getStringProperty(VERSION));
		header.setBusinessId(message.getStringProperty(BUSINESS_ID));
		header.setBusinessDesc1(message.getStringProperty(BUSINESS_DESC1));
		header.setBusinessDesc2(message.getStringProperty(BUSINESS_DESC2));
		header.setBusinessDesc3(message.getStringProperty(BUSINESS_DESC3));
		header.setRequestId(message.getStringProperty(REQUEST_ID));
		header.setResponseId(message.getStringProperty(RESPONSE_ID));
		header.setEsbServiceCode(message.getStringProperty(ESB_SERVICE_CODE));
		header.setBackServiceCode(message.getStringProperty(BACK_SERVICE_CODE));
		header.setSourceSystem(message.getStringProperty(SOURCE_SYSTEM));
		header.setTargetSystem(message.getStringProperty(TARGET_SYSTEM));
		header.setMessageFormat(message.getStringProperty(MESSAGE_FORMAT));
		// Checked first because in JMS reading an absent property as int fails instead of giving a
		// default; when it is absent, exchangePattern stays null and resultCode stays 0.
		if (message.propertyExists(EXCHANGE_PATTERN)) {
			header.setExchangePattern(message.getIntProperty(EXCHANGE_PATTERN));
		}
		if (message.propertyExists(RESULT_CODE)) {
			header.setResultCode(message.getIntProperty(RESULT_CODE));
		}
		List<StatusInfo> statuses = new ArrayList<StatusInfo>();
		Enumeration<?> names = message.getPropertyNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			if (name.startsWith(STATUS_PREFIX)) {
				statuses.add(new StatusInfo(name, message.getLongProperty(name)));
			}
		}
		// JMS does not define the order of property names, so the points are sorted by timestamp,
		// and the stable sort keeps enumeration order for equal times. Example:
		// ST_305=1500000000005 and ST_102=1500000000001 come out as ST_102, then ST_305.
		Collections.sort(statuses, new Comparator<StatusInfo>() {
			@Override
			public int compare(StatusInfo a, StatusInfo b) {
				return Long.compare(a.getTimeStamp(), b.getTimeStamp());
			}
		});
		header.getStatusList().getStatusInfoList().addAll(statuses);
		return header;
	}

	/**
	 * 把消息头写成JMS消息属性（空字段不写）。
	 */
	public static void header2JMSProperties(ESBHeader header, Message message) throws JMSException {
		setString(message, VERSION, header.getVersion());
		setString(message, BUSINESS_ID, header.getBusinessId());
		setString(message, BUSINESS_DESC1, header.getBusinessDesc1());
		setString(message, BUSINESS_DESC2, header.getBusinessDesc2());
		setString(message, BUSINESS_DESC3, header.getBusinessDesc3());
		setString(message, REQUEST_ID, header.getRequestId());
		setString(message, RESPONSE_ID, header.getResponseId());
		setString(message, ESB_SERVICE_CODE, header.getEsbServiceCode());
		setString(message, BACK_SERVICE_CODE, header.getBackServiceCode());
		setString(message, SOURCE_SYSTEM, header.getSourceSystem());
		setString(message, TARGET_SYSTEM, header.getTargetSystem());
		setString(message, MESSAGE_FORMAT, header.getMessageFormat());
		// Written only when set, whereas resultCode below is always written, so a receiver sees 0
		// whenever nothing set it.
		if (header.getExchangePattern() != null) {
			message.setIntProperty(EXCHANGE_PATTERN, header.getExchangePattern().intValue());
		}
		message.setIntProperty(RESULT_CODE, header.getResultCode());
		// Each status id becomes its own property name, so if the list holds the same id twice,
		// only the later timestamp survives on the message.
		for (StatusInfo info : header.getStatusList().getStatusInfoList()) {
			message.setLongProperty(info.getStatusId(), info.getTimeStamp());
		}
	}

	private static void setString(Message message, String name, String value) throws JMSException {
		if (value != null) {
			message.setStringProperty(name, value);
		}
	}

}
