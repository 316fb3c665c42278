/*
 * Base for Spring MVC controllers that builds result maps with success, exception and message
 * keys, resolving message text through MessageBundle from a message code and arguments. Each
 * returnSuccess and returnError call sets the two flags, writes them and the message into one
 * shared map field and returns that same map, so later calls overwrite earlier values. A
 * @ModelAttribute method captures the current request and response before each handler runs. An
 * @InitBinder method registers date parsing for bound parameters, and limit, start and totalCount
 * hold paging values for subclasses.
 */
package com.brilarix.dpap.framework.springmvc.controller;

import com.brilarix.dpap.framework.core.message.MessageBundle;
import com.brilarix.dpap.framework.exception.BusinessException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.propertyeditors.CustomDateEditor;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.ModelAttribute;

public class ResponseMessageController {
	private boolean success = true;
	private boolean isException = false;
	/**
	 * Changes only when a lookup happens, so a later call with a blank message code sends the
	 * previous message again.
	 */
	private String message;
	/**
	 * Paging defaults of 10 rows from offset 0.
	 */
	protected int limit=10;
	protected int start=0;
	/**
	 * Never cleared, so keys put by subclasses stay in it across calls on the same controller
	 * instance.
	 */
	protected Map<String, Object> map = new HashMap<String, Object>();

	protected Long totalCount;

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}



	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public String getMessage() {
		return message;
	}

	protected HttpServletRequest request;

	protected HttpServletResponse response;

	/**
	 * 解决request不为null问题
	 * 
	 * @param request
	 * @param response
	 */
	@ModelAttribute
	public void setReqAndRes(HttpServletRequest request, HttpServletResponse response) {
		// Spring invokes @ModelAttribute methods before each handler method, so these fields hold
		// the current call's objects while the handler runs.
		this.request = request;
		this.response = response;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public boolean isException() {
		return isException;
	}

	public void setException(boolean isException) {
		this.isException = isException;
	}
	
	protected Map<String, Object> returnSuccess() {
		// A null code skips the message lookup, so only the flags are refreshed.
		return returnSuccess(null);
	}

	protected Map<String, Object> returnSuccess(String messageType) {
		// An empty argument array formats the message code with no parameters.
		return returnSuccess(messageType, new Object[0]);
	}
	/**
	 * if success is true method will return map
	 * 
	 * @param messageType
	 * @param params
	 * @return Map<String, Object>
	 */
	protected Map<String, Object> returnSuccess(String messageType, Object... params) {
		// Flags are reset first, so a map already used for an error reports success.
		setSuccess(true);
		setException(false);
		// A blank code skips the lookup and keeps whatever message an earlier call stored.
		if (StringUtils.isNotBlank(messageType)) {
			message = MessageBundle.getInstance().getMessage(messageType, params);
		}
		map.put("success", success);
		map.put("exception", isException);
		map.put("message", message);
 		return map;
	}

	/**
	 * if success is false method will return map
	 * 
	 * @param messageType
	 * @return  Map<String, Object>
	 */
	protected Map<String, Object> returnError(String messageType) {
		return returnError(messageType, new Object[0]);
	}

	/**
	 * if success is false method will return map
	 * 
	 * @param messageType
	 * @param params
	 * @return Map<String, Object>
	 */
	protected Map<String, Object> returnError(String messageType, Object... params) {
		setSuccess(false);
		setException(false);
		// Same blank-code rule as in returnSuccess, so the previous message may be returned with
		// success false.
		if (StringUtils.isNotBlank(messageType)) {
			message = MessageBundle.getInstance().getMessage(messageType, params);
		}
		map.put("success", success);
		map.put("exception", isException);
		map.put("message", message);	
		return map;
	}

	/**
	 * if success is false method will returns map
	 * 
	 * @param e
	 * @return Map<String, Object>
	 */
	protected Map<String, Object> returnError(BusinessException e) {
		setSuccess(false);
		setException(false);
		// Unlike the code-based variants, the lookup always happens, using the exception's error
		// code and arguments.
		message = MessageBundle.getInstance().getMessage(e.getErrorCode(),
				e.getErrorArguments());
		map.put("success", success);
		map.put("exception", isException);
		map.put("message", message);	
		return map;
	}

	/**
	 * 绑定类型转换
	 * 
	 * @param binder
	 */
	@InitBinder
	private void dateBinder(WebDataBinder binder) {
		// 设置日期转换格式
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Passing true makes empty text bind as null; non-empty text must match the pattern or
		// binding fails.
		CustomDateEditor editor = new CustomDateEditor(dateFormat, true);
		binder.registerCustomEditor(Date.class, editor);

	}
}
