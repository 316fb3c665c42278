/*
 * Wraps one final list that is created once and returned live, so status points are added through
 * getStatusInfoList.
 */
package com.brilarix.dpap.esb.core.service.message.header;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务过程的状态列表，按记录顺序保存。
 */
public class StatusList {

	private final List<StatusInfo> statusInfoList = new ArrayList<StatusInfo>();

	public List<StatusInfo> getStatusInfoList() {
		return statusInfoList;
	}

}
