package com.brilarix.dpap.module.carrier.server.dao;

import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierRuleMapEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierRuleMapDto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 承运商路由规则代码映射平台表DAO
 * 
 */
public interface IWmsCarrierRuleMapDao {
	/** 命名空间 */
	public static final String NAMESPACE = "com.brilarix.dpap.module.carrier.server.dao.WmsCarrierRuleMapMapper.";

	/**
	 * 根据主键删除
	 * 
	 * @param id
	 *            主键
	 * @return 删除的记录数
	 */
	int deleteByPrimaryKey(BigDecimal id);

	/**
	 * 全属性新增
	 * 
	 * @param record
	 *            承运路由映射表
	 * @return 新增的记录数
	 */
	int insert(WmsCarrierRuleMapEntity record);

	/**
	 * 选择性新增
	 * 
	 * @param record
	 *            承运路由映射表
	 * @return 新增的记录数
	 */
	int insertSelective(WmsCarrierRuleMapEntity record);

	/**
	 * 根据主键获取承运路由映射表
	 * 
	 * @param id
	 *            主键
	 * @return 承运路由映射表
	 */
	WmsCarrierRuleMapDto selectByPrimaryKey(BigDecimal id);

	/**
	 * 根据主键选择性修改
	 * 
	 * @param record
	 *            承运路由映射表
	 * @return 修改的记录数
	 */
	int updateByPrimaryKeySelective(WmsCarrierRuleMapEntity record);

	/**
	 * 根据主键全属性修改
	 * 
	 * @param record
	 *            承运路由映射表
	 * @return 修改的记录数
	 */
	int updateByPrimaryKey(WmsCarrierRuleMapEntity record);

	/**
	 * 根据承运路由映射表查询条件]查询列表
	 * 
	 * @param wmsCarrierRuleMapDto
	 *            承运路由映射表条件
	 * @param start
	 *            起始行
	 * @param limit
	 *            每页条数
	 * @return 承运路由映射表查询结果列表
	 */
	List<WmsCarrierRuleMapDto> selectList(WmsCarrierRuleMapDto wmsCarrierRuleMapDto, int start, int limit);

	/**
	 * 根据承运路由映射表查询条件]查询满足条件的总结果数
	 * 
	 * @param wmsCarrierRuleMapDto
	 *            承运路由映射表条件
	 * @return 承运路由映射表查询结果列表的总数
	 */
	Long selectTotalCount(WmsCarrierRuleMapDto wmsCarrierRuleMapDto);

}
