package com.brilarix.dpap.module.report.carrier.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.carrier.server.service.ICarrierShareService;
import com.brilarix.dpap.module.report.carrier.shared.domain.CarrierShareEntity;
import com.brilarix.dpap.module.report.carrier.shared.vo.CarrierShareEntityVo;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.untils.DateUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 承运商占比报表
 *
 */
public class CarrierShareAction extends AbstractAction {
	private static final long serialVersionUID = -6963342813467514309L;

	/**
	 * 总条数
	 */
	protected Long totalCount;

	/**
	 * 通用服务
	 */
	protected  IBaseCommonService baseCommonService;

	private InputStream excelStream;

    private String execlName;

	/**
	 * 页面传过来的页码
	 */
	protected int pageSize;

	/**
	 * 承运商占比报表Service
	 */
	protected ICarrierShareService carrierShareServiceImpl;

	/**
	 * service返回的结果集
	 */
	private List<CarrierShareEntity> listCarrierShare;

	/**
	 * 查询条件
	 */
	private CarrierShareEntityVo carrierShareEntityVo;

	/**
	 * @return the totalCount
	 */
	public Long getTotalCount() {
		return totalCount;
	}

	/**
	 * @param totalCount
	 *            the totalCount to set
	 */
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * @return the excelStream
	 */
	public InputStream getExcelStream() {
		return excelStream;
	}

	/**
	 * @param excelStream
	 *            the excelStream to set
	 */
	public void setExcelStream(InputStream excelStream) {
		this.excelStream = excelStream;
	}

	/**
	 * @return the execlName
	 */
	public String getExeclName() {
		return execlName;
	}

	/**
	 * @param execlName
	 *            the execlName to set
	 */
	public void setExeclName(String execlName) {
		this.execlName = execlName;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @return the listCarrierShare
	 */
	public List<CarrierShareEntity> getListCarrierShare() {
		return listCarrierShare;
	}

	/**
	 * @param listCarrierShare
	 *            the listCarrierShare to set
	 */
	public void setListCarrierShare(List<CarrierShareEntity> listCarrierShare) {
		this.listCarrierShare = listCarrierShare;
	}

	/**
	 * @return the carrierShareEntityVo
	 */
	public CarrierShareEntityVo getCarrierShareEntityVo() {
		return carrierShareEntityVo;
	}

	/**
	 * @param carrierShareEntityVo
	 *            the carrierShareEntityVo to set
	 */
	public void setCarrierShareEntityVo(CarrierShareEntityVo carrierShareEntityVo) {
		this.carrierShareEntityVo = carrierShareEntityVo;
	}

	/**
	 * @param baseCommonService the baseCommonService to set
	 */
	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	/**
	 * @param carrierShareServiceImpl
	 *            the carrierShareServiceImpl to set
	 */
	public void setCarrierShareServiceImpl(ICarrierShareService carrierShareServiceImpl) {
		this.carrierShareServiceImpl = carrierShareServiceImpl;
	}
	
	

	/**
	 * 获取承运商占比报表数据
	 *
	 * @return 结果
	 */
	public String queryCarrierShare(){
		// The count query runs first and also stores the time flag on the query object. The page
		// is fetched only for a positive count, so with no rows listCarrierShare keeps its
		// previous value.
		totalCount = carrierShareServiceImpl.queryCarrierShareCount(carrierShareEntityVo);
		if (totalCount > 0L) {
			// pageSize holds the 1-based page number from the page and limit the rows per page,
			// while the DAO takes a 0-based page index. With limit 20 and page 3, rows 41 to 60
			// are returned.
			listCarrierShare = carrierShareServiceImpl.queryCarrierShare(carrierShareEntityVo, limit, pageSize - 1);
		}
		setTotalCount(totalCount);// 设置总条数
        return returnSuccess();
	}

	

	/**
	 * 导出所有承运商占比报表
	 * 
	 * @return 导出成功
	 */
	public String exportCarrierShareInfo() {
		try {
			int level = 10000;
			// Export uses 10000 as the page size from page index 0, so it holds at most the first
			// 10000 rows whichever grid page is shown.
			listCarrierShare= carrierShareServiceImpl.queryCarrierShare(carrierShareEntityVo, level, 0);
	    	// Each GBK byte becomes one ISO-8859-1 character, so a header written one byte per
	    	// character carries the GBK-encoded name.
	    	execlName = new String(new String("承运商占比报表".getBytes("GBK"),"ISO8859_1"));
	    	excelStream = baseCommonService.exportDetail("承运商占比报表", getRowName, changeData(listCarrierShare));
		} catch (IOException e) {
			// UnsupportedEncodingException from the encoding step is an IOException and also lands
			// here.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
        return returnSuccess();
	}

	/**
	 * 字段转换
	 *
	 * @param list 报表集合
	 * @return 导出行数据
	 */
	private List<Object[]> changeData(List<CarrierShareEntity> list){
		List<Object[]> ob = new ArrayList<Object[]>();
    	for(int i = 0; i < list.size(); i++){
    		CarrierShareEntity carrierShare = list.get(i);
    		Object[] obj = new Object[getRowName.length];
    		obj[0] = carrierShare.getWarehouseName();
    		obj[1] = carrierShare.getWarehouseCode();
    		obj[2] = carrierShare.getCompanyName();
    		obj[3] = carrierShare.getCompanyCode();
    		obj[4] = carrierShare.getCarrierName();
    		obj[5] = carrierShare.getCarrierCode();
    		obj[6] = String.valueOf(carrierShare.getOutOrderNum());
    		obj[7] = String.valueOf(carrierShare.getOutMoveOrderQuanlity());
    		obj[8] = carrierShare.getCarrierShare();
    		obj[9] = DateUtil.dateToString(carrierShare.getBusinessDate(), "yyyy-MM-dd HH:mm:ss");
    		ob.add(obj);
    	}
		return ob;
	}

	/**
	 * 列名
	 */
	private static String[] getRowName = new String[]{"仓库名称", "仓库编码","货主名称","货主编码","承运商名称","承运商编码",
		"承运商承运单数","货主出库单总单数","承运商占比","日期"};
}
