/*
 * Maintains the display-warehouse configuration list. Queries and deletes take their input from
 * configDisplayWhVo, while updates and inserts take the bound configDisplayWhEntity stamped with
 * the current employee's name and the current time. Every method prints the stack trace of any
 * exception and rethrows it wrapped in a RuntimeException, so failures reach the framework instead
 * of producing an error result. No total count is set, so the list query returns a page without a
 * total.
 */
package com.brilarix.dpap.module.report.common.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.context.WmsRPUserContext;
import com.brilarix.dpap.module.report.common.server.service.IConfigDisplayWhService;
import com.brilarix.dpap.module.report.common.shared.domain.ConfigDisplayWhEntity;
import com.brilarix.dpap.module.report.common.shared.vo.ConfigDisplayWhVo;

import java.util.Date;
import java.util.List;

public class ConfigDisplayWhAction extends AbstractAction{

	private static final long serialVersionUID = 1L;
	private ConfigDisplayWhVo configDisplayWhVo;
	private ConfigDisplayWhEntity configDisplayWhEntity;
	private List<ConfigDisplayWhEntity> configDisplayWhList;
	private IConfigDisplayWhService configDisplayWhService;
	
	/**
	 * 查询所有数据
	 * @return
	 */
	public String queryConfigDisplayWhList() {
		
	    try {
			// limit comes before start in this call; the rows are stored in configDisplayWhList
			// for the response.
			configDisplayWhList = configDisplayWhService.queryConfigDisplayWhList(configDisplayWhVo, limit, start);
		} catch (Exception e) {

			e.printStackTrace();
			// Wrapping turns checked exceptions from the service into unchecked ones and keeps the
			// original as the cause.
			throw new RuntimeException(e);
		}
		return SUCCESS;
	}
	/**
	 * 删除数据
	 * @return
	 */
	public String deleteConfigDisplayWh() {
		try {
			// Deletion takes the Vo rather than configDisplayWhEntity, so the request must bind
			// the Vo's fields.
			configDisplayWhService.deleteConfigDisplayWh(configDisplayWhVo);
		} catch (Exception e) {

			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return SUCCESS;
	}
	
	/**
	 * 更新数据
	 * @return
	 */
	public String updateConfigDisplayWh() {
		try {
			// Although the variable is named userCode, it holds the employee name, the same value
			// the other actions store as the modify user.
			String userCode = WmsRPUserContext.getCurrentUser()
					.getEmpEntity()
					.getEmpName();
			configDisplayWhEntity.setModifyDate(new Date());
			configDisplayWhEntity.setModifyUser(userCode);
			configDisplayWhService.updateConfigDisplayWh(configDisplayWhEntity);
		} catch (Exception e) {

			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return SUCCESS;
	}
	
	/**
	 * Sets both the create and the modify audit fields from one user lookup and two separate Date
	 * instances.
	 */
	public  String insertConfigDisplayWh() {
		try {
			String userCode = WmsRPUserContext.getCurrentUser()
					.getEmpEntity()
					.getEmpName();
			configDisplayWhEntity.setModifyDate(new Date());
			configDisplayWhEntity.setModifyUser(userCode);
			configDisplayWhEntity.setCreateDate(new Date());
			configDisplayWhEntity.setCreateUser(userCode);
			configDisplayWhService.insertConfigDisplayWh(configDisplayWhEntity);
		} catch (Exception e) {

			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return SUCCESS;
	}
	
	public ConfigDisplayWhVo getConfigDisplayWhVo() {
		return configDisplayWhVo;
	}
	public void setConfigDisplayWhVo(ConfigDisplayWhVo configDisplayWhVo) {
		this.configDisplayWhVo = configDisplayWhVo;
	}
	

	
	public ConfigDisplayWhEntity getConfigDisplayWhEntity() {
		return configDisplayWhEntity;
	}
	public void setConfigDisplayWhEntity(
			ConfigDisplayWhEntity configDisplayWhEntity) {
		this.configDisplayWhEntity = configDisplayWhEntity;
	}
	public void setConfigDisplayWhService(
			IConfigDisplayWhService configDisplayWhService) {
		this.configDisplayWhService = configDisplayWhService;
	}
	public List<ConfigDisplayWhEntity> getConfigDisplayWhList() {
		return configDisplayWhList;
	}
	public void setConfigDisplayWhList(
			List<ConfigDisplayWhEntity> configDisplayWhList) {
		this.configDisplayWhList = configDisplayWhList;
	}

	
}
