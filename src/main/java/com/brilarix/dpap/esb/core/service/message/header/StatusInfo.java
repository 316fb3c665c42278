/*
 * Records one immutable status point, a status id with its millisecond timestamp; HeaderUtils
 * turns each one into a long JMS property named by the id.
 */
package com.brilarix.dpap.esb.core.service.message.header;

/**
 * 服务过程中的一个状态点：状态编码（如ST_102）与时间戳（毫秒）。
 */
public class StatusInfo {

	private final String statusId;

	private final long timeStamp;

	public StatusInfo(String statusId, long timeStamp) {
		this.statusId = statusId;
		this.timeStamp = timeStamp;
	}

	public String getStatusId() {
		return statusId;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

}
