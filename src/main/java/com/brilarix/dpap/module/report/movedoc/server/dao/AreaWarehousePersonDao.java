/*
 * Persistence contract for the fill-rate department settings. It provides a paged query with a
 * separate count over the same params, save and update from a params object, and delete by an
 * array of ids. Two lookups map a region code to its warehouse codes and a department code to its
 * region codes.
 */
package com.brilarix.dpap.module.report.movedoc.server.dao;

import com.brilarix.dpap.module.report.movedoc.shared.domain.AreaWarehousePersonEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.AreaWarehousePersonParams;

import java.util.List;

public interface AreaWarehousePersonDao {
	
	/**
	 * 查询填仓率部门设置
	 * @return
	 */
	public List<AreaWarehousePersonEntity> queryReturn(AreaWarehousePersonParams parms,int limit, int start);
	
	/**
	 * 返回填仓率部门设置总记录数
	 */
	public long queryCount(AreaWarehousePersonParams parms);
	
   /**
    * insert
    * @param areaWarehousePersonParams
    */
   public void save(AreaWarehousePersonParams areaWarehousePersonParams);
	
	/**
	 * delete
	 */
	public void delete(String[] ids);
	
	/**
	 * update
	 */
	public void update(AreaWarehousePersonParams areaWarehousePersonParams);
	
	/**
	 * 根据大区代码，查询该大区下的仓库
	 */
	public List<String> queryHouseCode(String code);
	/**
	 *根据部门代码，查询该部门的大区
	 */
	public List<String> queryAreaCode(String code);
}
