package com.brilarix.dpap.module.carrier.server.dao;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCompactDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * [合同]DAO
 *
 */
public interface IWmsCompactDao {
	
	/** 命名空间 */
	public static final String NAMESPACE = "com.brilarix.dpap.module.carrier.server.dao.WmsCompactMapper.";
	
	/**
	 * 根据主键删除
	 * 
	 * @param id 主键
	 * @return 删除的记录数
	 */
	int deleteByPrimaryKey(BigDecimal id);
	
	/**
	 * 全属性新增
	 * @param record [合同]
	 * @return 新增的记录数
	 */
    int insert(WmsCompactEntity record);

	/**
	 * 选择性新增
     * @param record [合同]
     * @return 新增的记录数
     */
    int insertSelective(WmsCompactEntity record);

    /**
	 * 根据主键获取[合同]
     * @param id 主键
     * @return [合同]
     */
    WmsCompactDto selectByPrimaryKey(BigDecimal id);
    
    /**
	 * 根据主键选择性修改
     * @param record [合同]
     * @return 修改的记录数
     */
    int updateByPrimaryKeySelective(WmsCompactEntity record);

    /**
	 * 根据主键全属性修改
     * @param record [合同]
     * @return 修改的记录数
     */
    int updateByPrimaryKey(WmsCompactEntity record);
    
    /**
     * 根据[合同代码映射平台表查询条件]查询列表
     * @param wmsCompactDto [合同代码映射平台表查询条件]
     * @param start 起始行
     * @param limit 每页条数
     * @return [合同代码映射平台表查询结果列表]
     */
    List<WmsCompactDto> selectList(WmsCompactDto wmsCompactDto, int start, int limit);

    /**
     * 根据[合同代码映射平台表查询条件]查询满足条件的总结果数
     * @param wmsCompactDto [合同代码映射平台表查询条件]
     * @return [合同代码映射平台表查询结果列表的总数]
     */
	Long selectTotalCount(WmsCompactDto wmsCompactDto);

	/**
	 *<p>Description:获取最大的合同编号 </p>
	 * @return 最大的合同编号
	 */
	String selectMaxContractNo();
        
}
