/*
 * Mirrors ESBJMSMQAccessorNew for the esb.mqc family. The same request check and header copy feed
 * ServiceMQCAccessorNew.asynProcess. Process registration and configuration go to the esb.mqc
 * ServiceConfigurationService, while the ESBHeader and system configuration types remain the
 * esb.core ones.
 */
package com.brilarix.dpap.module.common.util;

import com.brilarix.dpap.esb.core.exception.ESBClientSendException;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.core.exception.ESBInitializationException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.core.exception.ESBSystemException;
import com.brilarix.dpap.esb.mqc.core.process.ICallBackProcess;
import com.brilarix.dpap.esb.mqc.core.process.IProcess;
import com.brilarix.dpap.esb.mqc.core.service.configuration.ServiceConfigurationService;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBSystemConfiguration;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.tool.domain.AccessHeader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ESBJMSMQCAccessorNew {
	
	/**
	 * 日志
	 */
	private static Log log = LogFactory.getLog(ESBJMSMQCAccessorNew.class);

	/**
	 * 请求函数
	 * @param header
	 * @param request
	 * @throws ESBException
	 */
	public static void asynReqeust(AccessHeader header,String request) throws ESBException{
		// A null request is rejected with RequestMessageError before any header is built.
		if (request == null)
			throw new ESBSystemException("RequestMessageError", "请求消息内容不能为空");
		
		// Builds a new ESBHeader from the six AccessHeader fields; the caller's header is only
		// read.
		ESBHeader esbHeader = new ESBHeader();
    	esbHeader.setEsbServiceCode(header.getEsbServiceCode());
    	esbHeader.setVersion(header.getVersion());
    	esbHeader.setBusinessId(header.getBusinessId());
    	esbHeader.setBusinessDesc1(header.getBusinessDesc1());
    	esbHeader.setBusinessDesc2(header.getBusinessDesc2());
    	esbHeader.setBusinessDesc3(header.getBusinessDesc3());
		try {

			ServiceMQCAccessorNew.asynProcess(esbHeader, request);
		} catch (ESBServiceConfigNotFoundException e) {
			// Unlike the esb variant, the exception is passed to the logger as the throwable, so
			// its stack trace is logged; the rethrown ESBSystemException wraps label, message and
			// cause.
			log.error("服务编码没找到",e);
			throw new ESBSystemException("服务编码没找到",e.getMessage(),e);
		} catch (ESBConvertException e) {
			log.error("转换异常",e);
			throw new ESBSystemException("转换异常",e.getMessage(),e);
		} catch (ESBClientSendException e) {
			log.error("发送消息异常",e);
			throw new ESBSystemException("发送消息异常",e.getMessage(),e);
		}
	}


	/**
	 * @method 为指定的服务编码加Process
	 * @param serviceCode
	 * @param process
	 * @throws ESBInitializationException
	 */
	public static void addProcess(String serviceCode,IProcess process)
			throws ESBInitializationException{
		// Takes the esb.mqc IProcess type and registers it with the esb.mqc configuration service.
		ServiceConfigurationService.addProcess(serviceCode,process);
	}

	/**
	 * @method 为指定的服务编码加CallBackProcess
	 * @param serviceCode
	 * @param process
	 * @throws ESBInitializationException
	 */
	public static void addCallBackProcess(String serviceCode,ICallBackProcess process)
			throws ESBInitializationException{
		// Same as addProcess, for the esb.mqc callback process type.
		ServiceConfigurationService.addCallBackProcess(serviceCode, process);
	}

	/**
	 *  初始化
	 * @param sysCfg  -系统配置
	 * @throws ESBInitializationException  -初始化失败异常
	 */
	public static void launch(ESBSystemConfiguration sysCfg)
			throws ESBInitializationException{
		// Configuration is requested through the esb.mqc service even though
		// ESBSystemConfiguration is the esb.core type.
		ServiceConfigurationService.requestCfgOnce(sysCfg);
	}
	
}
