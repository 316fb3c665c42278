package com.brilarix.dpap.esb.core.data;

import com.brilarix.dpap.esb.core.exception.ESBConvertException;

/**
 * 报文转换
 * 
 * @param <T>
 */
public interface IMessageTransform<T> {

	/**
	 * 将字符串转换成实体对象
	 * 
	 * @param messageInfo
	 *            需要转换的对象<br/>
	 *            <b>前置条件:</b>messageInfo不能为空
	 * @return 报文对象
	 * @throws ESBConvertException
	 *             报文转换异常
	 */
	T toMessage(String messageInfo) throws ESBConvertException;

	/**
	 * 将实体对象转换成字符串
	 * 
	 * @param object
	 *            需要转换的对象<br/>
	 *            <b>前置条件:</b>object不能为空
	 * @return 表示该对象的字符串
	 * @throws ESBConvertException
	 *             报文转换异常
	 */
	String fromMessage(T object) throws ESBConvertException;

}
