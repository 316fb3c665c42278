package com.brilarix.dpap.framework.struts.action;

import com.brilarix.dpap.framework.core.message.MessageBundle;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.opensymphony.xwork2.Action;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.struts2.dispatcher.DefaultActionSupport;

/**
 * <p>
 * 抽象Action
 * </p>
 * 
 */

public class AbstractAction extends DefaultActionSupport {
	private static final long serialVersionUID = -3836659427532608001L;

	public static final String JSP_ERROR_RESULT = "jspError";
	
	public static final String JSON_ERROR_RESULT = "jsonError";
	
	public final static String JSP_LOGIN_RESULT = "jspLogin";
	
	public final static String JSON_LOGIN_RESULT = "jsonLogin";
	
	

	/**
	 * 执行结果是否成功，默认成功。
	 */
	private boolean success = true;
	/**
	 * 是否发生异常，默认无异常。
	 */
	private boolean isException = false;
	/**
	 * 返回的信息。
	 */
	private String message;
	/**
	 * 错误是否已并入message
	 */
	private boolean errorsFolded = false;
	/**
	 * 每页纪录数
	 */
	protected int limit;
	
	/**
	 * 当前页
	 */
	protected int start;
	
	/**
	 * TOTAL CONUNT
	 */
	protected Long totalCount;
	

	/**
	 * 获取每页几条数据
	 * @return
	 */
	public int getLimit() {
		return limit;
	}

	/**
	 * 设置每页几条数据
	 * @param limit
	 */
	public void setLimit(int limit) {
		this.limit = limit;
	}

	/**
	 * 获取当前页码
	 * @return
	 */
	public int getStart() {
		return start;
	}

	/**
	 * 设置当前页码
	 * @param start
	 */
	public void setStart(int start) {
		this.start = start;
	}
	
	/**
	 * 获取TotalCount
	 * @return
	 */
	public Long getTotalCount() {
		return totalCount;
	}

	/**
	 * 设置TotalCount
	 * @param totalCount
	 */
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}
	
	/**
	 * @return 返回的信息。
	 */
	public String getMessage() {
		// Folds any errors first, so the message is complete whichever getter is read first.
		isSuccess();
		return message;
	}

	/**
	 * 执行结果是否成功。
	 * 
	 * @return 如果执行成功则返回true；否则返回false。
	 */
	public boolean isSuccess() {
		// This getter has side effects. When any action or field error exists, it folds them all
		// into message once, clears isException and forces success to false, so validation errors
		// override an earlier setSuccess(true).
		if (errorsFolded) {
			return success;
		}
		Collection<String> collection = this.getActionErrors();
		Map<String, List<String>> fieldErrorMap = this.getFieldErrors();
		StringBuffer sb = new StringBuffer();
		boolean flag = false;
		if (collection != null && collection.size() > 0) {
			String errorMsg = null;
			Iterator<String> it = collection.iterator();
			while (it.hasNext()) {
				errorMsg = it.next();
				sb.append(errorMsg);
				sb.append(",");
			}
			flag = true;
		}
		if (fieldErrorMap != null && fieldErrorMap.size() > 0) {
			Iterator<List<String>> it = fieldErrorMap.values().iterator();
			while (it.hasNext()) {
				List<String> list = it.next();
				for (String error : list) {
					sb.append(error);
					sb.append(",");
				}
			}
			flag = true;
		}
		// Each error gets a trailing comma. With errors "a" and "b" and no message the result is
		// "a,b". With message "m" it is "a,b,m", where the last comma separates the errors from
		// the message.
		if (flag) {
			String errorMsg = sb.toString();
			if(this.message != null){
				sb.append(this.message);
				errorMsg = sb.toString();
			} else {
				errorMsg = errorMsg.substring(0, errorMsg.length() - 1);
			}
			this.message = errorMsg;
			this.errorsFolded = true;
			this.success = false;
			this.isException = false;
		}
		return success;
	}

	/**
	 * 设置执行结果是否成功。
	 * 
	 * @param b
	 *            如果执行成功则为true；否则为false。
	 */
	public void setSuccess(boolean b) {
		this.success = b;
	}

	/**
	 * 是否发生异常。
	 * 
	 * @return 如果有异常则为true；否则为false。
	 */
	public boolean isException() {
		return isException;
	}

	/**
	 * 设置是否发生异常。
	 * 
	 * @param flag
	 *            如果有异常则为true；否则为false。
	 */
	public void setException(boolean flag) {
		isException = flag;
	}

	/**
	 * 执行成功。
	 * 
	 * @return
	 */
	protected String returnSuccess() {
		// With no message key, success is reported and any message already set is kept.
		return returnSuccess(null);
	}

	/**
	 * 执行成功。
	 * 
	 * @param messageType
	 * @return
	 */
	protected String returnSuccess(String messageType) {
		return returnSuccess(messageType, new Object[0]);
	}

	/**
	 * 执行成功。
	 * 
	 * @param messageType
	 * @param messageArguments
	 * @return
	 */
	protected String returnSuccess(String messageType,
			Object... messageArguments) {
		this.setSuccess(true);
		this.setException(false);
		// A blank key leaves the earlier message in place rather than clearing it.
		if (StringUtils.isNotBlank(messageType)) {
			this.message = MessageBundle.getInstance().getMessage(messageType,
					messageArguments);
		}
		return Action.SUCCESS;
	}

	/**
	 * 执行失败。
	 * 
	 * @return
	 */
	protected String returnError(String messageType) {
		return returnError(messageType, new Object[0]);
	}

	/**
	 * 执行失败。
	 * 
	 * @param messageType
	 * @return
	 */
	protected String returnError(String messageType, Object... messageArguments) {
		this.setSuccess(false);
		this.setException(false);
		if (StringUtils.isNotBlank(messageType)) {
			this.message = MessageBundle.getInstance().getMessage(messageType,
					messageArguments);
		}
		return Action.ERROR;
	}

	/**
	 * 执行失败。
	 * 
	 * @param e
	 * @return
	 */
	protected String returnError(BusinessException e) {
		this.setSuccess(false);
		this.setException(false);
		// The text comes from the exception's error code and arguments. isException is still
		// cleared, although an exception caused this result.
		this.message = MessageBundle.getInstance().getMessage(
				e.getErrorCode(), e.getErrorArguments());
		return Action.ERROR;
	}

}
