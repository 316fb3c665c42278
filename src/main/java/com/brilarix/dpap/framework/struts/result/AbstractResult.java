/*
 * Base Result whose execute does nothing; subclasses override execute to write the response
 * themselves.
 */
package com.brilarix.dpap.framework.struts.result;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.Result;

/**
 * <p>
 * 抽象切换器
 * </p>
 * 
 */
public abstract class AbstractResult implements Result {

	private static final long serialVersionUID = 9155021581141889808L;

	/* (non-Javadoc)
	 * @see com.opensymphony.xwork2.Result#execute(com.opensymphony.xwork2.ActionInvocation)
	 */
	public void execute(ActionInvocation invocation) throws Exception {
		// do nothing
	}

}
