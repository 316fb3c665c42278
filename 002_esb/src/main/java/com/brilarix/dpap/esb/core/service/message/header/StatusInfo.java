package com.brilarix.dpap.esb.core.service.message.header;

/**
 * 服务过程中的一个状态点：状态编码（如ST_102）与时间戳（毫秒）。
 */
public class StatusInfo {

	private String statusId;

	private long timeStamp;

	public StatusInfo() {
	}

	public StatusInfo(String statusId, long timeStamp) {
		this.statusId = statusId;
		this.timeStamp = timeStamp;
	}

	public String getStatusId() {
		return statusId;
	}

	public void setStatusId(String statusId) {
		this.statusId = statusId;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

}
