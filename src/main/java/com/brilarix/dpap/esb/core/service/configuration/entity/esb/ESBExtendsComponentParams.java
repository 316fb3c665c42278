package com.brilarix.dpap.esb.core.service.configuration.entity.esb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**   
 * ESB组件配置实体  
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentParams", propOrder = { "systemCode", "corePoolSize", "maxPoolSize",
		"bufferQueueSize", "statusQueue" })
public class ESBExtendsComponentParams implements Serializable {
	
	// Changing this value breaks deserialization of instances serialized earlier.
	private static final long serialVersionUID = 11082011L;
	
	/**
	 * 系统编码
	 */
	@XmlElement(required = true)
	protected String systemCode;
	
	/**
	 * 正常线程池数量
	 */
	@XmlElement(name = "corePoolSize", required = true)
	protected int corePoolSize;
	
	/**
	 * 最大线程数量
	 */
	@XmlElement(name = "maxPoolSize", required = true)
	protected int maxPoolSize;
	
	/**
	 * ESB队列缓冲区大小
	 */
	@XmlElement(name = "bufferQueueSize", required = true)
	protected int bufferQueueSize;
	
	/**
	 * 状态队列名称
	 */
	@XmlElement(name = "statusQueue", required = true)
	protected String statusQueue;

	/**
	 * 获取系统编码。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getSystemCode() {
		// propOrder names these fields, so a field renamed without the same change there makes
		// JAXB reject the class.
		return systemCode;
	}

	/**
	 * 设置系统编码。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setSystemCode(String value) {
		this.systemCode = value;
	}

	/**
	 * 获取线程池中预先定义的线程数量。
	 * 
	 * @return possible object is {@link int }
	 */
	public int getCorePoolSize() {
		// A missing corePoolSize element leaves the int at 0 rather than failing, because required
		// is not enforced when unmarshalling without a schema. The same holds for maxPoolSize and
		// bufferQueueSize.
		return corePoolSize;
	}

	/**
	 * 设置线程池中预先定义的线程数量。
	 * 
	 * @param corePoolSize
	 *            allowed object is {@link int }
	 */
	public void setCorePoolSize(int corePoolSize) {
		this.corePoolSize = corePoolSize;
	}

	/**
	 * 获取当来不及处理的任务数超过该值时线程池扩容的线程数量。
	 * 
	 * @return possible object is {@link int }
	 */
	public int getMaxPoolSize() {
		return maxPoolSize;
	}

	/**
	 * 设置当来不及处理的任务数超过该值时线程池扩容的线程数量。
	 * 
	 * @param maxPoolSize
	 *            allowed object is {@link int }
	 */
	public void setMaxPoolSize(int maxPoolSize) {
		this.maxPoolSize = maxPoolSize;
	}

	/**
	 * 获取缓冲队列的大小。
	 * 
	 * @return possible object is {@link int }
	 */
	public int getBufferQueueSize() {
		return bufferQueueSize;
	}

	/**
	 * 设置缓冲队列的大小。
	 * 
	 * @param bufferQueueSize
	 *            allowed object is {@link int }
	 */
	public void setBufferQueueSize(int bufferQueueSize) {
		this.bufferQueueSize = bufferQueueSize;
	}

	/**
	 * 获取状态队列名称。
	 * 
	 * @return possible object is {@link String }
	 */
	public String getStatusQueue() {
		// Stays null when the statusQueue element is absent.
		return statusQueue;
	}

	/**
	 * 设置状态队列名称。
	 * 
	 * @param statusQueue
	 *            allowed object is {@link String }
	 */
	public void setStatusQueue(String statusQueue) {
		this.statusQueue = statusQueue;
	}

}
