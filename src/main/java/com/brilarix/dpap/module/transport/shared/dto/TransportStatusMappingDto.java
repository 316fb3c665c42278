/*
 * Immutable pair of a target and a source status mapping entity, both fixed at construction. The
 * getters return the entities themselves, so their contents can still be changed through them.
 */
package com.brilarix.dpap.module.transport.shared.dto;

import com.brilarix.dpap.module.transport.shared.domain.TransportStatusMappingEntity;

/**
 * 状态映射查询: 源系统(systemName, status)的状态在目标系统(systemName)中的对应值.
 */
public class TransportStatusMappingDto {
	private TransportStatusMappingEntity target;
	private TransportStatusMappingEntity source;

	public TransportStatusMappingDto(TransportStatusMappingEntity target, TransportStatusMappingEntity source) {
		this.target = target;
		this.source = source;
	}

	public TransportStatusMappingEntity getTarget() {
		return target;
	}

	public TransportStatusMappingEntity getSource() {
		return source;
	}
}
