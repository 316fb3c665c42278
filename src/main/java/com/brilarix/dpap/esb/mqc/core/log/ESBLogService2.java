/*
 * Turns an ESB message header into log records and passes them to two shared senders. Status
 * records go through one static EsbStatusSender and exception records through one static
 * EsbExceptionSender. addstatusLog copies the header's identifying fields and this host's IP into
 * a LogHeader, uses the header's pending status list as text for the body, sends the record, then
 * empties that list. addExceptionLog builds the same header with an IP supplied by the caller and
 * adds the code, type, message, time and full stack trace before sending. When the header is null
 * it only writes to the local log.
 */
package com.brilarix.dpap.esb.mqc.core.log;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.mqc.core.log.domain.ESBServiceException;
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
 * 
 * 类功能说明：ESB日志服务2
 * <p>
 * Title: ESBLogService2.java
 * </p>
 * <p>
 * Description:日志服务2类
 * </p>
 * 
 */
public class ESBLogService2 {
	/**日志*/
	private static final Log LOG = LogFactory.getLog(ESBLogService2.class);
	/**ESB状态发送*/
	private static EsbStatusSender esbStatusSendThread=new EsbStatusSender();
	/**ESB异常发送*/
	private static EsbExceptionSender esbExceptionSender = new EsbExceptionSender();

	/**
	 * 
	 * addstatusLog:添加状态日志. 
	 * @param esbHeader
	 */
	public static void addstatusLog(ESBHeader esbHeader) {
		ESBServiceStatus status = new ESBServiceStatus();
		
		LogHeader logHeader = new LogHeader();
		logHeader.setBusinessID(esbHeader.getBusinessId());
		logHeader.setRequestID(esbHeader.getRequestId());
		logHeader.setResponseID(esbHeader.getResponseId());
		logHeader.setServiceCode(esbHeader.getEsbServiceCode());
		logHeader.setBackServiceCode(esbHeader.getBackServiceCode());
		logHeader.setSourceSystem(esbHeader.getSourceSystem());
		logHeader.setTargetSystem(esbHeader.getTargetSystem());
		logHeader.setHostIP(IPUtils.getSystemIP());
		status.setHeader(logHeader);
		status.setBody(esbHeader.statusListToString());
		
		sendStatus(status);
		// Clearing after the send means the next call on the same header carries only statuses
		// added since. For example, processRequest's ST_305 goes out in one call, is removed here,
		// and is not sent again by a later call on that header.
		esbHeader.getStatusList().getStatusInfoList().clear();
	}
	
	/**
	 * addExceptionLog(添加异常日志)
	 * @param ESBHeader
	 * @param hostIP
	 * @param exception
	 * @param createTime
	 */
	public static void addExceptionLog(ESBHeader ESBHeader,String hostIP,
			ESBException exception,Date createTime) {
		ESBServiceException serviceException =new ESBServiceException();
		// A null header leaves no message context to report against, so the error is kept in the
		// local log and nothing goes to the queue.
		if(ESBHeader==null){
			//当header对象为空时记录日志在本地
			LOG.error(exception.getMessage(),exception);
			return;
		}
		LogHeader logHeader =new LogHeader();
		
		logHeader.setBusinessID(ESBHeader.getBusinessId());
		logHeader.setHostIP(hostIP);
		logHeader.setRequestID(ESBHeader.getRequestId());
		logHeader.setResponseID(ESBHeader.getResponseId());
		logHeader.setServiceCode(ESBHeader.getEsbServiceCode());
		logHeader.setBackServiceCode(ESBHeader.getBackServiceCode());
		logHeader.setSourceSystem(ESBHeader.getSourceSystem());
		logHeader.setTargetSystem(ESBHeader.getTargetSystem());
		serviceException.setHeader(logHeader);
		
		ExceptionBody body=new ExceptionBody();
		body.setExceptionCode(exception.getExceptionCode());
		body.setExceptionType(exception.getExceptionType());
		body.setCreateTime(createTime);
		body.setMessage(exception.getMessage());
		ByteArrayOutputStream buf= new ByteArrayOutputStream();
		// Auto-flush is on so that every line printStackTrace writes with println reaches buf
		// before toString reads it. toString decodes the bytes with the platform default charset.
		PrintWriter printWriter=new PrintWriter(buf,true);
		exception.printStackTrace(printWriter);
		String detailInfo=buf.toString();
		body.setDetailInfo(detailInfo);
		serviceException.setBody(body);
		
		sendException(serviceException);
		printWriter.close();
		try {
			buf.close();
		} catch (IOException e) {
			LOG.error(e.getMessage(),e);
		}
	}
	/**
	 * 发送状态
	 * @param status
	 */
	public static void sendStatus(ESBServiceStatus status){
		esbStatusSendThread.sendStatus(status);
	}
	/**
	 * 
	 * sendException:发送异常信息. 
	 * @param exception
	 *
	 */
	public static void sendException(ESBServiceException exception){
		esbExceptionSender.sendException(exception);
	}
	
}
