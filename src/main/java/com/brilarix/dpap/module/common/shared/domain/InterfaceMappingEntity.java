/*
 * One row of a lookup keyed by source code and interface code whose value is an invoke method
 * string; the class comment gives that string a "bean.method" form, but nothing here checks or
 * splits it.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;

/**
 * <p>
 * 接口映射：来源系统+接口编码 -> 调用方法("bean.method")
 * </p>
 */
public class InterfaceMappingEntity implements Serializable {

	private static final long serialVersionUID = 31297536181471L;

	/**
	 * Together with interfaceCode this forms the key, and nothing in the class keeps that pair
	 * unique.
	 */
	private String sourceCode;

	private String interfaceCode;

	private String invokeMethod;

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public String getInterfaceCode() {
		return interfaceCode;
	}

	public void setInterfaceCode(String interfaceCode) {
		this.interfaceCode = interfaceCode;
	}

	public String getInvokeMethod() {
		return invokeMethod;
	}

	public void setInvokeMethod(String invokeMethod) {
		this.invokeMethod = invokeMethod;
	}
}
