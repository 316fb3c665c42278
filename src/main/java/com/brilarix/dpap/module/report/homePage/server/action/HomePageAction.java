/*
 * Serves the data behind a warehouse dashboard home page. Each public action method asks
 * IPageHomeService for one panel's data, reshapes it into the public fields (labels, chart series,
 * percentage strings, map entries), and returns SUCCESS so the view can read those fields through
 * the getters. The selection state (warehouse, unit, date type) lives in fields that the setters
 * let the request fill. initWholeCountryMap sets defaults, while changeWholeCountryMap and
 * changeUnitHomePage reuse whatever those fields hold. Every action except initWarnDateList
 * catches any Exception, prints the stack trace and still returns SUCCESS, so a failed query
 * leaves its fields empty, null or partly filled.
 */
package com.brilarix.dpap.module.report.homePage.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.homePage.server.service.IPageHomeService;
import com.brilarix.dpap.module.report.homePage.server.util.HelpUtil;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.InOrOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WarnDateEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首页
 */
public class HomePageAction  extends AbstractAction {

    private static final long serialVersionUID = 1L;
    //进出数据
	public InOrOutDataEntry inOrOutData;
    //下单单量趋势  出库
    public List<Long> outDataStore;
  //下单单量趋势  入库
    public List<Long> inDataStore;
    //今日库存走势
    public List<String> invDataStore;
    //今日库存走势title
    public List<String> invDataStoreTitle;
    //今日库存量
    public String nowInvNumber;
    //今日库存走势百分比
    public Double inventoryPercent;
    //库存时间分布
    public List<WoreHoseTimeData> invTimeDataList;
    //库存时间分布title
    public List<String> invTimeList;
    //同城配送份额比例
    public String shareCarrierPersent;
    //同城配送折线图Title
    public List<String> shareCarrierDateList;
    //同城配送折线图Value
    public List<String> shareCarrierList;
    //异常预警提醒
    public List<WarnDateEntry> warnDateList;
    //仓库列表
    public List<String> mapCityList;
    //全国地图数据
    public List<WholeCountryMapEntry> countryMapEntryList; 
    //选择的仓库
    public String chooseCity;
    
    //选中的单位
    public String chooseUnit;
    
    //选择的时间类型
    public String chooseDateType;
    

	/**
	 * Must be supplied through setPageHomeService before any action runs. Every action except
	 * initWarnDateList calls it, and if it is null the call throws inside the try, so the action
	 * still returns SUCCESS with its fields unset.
	 */
	public IPageHomeService pageHomeService;
    
    /**
     * 全国地图
     * @return
     */
    public String initWholeCountryMap(){
    	try {
    		// mapCityList is allocated before the query, so if queryWarehouse fails the view still
    		// gets a list, which is empty at that point.
    		mapCityList = new ArrayList<String>();
    		List<String> list=new ArrayList<String>();
    		list=pageHomeService.queryWarehouse();
    		 //默认仓库排在首位
    		 mapCityList.add("常州武进仓");
    		// The default warehouse is added first and then skipped in the loop, so it appears
    		// exactly once at the head whether or not the service returns it. For example, a
    		// service order of A, default, B yields default, A, B.
    		for(String str:list){
    			 if(!str.equals("常州武进仓")){
    				mapCityList.add(str);
    			 }
    		}
    		 // chooseCity and chooseDateType are fields, so these defaults persist for the view.
    		 // The unit is only a local, so chooseUnit stays as it was.
    		 chooseCity="常州武进仓";
    		 //默认为单
    		 String unit="单";
    		 //默认为周
    		 chooseDateType="周";
	    	 //初始化全国数据
	    	 countryMapEntryList = new ArrayList<WholeCountryMapEntry>();
	    	 // This replaces the empty list made just above. If the call throws, the view keeps
	    	 // that empty list.
	    	 countryMapEntryList = pageHomeService.wholeCountryMap(chooseCity,unit,chooseDateType);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return SUCCESS;
    }
    /**
     * 选择仓库变化后调用
     * @return
     */
    public String changeWholeCountryMap(){
    	// Reads chooseCity as set on this action, but forces the unit to 单 and the date type to 周,
    	// so chooseUnit and any earlier chooseDateType are ignored here. changeUnitHomePage is the
    	// path that passes them through.
    	try {
   			//默认为单
   			String unit="单";
   			//默认为周
   			chooseDateType="周";
   			//初始化全国数据
   			countryMapEntryList = pageHomeService.wholeCountryMap(chooseCity,unit,chooseDateType);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return SUCCESS;
    }
    /**
     * 初始化进出数据
     * @return
     */
    public String initInOrOutDate() {
    	try {
    		// inOrOutData is created between the two service calls. If findInData throws, the
    		// field is not replaced at all. If findOutData throws, a fresh entry is left with none
    		// of its values set.
    		InOutDataEntry inDataEntry = new InOutDataEntry() ;
        	InOutDataEntry outDataEntry = new InOutDataEntry() ;
        	inDataEntry = pageHomeService.findInData();
        	inOrOutData = new InOrOutDataEntry();
        	outDataEntry = pageHomeService.findOutData();
        	//入库数据
        	if(null != inDataEntry){
        		// The same three-way rule covers orders and quantities. A zero total shows as 100%
        		// and a zero finished value as 0%. Otherwise the result is finished divided by
        		// total, times 100, with two decimals, so a ratio of 0.75 shows as 75.00%. The
        		// zero-total test comes first, so the division never runs with a zero divisor.
        		inOrOutData.setInCount(inDataEntry.getCountOrders().toString());
            	if(0.0 == inDataEntry.getCountOrders()){
            		inOrOutData.setInCountPercent("100%");
            	}else if(0.0 == inDataEntry.getFinishedOrders()){
            		inOrOutData.setInCountPercent("0%");
            	} else {
            		double num = (double) (inDataEntry.getFinishedOrders()/inDataEntry.getCountOrders());
            		DecimalFormat  df = new DecimalFormat("0.00"); 
            		inOrOutData.setInCountPercent(df.format(num * 100)+"%");
            	}
            	inOrOutData.setInNum(inDataEntry.getCountNum().toString());
            	if(0.0 == inDataEntry.getCountNum()){
            		inOrOutData.setInNumPercent("100%");
            	} else if(0.0 == inDataEntry.getFinishedNum()){
            		inOrOutData.setInNumPercent("0%");
            	} else {
                	double num2 = (double) (inDataEntry.getFinishedNum()/inDataEntry.getCountNum());
                	DecimalFormat  df = new DecimalFormat("0.00"); 
                	inOrOutData.setInNumPercent(df.format(num2 * 100)+"%");
            	}
        	 } else {
        		//设置数值为0 
        		 inOrOutData.setInCount("0");
                 // A missing entry gives 0% everywhere, unlike a zero total, which gives 100%.
                 inOrOutData.setInCountPercent("0%");
                 inOrOutData.setInNum("0");
                 inOrOutData.setInNumPercent("0%");
                 
             }
        	 //出库数据
        	 if(null != outDataEntry){
        		// Mirrors the inbound block field for field, so a change to the percentage rule
        		// has to be made in both places.
        		inOrOutData.setOutCount(outDataEntry.getCountOrders().toString());
             	if(0.0 == outDataEntry.getCountOrders()){
             		inOrOutData.setOutCountPercent("100%");
             	}else if(0.0 == outDataEntry.getFinishedOrders()){
             		inOrOutData.setOutCountPercent("0%");
             	} else {
             		double num = (double) (outDataEntry.getFinishedOrders()/outDataEntry.getCountOrders());
             		DecimalFormat  df = new DecimalFormat("0.00"); 
             		inOrOutData.setOutCountPercent(df.format(num * 100)+"%");
             	}
             	inOrOutData.setOutNum(outDataEntry.getCountNum().toString());
             	if(0.0 == outDataEntry.getCountNum()){
             		inOrOutData.setOutNumPercent("100%");
             	}else if(0.0 == outDataEntry.getFinishedNum()){
             		inOrOutData.setOutNumPercent("0%");
             	} else {
             		double num2 = (double) (outDataEntry.getFinishedNum()/outDataEntry.getCountNum());
                	DecimalFormat  df = new DecimalFormat("0.00"); 
                	inOrOutData.setOutNumPercent(df.format(num2 * 100)+"%");
             	}
        	 } else {
        		//如果为空，设置值为0 
        		 inOrOutData.setOutCount("0");
                 inOrOutData.setOutCountPercent("0%");
                 inOrOutData.setOutNum("0");
                 inOrOutData.setOutNumPercent("0%");  
             }
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return SUCCESS;
    }
    
    /**
     * 下单单量趋势
     * @return
     */
    public String initOrderTrendDate() {
    	try {
    		// Empty lists are allocated first. A failure in the inbound query leaves both series
    		// empty, and a failure in the outbound query leaves only the outbound series empty.
    		outDataStore = new ArrayList<Long>();
		    inDataStore = new ArrayList<Long>();
		    inDataStore = pageHomeService.inOrderTrendDate();
		    outDataStore = pageHomeService.outOrderTrendDate();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return SUCCESS;
    }
    
    /**
     * 初始化库存数据
     * @return
     */
    public String initInventoryDate() {
    	try {
    		//库存走势进行初始化
    		invDataStore = new ArrayList<String>();
    		// invDataStore starts as an empty list, so a failed query leaves it empty rather than
    		// null.
    		invDataStore =pageHomeService.initInventoryDate();
    		// The series must hold at least seven points, because the seventh (index 6) is read
    		// below as today's stock number. A shorter list throws IndexOutOfBoundsException,
    		// which is caught, leaving nowInvNumber and inventoryPercent unchanged for this
    		// request.
    		invDataStoreTitle = pageHomeService.invDataStoreTitle();
    		//今日当前库存量进行初始化
    		nowInvNumber = invDataStore.get(6).toString();
    		//初始化库存百分比
    		inventoryPercent = pageHomeService.initInventoryPercent();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return SUCCESS;
    }
  
    /**
     * 初始化库存时间分布
     * @return
     */
    public String initWoreHoseTimeDate() {
    	try {
    		// The four axis labels here and the names given to w1 to w4 are the same strings in
    		// the same order, so categories and values line up index by index.
    		invTimeList = new  ArrayList<String>();
    		invTimeDataList = new ArrayList<WoreHoseTimeData>();
    		invTimeList.add("7天以内");
    		invTimeList.add("8-30");
    		invTimeList.add("31-180");
    		invTimeList.add(">180");
    		CommonRequestEntityVo commonRequestEntityVo = new CommonRequestEntityVo();
    		commonRequestEntityVo = pageHomeService.initWoreHoseTimeDate();
    		
			WoreHoseTimeData w1 = new WoreHoseTimeData();
			w1.setName("7天以内");
			
			WoreHoseTimeData w2 = new WoreHoseTimeData();
			w2.setName("8-30");
			
			WoreHoseTimeData w3 = new WoreHoseTimeData();
			w3.setName("31-180");
			
			WoreHoseTimeData w4 = new WoreHoseTimeData();
			w4.setName(">180");
    		// A null result still yields all four buckets, each with value 0.00, so the chart
    		// always receives four entries.
    		if(null == commonRequestEntityVo){
    			w1.setValue(0.00);
    			w2.setValue(0.00);
    			w3.setValue(0.00);
    			w4.setValue(0.00); 
    		}else{
    			w1.setValue(commonRequestEntityVo.getNumber());
    			w2.setValue(commonRequestEntityVo.getNumber2());
    			w3.setValue(commonRequestEntityVo.getNumber3());
    			w4.setValue(commonRequestEntityVo.getNumber4()); 
    		}
			// The insertion order must match invTimeList, from the shortest age band to the
			// longest.
			invTimeDataList.add(w1);
			invTimeDataList.add(w2);
			invTimeDataList.add(w3);
			invTimeDataList.add(w4);   			
    	} catch (Exception e) {
			e.printStackTrace();
		}
    	return SUCCESS;
    }
    /**
     * 初始化同城配送份额数据
     * @return
     */
    public String initShareCarrierData(){
    	// These are three independent calls. The date labels are built from the current time by
    	// HelpUtil, separately from the values, so the two lists pair up only by position.
    	try {
    		//份额比例
    		shareCarrierPersent=pageHomeService.initShareCarrier();
    		//折线图
    		shareCarrierList=pageHomeService.initShareCarrierData();
    		//日期设置：近七天
    		shareCarrierDateList = HelpUtil.getSevenDay(new Date());
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return SUCCESS;
    }
    
    /**
     * 异常提醒初始化
     * @return
     */
    public String initWarnDateList(){
    	// Always returns an empty list and makes no service call.
    	warnDateList = new ArrayList<WarnDateEntry>();
    	return SUCCESS;
    }
    
    /**
     * @desc 选中单位后，导致地图数据发生联动
     * @return
     */
    public String changeUnitHomePage(){
    	// Writes the three current selections to standard output before the query.
    	System.out.println(chooseUnit);
    	System.out.println(chooseCity);
    	System.out.println(chooseDateType);
    	try {
			// Unlike changeWholeCountryMap, this passes chooseUnit and chooseDateType exactly as
			// they were set, including null if nothing set them.
			countryMapEntryList = pageHomeService.wholeCountryMap(chooseCity,chooseUnit,chooseDateType);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return SUCCESS;
    }
    
    /**
     * The getters expose each panel's field to the view. The setters also let any selection or
     * result be replaced from outside the action methods.
     */
    public InOrOutDataEntry getInOrOutData() {
		return inOrOutData;
	}
	public void setInOrOutData(InOrOutDataEntry inOrOutData) {
		this.inOrOutData = inOrOutData;
	}
	public List<Long> getOutDataStore() {
		return outDataStore;
	}
	public void setOutDataStore(List<Long> outDataStore) {
		this.outDataStore = outDataStore;
	}
	public List<Long> getInDataStore() {
		return inDataStore;
	}
	public void setInDataStore(List<Long> inDataStore) {
		this.inDataStore = inDataStore;
	}
	public List<String> getInvDataStore() {
		return invDataStore;
	}
	public void setInvDataStore(List<String> invDataStore) {
		this.invDataStore = invDataStore;
	}
	public String getNowInvNumber() {
		return nowInvNumber;
	}
	public void setNowInvNumber(String nowInvNumber) {
		this.nowInvNumber = nowInvNumber;
	}
	public Double getInventoryPercent() {
		return inventoryPercent;
	}
	public void setInventoryPercent(Double inventoryPercent) {
		this.inventoryPercent = inventoryPercent;
	}
	public List<WoreHoseTimeData> getInvTimeDataList() {
		return invTimeDataList;
	}
	public void setInvTimeDataList(List<WoreHoseTimeData> invTimeDataList) {
		this.invTimeDataList = invTimeDataList;
	}
	public List<String> getInvTimeList() {
		return invTimeList;
	}
	public void setInvTimeList(List<String> invTimeList) {
		this.invTimeList = invTimeList;
	}
	public String getShareCarrierPersent() {
		return shareCarrierPersent;
	}
	public void setShareCarrierPersent(String shareCarrierPersent) {
		this.shareCarrierPersent = shareCarrierPersent;
	}
	public List<String> getShareCarrierDateList() {
		return shareCarrierDateList;
	}
	public void setShareCarrierDateList(List<String> shareCarrierDateList) {
		this.shareCarrierDateList = shareCarrierDateList;
	}
	public List<String> getShareCarrierList() {
		return shareCarrierList;
	}
	public void setShareCarrierList(List<String> shareCarrierList) {
		this.shareCarrierList = shareCarrierList;
	}
	public List<WarnDateEntry> getWarnDateList() {
		return warnDateList;
	}
	public void setWarnDateList(List<WarnDateEntry> warnDateList) {
		this.warnDateList = warnDateList;
	}
	public List<String> getMapCityList() {
		return mapCityList;
	}
	public void setMapCityList(List<String> mapCityList) {
		this.mapCityList = mapCityList;
	}
	public List<WholeCountryMapEntry> getCountryMapEntryList() {
		return countryMapEntryList;
	}
	public void setCountryMapEntryList(
			List<WholeCountryMapEntry> countryMapEntryList) {
		this.countryMapEntryList = countryMapEntryList;
	}
	public String getChooseCity() {
		return chooseCity;
	}
	public void setChooseCity(String chooseCity) {
		this.chooseCity = chooseCity;
	}
	/**
	 * The only setter without a matching getter. It is how the service that every query depends on
	 * is supplied.
	 */
	public void setPageHomeService(IPageHomeService pageHomeService) {
		this.pageHomeService = pageHomeService;
	}
	public List<String> getInvDataStoreTitle() {
		return invDataStoreTitle;
	}
	public void setInvDataStoreTitle(List<String> invDataStoreTitle) {
		this.invDataStoreTitle = invDataStoreTitle;
	}
	public String getChooseUnit() {
		return chooseUnit;
	}
	public void setChooseUnit(String chooseUnit) {
		this.chooseUnit = chooseUnit;
	}
	public String getChooseDateType() {
		return chooseDateType;
	}
	public void setChooseDateType(String chooseDateType) {
		this.chooseDateType = chooseDateType;
	}
	
	
}
