package com.brilarix.dpap.module.carrier.server.dao;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * [承运商信息]DAO
 */
public interface IWmsCarrierDao {
	
	/** 命名空间 */
	public static final String NAMESPACE = "com.brilarix.dpap.module.carrier.server.dao.WmsCarrierMapper.";
	
	/**
	 * 根据主键删除
	 * @param id 主键
	 * @return 删除的记录数
	 */
	int deleteByPrimaryKey(BigDecimal id);
	
	/**
	 * 全属性新增
	 * @param record [承运商信息]
	 * @return 新增的记录数
	 */
    int insert(WmsCarrierEntity record);

	/**
	 * 选择性新增
	 * @param record [承运商信息]
	 * @return 新增的记录数
	 */
    int insertSelective(WmsCarrierEntity record);

    /**
	 * 根据主键获取[承运商信息]
	 * @param id 主键
	 * @return [承运商信息]
	 */
    WmsCarrierDto selectByPrimaryKey(BigDecimal id);
    
    /**
	 * 根据主键选择性修改
	 * @param record [承运商信息]
	 * @return 修改的记录数
	 */
    int updateByPrimaryKeySelective(WmsCarrierEntity record);

    /**
	 * 根据主键全属性修改
	 * @param record [承运商信息]
	 * @return 修改的记录数
	 */
    int updateByPrimaryKey(WmsCarrierEntity record);
    
    /**
     * 根据[承运商信息查询条件]查询列表
     * @param wmsCarrierDto [承运商信息查询条件]
     * @param start 起始行
     * @param limit 每页条数
     * @return [承运商信息查询结果列表]
     */
    List<WmsCarrierDto> selectList(WmsCarrierDto wmsCarrierDto, int start, int limit);
    
    /**
     * 根据[承运商信息查询条件]查询满足条件的总结果数
     * @param wmsCarrierDto [承运商信息查询条件]
     * @return [承运商信息查询结果列表的总数]
     */
    Long selectTotalCount(WmsCarrierDto wmsCarrierDto);

	/**
	 * 获取最大的code值
	 * @return 最大的code值
	 */
    String selectMaxCode();

	/**
	 * Returns every matching row with no RowBounds, so the whole result is loaded at once.
	 */
	List<WmsCarrierEntity> selectUniqueList(WmsCarrierEntity wmsCarrierEntity);

	/**
	 * The affected-row count is not returned, so callers cannot tell whether any row changed.
	 */
	void doSqlMessage(WmsCarrierEntity wmsCarrierEntity);
}
