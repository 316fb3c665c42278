package com.brilarix.dpap.framework.springmvc.convert;

import com.brilarix.dpap.framework.exception.GeneralException;

/**
 * 异常转换
 *
 */
public interface IExceptionConvert {

	/**
	 * 转换Exception
	 * 
	 * @param t
	 */
	GeneralException convert(Throwable t);

	/**
	 * 获取原异常栈
	 * 
	 * @param t
	 * @return
	 */
	Exception nativeConvert(Throwable t);
	
	/**
	 * 异常信息解析
	 * 
	 * @param rootThrowable
	 * @return
	 */
	String parseExceptionMessage(Throwable rootThrowable);
}
