/*
 * Builds ESB status and exception log records from an ESBHeader and hands them to two shared
 * sender instances, which publish them to JMS queues. addstatusLog copies the header's identifiers
 * and this host's IP into a LogHeader, turns the accumulated status path into the body, sends it,
 * then clears the header's status list. addExceptionLog copies the same identifiers with a
 * caller-supplied IP, adds the exception's code, type, message, time and full stack trace, and
 * sends it. Both senders are static fields, so every caller in the JVM shares one sender per log
 * type, each fetching its JmsTemplate on first use.
 */
package com.brilarix.dpap.esb.core.log;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.core.log.domain.ESBServiceException;
import com.brilarix.dpap.esb.core.log.domain.ESBServiceStatus;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.util.IPUtils;
import com.brilarix.dpap.esb.log.domain.ExceptionBody;
import com.brilarix.dpap.esb.log.domain.LogHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ESB日志记录 ：
 * 包括：1.状态日志
 * 2.异常日志
 *
 */
public class ESBLogService2{
	
	private static final Log LOG = LogFactory.getLog(ESBLogService2.class);
	
	/**
	 * Created once when the class loads; its JmsTemplate is fetched and configured only on the
	 * first send.
	 */
	private static EsbStatusSender esbStatusSendThread = new EsbStatusSender();
	
	private static EsbExceptionSender esbExceptionSender = new EsbExceptionSender();

	/**
	 * add 状态日志 
	 * @param esbHeader
	 */
	public static void addstatusLog(ESBHeader esbHeader){
		
		ESBServiceStatus status = new ESBServiceStatus();
		//头信息
		LogHeader logHeader = new LogHeader();
		logHeader.setBusinessID(esbHeader.getBusinessId());
		logHeader.setRequestID(esbHeader.getRequestId());
		logHeader.setResponseID(esbHeader.getResponseId());
		logHeader.setServiceCode(esbHeader.getEsbServiceCode());//esb
		logHeader.setBackServiceCode(esbHeader.getBackServiceCode());//后台
		logHeader.setSourceSystem(esbHeader.getSourceSystem());
		logHeader.setTargetSystem(esbHeader.getTargetSystem());
		logHeader.setHostIP(IPUtils.getSystemIP());
		status.setHeader(logHeader);
		
		// The path string is built before the list is cleared at the end, so the record carries
		// every status entry added to this header since the previous addstatusLog on it.
		status.setBody(esbHeader.statusListToString());//传送ESB服务过程全路径信息字符串
		
		//发送状态日志
		sendStatus(status);
		
		//清空ESB相关的状态信息
		esbHeader.getStatusList().getStatusInfoList().clear();
	}
	
	/**
	 * add 异常日志 
	 * @param serviceHeader
	 */
	public static void addExceptionLog(ESBHeader serviceHeader,String ip,ESBException exception,Date createTime){

		ESBServiceException serviceException = new ESBServiceException();
		// With no header there is nothing to identify the record, so the error goes only to the
		// local log and nothing is sent.
		if(serviceHeader==null){
			LOG.error(exception.getMessage(),exception);
			return;
		}
		//头信息
		LogHeader logHeader = new LogHeader();
		logHeader.setBusinessID(serviceHeader.getBusinessId());
		logHeader.setHostIP(ip);
		logHeader.setRequestID(serviceHeader.getRequestId());
		logHeader.setResponseID(serviceHeader.getResponseId());
		logHeader.setServiceCode(serviceHeader.getEsbServiceCode());
		logHeader.setBackServiceCode(serviceHeader.getBackServiceCode());
		logHeader.setSourceSystem(serviceHeader.getSourceSystem());
		logHeader.setTargetSystem(serviceHeader.getTargetSystem());
		serviceException.setHeader(logHeader);
		
		//body
		ExceptionBody body = new ExceptionBody();
		
		//异常代码
		body.setExceptionCode(exception.getExceptionCode());
		//异常类型
		body.setExceptionType(exception.getExceptionType());
		//发生时间
		body.setCreateTime(createTime);
		//异常信息
		body.setMessage(exception.getMessage());
		//堆栈更加详细的叙述
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Auto-flush makes the println calls inside printStackTrace push their text into buf, so
		// toString on the next lines sees the whole trace.
		PrintWriter printWriter = new PrintWriter(buf,true);
		exception.printStackTrace(printWriter);
		String detailInfo = buf.toString(); 
		//详细信息
		body.setDetailInfo(detailInfo);
		serviceException.setBody(body);
		
		//发送日志
		sendException(serviceException);
		
		// Closing happens after the send; a ByteArrayOutputStream holds no resource, and the catch
		// exists only for the IOException that its close declares.
		try{
			printWriter.close();
			buf.close();
		}catch(IOException ioException){
			LOG.error(ioException.getMessage(),ioException);
		}
	}
	
	
	/**
	 * 发送状态日志的方法
	 */
	public static void sendStatus(ESBServiceStatus status){
		esbStatusSendThread.sendStatus(status);
	}
	
	/**
	 * 发送异常日志的方法
	 */
	public static void sendException(ESBServiceException exception){
		esbExceptionSender.sendException(exception);
	}
}
