/*
 * Serves a quality-management report through an action class: queryQuanlityReport fills a paged
 * grid result and exportQuanlityInfo builds an Excel stream. Request input arrives in
 * quanlityReportParams. The two services come in through setters. Results are left in totalCount,
 * quanlitylist, excelStream and execlName and exposed by getters. For export, changeData turns
 * each entity into an Object[] row with a fixed index layout, and four helper methods each fill
 * one block of percentage cells with the same conversion rule.
 */
package com.brilarix.dpap.module.report.movedoc.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.untils.DateUtil;
import com.brilarix.dpap.module.report.movedoc.server.service.IQuanlityReportService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.QuanlityReportEntity;
import com.brilarix.dpap.module.report.movedoc.shared.vo.QuanlityReportParamsVo;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/** 
 * 品质管理报表Action
 */
public class QuanlityReportAction extends AbstractAction {
    
	private static final long serialVersionUID = -4663268577253833585L;

	/**
     * 总数
     */
    protected Long totalCount;
    
    /**
     * 品质管理报表Service
     */
    protected IQuanlityReportService quanlityService;
    
    /**
     * 品质管理报表集合
     */
    protected List<QuanlityReportEntity> quanlitylist;
    
    /**
     * 品质管理报表查询参数VO
     */
    protected QuanlityReportParamsVo quanlityReportParams;
    
    /**
     * 公共Service
     */
    protected IBaseCommonService baseCommonService;
    
    /**
	 *  excel数据流输出
	 */
	private InputStream excelStream;
    /**
	 * 导出文件名
	 */
	private String execlName;
	
	 /**
     *表格 每页显示的行数
     */
    protected int pageSize;

	
	

	/**
	 * Null until queryQuanlityReport runs; after that it holds the count, zero included.
	 */
	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Only assigned by queryQuanlityReport when the count is positive, so after a zero count it
	 * keeps null or an earlier value; exportQuanlityInfo always reassigns it.
	 */
	public List<QuanlityReportEntity> getQuanlitylist() {
		return quanlitylist;
	}

	public void setQuanlitylist(List<QuanlityReportEntity> quanlitylist) {
		this.quanlitylist = quanlitylist;
	}

	public QuanlityReportParamsVo getQuanlityReportParams() {
		return quanlityReportParams;
	}

	public void setQuanlityReportParams(QuanlityReportParamsVo quanlityReportParams) {
		this.quanlityReportParams = quanlityReportParams;
	}

	public InputStream getExcelStream() {
		return excelStream;
	}

	public void setExcelStream(InputStream excelStream) {
		this.excelStream = excelStream;
	}

	public String getExeclName() {
		return execlName;
	}

	public void setExeclName(String execlName) {
		this.execlName = execlName;
	}

	public int getPageSize() {
		return pageSize;
	}

	/**
	 * queryQuanlityReport sends pageSize - 1, not pageSize, to the service, so a page size of 20
	 * reaches the call as 19.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @param quanlityService the quanlityService to set
	 */
	public void setQuanlityService(IQuanlityReportService quanlityService) {
		this.quanlityService = quanlityService;
	}

	
	/**
	 * 
	 * @param baseCommonService the baseCommonService to set
	 */
	
	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	/**
     * 查询品质管理报表
     * @return String
     */
    public String queryQuanlityReport(){    
    		// Trims the start time and keeps only the text before the first space, so a value
    		// shaped like 'yyyy-MM-dd HH:mm:ss' becomes its 'yyyy-MM-dd' part; a value without a
    		// space is kept whole, and a null start time throws before any service call.
    		quanlityReportParams.setStartTime(quanlityReportParams.getStartTime().trim().split(" ")[0]);
    		quanlityReportParams.setEndTime(quanlityReportParams.getEndTime().trim().split(" ")[0]);
    	    // This is the first service call and gets only the day-only start date, ahead of both
    	    // the count and the page query; the end date is not passed to it.
    	    quanlityService.makeDataByBusDate(quanlityReportParams.getStartTime());
    		long totalCount= quanlityService.queryQuanlityReportCount(quanlityReportParams);
    		// The page query runs only for a positive count, so an empty result costs one count
    		// query and leaves quanlitylist unassigned.
    		if(totalCount>0){
    			// limit is inherited from AbstractAction rather than declared here; pageSize - 1
    			// fills the third slot, so with pageSize 20 the call gets limit and 19.
    			quanlitylist= quanlityService.queryQuanlityReport(quanlityReportParams,limit,pageSize-1);
    		}
    		setTotalCount(totalCount);
        return returnSuccess();
    }
    
    
    /**
     * 导出品质管理报表
     * @return String
     * @throws IOException
     */
    public String exportQuanlityInfo() throws IOException{
    	// 10000 and 0 fill the two slots that the paged query fills with limit and pageSize - 1;
    	// unlike queryQuanlityReport, the dates are not trimmed, makeDataByBusDate is not called
    	// and no count is taken first.
    	int level =10000;
    	quanlitylist= quanlityService.queryQuanlityReport(quanlityReportParams,level,0);
    	// Encodes the title to GBK bytes and decodes them as ISO-8859-1, which maps each byte to
    	// one char, so writing execlName back out as ISO-8859-1 yields the GBK bytes again.
    	execlName=new String(new String("品质管理报表".getBytes("GBK"),"ISO8859_1"));
		// The same title string is passed as first and last argument; the rows come from
		// changeData, which needs a non-null list from the service.
		excelStream = baseCommonService.exportDetailTwo("品质管理报表", getRowName,changeData(quanlitylist),"品质管理报表");
        return returnSuccess();
    }
    
    /**
	 * 将数据转换成对象数组
	 * 
	 * @param list
	 *            品质管理报表集合
	 * @return 数组集合
	 */
	private List<Object[]> changeData(List<QuanlityReportEntity> list) {
		// Builds one Object[] per entity in list order; an empty list gives an empty result and a
		// null list throws on list.size().
		List<Object[]> ob = new ArrayList<Object[]>();
		int i;
		// 循环遍历填充值
		for (i = 0; i < list.size(); i++) {
			QuanlityReportEntity quanlityReport = list.get(i);
			// obj为导出的一行数据
			Object[] obj = new Object[getRowName.length];
			// A new formatter per row, capped at two fraction digits and using the default locale,
			// so grouping and decimal marks follow the JVM; 1234.5 prints as 1,234.5 under an
			// English locale.
			NumberFormat ddf1 = NumberFormat.getNumberInstance();
			ddf1.setMaximumFractionDigits(2);
			// Only the date is formatted here (as yyyy-MM-dd); cells 4 to 6 are copied as the
			// entity holds them.
			obj[0] = DateUtil.dateToString(quanlityReport.getBusinessDate(), "yyyy-MM-dd");//日期
			obj[1] = quanlityReport.getWarehouseName();//仓库
			obj[2] = quanlityReport.getCompanyName();//货主
			obj[3] = quanlityReport.getEmpName();//责任人
			obj[4] = quanlityReport.getDayRate();
			obj[5] = quanlityReport.getYesterdayRate();
			obj[6] = quanlityReport.getRatePercent();
			
			// Each block helper writes four cells and the next line writes that block's rate: st
			// fills 7 to 10 then 11, mo 12 to 16, in 17 to 21, da 22 to 26, de 27 to 31; the
			// helpers return the array they were given, so the reassignment keeps the same row.
			obj = stIndexValue(ddf1, obj, quanlityReport); 
			obj[11] = quanlityReport.getStRate();

			obj = moIndexValue(ddf1, obj, quanlityReport); 
			obj[16] = quanlityReport.getMoRate();

			obj = inIndexValue(ddf1, obj, quanlityReport); 
			obj[21] = quanlityReport.getInRate();

			obj = daAccumulatedValue(ddf1, obj, quanlityReport);
			obj[26] = quanlityReport.getDaRate();
			
			obj = deIndexValue(ddf1, obj, quanlityReport); 
			obj[31] = quanlityReport.getDeRate();
			
			ob.add(obj);
		}
		return ob;
	}

	/**
	 * Fills cells 27 to 30 from the de values with the rule all four helpers share: the exact
	 * strings '-' and '0.0000' are copied unchanged, anything else is parsed as a double,
	 * multiplied by 100 and formatted with a trailing %, so '0.1234' becomes '12.34%' and '0.5'
	 * becomes '50%'; '0' or '0.00' do not match and print as '0%'.
	 */
	private Object[] deIndexValue(NumberFormat ddf1, Object[] obj,
			QuanlityReportEntity quanlityReport) {
		// A null value fails both equals checks and reaches Double.valueOf, which throws
		// NullPointerException; non-numeric text throws NumberFormatException, and either stops
		// the whole export.
		if ("-".equals(quanlityReport.getDeIndexValue()) || "0.0000".equals(quanlityReport.getDeIndexValue())) {
			obj[27] = quanlityReport.getDeIndexValue(); 
		}else{
			obj[27] = ddf1.format(Double.valueOf(quanlityReport.getDeIndexValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getDeDayValue()) || "0.0000".equals(quanlityReport.getDeDayValue())) {
			obj[28] = quanlityReport.getDeDayValue(); 
		}else{
			obj[28] = ddf1.format(Double.valueOf(quanlityReport.getDeDayValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getDeAccumulatedValue()) || "0.0000".equals(quanlityReport.getDeAccumulatedValue())) {
			obj[29] = quanlityReport.getDeAccumulatedValue(); 
		}else{
			obj[29] = ddf1.format(Double.valueOf(quanlityReport.getDeAccumulatedValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getDeTotalPercentage()) || "0.0000".equals(quanlityReport.getDeTotalPercentage())) {
			obj[30] = quanlityReport.getDeTotalPercentage(); 
		}else{
			obj[30] = ddf1.format(Double.valueOf(quanlityReport.getDeTotalPercentage())*100) +"%"; 
		}
		return obj;
	}

	/**
	 * Applies the shared conversion to the st index, day, accumulated and total-percentage values,
	 * writing cells 7 to 10 in that order.
	 */
	private Object[] stIndexValue(NumberFormat ddf1, Object[] obj,
			QuanlityReportEntity quanlityReport) {
		if ("-".equals(quanlityReport.getStIndexValue()) || "0.0000".equals(quanlityReport.getStIndexValue())) {
			obj[7] = quanlityReport.getStIndexValue(); 
		}else{
			obj[7] = ddf1.format(Double.valueOf(quanlityReport.getStIndexValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getStDayValue()) || "0.0000".equals(quanlityReport.getStDayValue())) {
			obj[8] = quanlityReport.getStDayValue(); 
		}else{
			obj[8] = ddf1.format(Double.valueOf(quanlityReport.getStDayValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getStAccumulatedValue()) || "0.0000".equals(quanlityReport.getStAccumulatedValue())) {
			obj[9] = quanlityReport.getStAccumulatedValue(); 
		}else{
			obj[9] = ddf1.format(Double.valueOf(quanlityReport.getStAccumulatedValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getStTotalPercentage()) || "0.0000".equals(quanlityReport.getStTotalPercentage())) {
			obj[10] = quanlityReport.getStTotalPercentage(); 
		}else{
			obj[10] = ddf1.format(Double.valueOf(quanlityReport.getStTotalPercentage())*100) +"%"; 
		}
		return obj;
	}
	
	/**
	 * Applies the shared conversion to the four mo values, writing cells 12 to 15; cell 16 is set
	 * afterwards by changeData.
	 */
	private Object[] moIndexValue(NumberFormat ddf1, Object[] obj,
			QuanlityReportEntity quanlityReport) {
		if ("-".equals(quanlityReport.getMoIndexValue()) || "0.0000".equals(quanlityReport.getMoIndexValue())) {
			obj[12] = quanlityReport.getMoIndexValue(); 
		}else{
			obj[12] = ddf1.format(Double.valueOf(quanlityReport.getMoIndexValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getMoDayValue()) || "0.0000".equals(quanlityReport.getMoDayValue())) {
			obj[13] = quanlityReport.getMoDayValue(); 
		}else{
			obj[13] = ddf1.format(Double.valueOf(quanlityReport.getMoDayValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getMoAccumulatedValue()) || "0.0000".equals(quanlityReport.getMoAccumulatedValue())) {
			obj[14] = quanlityReport.getMoAccumulatedValue(); 
		}else{
			obj[14] = ddf1.format(Double.valueOf(quanlityReport.getMoAccumulatedValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getMoTotalPercentage()) || "0.0000".equals(quanlityReport.getMoTotalPercentage())) {
			obj[15] = quanlityReport.getMoTotalPercentage(); 
		}else{
			obj[15] = ddf1.format(Double.valueOf(quanlityReport.getMoTotalPercentage())*100) +"%"; 
		}
		return obj;
	}
	/**
	 * Applies the shared conversion to the four in values, writing cells 17 to 20; cell 21 is set
	 * afterwards by changeData.
	 */
	private Object[] inIndexValue(NumberFormat ddf1, Object[] obj,
			QuanlityReportEntity quanlityReport) {
		if ("-".equals(quanlityReport.getInIndexValue()) || "0.0000".equals(quanlityReport.getInIndexValue())) {
			obj[17] = quanlityReport.getInIndexValue(); 
		}else{
			obj[17] = ddf1.format(Double.valueOf(quanlityReport.getInIndexValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getInDayValue()) || "0.0000".equals(quanlityReport.getInDayValue())) {
			obj[18] = quanlityReport.getInDayValue(); 
		}else{
			obj[18] = ddf1.format(Double.valueOf(quanlityReport.getInDayValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getInAccumulatedValue()) || "0.0000".equals(quanlityReport.getInAccumulatedValue())) {
			obj[19] = quanlityReport.getInAccumulatedValue(); 
		}else{
			obj[19] = ddf1.format(Double.valueOf(quanlityReport.getInAccumulatedValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getInTotalPercentage()) || "0.0000".equals(quanlityReport.getInTotalPercentage())) {
			obj[20] = quanlityReport.getInTotalPercentage(); 
		}else{
			obj[20] = ddf1.format(Double.valueOf(quanlityReport.getInTotalPercentage())*100) +"%"; 
		}
		return obj;
	}

	/**
	 * Converts all four da values (index, day, accumulated, total percentage), not only the
	 * accumulated one, writing cells 22 to 25 with the shared rule.
	 */
	private Object[] daAccumulatedValue(NumberFormat ddf1, Object[] obj,
			QuanlityReportEntity quanlityReport) {
		if ("-".equals(quanlityReport.getDaIndexValue()) || "0.0000".equals(quanlityReport.getDaIndexValue())) {
			obj[22] = quanlityReport.getDaIndexValue(); 
		}else{
			obj[22] = ddf1.format(Double.valueOf(quanlityReport.getDaIndexValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getDaDayValue()) || "0.0000".equals(quanlityReport.getDaDayValue())) {
			obj[23] = quanlityReport.getDaDayValue(); 
		}else{
			obj[23] = ddf1.format(Double.valueOf(quanlityReport.getDaDayValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getDaAccumulatedValue()) || "0.0000".equals(quanlityReport.getDaAccumulatedValue())) {
			obj[24] = quanlityReport.getDaAccumulatedValue(); 
		}else{
			obj[24] = ddf1.format(Double.valueOf(quanlityReport.getDaAccumulatedValue())*100) +"%"; 
		}
		if ("-".equals(quanlityReport.getDaTotalPercentage()) || "0.0000".equals(quanlityReport.getDaTotalPercentage())) {
			obj[25] = quanlityReport.getDaTotalPercentage(); 
		}else{
			obj[25] = ddf1.format(Double.valueOf(quanlityReport.getDaTotalPercentage())*100) +"%"; 
		}
		return obj;
	}

	/**
	 * 给出记录的列名(用于前台grid显示)
	 */
	 private static String[] getRowName ={"区域架构","综合排名","入库及时率","出库及时率","库内差异率","库内破损率","投递差错率","日期","仓库名称",//9
									  "货主名称","责任人","当日累计排名","前日累计排名","排名环比","指标值","当日值","累计值","指标累计完成比",//9
									  "排名" , "指标值","当日值","累计值","指标累计完成比" ,//5
									  "排名" , "指标值","当日值","累计值","指标累计完成比" ,//5
									  "排名" , "指标值","当日值","累计值","指标累计完成比" ,//5
									  "排名" , "指标值","当日值","累计值","指标累计完成比" ,//5
									  "排名"};//1
}
