/*
 * Shared constants for the quality report. They cover batch limits for database inserts and for
 * IN-list updates, scope codes for the company, warehouse, area and nationwide levels, indicator
 * type keys, ranking factors and their display titles. The five ranking factors add up to 1.0 (0.1
 * + 0.2 + 0.3 + 0.3 + 0.1). Interface fields are implicitly public static final, so the modifiers
 * written here add nothing.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

/**
 * @Name: QualityType.java
 */
public interface QualityType {
	
	/***
	 * 数据库单次插入数值 最大值
	 */
	public final static int MAXORACLEINSERT = 1500;
	
	/***
	 * 更新操作in里的参数最大值
	 */
	public final static int MAXORACLEUPDATE = 2000;
	/**
	 * 仓储
	 * */
	public final static String WAREHOUSETYPE = "2";
	/**
	 * 公司
	 * */
	public final static String COMPANYTYPE = "1";
	
	/**
	 * The scope codes are digit strings, so compare them with equals, because == on Java strings
	 * checks identity.
	 */
	public final static String AREATYPE = "3";
	
	public final static String WHOLETYPE = "4";
	/**
	 * 区间对象
	 * */
	public final static String WHOLEDEPTNAME = "全国";
	
	/**
	 * The code value that sits beside the display name WHOLEDEPTNAME.
	 */
	public final static String WHOLEDEPTCODE = "ALL";
	
	/**
	 * 入库指标类型
	 * */
	public static final String STORAGETYPE = "STORAGETYPE";
	
	/**
	 * 出库指标类型
	 * */
	public static final String MOVETYPE = "MOVETYPE";
	
	/**
	 * 库存差异指标类型
	 * */
	public static final String INVENTORYTYPE = "INVENTORYTYPE";
	/**
	 * 库存破损类型
	 * */
	public static final String DAMAGETYPE = "DAMAGETYPE";
	
	/**
	 * 交接投递单差错率类型
	 * */
	public static final String DELIVERYTYPE = "DELIVERYTYPE";
	/**
	 * 排名类型
	 * */
	public static final String RANKTYPE = "RANKTYPE";
	
	/**
	 * 入库及时率指标
	 * */
	public static final double STORAGERANKRATE = 0.1;
	
	/**
	 * 出库及时率指标
	 * */
	public static final double MOVERANKRATE = 0.2;
	/**
	 * 库存差异极端指标
	 * */
	public static final double INVDIFFRANKRATE = 0.3;
	
	/**
	 * 货品破损指标
	 * */
	public static final double DAMAGEDRANKRATE = 0.3;
	
	/**
	 * 单据交接投递单据正确率指标
	 * */
	public static final double DELIEVERANKRATE = 0.1;
	/**
	 * 入库及时率指标标题
	 * */
	public static final String STORAGERATE = "入库及时率指标";
	
	/**
	 * 出库及时率指标标题
	 * */
	public static final String MOVERATE = "出库及时率指标";
	
	/**
	 * 库存差异极端指标标题
	 * */
	public static final String INVDIFFRATE ="库存差异率指标";
	/**
	 * 货品破损指标标题
	 * */
	public static final String DAMAGEDRATE = "库内破损率指标";
	/**
	 * 单据交接投递单据正确率指标标题
	 * */
	public static final String DELIEVERATE = "投递差错率指标";
	/**
	 * 综合排名标题
	 * */
	public static final String RANKRATE = "综合排名";
}
