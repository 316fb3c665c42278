package com.brilarix.dpap.module.carrier.server.dao;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierMappingEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierMappingDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * [平台承运商关系表]DAO
 */
public interface IWmsCarrierMappingDao {
	
	/** 命名空间 */
	public static final String NAMESPACE = "com.brilarix.dpap.module.carrier.server.dao.WmsCarrierMappingMapper.";
	
	/**
	 * 根据主键删除
	 * @param id 主键
	 * @return 删除的记录数
	 */
	int deleteByPrimaryKey(BigDecimal id);
	
	/**
	 * 全属性新增
	 * @param record [平台承运商关系表]
	 * @return 新增的记录数
	 */
    int insert(WmsCarrierMappingEntity record);

	/**
	 * 选择性新增
	 * @param record [平台承运商关系表]
	 * @return 新增的记录数
	 */
    int insertSelective(WmsCarrierMappingEntity record);

    /**
	 * 根据主键获取[平台承运商关系表]
	 * @param id 主键
	 * @return [平台承运商关系表]
	 */
    WmsCarrierMappingEntity selectByPrimaryKey(BigDecimal id);
    
    /**
	 * 根据主键选择性修改
	 * @param record [平台承运商关系表]
	 * @return 修改的记录数
	 */
    int updateByPrimaryKeySelective(WmsCarrierMappingEntity record);

    /**
     * 根据[平台承运商关系表查询条件]查询列表
     * @param wmsCarrierMappingDto [平台承运商关系表查询条件]
     * @param start 起始行
     * @param limit 每页条数
     * @return [平台承运商关系表查询结果列表]
     */
    List<WmsCarrierMappingEntity> selectList(WmsCarrierMappingDto wmsCarrierMappingDto, int start, int limit);
    
    /**
     * 根据[平台承运商关系表查询条件]查询满足条件的总结果数
     * @param wmsCarrierMappingDto [平台承运商关系表查询条件]
     * @return [平台承运商关系表查询结果列表的总数]
     */
    Long selectTotalCount(WmsCarrierMappingDto wmsCarrierMappingDto);

    /**
     * 根据某个平台的Code值查询对应的承运商个数
     * @param wmsCarrierMappingEntity
     * @return 承运商映射记录数
     */
	Long selectCount4Platform(WmsCarrierMappingEntity wmsCarrierMappingEntity);
}
