package com.brilarix.dpap.module.carrier.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCompactDto;

import java.util.List;

/**
 * 承运商合同service
 *
 */
public interface IWmsCompactService extends IService
{

	/**
	 * 动态组装查询语句，获取符合查询条件的集合
	 * 
	 * @param dto
	 * @param start
	 * @param limit
	 * @return
	 */
	public List<WmsCompactDto> selectListWmsCompactDto(WmsCompactDto dto,
			int start, int limit);

	/**
	 * 根据id查询详细信息
	 * 
	 * @param entity
	 * @return
	 */

	public WmsCompactDto selectDetailWmsCompactEntity(WmsCompactDto entity);

	/**
	 * 根据id删除
	 * 
	 * @param entity
	 * @return
	 */
	public int deleteWmsCompactEntity(WmsCompactDto entity);

	/**
	 * 修改
	 * 
	 * @param wmsCompactEntity
	 */
	public void editWmsCompact(WmsCompactEntity wmsCompactEntity);

	/**
	 * 根据id部分修改
	 * 
	 * @param wmsCompactEntity
	 */
	public void editWmsCompactSelective(WmsCompactEntity wmsCompactEntity);

	/**
	 * Counts the records that match obj, with no start or limit. This gives the total that goes
	 * with a page from selectListWmsCompactDto.
	 */
	public Long selectTotalCount(WmsCompactDto obj);

	/**
	 * 新增
	 */
	public void addWmsCompact(WmsCompactEntity wmsCompactEntity);

}
