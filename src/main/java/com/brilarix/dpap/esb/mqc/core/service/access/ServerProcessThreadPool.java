/*
 * Runs service requests on a thread pool and blocks the caller until each one finishes, returning
 * "success" or "failed". A request body is converted by the service's request convertor, passed to
 * its IProcess, and the result is converted back by the response convertor, with status and
 * exception records sent through ESBLogService2 along the way. Exchange pattern 3 only logs a
 * final ST_999 status. Pattern 2 sends the response, or on failure a serialized
 * CommonExceptionInfo, to the JMS response channel configured for the header's back service code.
 */
package com.brilarix.dpap.esb.mqc.core.service.access;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.core.exception.ESBSystemException;
import com.brilarix.dpap.esb.mqc.core.log.ESBLogService2;
import com.brilarix.dpap.esb.mqc.core.process.IProcess;
import com.brilarix.dpap.esb.mqc.core.service.access.send.JmsSendMQCExecutorService;
import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;
import com.brilarix.dpap.esb.mqc.core.service.configuration.entity.ServiceConfiguration;
import com.brilarix.dpap.esb.core.service.message.ServiceMessage;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.core.service.message.header.StatusInfo;
import com.brilarix.dpap.esb.core.transformer.CommonExceptionTrans;
import com.brilarix.dpap.esb.core.util.IPUtils;
import com.brilarix.dpap.esb.exception.CommonExceptionInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 类功能说明：生产者端处理访问线程池
 * <p>
 * Title: ServerProcessThreadPool.java
 * </p>
 * 
 */
public class ServerProcessThreadPool {
	/**输出日志*/
	private static Log log = LogFactory.getLog(ServerProcessThreadPool.class);//定义日志输出对象

	//线程中时间常量定义
	/**核心线程池使用大小*/
	private static final int CORE_POOL_SIZE = 5;//核心线程池大小
	/**线程池最大使用大小*/
	private static final int MAX_POOL_SIZE = 20;//线程池最大使用大小
	/**线程存活时间*/
	private static final long KEEP_ALIVE_TIME = 1000 * 60; //线程池中测试线程存活时间
	/**时间单位*/
	private static final TimeUnit UNIT = TimeUnit.MILLISECONDS;//时间单位:毫秒
	/**线程队列最大大小*/
	private static final int QUEUE_SIZE = 1000;//线程队列最大大小

	/**
	 * 线程池
	 */
	private ExecutorService executor;
	
	/**
	 * 构造函数(初始化)
	 */
	public ServerProcessThreadPool() {
		// The default pool has 5 core threads, a maximum of 20, a 60,000 ms keep-alive and a queue
		// of 1000. Threads beyond the core 5 start only when a submission finds the queue full.
		// When 20 threads are busy and the queue is full, CallerRunsPolicy runs the task on the
		// submitting thread instead of rejecting it.
		executor = new ThreadPoolExecutor(CORE_POOL_SIZE,MAX_POOL_SIZE,KEEP_ALIVE_TIME, UNIT,
				new ArrayBlockingQueue<Runnable>(QUEUE_SIZE),
				new ThreadPoolExecutor.CallerRunsPolicy()) {
					@Override
					protected void afterExecute(Runnable r, Throwable t) {
						super.afterExecute(r, t);
					}
				};
	}
	
	/**
	 * 构造函数(初始化)
	 * @param corePoolSize
	 * @param maximumPoolSize
	 * @param keepAliveTime
	 * @param unit
	 */
	public ServerProcessThreadPool(int corePoolSize,int maximumPoolSize,long keepAliveTime,TimeUnit unit) {
		// No rejection policy is passed, so ThreadPoolExecutor's default AbortPolicy applies. If
		// the queue is full and all threads are busy, submit throws RejectedExecutionException.
		// The submit in process sits outside its try blocks, so that exception reaches process's
		// caller.
		executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit,
				new ArrayBlockingQueue<Runnable>(QUEUE_SIZE));
	}
	
	/**
	 * 构造函数(初始化)
	 * @param corePoolSize
	 * @param maximumPoolSize
	 * @param queueSize
	 */
	public ServerProcessThreadPool(int corePoolSize,int maximumPoolSize,int queueSize) {
		// Uses the same default AbortPolicy as the previous constructor, with the keep-alive fixed
		// at 60,000 ms and a queue bound given by the caller.
		executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, KEEP_ALIVE_TIME, UNIT,
				new ArrayBlockingQueue<Runnable>(queueSize));
	}

	/**
	 * 功能说明：服务请求处理
	 * 
	 * @param message
	 * @return
	 */
	public String process(final ServiceMessage message) {
		// The work runs on a pool thread, but future.get below blocks the caller until it
		// completes. Each call is therefore synchronous, and the pool mainly limits how many
		// requests run at once.
		final Future<String> future = executor.submit(new Callable<String>() {
			public String call() {
				ServiceMessage responseMessge = null;
				try {
					responseMessge = processRequest(message);
					//交互模式3只记录状态，模式2回发响应
					if (message.getHeader().getExchangePattern().intValue() == 3){
						// The status is added to the response header and logged right away;
						// addstatusLog then empties that header's list.
						responseMessge.getHeader().getStatusList().getStatusInfoList().add(new StatusInfo("ST_999",new Date().getTime()));
						ESBLogService2.addstatusLog(responseMessge.getHeader());
					}else if(message.getHeader().getExchangePattern().intValue() == 2){
						sendMessage(responseMessge);
					}
					return "success";
				} catch (ESBServiceConfigNotFoundException e) {
					log.error(e.getMessage(), e);
					Date currentTime = new Date();
					ESBHeader esbHeader = message.getHeader();
					// Result code 0 marks failure in the header that is logged and, for pattern 2,
					// returned as the error reply. processRequest sets 1 only after converting a
					// non-null result.
					esbHeader.setResultCode(0);
					ESBLogService2.addExceptionLog(esbHeader, IPUtils.getSystemIP(), e, currentTime);
					if(message.getHeader().getExchangePattern().intValue() == 3){
						return "failed";
					}
					CommonExceptionInfo commonExceptionInfo = new CommonExceptionInfo();
					commonExceptionInfo.setCreatedTime(currentTime);
					commonExceptionInfo.setExceptioncode(e.getExceptionCode());
					commonExceptionInfo.setExceptiontype("SYSTEM_EXCEPTION");
					commonExceptionInfo.setMessage(e.getMessage());
					StringWriter sw = new StringWriter();                    
					e.printStackTrace(new PrintWriter(sw)); 
					commonExceptionInfo.setDetailedInfo(sw.toString());
					String body = null;
					try {
						// If serialization fails, the error is logged and the reply is still sent,
						// with a null body.
						body = new CommonExceptionTrans().fromMessage(commonExceptionInfo);
					} catch (ESBConvertException e1) {
						log.error("异常信息转换出错",e1);
					}
					responseMessge = new ServiceMessage(esbHeader,body);
					sendMessage(responseMessge);
					
					return "failed";
				} catch (ESBBusinessException e) {
					log.error(e.getMessage(), e);
					Date currentTime = new Date();
					ESBHeader esbHeader = message.getHeader();
					esbHeader.setResultCode(0);
					ESBLogService2.addExceptionLog(esbHeader, IPUtils.getSystemIP(), e, currentTime);
					if(message.getHeader().getExchangePattern().intValue() == 3){
						return "failed";
					}
					CommonExceptionInfo commonExceptionInfo = new CommonExceptionInfo();
					commonExceptionInfo.setCreatedTime(currentTime);
					commonExceptionInfo.setExceptioncode(e.getExceptionCode());
					commonExceptionInfo.setExceptiontype(e.getExceptionType());
					commonExceptionInfo.setMessage(e.getMessage());
					StringWriter sw = new StringWriter();                    
					e.printStackTrace(new PrintWriter(sw)); 
					commonExceptionInfo.setDetailedInfo(sw.toString());
					String body = null;
					try {
						body = new CommonExceptionTrans().fromMessage(commonExceptionInfo);
					} catch (ESBConvertException e1) {
						log.error("异常信息转换出错",e1);
					}
					responseMessge = new ServiceMessage(esbHeader,body);
					sendMessage(responseMessge);
					
					return "failed";
				} catch (Throwable e) {
					log.error(e.getMessage(), e);
					Date currentTime = new Date();
					ESBHeader esbHeader = message.getHeader();
					esbHeader.setResultCode(0);
					ESBLogService2.addExceptionLog(esbHeader, IPUtils.getSystemIP(), new ESBSystemException(e), currentTime);
					if(message.getHeader().getExchangePattern().intValue() == 3){
						return "failed";
					}
					CommonExceptionInfo commonExceptionInfo = new CommonExceptionInfo();
					commonExceptionInfo.setCreatedTime(currentTime);
					commonExceptionInfo.setExceptioncode(new ESBSystemException(e).getExceptionCode());
					commonExceptionInfo.setExceptiontype("SYSTEM_EXCEPTION");
					commonExceptionInfo.setMessage(e.getMessage());
					StringWriter sw = new StringWriter();                    
					e.printStackTrace(new PrintWriter(sw)); 
					commonExceptionInfo.setDetailedInfo(sw.toString());
					String body = null;
					try {
						body = new CommonExceptionTrans().fromMessage(commonExceptionInfo);
					} catch (ESBConvertException e1) {
						log.debug("异常信息转换出错",e1);
					}
					responseMessge = new ServiceMessage(esbHeader,body);
					sendMessage(responseMessge);	    				    				
					
					return "failed";
				}
			}
		});
		
		// The result stays "failed" if get is interrupted or throws ExecutionException.
		// ExecutionException happens when call itself throws, for example when sendMessage fails
		// while sending an error reply.
		String result = "failed";
		try {
			result = future.get();
		} catch (InterruptedException e) {
			log.error(e.getMessage(), e);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		
		return result;
	}
	
	/**
	 * 功能说明：服务请求处理
	 * 
	 * @param request
	 * @return
	 * @throws ESBServiceConfigNotFoundException
	 * @throws ESBBusinessException
	 */
	private ServiceMessage processRequest(ServiceMessage request) throws ESBServiceConfigNotFoundException, ESBBusinessException {
		//获取配置中服务编码参数
		String serviceCode = request.getHeader().getBackServiceCode();
		ESBHeader esbHeader = request.getHeader();
		// Every request gets a fresh random UUID as its response ID before any conversion, so
		// failure records and error replies carry it too.
		esbHeader.setResponseId(UUID.randomUUID().toString());
		//获取配置信息
		IMessageTransform messageTransFrom = ESBConfiguration.get(serviceCode)
				.getServiceProcessDefinition().getReqConvertor();
		Object requestJavaBean = null;
		try {
			// The conversion failure is rethrown after it is reported, so it still reaches one of
			// process's catch blocks and the caller gets "failed".
			requestJavaBean = messageTransFrom.toMessage(request.getBody());
		} catch (ESBConvertException e) {
			ESBLogService2.addExceptionLog(esbHeader, IPUtils.getSystemIP(), e, new Date());
			throw e;
		}
		//状态记录
		long requestTime = new Date().getTime();
		// ST_305 is recorded and sent before the processor runs, and addstatusLog then empties the
		// list.
		esbHeader.getStatusList().getStatusInfoList().add(new StatusInfo("ST_305",requestTime));
		ESBLogService2.addstatusLog(esbHeader);
		//执行后台处理
		IProcess process = ESBConfiguration.get(serviceCode).getServiceProcessDefinition()
				.getProcessor();
		// A configuration without a processor is raised as a missing-configuration error, so
		// pattern 2 callers receive a SYSTEM_EXCEPTION reply that names the service code.
		if(process == null){
            ESBServiceConfigNotFoundException exception = new ESBServiceConfigNotFoundException("服务编码[" + serviceCode + "]对应的服务端处理类获取失败！！！");
			ESBLogService2.addExceptionLog(esbHeader, IPUtils.getSystemIP(), exception ,new Date());
			throw exception;
		}
		
		Object responseJavaBean = null;
		try {
			responseJavaBean = process.process(requestJavaBean);
		} catch (ESBBusinessException e) {
			ESBLogService2.addExceptionLog(esbHeader, IPUtils.getSystemIP(), e ,new Date());
			throw e;
		}
		
		// A null result ends the exchange with an empty body. The response convertor is not
		// called, and the result code is not set to 1 here.
		if (responseJavaBean == null) { //无消息返回体
			return new ServiceMessage(esbHeader, null);
		}
		IMessageTransform messageTransTo = ESBConfiguration.get(serviceCode)
				.getServiceProcessDefinition().getResConvertor();
		// Any exception from the response convertor propagates to process's handlers without first
		// being reported by this method.
		String responseMsg = messageTransTo.fromMessage(responseJavaBean);
		esbHeader.setResultCode(1);
		return new ServiceMessage(esbHeader, responseMsg);
		
	}
	
	/**
	 * 功能说明：消息发送
	 * 
	 * @param response
	 */
	private void sendMessage(ServiceMessage response){
		// The reply channel comes from the configuration for the header's back service code and is
		// cast to JmsChannel. ST_308 is appended before the send, so it is already in the header
		// handed to JmsSendMQCExecutorService.
		ServiceConfiguration serviceConfiguration = ESBConfiguration.get(response.getHeader().getBackServiceCode());
		JmsChannel jmsChannel = (JmsChannel)serviceConfiguration.getServiceAccessDefinition().getResponseChannel();
		
		StatusInfo statusInfo = new StatusInfo("ST_308",new Date().getTime());
		response.getHeader().getStatusList().getStatusInfoList().add(statusInfo);
		
		try {
			JmsSendMQCExecutorService.sendMessage(jmsChannel, response);
		} catch (Exception e) {
			log.error("消息发送失败！",e);
			throw new RuntimeException("消息发送失败！", e);
		}
		
	}
}
