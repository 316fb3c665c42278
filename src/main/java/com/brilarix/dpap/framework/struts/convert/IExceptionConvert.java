package com.brilarix.dpap.framework.struts.convert;

import com.brilarix.dpap.framework.exception.GeneralException;

/**
 * This interface turns any throwable into a GeneralException, a native exception or display text.
 */
public interface IExceptionConvert {
	
	/**
	 * 将异常转换为GeneralException
	 * @param throwable 抛出的异常
	 * @return 转换后的异常
	 */
	public GeneralException convert(Throwable throwable);
	
	/**
	 * 将异常转换为本地异常
	 * @param throwable
	 * @return
	 */
	public Exception nativeConvert(Throwable throwable);
	
	/**
	 * 将异常解析为字符串
	 * @param throwable 抛出的异常
	 * @return 异常字符串
	 */
	public String parseExceptionMessage(Throwable throwable);
	
}
