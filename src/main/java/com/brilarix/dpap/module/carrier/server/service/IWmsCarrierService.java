package com.brilarix.dpap.module.carrier.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto;

import java.util.List;

/**
 * WMS承运商service
 *
 */
public interface IWmsCarrierService extends IService
{

	/**
	 * 查询承运商
	 * @param wmsCarrierDto
	 * @param start
	 * @param limit
	 * @return
	 */
	public List<WmsCarrierDto> selectListWmsCarrierEntity(
			WmsCarrierDto wmsCarrierDto, int start, int limit);

	/**
	 * 查询承运商
	 * @param wmsCarrierDto
	 * @return
	 */
	public WmsCarrierDto selectDetailWmsCarrierEntity(
			WmsCarrierDto wmsCarrierDto);
	/**
	 * 删除承运商
	 * @param wmsCarrierDto
	 * @return
	 */

	public int deleteDetailWmsCarrierEntity(WmsCarrierDto wmsCarrierDto);

	/**
	 * 编辑承运商
	 * @param entity
	 */
	public void editWmsCarrier(WmsCarrierEntity entity);

	/**
	 * 编辑承运商
	 * @param entity
	 */
	public void editWmsCarrierSelective(WmsCarrierEntity entity);

	/**
	 * 查询承运商收量
	 * @param dto
	 * @return
	 */
	public Long selectTotalCount(WmsCarrierDto dto);

	/**
	 * 新增承运商
	 * @param entity
	 */
	public void addWmsCarrier(WmsCarrierEntity entity);

}
