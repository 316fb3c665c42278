package com.brilarix.dpap.module.dop.server.service;

import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.dop.shared.domain.SendItemInformationRequest;

import java.util.List;

/**
 * @ClassName: IWmsItemInformationService.java
 * @Description: TODO(wms商品信息接口service)
 *
 */
public interface IWmsItemInformationService {
	
	/**
	 * 查询类型的接口数据
	 * @param interfaceType
	 * @param start
	 * @param limit
	 * @return
	 */
	List<InterfaceFromLogEntity> selectWmsItemInfo(String interfaceType, int start, int limit);
	/**
	 * @Function: IWmsItemInformationService.java
	 * @return: void
	 * @Description: 商品信息下发处理
	 */
	void dealItemInformationDown(InterfaceFromLogEntity ifl);
	/**
	 * @Function: IWmsItemInformationService.java
	 * @return: void
	 * @Description: 保存商品接口日志
	 */
	void saveItemFromLog(String jsonObject);
	/**
	 * @Function: IWmsItemInformationService.java
	 * @return: void
	 * @Description: 将商品信息转化为实体对象后插入到ItemEntity实体对象中
	 */
	void saveWmsItem(String skuInfo);

    /**
     * @param request
     * @Function: IWmsItemInformationService.java
     * @return: SendItemInformationRequest
     * @Description: 处理数据中数据库非空字段没有值的情况, 全部设置为0
     */
	SendItemInformationRequest transItemInfo(SendItemInformationRequest request);

}
