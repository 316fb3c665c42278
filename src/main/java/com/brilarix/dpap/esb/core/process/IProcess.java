package com.brilarix.dpap.esb.core.process;

import com.brilarix.dpap.esb.core.exception.ESBBusinessException;

/**
 * 
 *         <p>
 *         项目：标准HEAD-BODY结构的ESB
 *         </p>
 *         <p>
 *         模块：ESB容器
 *         </p>
 *         <p>
 *         说明：业务处理程序扩展点定义接口<br>
 *         </p>
 * 
 */
public interface IProcess {

	/**
	 * 处理服务扩展点
	 * 
	 * @param msg
	 *            任意消息，用户的请求类型
	 * @return 任意消息，用户返回结果类型
	 * @throws ESBBusinessException
	 */
	public Object process(Object msg) throws ESBBusinessException;

	/**
	 * 异常处理服务扩展点
	 * 
	 * @param msg
	 *            任意消息，用户的请求类型
	 * @return 任意消息，用户返回结果类型
	 * @throws ESBBusinessException
	 */
	public Object errorHandler(Object msg) throws ESBBusinessException;
}
