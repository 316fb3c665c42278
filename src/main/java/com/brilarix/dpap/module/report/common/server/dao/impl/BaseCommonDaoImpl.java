/*
 * Serves lookups for warehouses, companies, carriers, departments, employees and areas through
 * MyBatis. Each of these six types has a count statement and a paged list statement, both fed the
 * same query object, so a caller fetches the total and one page in two calls. Statement ids are
 * built from the DAO interface name plus a dot, so the mapper namespace must be that interface
 * name. One further method lists warehouse role mappings for an employee code without paging.
 */
package com.brilarix.dpap.module.report.common.server.dao.impl;

import com.brilarix.dpap.module.report.common.server.dao.IBaseCommonDao;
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

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * 公共dao实现类
 * 
 */
@SuppressWarnings("deprecation")
public class BaseCommonDaoImpl extends SqlSessionDaoSupport  implements IBaseCommonDao {
	
	/**
	 * 命名空间
	 */
	private static final String NAMESPACE = IBaseCommonDao.class.getName() + '.';
	
	/**
	 * 获取仓库总数
	 */
	@Override
	public long queryRecordCount(QueryWarehouseEntity warehouseQuery) {
		// The warehouse total uses the statement id queryCount, whose name does not match the list
		// statement. The Long is unboxed, so a null result throws NullPointerException.
		return getSqlSession().<Long>selectOne(NAMESPACE + "queryCount",warehouseQuery);
	}

	/**
	 * 获取仓库列表 
	 */
	@Override
	public List<WarehouseCommonEntity> queryWarehouses(QueryWarehouseEntity warehouseQuery,int limit, int start) { 
		// This signature takes limit before start, while the department and employee methods take
		// start before limit. RowBounds is always built offset first, so swapped arguments at a
		// call site return the wrong page.
		RowBounds rowBounds = new RowBounds(start,limit);
		return getSqlSession().selectList(NAMESPACE + "queryWarehouses", warehouseQuery,rowBounds);
		 
	}

	/**
	 * 获取公司总数
	 */
	@Override
	public long queryCompanyRecord(QueryCompanyEntity companyQuery) {
		return getSqlSession().<Long>selectOne(NAMESPACE + "queryCompanyCount",companyQuery);
	}

	
	/**
	 * 查询公司信息
	 */
	@Override
	public List<CompanyEntity> queryCompany(QueryCompanyEntity companyQuery,int limit, int start) {
		// Same (limit, start) parameter order as queryWarehouses: queryCompany(q, 10, 0) returns
		// the first ten matching companies.
		RowBounds rowBounds = new RowBounds(start,limit);
		return getSqlSession().selectList(NAMESPACE + "queryCompany", companyQuery,rowBounds);
	}

	/**
	 * 查询承运商信息
	 */
	@Override
	public List<CarryEntity> queryCarry(QueryCarryEntity carryQuery,int limit, int start) {
		RowBounds rowBounds = new RowBounds(start,limit);
		return getSqlSession().selectList(NAMESPACE + "queryCarry",carryQuery,rowBounds);
	}

	/**
	 * 查询承运商总数
	 */
	@Override
	public long queryCarryRecord(QueryCarryEntity carryQuery) {
		return getSqlSession().<Long>selectOne(NAMESPACE + "queryCarryCount",carryQuery);
		 
	}


	/**
	 * 查询仓库详细信息
	 */
	@Override
	public List<RoleWarehousMapping> queryWarehouseInfo(String empCode) {
		// Unpaged: every mapping the statement finds for the employee code is returned, and the
		// bare String is the whole parameter object.
		return getSqlSession().selectList(NAMESPACE + "queryWarehouseInfo",empCode);
	}

	/**
	 * 查询机构数量
	 */
	@Override
	public long queryDeptListCount(QueryDeptEntity deptQuery) {
		return getSqlSession().<Long>selectOne(NAMESPACE + "queryDeptListCount",deptQuery);
	}

	/**
	 *  查询机构信息
	 */
	@Override
	public List<DeptF7Entity> queryDeptList(QueryDeptEntity deptQuery, int start,
			int limit) {
		// Here start comes first: queryDeptList(q, 20, 10) skips 20 rows and returns up to 10.
		RowBounds rb = new RowBounds(start,limit);
		return getSqlSession().selectList(NAMESPACE + "queryDeptList", deptQuery , rb);
	}

	/**
	 * 查询员工总数
	 */
	@Override
	public long queryEmployeeListCount(QueryEmployeeEntity employeeQuery) {
		return getSqlSession().<Long>selectOne(NAMESPACE + "queryEmployeeListCount",employeeQuery);
	}

	/**
	 * 查询员工列表
	 */
	@Override
	public List<EmployeeEntity> queryEmployeeList(QueryEmployeeEntity employeeQuery,
			int start, int limit) {
		RowBounds rb = new RowBounds(start,limit);
		return getSqlSession().selectList(NAMESPACE + "queryEmployeeList", employeeQuery , rb);
	}

	/**
	 * 查询区域信息总数
	 */
	@Override
	public long queryAreaListCount(QueryAreaEntity areaQuery) {
		return getSqlSession().<Long>selectOne(NAMESPACE + "queryAreaListCount",areaQuery);
	}

	/**
	 * 查询区域信息
	 */
	@Override
	public List<AreaEntity> queryArea(QueryAreaEntity areaQuery,int limit, int start) {
		// Back to (limit, start) order, as in the warehouse, company and carrier methods. The
		// statement id is queryAreaList, not the method name.
		RowBounds rb = new RowBounds(start, limit);
		return getSqlSession().selectList(NAMESPACE + "queryAreaList",areaQuery,rb);
	}

}
