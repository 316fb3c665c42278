package com.brilarix.dpap.module.carrier.server.dao;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierExpressDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * [承运商快递]DAO
 */
public interface IWmsCarrierExpressDao {
	
	/** 命名空间 */
	public static final String NAMESPACE = "com.brilarix.dpap.module.carrier.server.dao.WmsCarrierExpressMapper.";
	
	/**
	 * 根据主键删除
	 * @param id 主键
	 * @return 删除的记录数
	 */
	int deleteByPrimaryKey(BigDecimal id);
	
	/**
	 * 全属性新增
	 * @param record [承运商快递]
	 * @return 新增的记录数
	 */
    int insert(WmsCarrierExpressEntity record);

	/**
	 * 选择性新增
	 * @param record [承运商快递]
	 * @return 新增的记录数
	 */
    int insertSelective(WmsCarrierExpressEntity record);

    /**
	 * 根据主键获取[承运商快递]
	 * @param id 主键
	 * @return [承运商快递]
	 */
    WmsCarrierExpressEntity selectByPrimaryKey(BigDecimal id);
    
    /**
	 * 根据主键全属性修改
	 * @param record [承运商快递]
	 * @return 修改的记录数
	 */
    int updateByPrimaryKey(WmsCarrierExpressEntity record);
    
    /**
	 * 根据主键选择性修改
	 * @param record [承运商快递]
	 * @return 修改的记录数
	 */
    int updateByPrimaryKeySelective(WmsCarrierExpressEntity record);

    /**
     * 根据[承运商快递查询条件]查询列表
     * @param wmsCarrierExpressDto [承运商快递查询条件]
     * @param start 起始行
     * @param limit 每页条数
     * @return [承运商快递查询结果列表]
     */
    List<WmsCarrierExpressEntity> selectList(WmsCarrierExpressDto wmsCarrierExpressDto, int start, int limit);
    
    /**
     * 根据[承运商快递查询条件]查询满足条件的总结果数
     * @param wmsCarrierExpressDto [承运商快递查询条件]
     * @return [承运商快递查询结果列表的总数]
     */
    Long selectTotalCount(WmsCarrierExpressDto wmsCarrierExpressDto);

    /**
     * 根据[承运商信息的Code值]查询[承运商快递]记录
     * @param code 承运商id
     * @return
     */
    WmsCarrierExpressEntity selectByCode(String code);

	/**
	 * 获取最大的code值
	 * @return 最大的code值
	 */
	String selectMaxCode();

}
