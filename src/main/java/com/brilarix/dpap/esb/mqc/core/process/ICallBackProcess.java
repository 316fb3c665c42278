package com.brilarix.dpap.esb.mqc.core.process;

import com.brilarix.dpap.esb.core.exception.ESBException;

/**
 * 
 * 类功能说明：回调处理接口
 * <p>
 * Title: ICallBackProcess.java
 * </p>
 * 
 */
public interface ICallBackProcess {

	/**
	 * 回调接口
	 * @param callbackMessage
	 * @throws ESBException
	 */
	public void callback(Object callbackMessage) throws ESBException;
	/**
	 * 错误处理接口
	 * @param callbackMessage
	 * @throws ESBException
	 */
	public void errorHandler(Object callbackMessage) throws ESBException;
}
