package com.brilarix.dpap.esb.tool.util;

import com.brilarix.dpap.esb.core.exception.ESBClientSendException;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.core.exception.ESBInitializationException;
import com.brilarix.dpap.esb.core.exception.ESBServiceConfigNotFoundException;
import com.brilarix.dpap.esb.core.exception.ESBSystemException;
import com.brilarix.dpap.esb.core.process.ICallBackProcess;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.esb.core.service.access.ServiceAccessor;
import com.brilarix.dpap.esb.core.service.configuration.ServiceConfigurationService;
import com.brilarix.dpap.esb.core.service.configuration.entity.esb.ESBSystemConfiguration;
import com.brilarix.dpap.esb.core.service.message.header.ESBHeader;
import com.brilarix.dpap.esb.tool.domain.AccessHeader;

/**
 * ESB类
 */
public class ESBJMSAccessor {
	
	/**
	 * <p>
	 * 异步请求 
	 * </p>
	 * @param head  AccessHeader   ESB请求系统头部
	 * @param request Object	请求消息内容
	 * @throws ESBException 捕获到的异常转为该异常
	 */
	public static void asynReqeust(AccessHeader head,Object request) throws ESBException{
		//如果请求消息内容为空,抛出ESBSystemException
		if(request == null){
			// A null request is rejected before anything is sent. A null head is not checked and
			// fails on the first getter below.
			throw new ESBSystemException("RequestMessageError","请求消息内容不能为空");
		}
		// Only the service code, version, business ID and the three business descriptions are
		// copied. No other header field is set.
		ESBHeader esbHeader = new ESBHeader();
		//取出服务代码
		esbHeader.setEsbServiceCode(head.getEsbServiceCode());
		//取出版本号
		esbHeader.setVersion(head.getVersion());
		//取出业务标识
		esbHeader.setBusinessId(head.getBusinessId());
		//取出业务描述1
		esbHeader.setBusinessDesc1(head.getBusinessDesc1());
		//取出业务描述2
		esbHeader.setBusinessDesc2(head.getBusinessDesc2());
		//取出业务描述3
		esbHeader.setBusinessDesc3(head.getBusinessDesc3());
		// Three failure types are rethrown as ESBSystemException with a fixed code, keeping the
		// original as the cause. Any other exception passes through unchanged.
		try {
			//封装相关的发送客户与消息内容信息
			ServiceAccessor.asynProcess(esbHeader, request);
		} catch (ESBServiceConfigNotFoundException e) {
			//服务配置信息不存在，则抛出ESBSystemException
			throw new ESBSystemException("ESBServiceConfigNotFound", e.getMessage(), e);
		} catch (ESBConvertException e) {
			//消息转换异常，则抛出ESBSystemException
			throw new ESBSystemException("ConvertError", e.getMessage(), e);
		} catch (ESBClientSendException e) {
			//客户端消息发送异常，则抛出ESBSystemException
			throw new ESBSystemException("ClientSendError", e.getMessage(), e);
		}
	}
	
	/**
	 * <p>
	 * 添加服务对应的请求处理类   
	 * </p>
	 * @param serviceCode String  服务代码
	 * @param process IProcess  服务请求处理类
	 * @throws ESBInitializationException 初始化异常
	 */
	public static void addProcess(String serviceCode,IProcess process)throws ESBInitializationException{
		//以服务代码为键，服务请求处理类为值，将服务请求处理类保存到Map容器
		ServiceConfigurationService.addProcess(serviceCode, process);
	}
	
	/**
	 * <p>
	 * 添加服务对应的回调处理类   
	 * </p>
	 * @param serviceCode String  服务代码
	 * @param process ICallBackProcess  服务回调处理类
	 * @throws ESBInitializationException 初始化异常
	 */
	public static void addCallBackProcess(String serviceCode,ICallBackProcess process)throws ESBInitializationException{
		//以服务代码为键，服务回调处理类为值，将服务回调处理类保存到Map容器
		ServiceConfigurationService.addCallBackProcess(serviceCode, process);
	}
	
	/**
	 * <p>
	 * 启动ESB   
	 * </p>
	 * @param sysCfg ESBSystemConfiguration  系统配置对象
	 * @throws ESBInitializationException 初始化异常
	 */
	public static void launch(ESBSystemConfiguration sysCfg) throws ESBInitializationException{
		//初始化ESB
		ServiceConfigurationService.requestCfgOnce(sysCfg);
	}
	
}
