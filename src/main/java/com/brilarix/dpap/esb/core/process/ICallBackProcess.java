package com.brilarix.dpap.esb.core.process;

import com.brilarix.dpap.esb.core.exception.ESBException;

/**
 * 描述：服务请求回调服务端处理接口
 * 
 * <li>用于当服务端业务处理完毕，回调客户端，确认或者取消请求的处理
 * <li>用于定义回调的业务处理规则以及异常处理规则
 * 
 *         <p>
 *         项目：标准HEAD-BODY结构的ESB
 *         </p>
 *         <p>
 *         模块：ESB容器
 *         </p>
 * 
 */
public interface ICallBackProcess {

	/**
	 * 回调服务端处理服务扩展点
	 * 
	 * @param msg
	 *            任意消息，用户的请求类型
	 * @throws ESBException
	 *             通用ESB的异常
	 */
	public void callback(Object msg) throws ESBException;

	/**
	 * 回调服务端异常处理服务扩展点
	 * 
	 * @param msg
	 *            任意消息，用户的请求类型
	 * @throws ESBException
	 *             通用ESB的异常
	 */
	public void errorHandler(Object msg) throws ESBException;

}
