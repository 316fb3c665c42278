package com.brilarix.dpap.module.report.restful.shared.define;

/******************************************************************
 * 内容摘要：系统常量定义
 ******************************************************************/
public class SysConstants {

	/** 仓储单据（入库） **/
	public static final String SYS_MNG_INTERFACE_WMSP_READ="handleWmspMesssage";
	/** 仓储单据（出库） **/
	public static final String SYS_MNG_INTERFACE_WMSP_WRITE="busnessWmspMesssage";
	
	/** 找不到指定接口方法 **/
	public static final String NOT_FOUND_METHOD_INFO = "找不到指定接口方法";
	
	/******************************************************************
	 * 下面是初始化参数表常量
	 ******************************************************************/
	
	//----------------------接口类型相关常量--------------------------//
	/** 写入出入库记录 **/
	public static final String SYS_INTERFACE_WRITE_INOUTRECORD = "SYS_INTERFACE_WRITE_INOUTRECORD";
	/** 入库明细表**/
	public static final String IN_DETAIL_REPORT = "IN_DETAIL_REPORT";
	/** 移库明细表**/
	public static final String MOVE_DETAIL_REPORT = "MOVE_DETAIL_REPORT";
	/** 盘点表 **/
	public static final String INVENTORY_REPORT = "INVENTORY_REPORT"; 
	/** 盘点CPS表 **/
	public static final String INVENTORY_REPORT_CPS = "INVENTORY_REPORT_CPS"; 
	
	/** 人员效率**/
	public static final String PERSON_EffICIENCY = "PERSON_EffICIENCY";
	/** wms效率**/
	public static final String WMS_EFFICIENCY = "WMS_EFFICIENCY";
	/** 品质接口**/
	public static final String QUANLITY_REPORT_TYPE = "QUANLITY_REPORT_TYPE";
	/** 存储容量**/
	public static final String WMS_STORAGE_CAPACITY = "WMS_STORAGE_CAPACITY";
	/** 效率时间**/
	public static final String WMS_EFFICIENCY_TIME = "WMS_EFFICIENCY_TIME";
	
}
