package com.brilarix.dpap.module.authorization.shared.define;

import java.io.Serializable;

public class FunctionSelectorParam implements Serializable {
	
	private static final long serialVersionUID = -7289995005008513798L;

	private String name;
	
	private Integer typeMode;

	/**
	 * Getter method for property <tt>name</tt>.
	 *
	 * @return property value of name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Setter method for property <tt>name</tt>.
	 *
	 * @param name value to be assigned to property name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Getter method for property <tt>typeMode</tt>.
	 *
	 * @return property value of typeMode
	 */
	public Integer getTypeMode() {
		return typeMode;
	}

	/**
	 * Setter method for property <tt>typeMode</tt>.
	 *
	 * @param typeMode value to be assigned to property typeMode
	 */
	public void setTypeMode(Integer typeMode) {
		this.typeMode = typeMode;
	}
}
