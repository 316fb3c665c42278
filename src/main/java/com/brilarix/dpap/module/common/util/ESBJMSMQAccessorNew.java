/*
 * Static entry points for the esb.core flow: asynReqeust checks the request and copies the
 * AccessHeader's service code, version, business ID and three descriptions into a new ESBHeader.
 * It then hands that header to ServiceMQAccessorNew.asynProcess. The other methods pass process
 * registration and system configuration straight to ServiceConfigurationService.
 */
package com.brilarix.dpap.module.common.util;

import com.brilarix.dpap.esb.core.exception.ESBClientSendException;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.core.exception.ESBInitializationException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.core.exception.ESBSystemException;
import com.brilarix.dpap.esb.core.process.ICallBackProcess;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.esb.core.service.configuration.ServiceConfigurationService;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBSystemConfiguration;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.tool.domain.AccessHeader;
import com.brilarix.dpap.esb.tool.util.ESBJMSAccessor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ESBJMSMQAccessorNew {

	/**
	 * 日志
	 */
	private static final Log LOGGER = LogFactory.getLog(ESBJMSAccessor.class);

	/**
	 * 异步发送请求消息
	 * 
	 * @param header
	 *            -请求的AccessHeader
	 * @param request
	 *            -请求内容
	 * @throws ESBException -请求消息中抛出的异常
	 */
	public static void asynReqeust(AccessHeader header, String request)
			throws ESBException {

		// A null request fails at once with code RequestMessageError; an empty string is passed
		// on.
		if (request == null)
			throw new ESBSystemException("RequestMessageError", "请求消息内容不能为空");
		// Only these six fields are read from the caller's header, which is left as it was.
		ESBHeader esbHeader = new ESBHeader();
		esbHeader.setEsbServiceCode(header.getEsbServiceCode());
		esbHeader.setVersion(header.getVersion());
		esbHeader.setBusinessId(header.getBusinessId());
		esbHeader.setBusinessDesc1(header.getBusinessDesc1());
		esbHeader.setBusinessDesc2(header.getBusinessDesc2());
		esbHeader.setBusinessDesc3(header.getBusinessDesc3());
		
		try {
			ServiceMQAccessorNew.asynProcess(esbHeader, request);

		} catch (ESBServiceConfigNotFoundException e) {
			// These three send-time failures are logged with the exception's string form, without
			// a stack trace. Each is rethrown as ESBSystemException carrying a Chinese label, the
			// original message and the cause; any other ESBException passes through unchanged.
			LOGGER.error("服务编码未找到:" + e);
			throw new ESBSystemException("服务编码未找到", e.getMessage(), e);
		} catch (ESBConvertException e) {
			LOGGER.error("转换异常" + e);
			throw new ESBSystemException("转换异常", e.getMessage(), e);
		} catch (ESBClientSendException e) {
			LOGGER.error("发送消息异常" + e);
			throw new ESBSystemException("发送消息异常", e.getMessage(), e);
		}
	}

	/**
	 * @method 为指定的服务编码加Process
	 * @param serviceCode
	 * @param process
	 * @throws ESBInitializationException
	 */
	public static void addProcess(String serviceCode, IProcess process)
			throws ESBInitializationException {
		// Binds a process to a service code in the esb.core configuration service; initialization
		// failures reach the caller.
		ServiceConfigurationService.addProcess(serviceCode, process);
	}

	/**
	 * @method 为指定的服务编码加CallBackProcess
	 * @param serviceCode
	 * @param process
	 * @throws ESBInitializationException
	 */
	public static void addCallBackProcess(String serviceCode,
			ICallBackProcess process) throws ESBInitializationException {
		// Registers the callback-side handler for a service code in the esb.core configuration
		// service.
		ServiceConfigurationService.addCallBackProcess(serviceCode, process);
	}

	/**
	 * 初始化
	 * 
	 * @param sysCfg
	 *            -系统配置
	 * @throws ESBInitializationException
	 *             -初始化失败异常
	 */
	public static void launch(ESBSystemConfiguration sysCfg)
			throws ESBInitializationException {
		// Delegates configuration loading to ServiceConfigurationService.requestCfgOnce; failures
		// arrive as ESBInitializationException.
		ServiceConfigurationService.requestCfgOnce(sysCfg);
	}
}
