/*
 * Backs the lookup dialogs for warehouses, companies, carriers, departments, employees and areas.
 * Each query method reads a filter from its bound Vo and asks IBaseCommonService for a count. It
 * fetches a page only when the count is positive, writes the list back into the same Vo and
 * records the count with setTotalCount. limit and start are inherited from AbstractAction. The
 * warehouse lookup also restricts its filter to the warehouse codes the current employee may see.
 */
package com.brilarix.dpap.module.report.common.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.report.common.server.context.WmsRPUserContext;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.shared.domain.AreaEntity;
import com.brilarix.dpap.module.report.common.shared.domain.CarryEntity;
import com.brilarix.dpap.module.report.common.shared.domain.CompanyEntity;
import com.brilarix.dpap.module.report.common.shared.domain.DeptF7Entity;
import com.brilarix.dpap.module.report.common.shared.domain.EmployeeEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryWarehouseEntity;
import com.brilarix.dpap.module.report.common.shared.domain.RoleWarehousMapping;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseCommonEntity;
import com.brilarix.dpap.module.context.CurrentInfo;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.report.common.shared.vo.AreaVo;
import com.brilarix.dpap.module.report.common.shared.vo.CarryVo;
import com.brilarix.dpap.module.report.common.shared.vo.CompanyVo;
import com.brilarix.dpap.module.report.common.shared.vo.DeptVo;
import com.brilarix.dpap.module.report.common.shared.vo.EmployeeVo;
import com.brilarix.dpap.module.report.common.shared.vo.WarehouseVo;

import java.util.ArrayList;
import java.util.List;

public class BaseCommonAction extends AbstractAction{

	private static final long serialVersionUID = 3530689283335565995L;
	/**
	 * Injected through setBaseCommonService; the class has no getter for it.
	 */
	private IBaseCommonService baseCommonService;
	private WarehouseVo warehouseVo;
	private CompanyVo companyVo;
	private CarryVo carryVo;
	private DeptVo deptVo;
	private EmployeeVo employeeVo;
	/**选择区域*/
	private AreaVo areaVo;
	@JSON
	public String queryWarehouseInfo(){
		// The current user info supplies both the employee code for the role lookup and the
		// department checked below.
		CurrentInfo currentInfo=WmsRPUserContext.getCurrentInfo();
		List<RoleWarehousMapping> roleList=baseCommonService.queryWarehouseInfo(currentInfo.getEmpCode());
		DepartmentEntity dept=currentInfo.getDept();
		// subName is the last character of the department name, or an empty string when the user
		// has no department; an empty department name makes substring(-1) throw.
		String subName=null==dept?"":dept.getDeptName().substring(dept.getDeptName().length()-1); 
		// Access is refused only when the user has no role mappings and the department name does
		// not end in 仓; either condition alone lets the query go on.
		if(roleList.size()<=0&&!"仓".equals(subName)){
			return returnError("该用户未分配仓库权限");
		}
		// warehouseVo must be bound by the request, because it is dereferenced without a null
		// check.
		QueryWarehouseEntity warehouseQuery=warehouseVo.getWarehouseQuery();
		List<String> list=new ArrayList<String>();
		for(RoleWarehousMapping warehousMapping: roleList){
			list.add(warehousMapping.getWarehouseCode());
		}
		// A user whose department name ends in 仓 also sees that department's own warehouse,
		// identified by its unified code; the code is added even when role mappings exist.
		if("仓".equals(subName)){
			list.add(dept.getUnifiedCode());
		}
		// The code filter is overwritten, so any codes the client put into the query are discarded
		// in favour of this list.
		warehouseQuery.setCode(list);
		long totalCount=baseCommonService.queryRecordCount(warehouseVo.getWarehouseQuery());
		List<WarehouseCommonEntity> warehouseList = new ArrayList<WarehouseCommonEntity>();
		// Skipping the page query on a zero count saves a second query, and the Vo still receives
		// an empty list rather than null.
		if(totalCount > 0){
			warehouseList=baseCommonService.queryWarehouses(warehouseVo.getWarehouseQuery(),limit,start);
		}
		warehouseVo.setWarehouseList(warehouseList);
		setTotalCount(totalCount);
		return SUCCESS;
	}
	
	@JSON
	public String queryCompanyInfo() {
		// Same count-then-page pattern as the warehouse lookup, but with no user-based restriction
		// on the filter.
		long totalCount=baseCommonService.queryCompanyRecord(companyVo.getCompanyQuery());
		List<CompanyEntity> companyList = new ArrayList<CompanyEntity>();
		if(totalCount > 0){
			companyList=baseCommonService.queryCompany(companyVo.getCompanyQuery(), limit, start);
		}
		companyVo.setCompanyList(companyList);
		setTotalCount(totalCount);
		return SUCCESS;
	}

	@JSON
	public String queryCarryInfo() {
		long totalCount=baseCommonService.queryCarryRecord(carryVo.getCarryQuery());
		List<CarryEntity> carryList = new ArrayList<CarryEntity>();
		if(totalCount > 0){
			carryList=baseCommonService.queryCarry(carryVo.getCarryQuery(),limit,start);
		}
		carryVo.setCarryList(carryList);
		setTotalCount(totalCount);
		return SUCCESS;
	}
	
	@JSON
	public String queryDeptInfo() {
		long totalCount = baseCommonService.queryDeptListCount(deptVo.getDeptQuery());
		List<DeptF7Entity> deptList = new ArrayList<DeptF7Entity>();
		if(totalCount > 0){
			// queryDeptList and queryEmployeeList take start before limit, unlike the warehouse,
			// company and carry queries, so each call must keep the argument order of its own
			// service method.
			deptList = baseCommonService.queryDeptList(deptVo.getDeptQuery(), start, limit);
		}
		deptVo.setDeptList(deptList);
		setTotalCount(totalCount);
		return SUCCESS;
	}
	
	@JSON
	public String queryEmployeeInfo() {
		long totalCount=baseCommonService.queryEmployeeListCount(employeeVo.getEmployeeQuery());
		List<EmployeeEntity> employeeList = new ArrayList<EmployeeEntity>();
		if(totalCount > 0){
			employeeList = baseCommonService.queryEmployeeList(employeeVo.getEmployeeQuery(), start, limit);
		}
		employeeVo.setEmployeeList(employeeList);
		setTotalCount(totalCount);
		return SUCCESS;
	}
	/**
	 * 区域范围
	 * @return
	 */
	@JSON
	public String queryAreaInfo() {
		long totalCount=baseCommonService.queryCompanyRecord(areaVo.getAreaQuery());
		List<AreaEntity> areaList = new ArrayList<AreaEntity>();
		if(totalCount > 0){
			areaList=baseCommonService.queryCompany(areaVo.getAreaQuery(), limit, start);
		}
		areaVo.setAreaList(areaList);
		setTotalCount(totalCount);
		return SUCCESS;
	}

	public WarehouseVo getWarehouseVo() {
		return warehouseVo;
	}

	public void setWarehouseVo(WarehouseVo warehouseVo) {
		this.warehouseVo = warehouseVo;
	}

	public CompanyVo getCompanyVo() {
		return companyVo;
	}

	public void setCompanyVo(CompanyVo companyVo) {
		this.companyVo = companyVo;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	public CarryVo getCarryVo() {
		return carryVo;
	}

	public void setCarryVo(CarryVo carryVo) {
		this.carryVo = carryVo;
	}

	public DeptVo getDeptVo() {
		return deptVo;
	}

	public void setDeptVo(DeptVo deptVo) {
		this.deptVo = deptVo;
	}

	public EmployeeVo getEmployeeVo() {
		return employeeVo;
	}

	public void setEmployeeVo(EmployeeVo employeeVo) {
		this.employeeVo = employeeVo;
	}

	/**
	 * @return the areaVo
	 */
	public AreaVo getAreaVo() {
		return areaVo;
	}

	/**
	 * @param areaVo the areaVo to set
	 */
	public void setAreaVo(AreaVo areaVo) {
		this.areaVo = areaVo;
	}

}
