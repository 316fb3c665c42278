/*
 * Holds five values set once by the constructor, which stores them as given with no null checks;
 * only exceptionInfo and businessId have getters.
 */
package com.brilarix.dpap.esb.core.process;

import com.brilarix.dpap.esb.exception.CommonExceptionInfo;

/**
 * 交给回调处理类errorHandler的错误应答：应答中的异常信息与请求的业务标识、业务描述。
 */
public class ErrorResponse {

	/**
	 * Failure details taken from the reply, such as exception code, type and message.
	 */
	private CommonExceptionInfo exceptionInfo;

	private String businessId;

	private String businessDesc1;

	private String businessDesc2;

	private String businessDesc3;

	public ErrorResponse(CommonExceptionInfo exceptionInfo, String businessId, String businessDesc1,
			String businessDesc2, String businessDesc3) {
		this.exceptionInfo = exceptionInfo;
		this.businessId = businessId;
		this.businessDesc1 = businessDesc1;
		this.businessDesc2 = businessDesc2;
		this.businessDesc3 = businessDesc3;
	}

	public CommonExceptionInfo getExceptionInfo() {
		return exceptionInfo;
	}

	public String getBusinessId() {
		return businessId;
	}

}
