package com.brilarix.dpap.esb.core.exception;

/**
 * Two strings identify an exception: a specific code and a broader type.
 */
public interface IException {

	/**
	 * 异常代码
	 * 
	 * @return
	 */
	String getExceptionCode();

	/**
	 * 异常类型
	 * 
	 * @return
	 */
	String getExceptionType();

}
