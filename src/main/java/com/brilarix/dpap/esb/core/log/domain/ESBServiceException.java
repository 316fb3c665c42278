package com.brilarix.dpap.esb.core.log.domain;

import com.brilarix.dpap.esb.log.domain.ExceptionBody;
import com.brilarix.dpap.esb.log.domain.LogHeader;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * <p>
 * 项目：标准HEAD-BODY结构的ESB
 * </p>
 * <p>
 * 模块：ESB容器<br/>
 * {@code 类}：日志 - 异常<br/>
 * </p>
 * <p>
 * 说明：记录服务处理过程中的异常信息，由异常日志头和异常日志主体组成
 * </p>
 */
public class ESBServiceException implements Serializable{
	/**
	 * Keep this value fixed, or instances serialized earlier can no longer be read back.
	 */
	private static final long serialVersionUID = -3673817754702642435L;
	/** 异常日志头 */
	private LogHeader header;
	/** 异常日志主体 */
	private ExceptionBody body;
	
	/**
	 * 默认构造函数
	 */
	public ESBServiceException(){
		
	}
	
	/**
	 * 以raw Java类型为参数的构造函数
	 */
	public ESBServiceException(String businessID,String hostIP,String requestID,String responseID,
			String serviceCode,String backServiceCode,String sourceSystem,String targetSystem,
			Date createTime,String detailInfo,String exceptionCode,String exceptionType,String message){
		
		// This constructor always creates a new header and body. The default constructor leaves
		// both null until the setters are called.
		this.header = new LogHeader();
		header.setBusinessID(businessID);
		header.setHostIP(hostIP);
		header.setRequestID(requestID);
		header.setResponseID(responseID);
		header.setServiceCode(serviceCode);
		header.setBackServiceCode(backServiceCode);
		header.setSourceSystem(sourceSystem);
		header.setTargetSystem(targetSystem);
		
		this.body = new ExceptionBody();
		body.setCreateTime(createTime);
		body.setDetailInfo(detailInfo);
		body.setExceptionCode(exceptionCode);
		body.setExceptionType(exceptionType);
		body.setMessage(message);
	}

	/**
	 * @return the header
	 */
	public LogHeader getHeader() {
		return header;
	}

	/**
	 * @param header the header to set
	 */
	public void setHeader(LogHeader header) {
		this.header = header;
	}

	/**
	 * @return the body
	 */
	public ExceptionBody getBody() {
		return body;
	}

	/**
	 * @param body the body to set
	 */
	public void setBody(ExceptionBody body) {
		this.body = body;
	}
	
}
