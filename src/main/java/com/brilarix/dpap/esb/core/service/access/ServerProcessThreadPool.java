/*
 * Runs each inbound ServiceMessage on a thread pool and waits for it, returning "success" or
 * "failed". processRequest looks up the service by the header's back-end service code, converts
 * the body, records ST_305, calls the configured IProcess and converts its result. The task then
 * branches on the exchange pattern: 3 records ST_999 and sends a status log, and 2 sends the
 * response through the service's JMS response channel. Any failure is logged through
 * ESBLogService2 and, unless the pattern is 3, turned into a CommonExceptionInfo error response
 * sent on the same channel.
 */
package com.brilarix.dpap.esb.core.service.access;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.core.exception.ESBSystemException;
import com.brilarix.dpap.esb.core.log.ESBLogService2;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.esb.core.service.access.send.JMSSendExecutorService2;
import com.brilarix.dpap.esb.core.service.configuration.entity.ESBConfiguration;
import com.brilarix.dpap.esb.core.service.configuration.entity.JmsChannel;
import com.brilarix.dpap.esb.core.service.configuration.entity.ServiceConfiguration;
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
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServerProcessThreadPool {
	private static Log log = LogFactory.getLog(ServerProcessThreadPool.class);

	/**
	 * 核心线程数量
	 */
	private final static int CORE_POOL_SIZE = 5;

	/**
	 * 最大线程数量
	 */
	private final static int MAX_POOL_SIZE = 20;

	/**
	 * 缓存时间
	 */
	private final static long KEEP_ALIVE_TIME = 1000 * 60;

	/**
	 * 时间单位
	 */
	private final static TimeUnit UNIT = TimeUnit.MILLISECONDS;

	/**
	 * 阻塞队列大小
	 */
	private final static int QUEUE_SIZE = 1000;

	private ExecutorService executor = null;

	public ServerProcessThreadPool() {
		// Up to 5 threads run before tasks queue; once the 1000-slot queue is full, up to 20
		// threads run, and beyond that CallerRunsPolicy makes the submitting thread run the task
		// itself instead of rejecting it. Idle extra threads end after 60,000 ms.
		executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
				KEEP_ALIVE_TIME, UNIT,
				new ArrayBlockingQueue<Runnable>(QUEUE_SIZE),
				new ThreadPoolExecutor.CallerRunsPolicy()); // 线程耗尽，调用线程执行
	}

	public ServerProcessThreadPool(int corePoolSize, int maximumPoolSize,
			long keepAliveTime, TimeUnit unit) {
		// No rejection handler is given, so ThreadPoolExecutor's default AbortPolicy applies: once
		// the queue and maximumPoolSize are exhausted, submit throws RejectedExecutionException
		// out of process.
		executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
				keepAliveTime, unit, new ArrayBlockingQueue<Runnable>(
						QUEUE_SIZE));
	}

	public ServerProcessThreadPool(int corePoolSize, int maximumPoolSize,
			int queueSize) {
		// Same default AbortPolicy as the constructor above; keep-alive is fixed at 60,000 ms.
		executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
				KEEP_ALIVE_TIME, UNIT,
				new ArrayBlockingQueue<Runnable>(queueSize));
	}

	public String process(final ServiceMessage message) {
		Future<String> future = executor.submit(new Callable<String>() {
			@Override
			public String call() {
				ServiceMessage responseMessge = null;
				try {
					responseMessge = processRequest(message);

					// Pattern 3 gets no reply: ST_999 closes the status path and goes out as a
					// status log. Pattern 2 gets the response sent back, and any other pattern
					// ends here with neither.
					if (message.getHeader().getExchangePattern().intValue() == 3) {
						responseMessge
								.getHeader()
								.getStatusList()
								.getStatusInfoList()
								.add(new StatusInfo("ST_999",
										new Date().getTime()));
						ESBLogService2.addstatusLog(responseMessge.getHeader());

					} else if (message.getHeader().getExchangePattern()
							.intValue() == 2)
						sendMessage(responseMessge);

					return "success";
				} catch (ESBServiceConfigNotFoundException e) {
					// A configuration failure is answered with the exception's own code but a
					// fixed type of SYSTEM_EXCEPTION, while the business branch below keeps the
					// exception's own type.
					log.error(e.getMessage(), e);
					// 异常发生的时间
					Date currentTime = new Date();

					// 记录异常日志
					ESBHeader header = message.getHeader();
					// Result code 0 marks failure on the request header; processRequest sets 1
					// only after the response has been converted.
					header.setResultCode(0);
					ESBLogService2.addExceptionLog(header,
							IPUtils.getSystemIP(), e, currentTime);
					if (message.getHeader().getExchangePattern().intValue() == 3) {
						return "failed";
					}
					// 构建对象
					CommonExceptionInfo commonExceptionInfo = new CommonExceptionInfo();
					commonExceptionInfo
							.setCreatedTime(currentTime);
					commonExceptionInfo.setExceptioncode(e.getExceptionCode());
					commonExceptionInfo.setExceptiontype("SYSTEM_EXCEPTION");
					commonExceptionInfo.setMessage(e.getMessage());
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					commonExceptionInfo.setDetailedInfo(sw.toString());
					//转换异常信息
					String body = null;
					try {
						// If this conversion fails the body stays null, and an error response with
						// a null body is still sent.
						body = new CommonExceptionTrans().fromMessage(commonExceptionInfo);
					} catch (ESBConvertException e1) {
						log.error("异常信息转换出错", e1);
					}
					responseMessge = new ServiceMessage(header, body);
					sendMessage(responseMessge);
					return "failed";

				} catch (ESBBusinessException e) {
					log.error(e.getMessage(), e);
					// 异常发生的时间
					Date currentTime = new Date();

					// 记录异常日志
					ESBHeader header = message.getHeader();
					header.setResultCode(0);
					ESBLogService2.addExceptionLog(header,
							IPUtils.getSystemIP(), e, currentTime);
					if (message.getHeader().getExchangePattern().intValue() == 3) {
						return "failed";
					}
					// 构建对象
					CommonExceptionInfo commonExceptionInfo = new CommonExceptionInfo();
					commonExceptionInfo
							.setCreatedTime(currentTime);
					commonExceptionInfo.setExceptioncode(e.getExceptionCode());
					commonExceptionInfo.setExceptiontype(e.getExceptionType());
					commonExceptionInfo.setMessage(e.getMessage());
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					commonExceptionInfo.setDetailedInfo(sw.toString());
					//转换异常信息
					String body = null;
					try {
						body = new CommonExceptionTrans().fromMessage(commonExceptionInfo);
					} catch (ESBConvertException e1) {
						log.error("异常信息转换出错", e1);
					}
					responseMessge = new ServiceMessage(header, body);
					sendMessage(responseMessge);
					return "failed";
				} catch (Throwable e) {
					log.error(e.getMessage(), e);
					// 异常发生的时间
					Date currentTime = new Date();
					// 记录异常日志
					ESBHeader header = message.getHeader();
					header.setResultCode(0);
					ESBLogService2.addExceptionLog(header,
							IPUtils.getSystemIP(), new ESBSystemException(e),
							currentTime);
					if (message.getHeader().getExchangePattern().intValue() == 3) {
						return "failed";
					}
					// 构建对象
					CommonExceptionInfo commonExceptionInfo = new CommonExceptionInfo();
					commonExceptionInfo
							.setCreatedTime(currentTime);
					// The code is read from a fresh ESBSystemException wrapping e, the same kind
					// of wrapper passed to the exception log above.
					commonExceptionInfo.setExceptioncode(new ESBSystemException(e).getExceptionCode());
					commonExceptionInfo.setExceptiontype("SYSTEM_EXCEPTION");
					commonExceptionInfo.setMessage(e.getMessage());
					StringWriter sw = new StringWriter();
					e.printStackTrace(new PrintWriter(sw));
					commonExceptionInfo.setDetailedInfo(sw.toString());
					//转换异常信息
					String body = null;
					try {
						body = new CommonExceptionTrans().fromMessage(commonExceptionInfo);
					} catch (ESBConvertException e1) {
						log.error("异常信息转换出错", e1);
					}
					responseMessge = new ServiceMessage(header, body);
					sendMessage(responseMessge);
					return "failed";
				}
			}
		});

		String result = "failed";
		try {
			// get blocks until the task finishes, so the pool bounds concurrency but each call of
			// process stays synchronous for its caller. An interrupt, or an exception escaping
			// call() such as a failed error-response send, leaves result at "failed".
			result = future.get();
		} catch (InterruptedException e) {
			log.error(e.getMessage(), e);
		} catch (ExecutionException e) {
			log.error(e.getMessage(), e);
		}

		return result;
	}

	private ServiceMessage processRequest(ServiceMessage request)
			throws ESBServiceConfigNotFoundException, ESBBusinessException {
		String serviceCode = request.getHeader().getBackServiceCode(); // 获取后台的服务信息
		ESBHeader header = request.getHeader();
		// A fresh response ID is set before any logging, so every status and exception record from
		// this request carries it.
		header.setResponseId(UUID.randomUUID().toString());
		// 获得服务请求对应的消息转换器
		IMessageTransform requestTransform = ESBConfiguration.get(serviceCode)
				.getServiceProcessDefinition().getReqConvertor();
		Object requestObj = null;
		// 将消息主体从字符串转为对象
		try {
			requestObj = requestTransform.toMessage(request.getBody());
		} catch (ESBConvertException e1) {
			ESBLogService2
					.addExceptionLog(header, IPUtils.getSystemIP(), e1, new Date());
			throw e1;
		}

		long processingTime = new Date().getTime();
		// ST_305 marks the request body as parsed; addstatusLog sends it and clears this header's
		// list, so entries added to this header afterwards go out in a later record.
		header.getStatusList()
				.getStatusInfoList()
				.add(new StatusInfo("ST_305", processingTime));// 请求消息解析完成

		// Serialize to log server .
		ESBLogService2
				.addstatusLog(header);

		IProcess process = ESBConfiguration.get(serviceCode)
				.getServiceProcessDefinition().getProcessor();// 获得对应的服务处理类
		// A missing processor is reported as a configuration error, written to the exception log
		// here before being thrown to process.
		if (null == process) {
			ESBServiceConfigNotFoundException exception = new ESBServiceConfigNotFoundException(
					"服务编码[" + serviceCode + "]对应的服务端处理类获取失败！！！");
			ESBLogService2.addExceptionLog(header, IPUtils.getSystemIP(),
					exception, new Date());
			throw exception;
		}
		// A null result returns a message with no body; that early return skips setResultCode(1)
		// below, so the header keeps the result code it arrived with.
		Object response = null;
		try {
			// 处理消息
			response = process.process(requestObj);
		} catch (ESBBusinessException e) {
			ESBLogService2
					.addExceptionLog(header, IPUtils.getSystemIP(), e, new Date());
			throw e;
		}

		// 当操作对象为null时，返回一个新的封装对象
		if (response == null)
			return new ServiceMessage(header, null);

		/* 获得服务响应转换器 */
		IMessageTransform responseTransform = ESBConfiguration
				.get(serviceCode).getServiceProcessDefinition()
				.getResConvertor();

		/* 转换响应 */
		String responseStr = responseTransform.fromMessage(response);

		header.setResultCode(1);
		return new ServiceMessage(header, responseStr);

	}

	private void sendMessage(ServiceMessage response) {
		// The response channel is looked up by the back-end service code in the response header
		// and cast to JmsChannel, so a channel of any other type fails with ClassCastException.
		ServiceConfiguration serviceConfiguration = ESBConfiguration.get(response
				.getHeader().getBackServiceCode());
		JmsChannel responseChannel = (JmsChannel) serviceConfiguration
				.getServiceAccessDefinition().getResponseChannel(); /* 获得服务返回对应的通道 */

		// ST_308 is recorded before the send, so it appears even when the send fails. Send errors
		// are logged and rethrown to the caller.
		response.getHeader()
				.getStatusList()
				.getStatusInfoList()
				.add(new StatusInfo("ST_308", 
						new Date().getTime()));
		try {
			/* 发送响应 */
			JMSSendExecutorService2.sendMessage(responseChannel, response);
		} catch (Exception e) {

			log.error("消息发送失败！", e);
			// Wrapping in RuntimeException lets the failure leave the Callable without a checked
			// exception; which handler sees it depends on whether sendMessage was called from the
			// success path or from a catch block.
			throw new RuntimeException(e);
		}

	}
}
