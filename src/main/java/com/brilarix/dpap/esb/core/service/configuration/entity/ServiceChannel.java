/*
 * Describes a message channel by its outgoing send queue. Each instance starts with its own
 * bounded ArrayBlockingQueue of 10000 messages, while NODE_ID is one random UUID shared by every
 * instance.
 */
package com.brilarix.dpap.esb.core.service.configuration.entity;

import com.brilarix.dpap.esb.core.service.message.ServiceMessage;

import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * ESB服务消息通道配置实体
 */
public class ServiceChannel {
	
	/**
	 * 节点ID
	 */
	public static final String NODE_ID = UUID.randomUUID().toString();

	/**
	 * 队列容量
	 */
	private static final int SENDER_QUEUE_CAPACITY = 10000;
	
	/**
	 * 阻塞发送队列。
	 */
	private BlockingQueue<ServiceMessage> senderQueue = new ArrayBlockingQueue<ServiceMessage>(SENDER_QUEUE_CAPACITY);
	
	/**
	 * 获取阻塞发送队列。
	 * @return 阻塞发送队列
	 */
	public BlockingQueue<ServiceMessage> getSenderQueue() {
		return senderQueue;
	}

	/**
	 * 设置阻塞发送队列。
	 * @param senderQueue 发送队列。
	 */
	public void setSenderQueue(BlockingQueue<ServiceMessage> senderQueue) {
		// Swapping the queue leaves any messages still in the old one behind.
		this.senderQueue = senderQueue;
	}

}
