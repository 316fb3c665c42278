/*
 * Serializable carrier that pairs a LogHeader with an ExceptionBody for one exception log record.
 * Despite its name, it is not a Throwable.
 */
package com.brilarix.dpap.esb.mqc.core.log.domain;

import com.brilarix.dpap.esb.log.domain.ExceptionBody;
import com.brilarix.dpap.esb.log.domain.LogHeader;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 类功能说明：ESB服务异常
 * <p>
 * Title: ESBServiceException.java
 * </p>
 * 
 */
public class ESBServiceException implements Serializable{

	private static final long serialVersionUID = -3673817754702642435L;

	private LogHeader header;
	
	private ExceptionBody body;

	/**
	 * Leaves header and body null. EsbExceptionSender dereferences both, so callers must set them
	 * before sending, as ESBLogService2.addExceptionLog does.
	 */
	public ESBServiceException() {
	}
	
	/**
	 * Builds both parts from flat values in one step: the first eight arguments fill the LogHeader
	 * and the last five fill the ExceptionBody.
	 */
	public ESBServiceException(String businessID,String hostIP,
			String requestID,String responseID, String serviceCode,String backServiceCode,
			String sourceSystem, String targetSystem,
			Date createTime,String detailInfo,String exceptionCode,
			String exceptionType,String message){
		this.header=new LogHeader();
		this.header.setBusinessID(businessID);
		this.header.setHostIP(hostIP);
		this.header.setRequestID(requestID);
		this.header.setResponseID(responseID);
		this.header.setServiceCode(serviceCode);
		this.header.setSourceSystem(sourceSystem);
		this.header.setTargetSystem(targetSystem);
		this.header.setBackServiceCode(backServiceCode);
		body=new ExceptionBody();
		this.body.setCreateTime(createTime);
		this.body.setDetailInfo(detailInfo);
		this.body.setExceptionCode(exceptionCode);
		this.body.setExceptionType(exceptionType);
		this.body.setMessage(message);
		
	}
	
	public LogHeader getHeader() {
		return header;
	}

	public void setHeader(LogHeader header) {
		this.header = header;
	}

	public ExceptionBody getBody() {
		return body;
	}

	public void setBody(ExceptionBody body) {
		this.body = body;
	}
}
