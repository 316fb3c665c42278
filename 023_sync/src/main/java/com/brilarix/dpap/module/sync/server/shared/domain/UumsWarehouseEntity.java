package com.brilarix.dpap.module.sync.server.shared.domain;

/**
 * <p>
 * UUMS同步的仓库: the warehouse row of module.common (T_UUMS_WAREHOUSE), whose statements 008's and
 * 023's warehouse DAOs share
 * </p>
 */
public class UumsWarehouseEntity extends com.brilarix.dpap.module.common.shared.domain.UumsWarehouseEntity {

	private static final long serialVersionUID = 1L;
}
