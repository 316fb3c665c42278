/*
 * Holds shared constants for the report module: a flag string, a zero, a column width, two charset
 * names and the display names of the reports. QUANLITY_REPORT and ORDERSTATISTICS_REPORT carry the
 * same text ExcelUtil compares its type argument against when it chooses a two-row header layout,
 * so changing one means changing both.
 */
package com.brilarix.dpap.module.report.common.server.util;

/*
 * @desc 表格头信息类型标识
 */
public class SettlementConstants {
	public static final String YES = "YES";
	public static final int ZREO = 0;
	//宽度长度
	public static final int WIDTH_LENGTH = 3000;
	//编码
	public static final String UNICODE_GBK = "GBK";
	/**
	 * Charset name Java accepts as an alias of ISO-8859-1.
	 */
	public static final String UNICODE_ISO = "ISO8859_1";
	//库存报表
	public static final String INVENTORY_REPORT = "库存报表";
	//出库明细报表
	public static final String MOVEDOC_REPORT = "出库明细报表";
	//入库明细报表
	public static final String INDETAIL_REPORT = "入库明细报表";
	//品质管理报表
	public static final String QUANLITY_REPORT = "品质管理报表";
	//订单汇总报表
	public static final String ORDERSTATISTICS_REPORT = "订单汇总报表";
	//订单汇总明细
		public static final String ORDERSTATISTICS_DETAIL_REPORT = "订单汇总明细";
	//人员效率报表
	public static final String PERSON_EFFICIENCY ="人员效率报表";
	
	//入库订单汇总报表
	public static final String INSUMMARY_REPORT = "入库订单汇总报表";
	
	//库存汇总报表
	public static final String INVENTORYSUMMARY_REPORT = "库存汇总报表";
	
	//出库订单汇总报表
	public static final String OUTSUMMARY_REPORT = "出库订单汇总报表";
	//出库订单日汇总报表
	public static final String OUTORDER_REPORT = "出库订单日汇总报表";
	
	//承运商占比报表
	public static final String CARRIERSHARE_REPORT = "承运商占比报表";
	//出入库趋势报表
	public static final String INOUTTRREND_REPORT = "出入库趋势报表";
	//全国仓库效率报表
	public static final String WAREHOUSEEFFIC_REPORT = "全国仓库效率报表";
	//全国人员效率报表
	public static final String WORKEREEFFIC_REPORT = "全国人员效率报表";
	//库容报表
	public static final String STORAGECAPACITY_REPORT = "库容报表";
	//仓库填仓率报表
	public static final String STORAGECAPACITYRETURN_REPORT = "仓库填仓率报表";
	//发货近效期预警报表
	public static final String INVENTORY_RECEN = "发货近效期预警报表";
	
	
}
