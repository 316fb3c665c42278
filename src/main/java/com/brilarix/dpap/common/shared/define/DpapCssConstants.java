/*
 * Tree node CSS classes; clsName swaps underscores for hyphens, so dpap_icons_emp becomes
 * dpap-icons-emp.
 */
package com.brilarix.dpap.common.shared.define;

/**
 * <p>
 * 树节点样式
 * </p>
 */
public enum DpapCssConstants {

	ye1_node_lvl1, ye1_node_lvl2, ye1_node_lvl3, ye1_node_lvl4, dpap_icons_emp;

	/**
	 * 样式类名，如 ye1-node-lvl1
	 */
	public String clsName() {
		return name().replace('_', '-');
	}
}
