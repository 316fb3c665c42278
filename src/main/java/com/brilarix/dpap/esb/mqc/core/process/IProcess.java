package com.brilarix.dpap.esb.mqc.core.process;

import com.brilarix.dpap.esb.core.exception.ESBBusinessException;

/**
 * 
 * 类功能说明：处理接口
 * <p>
 * Title: IProcess.java
 * </p>
 * 
 */
public interface IProcess {
	/**
	 * 业务后台处理的业务
	 * @param request
	 * @return
	 * @throws ESBBusinessException
	 */
	public Object process(Object request) throws ESBBusinessException;
	
	/**
	 * 异常处理
	 * @param request
	 * @return
	 * @throws ESBBusinessException
	 */
	public Object errorHandler(Object request) throws ESBBusinessException;

}
