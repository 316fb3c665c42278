/*
 * Subclass of java.util.Properties that adds no behaviour beyond its own serialVersionUID.
 */
package com.brilarix.dpap.framework.shared.util.properties;

/**
 * <p>
 * 配置属性集
 * </p>
 */
public class Properties extends java.util.Properties {

	private static final long serialVersionUID = -4163356375468566713L;
}
