/*
 * Declares the data-access contract behind lookups of warehouses, companies, carriers,
 * departments, employees and areas, plus a role-to-warehouse lookup by code. Callers pair each
 * count with its list call, passing the same filter object, to build one paged result.
 */
package com.brilarix.dpap.module.report.common.server.dao;

import com.brilarix.dpap.module.report.common.shared.domain.AreaEntity;
import com.brilarix.dpap.module.report.common.shared.domain.CarryEntity;
import com.brilarix.dpap.module.report.common.shared.domain.CompanyEntity;
import com.brilarix.dpap.module.report.common.shared.domain.DeptF7Entity;
import com.brilarix.dpap.module.report.common.shared.domain.EmployeeEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryAreaEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryCarryEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryCompanyEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryDeptEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryEmployeeEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryWarehouseEntity;
import com.brilarix.dpap.module.report.common.shared.domain.RoleWarehousMapping;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseCommonEntity;

import java.util.List;

/**
 * Most lookups come in pairs: a count that takes only the filter, and a list that takes the filter
 * plus start and limit.
 */
public interface IBaseCommonDao {

	/**
	 * Returns a primitive long, so an implementation cannot report an absent count as null.
	 */
	long queryRecordCount(QueryWarehouseEntity queryWarehouse);

	/**
	 * Takes limit before start, as queryCompany, queryCarry and queryArea also do; swapping the
	 * two ints still compiles but fetches the wrong rows.
	 */
	List<WarehouseCommonEntity> queryWarehouses(
			QueryWarehouseEntity queryWarehouse, int limit, int start);

	long queryCompanyRecord(QueryCompanyEntity queryCompany);

	List<CompanyEntity> queryCompany(QueryCompanyEntity queryCompany, int limit,
			int start);

	List<CarryEntity> queryCarry(QueryCarryEntity queryCarry, int limit,
			int start);

	long queryCarryRecord(QueryCarryEntity queryCarry);

	/**
	 * Takes a bare warehouse code and has no count or paging counterpart.
	 */
	List<RoleWarehousMapping> queryWarehouseInfo(String warehouseCode);

	long queryDeptListCount(QueryDeptEntity queryDept);

	/**
	 * Takes start before limit, the reverse of the warehouse, company, carrier and area lists;
	 * queryEmployeeList uses this same order.
	 */
	List<DeptF7Entity> queryDeptList(QueryDeptEntity queryDept, int start,
			int limit);

	long queryEmployeeListCount(QueryEmployeeEntity queryEmployee);

	List<EmployeeEntity> queryEmployeeList(QueryEmployeeEntity queryEmployee,
			int start, int limit);

	/**
	 * Counts the rows that queryArea pages through with the same filter.
	 */
	long queryAreaListCount(QueryAreaEntity queryArea);

	List<AreaEntity> queryArea(QueryAreaEntity queryArea, int limit, int start);

}
