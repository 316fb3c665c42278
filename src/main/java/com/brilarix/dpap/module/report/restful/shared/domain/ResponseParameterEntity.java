/*
 * Response envelope holding an untyped responseEntity, a boolean result flag, a failure reason and
 * a Long count.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 与WMS之间的响应报文
 * </p>
 */
public class ResponseParameterEntity implements Serializable {

	private static final long serialVersionUID = 9602215062649L;

	private Object responseEntity;

	/**
	 * Primitive boolean, so a freshly built instance reports false until setResultFlag(true) is
	 * called.
	 */
	private boolean resultFlag;

	private String failureReason;

	/**
	 * Boxed Long, so an absent count is null, unlike the primitive start and limit on the request
	 * side.
	 */
	private Long count;

	public Object getResponseEntity() {
		return responseEntity;
	}

	public void setResponseEntity(Object responseEntity) {
		this.responseEntity = responseEntity;
	}

	public boolean isResultFlag() {
		return resultFlag;
	}

	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	public String getFailureReason() {
		return failureReason;
	}

	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}
}
