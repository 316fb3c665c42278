/*
 * Struts action that loads the warehouse list through the injected IWareHouseBaseService, so that
 * getWareHouseList can expose the list to the view.
 */
package com.brilarix.dpap.module.report.common.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IWareHouseBaseService;
import com.brilarix.dpap.module.report.common.shared.domain.WareHouseEntity;

import java.util.List;

public class WareHouseBaseAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	
	public IWareHouseBaseService wareHouseBaseService;

	public List<WareHouseEntity> wareHouseList;
	
	public String initWareHouse(){
		wareHouseList = wareHouseBaseService.initWareHouse();
		// Prints the list size to standard output, or 0 when the service returns null; nothing
		// here catches exceptions, so the method returns "success" only when the service call does
		// not throw.
		System.out.println(null == wareHouseList ? 0 : wareHouseList.size());
		return "success"; 
	}

	public List<WareHouseEntity> getWareHouseList() {
		return wareHouseList;
	}

	public void setWareHouseList(List<WareHouseEntity> wareHouseList) {
		this.wareHouseList = wareHouseList;
	}

	public void setWareHouseBaseService(IWareHouseBaseService wareHouseBaseService) {
		this.wareHouseBaseService = wareHouseBaseService;
	}
}
