/*
 * Adds only its own serialVersionUID to the rule mapping entity; every field and accessor comes
 * from the parent.
 */
package com.brilarix.dpap.module.carrier.shared.dto;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierRuleMapEntity;

/**
 * <p>
 * 承运商路由规则映射查询条件及列表行
 * </p>
 */
public class WmsCarrierRuleMapDto extends WmsCarrierRuleMapEntity {

	private static final long serialVersionUID = 29731298559559L;
}
