package com.brilarix.dpap.esb.core.service.configuration.entity;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.process.ICallBackProcess;
import com.brilarix.dpap.esb.core.process.IProcess;

/**
 * ESB服务执行配置实体
 */
public class ServiceProcessDefinition {

    /**
     * 服务编码
     */
    private String serviceCode; 
    
    /**
     * 执行器
     */
    private IProcess processor;
    
    /**
     * 回调执行器
     */
    private ICallBackProcess callBackProcess;
    
    /**
     * 请求参数转换器
     */
    private IMessageTransform reqConvertor; 
    
    /**
     * 响应参数转换器
     */
    private IMessageTransform resConvertor; 

    /**
     * 获取服务编码
     * @return 服务编码
     */
    public String getServiceCode() {
        // All fields start null because there is no constructor. This code is set separately from
        // the owning ServiceConfiguration's code and is never compared with it.
        return serviceCode;
    }

    /**
     * 设置服务编码
     * @param serviceCode 服务编码
     */
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * 获取执行器
     * @return 执行器
     */
    public IProcess getProcessor() {
        // Null until setProcessor runs, so check it before invoking.
        return processor;
    }

    /**
     * 设置执行器
     * @param processor 执行器
     */
    public void setProcessor(IProcess processor) {
        this.processor = processor;
    }

    /**
     * 获取请求参数转换器
     * @return 请求参数转换器
     */
    public IMessageTransform getReqConvertor() {
        // Either convertor may stay null; setting one does not set the other.
        return reqConvertor;
    }

    /**
     * 设置请求参数转换器
     * @param reqConvertor 请求参数转换器
     */
    public void setReqConvertor(IMessageTransform reqConvertor) {
        this.reqConvertor = reqConvertor;
    }

    /**
     * 获取响应参数转换器
     * @return 响应参数转换器
     */
    public IMessageTransform getResConvertor() {
        return resConvertor;
    }

    /**
     * 设置响应参数转换器
     * @param resConvertor 响应参数转换器
     */
    public void setResConvertor(IMessageTransform resConvertor) {
        this.resConvertor = resConvertor;
    }

    /**
     * 获取回调执行器
     * @return 回调执行器
     */
	public ICallBackProcess getCallBackProcess() {
		// Held apart from processor, so setting one leaves the other null.
		return callBackProcess;
	}

	/**
	 * 设置回调执行器
	 * @param callBackProcess 回调执行器
	 */
	public void setCallBackProcess(ICallBackProcess callBackProcess) {
		this.callBackProcess = callBackProcess;
	}

}
