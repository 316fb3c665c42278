/*
 * Builds the data for the dynamic sorting warehouse information page as a Struts-style action.
 * initDyWarahouseInfo fills every page field for a fixed default warehouse. changeDyWarahouseInfo
 * refills the same fields, except the warehouse dropdown, for the warehouse named in wareHouse,
 * and three narrower methods each refresh one chart group using wareHouse and chooseUnit. The
 * request values wareHouse, chooseUnit and dyChooseWarehouse are only ever assigned through their
 * setters, so they must be populated before a change method runs. Each service call sits in its
 * own try block, so one failed query leaves its field as it was just before the call while the
 * rest still run.
 */
package com.brilarix.dpap.module.report.homePage.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.homePage.server.service.IDyWarehouseService;
import com.brilarix.dpap.module.report.homePage.server.service.IPageHomeService;
import com.brilarix.dpap.module.report.homePage.share.vo.InOrOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.UserEfficiencyEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 *动态分拣（仓库信息区页面）
 *
 */
public class DyWarehouseAction extends AbstractAction{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Used only by the change methods, which log the incoming request values at info level before
	 * they query anything.
	 */
	private Logger log = Logger.getLogger(DyWarehouseAction.class);

	//初始值：常州武进仓下拉下拉列表集合
	private List<String> dyWarehouseList;
	//初始值：入库数据实体
	private InOrOutDataEntry dyInOrOutData;
	//初始值：拣货区下拉列表中选中的仓库
	private String dyChooseWarehouse;
	//区间值：用户效能,月、周、日，默认：月
	private List<UserEfficiencyEntry> dyUserEfficiencyList;
	//初始值：扩展区库存
	private String extendedInventory;
	//初始值：拣货区当前库存
	private String currentInventory;
	//初始值：仓库储能使用率
	private String warehouseSaturation;
	//应用使用时效率/天---发货车次
	private List<WoreHoseTimeData> appusageData;
	//客户单量_折线，默认的单位：月
	private List<WoreHoseTimeData> customerQuantity;
	//一个仓库的各小时段的出库趋势
	private List<Long> outOrderTrendList;
	//一个仓库的各小时段的入库趋势
	private List<Long> inOrderTrendList;
	//一个仓库的各小时段的入库单量或者件数
	private List<Double> inOrderFinishedList;
	//全部仓库的入库单量或者件数
	private List<Double> inOrderSumList;
	//一个仓库的各小时段的出库单量或者件数
	private List<Double> outOrderFinishedList;
	//一个仓库的出库单量或者件数
	private List<Double> outOrderSumList;
	//筛选项：单量，件数，默认：单
	private String chooseUnit;
	//单个仓库名
	private String wareHouse;
	/**
	 * Read only in initDyWarahouseInfo, to list warehouse names; it is injected through
	 * setPageHomeService.
	 */
	public IPageHomeService pageHomeService;
	/**
	 * Serves every other query in this class and is injected through setDyWarehouseService; if it
	 * is not set, each call throws a NullPointerException, which is caught and printed, and the
	 * fields keep their pre-call values.
	 */
	public IDyWarehouseService dyWarehouseService;
	
	/**
	 * 初始化动态分拣（仓库信息区页面）
	 * @return
	 */
	@SuppressWarnings("deprecation")
	public String initDyWarahouseInfo(){
		//初始值：常州武进仓下拉下拉列表集合
		dyWarehouseList=new ArrayList<String>();
		List<String> list=new ArrayList<String>();
		try {
			// If this query throws, the default name is never added and dyWarehouseList stays
			// empty.
			list=pageHomeService.queryWarehouse();
			// The default warehouse goes first so it heads the dropdown, and the loop skips its
			// name so it is not listed twice; for example, a query result of [A, 常州武进仓, B] yields
			// [常州武进仓, A, B].
			dyWarehouseList.add("常州武进仓");
			// A null query result throws here after the default was added, leaving a one-entry
			// list.
			for(String str:list){
				if(!str.equals("常州武进仓")){
					dyWarehouseList.add(str);
				}
			}
		} catch (Exception e) {
			// Failures are only printed to standard error; they never reach the caller or the
			// log4j logger.
			e.printStackTrace();
		}
		//初始值：入库数据实体
		dyInOrOutData=new InOrOutDataEntry();
		try {
			// Replaces the empty entity built above; if the query throws, the page keeps that
			// empty entity instead of null.
			dyInOrOutData=dyWarehouseService.queryInOrOutData("常州武进仓");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//区间值：用户效能,月、周、日，默认：月
		dyUserEfficiencyList=new ArrayList<UserEfficiencyEntry>();
		try {
			// Month is the default period; changeUnitUserEfficiency later reloads this list for
			// the period the user picks.
			dyUserEfficiencyList=dyWarehouseService.queryUserEfficiency("常州武进仓", "月");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//初始值：扩展区库存
		try {
			// The three String fields are not reset before their queries, so on failure each keeps
			// its previous value, which is null on a fresh action.
			extendedInventory=dyWarehouseService.queryExtendedInventory("常州武进仓");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//初始值：拣货区当前库存
		try {
			currentInventory=dyWarehouseService.queryCurrentInventory("常州武进仓");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//初始值：仓库储能使用率
		try {
			warehouseSaturation=dyWarehouseService.querySaturation("常州武进仓");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//应用使用时效率/天---发货车次
		appusageData=new ArrayList<WoreHoseTimeData>();
		try {
			// Takes only the warehouse name, so no unit change reloads it; only
			// changeDyWarahouseInfo refreshes it.
			appusageData=dyWarehouseService.initAppusageData("常州武进仓");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//客户单量_折线，默认的单位：月
		customerQuantity=new ArrayList<WoreHoseTimeData>();
		try {
			// Month is the default period here too; changeUnitCustomerQuantity reloads the list
			// with chooseUnit.
			customerQuantity=dyWarehouseService.initCustomerQuantity("常州武进仓", "月");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的各小时段的出库趋势
		outOrderTrendList=new ArrayList<Long>();
		try {
			// The hourly trend lists take no unit, so changeUnitInOrOutNumber leaves them alone
			// and only changeDyWarahouseInfo refreshes them.
			outOrderTrendList=dyWarehouseService.initOutOrderTrend("常州武进仓");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的各小时段的入库趋势
		inOrderTrendList=new ArrayList<Long>();
		try {
			inOrderTrendList=dyWarehouseService.initInOrderTrend("常州武进仓");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的各小时段的入库单量或者件数
		inOrderFinishedList=new ArrayList<Double>();
		try {
			// The four in/out lists start in the order unit; changeUnitInOrOutNumber reloads all
			// four for the unit in chooseUnit.
			inOrderFinishedList=dyWarehouseService.initInOrderFinished("常州武进仓", "单");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//全部仓库的入库单量或者件数
		inOrderSumList=new ArrayList<Double>();
		try {
			inOrderSumList=dyWarehouseService.initInOrderSum("常州武进仓", "单");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的各小时段的出库单量或者件数
		outOrderFinishedList=new ArrayList<Double>();
		try {
			outOrderFinishedList=dyWarehouseService.initOutOrderFinished("常州武进仓", "单");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的出库单量或者件数
		outOrderSumList=new ArrayList<Double>();
		try {
			outOrderSumList=dyWarehouseService.initOutOrderSum("常州武进仓", "单");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returned even when queries failed, because every exception above is caught and only
		// printed.
		return SUCCESS;
	}
	/**
	 * 根据选中的单位，单、件，进行出入库折线图/柱形图的变换
	 * @return
	 */
	public String changeUnitInOrOutNumber(){
		//筛选项：单量，件数，默认：单
		log.info(chooseUnit);
		//单个仓库名
		log.info(wareHouse);
		//拣货区下拉列表中选中的仓库
		log.info(dyChooseWarehouse);
		//一个仓库的各小时段的入库单量或者件数
		inOrderFinishedList=new ArrayList<Double>();
		try {
			// Queries by wareHouse, not dyChooseWarehouse, which this method only logs; both
			// wareHouse and chooseUnit must be set before the call.
			inOrderFinishedList=dyWarehouseService.initInOrderFinished(wareHouse, chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//全部仓库的入库单量或者件数
		inOrderSumList=new ArrayList<Double>();
		try {
			inOrderSumList=dyWarehouseService.initInOrderSum(wareHouse, chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的各小时段的出库单量或者件数
		outOrderFinishedList=new ArrayList<Double>();
		try {
			outOrderFinishedList=dyWarehouseService.initOutOrderFinished(wareHouse, chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的出库单量或者件数
		outOrderSumList=new ArrayList<Double>();
		try {
			outOrderSumList=dyWarehouseService.initOutOrderSum(wareHouse, chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only the four in/out lists change here; the inventory figures, trends and other charts
		// are not touched.
		return SUCCESS;
	}
	/**
	 * 改变仓库信息区页面。选择拣货区下拉列表中某个仓库时
	 * @return
	 */
	public String changeDyWarahouseInfo(){
		//筛选项：单量，件数，默认：单
		log.info(chooseUnit);
		//单个仓库名
		log.info(wareHouse);
		//拣货区下拉列表中选中的仓库
		log.info(dyChooseWarehouse);
		// An empty selection is only logged; the queries below run on wareHouse either way.
		if("".equals(dyChooseWarehouse)){
			log.info("根据选中的仓库信息，确定查询相关信息");
		}
		//初始值：入库数据实体
		dyInOrOutData=new InOrOutDataEntry();
		try {
			// Every query below uses wareHouse, and dyWarehouseList is not rebuilt, so the
			// dropdown keeps whatever value it already had.
			dyInOrOutData=dyWarehouseService.queryInOrOutData(wareHouse);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//区间值：用户效能,月、周、日，默认：月
		dyUserEfficiencyList=new ArrayList<UserEfficiencyEntry>();
		try {
			// Period and unit go back to their defaults, month here and orders further down,
			// whatever chooseUnit holds.
			dyUserEfficiencyList=dyWarehouseService.queryUserEfficiency(wareHouse, "月");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//初始值：扩展区库存
		try {
			extendedInventory=dyWarehouseService.queryExtendedInventory(wareHouse);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//初始值：拣货区当前库存
		try {
			currentInventory=dyWarehouseService.queryCurrentInventory(wareHouse);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//初始值：仓库储能使用率
		try {
			warehouseSaturation=dyWarehouseService.querySaturation(wareHouse);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//应用使用时效率/天---发货车次
		appusageData=new ArrayList<WoreHoseTimeData>();
		try {
			appusageData=dyWarehouseService.initAppusageData(wareHouse);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//客户单量_折线，默认的单位：月
		customerQuantity=new ArrayList<WoreHoseTimeData>();
		try {
			customerQuantity=dyWarehouseService.initCustomerQuantity(wareHouse, "月");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的各小时段的出库趋势
		outOrderTrendList=new ArrayList<Long>();
		try {
			outOrderTrendList=dyWarehouseService.initOutOrderTrend(wareHouse);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的各小时段的入库趋势
		inOrderTrendList=new ArrayList<Long>();
		try {
			inOrderTrendList=dyWarehouseService.initInOrderTrend(wareHouse);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的各小时段的入库单量或者件数
		inOrderFinishedList=new ArrayList<Double>();
		try {
			inOrderFinishedList=dyWarehouseService.initInOrderFinished(wareHouse, "单");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//全部仓库的入库单量或者件数
		inOrderSumList=new ArrayList<Double>();
		try {
			inOrderSumList=dyWarehouseService.initInOrderSum(wareHouse, "单");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的各小时段的出库单量或者件数
		outOrderFinishedList=new ArrayList<Double>();
		try {
			outOrderFinishedList=dyWarehouseService.initOutOrderFinished(wareHouse, "单");
		} catch (Exception e) {
			e.printStackTrace();
		}
		//一个仓库的出库单量或者件数
		outOrderSumList=new ArrayList<Double>();
		try {
			outOrderSumList=dyWarehouseService.initOutOrderSum(wareHouse, "单");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns SUCCESS whether or not wareHouse was set; with a null name every query still
		// runs, and its outcome depends on the service.
		return SUCCESS;
	}
	/**
	 * 根据选中的单位，月、周、日对用户效能进行重构
	 * @return
	 */
	public String changeUnitUserEfficiency(){
		//筛选项：月、周、日，默认：月
		log.info(chooseUnit);
		//单个仓库名
		log.info(wareHouse);
		//区间值：用户效能,月、周、日，默认：月
		dyUserEfficiencyList=new ArrayList<UserEfficiencyEntry>();
		try {
			// Only this list is reloaded, with the period taken from chooseUnit and the warehouse
			// from wareHouse.
			dyUserEfficiencyList=dyWarehouseService.queryUserEfficiency(wareHouse, chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SUCCESS;
	}
	/**
	 * 根据选中的单位，月、周、日对客户单量进行重构
	 * @return
	 */
	public String changeUnitCustomerQuantity(){
		//筛选项：月、周、日，默认：月
		log.info(chooseUnit);
		//单个仓库名
		log.info(wareHouse);
		//区间值：客户单量,月、周、日，默认：月
		customerQuantity=new ArrayList<WoreHoseTimeData>();
		try {
			// Follows the same pattern as changeUnitUserEfficiency but reloads only the customer
			// order series.
			customerQuantity=dyWarehouseService.initCustomerQuantity(wareHouse, chooseUnit);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return SUCCESS;
	}
	/**
	 * Accessors for the page fields; the two service fields have setters only, at the end of the
	 * class.
	 */
	public List<String> getDyWarehouseList() {
		return dyWarehouseList;
	}
	public void setDyWarehouseList(List<String> dyWarehouseList) {
		this.dyWarehouseList = dyWarehouseList;
	}
	public InOrOutDataEntry getDyInOrOutData() {
		return dyInOrOutData;
	}
	public void setDyInOrOutData(InOrOutDataEntry dyInOrOutData) {
		this.dyInOrOutData = dyInOrOutData;
	}
	public String getDyChooseWarehouse() {
		return dyChooseWarehouse;
	}
	public void setDyChooseWarehouse(String dyChooseWarehouse) {
		this.dyChooseWarehouse = dyChooseWarehouse;
	}
	public List<UserEfficiencyEntry> getDyUserEfficiencyList() {
		return dyUserEfficiencyList;
	}
	public void setDyUserEfficiencyList(
			List<UserEfficiencyEntry> dyUserEfficiencyList) {
		this.dyUserEfficiencyList = dyUserEfficiencyList;
	}
	public String getExtendedInventory() {
		return extendedInventory;
	}
	public void setExtendedInventory(String extendedInventory) {
		this.extendedInventory = extendedInventory;
	}
	public String getCurrentInventory() {
		return currentInventory;
	}
	public void setCurrentInventory(String currentInventory) {
		this.currentInventory = currentInventory;
	}
	public String getWarehouseSaturation() {
		return warehouseSaturation;
	}
	public void setWarehouseSaturation(String warehouseSaturation) {
		this.warehouseSaturation = warehouseSaturation;
	}
	public List<WoreHoseTimeData> getAppusageData() {
		return appusageData;
	}
	public void setAppusageData(List<WoreHoseTimeData> appusageData) {
		this.appusageData = appusageData;
	}
	public List<WoreHoseTimeData> getCustomerQuantity() {
		return customerQuantity;
	}
	public void setCustomerQuantity(List<WoreHoseTimeData> customerQuantity) {
		this.customerQuantity = customerQuantity;
	}
	public List<Long> getOutOrderTrendList() {
		return outOrderTrendList;
	}
	public void setOutOrderTrendList(List<Long> outOrderTrendList) {
		this.outOrderTrendList = outOrderTrendList;
	}
	public List<Long> getInOrderTrendList() {
		return inOrderTrendList;
	}
	public void setInOrderTrendList(List<Long> inOrderTrendList) {
		this.inOrderTrendList = inOrderTrendList;
	}
	public List<Double> getInOrderFinishedList() {
		return inOrderFinishedList;
	}
	public void setInOrderFinishedList(List<Double> inOrderFinishedList) {
		this.inOrderFinishedList = inOrderFinishedList;
	}
	public List<Double> getInOrderSumList() {
		return inOrderSumList;
	}
	public void setInOrderSumList(List<Double> inOrderSumList) {
		this.inOrderSumList = inOrderSumList;
	}
	public List<Double> getOutOrderFinishedList() {
		return outOrderFinishedList;
	}
	public void setOutOrderFinishedList(List<Double> outOrderFinishedList) {
		this.outOrderFinishedList = outOrderFinishedList;
	}
	public List<Double> getOutOrderSumList() {
		return outOrderSumList;
	}
	public void setOutOrderSumList(List<Double> outOrderSumList) {
		this.outOrderSumList = outOrderSumList;
	}
	public String getChooseUnit() {
		return chooseUnit;
	}
	public void setChooseUnit(String chooseUnit) {
		this.chooseUnit = chooseUnit;
	}
	public String getWareHouse() {
		return wareHouse;
	}
	public void setWareHouse(String wareHouse) {
		this.wareHouse = wareHouse;
	}
	
	public void setPageHomeService(IPageHomeService pageHomeService) {
		this.pageHomeService = pageHomeService;
	}
	public void setDyWarehouseService(IDyWarehouseService dyWarehouseService) {
		this.dyWarehouseService = dyWarehouseService;
	}
}
