/*
 * Manages storage-capacity records for a report page: a paged query, an Excel export, saving,
 * updating and deleting records, and a file import. Each action method reads its input from
 * wmsStorageCapacityParams, or from uploadFile for the import, and calls IMovedocService. Results
 * go into fields exposed by getters: totalCount and wmsStorageCapacityList for the grid,
 * excelStream and execlName for the download. Except for importExcel, failures are rethrown as
 * BusinessException carrying only the original message, while importExcel reports them through
 * returnError; moveReport does no work and returns the success result.
 */
package com.brilarix.dpap.module.report.movedoc.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.server.service.IMovedocService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacity;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityParams;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StorageCapacityAction extends AbstractAction {

	private static final long serialVersionUID = 1L;
	/**
     * 总数
     */
	
    protected Long totalCount;
   
	/**
     * 运单Service
     */
    protected IMovedocService movedocService;
    
    /**
     * 仓储明细集合实体
     */
    protected List<WmsStorageCapacity> wmsStorageCapacityList;
    
    /**
     * 仓储VO
     */
    protected WmsStorageCapacityParams wmsStorageCapacityParams;
    
    /**
     * 公共serveice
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

    
    
    public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Null until queryStorageCapacityReport runs; after that it holds the count, zero included.
	 */
	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * @param movedocService the movedocService to set
	 */
	public void setMovedocService(IMovedocService movedocService) {
		this.movedocService = movedocService;
	}

	


	
	public WmsStorageCapacityParams getWmsStorageCapacityParams() {
		return wmsStorageCapacityParams;
	}

	/**
	 * A query with a zero count does not assign this, so it keeps null or an earlier result; the
	 * export always reassigns it.
	 */
	public List<WmsStorageCapacity> getWmsStorageCapacityList() {
		return wmsStorageCapacityList;
	}

	public void setWmsStorageCapacityList(
			List<WmsStorageCapacity> wmsStorageCapacityList) {
		this.wmsStorageCapacityList = wmsStorageCapacityList;
	}

	public void setWmsStorageCapacityParams(
			WmsStorageCapacityParams wmsStorageCapacityParams) {
		this.wmsStorageCapacityParams = wmsStorageCapacityParams;
	}

	public void setBaseCommonService(IBaseCommonService baseCommonService) {
		this.baseCommonService = baseCommonService;
	}

	public InputStream getExcelStream() {
		return excelStream;
	}

	public void setExcelStream(InputStream excelStream) {
		this.excelStream = excelStream;
	}

	 public String  moveReport()
	 {
		 
		 
		 return returnSuccess();
	 }
	 
	public String getExeclName() {
		return execlName;
	}

	public void setExeclName(String execlName) {
		this.execlName = execlName;
	}

	/**
	 * 导出仓储信息
	 * 
	 * @return String
	 */
	public String exportStorageCapacityInfo(){
		try{
			// 10000 and 0 fill the two slots that the paged query fills with limit and pageSize -
			// 1; no count is taken first, so an empty result still reaches exportDetail with an
			// empty row list.
			int level = 10000;
			ResultTransfmEntity<WmsStorageCapacity> resultStorageCapacityfm = movedocService.queryStorageCapacityList(wmsStorageCapacityParams,level,0);
			wmsStorageCapacityList = resultStorageCapacityfm.getList();
			// The title's GBK bytes are decoded as ISO-8859-1, one char per byte, so writing the
			// name back out as ISO-8859-1 returns the GBK bytes.
			execlName = new String(new String("库容报表".getBytes("GBK"),"ISO8859_1"));
			// Uses exportDetail with the title and the 12-name header; each row comes from
			// changeData in list order.
			excelStream = baseCommonService.exportDetail("库容报表", getStorageCapacityRowName,changeData(wmsStorageCapacityList));
		}
		catch(Exception e){
			// Any failure, including the checked encoding exception from getBytes, is rethrown as
			// BusinessException with just its message; the original exception is not attached as
			// the cause.
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	
	  /**
		 * 将数据转换成对象数组
		 * 
		 * @param list
		 *            库容信息集合
		 * @return 数组集合
		 */
		private List<Object[]> changeData(List<WmsStorageCapacity> list) {
			// Maps each entity to a 12-cell row whose indexes match the 12 header names one to
			// one; an empty list gives no rows and a null list throws on list.size().
			List<Object[]> ob = new ArrayList<Object[]>();
			int i;
			// 循环遍历填充值
			for (i = 0; i < list.size(); i++) {
				WmsStorageCapacity movedoc = list.get(i);
				// obj为导出的一行数据
				Object[] obj = new Object[getStorageCapacityRowName.length];
				obj[0] = movedoc.getWarehouseName();
				obj[1] = movedoc.getArea();
				obj[2] = movedoc.getLocationType();
				obj[3] = movedoc.getLocationArea();
				obj[4] = movedoc.getRegionTemp();
				obj[5] = movedoc.getPass();
				obj[6] = movedoc.getFrame();
				obj[7] = movedoc.getLayerTemp();
				obj[8] = movedoc.getPosition();
				obj[9] = movedoc.getEmpName();
				obj[10] = movedoc.getEmpCode();
				// updateTime is copied as stored; records saved by saveStorageCapacityReport hold
				// it as 'yyyy-MM-dd HH:mm:ss' text.
				obj[11] = movedoc.getUpdateTime();
				ob.add(obj);
			}
			return ob;
		}
		
		/**
		 * 仓储导出--给出记录的列名(用于前台grid显示)
		 */
		 private static String[]  getStorageCapacityRowName ={
			 "仓库名称","租赁面积/㎡","库位类型","库位面积/㎡","库区","区","排","列"
			 ,"层","最后操作人","工号","更新时间"
			 };
		 
		 /**
			 * 按条件分页查询库容信息
			 * 
			 * @return String
			 */
		    public String queryStorageCapacityReport(){
		    	try{
		    		//查询总数
		    		long totalPageCount = movedocService.findTotalCountByQuery(wmsStorageCapacityParams);
		    		// Counts first and fetches a page only for a positive count, so a zero count
		    		// leaves the list field untouched but still sets totalCount to 0.
		    		if(totalPageCount > 0){
		    			//查询库容信息
		    			ResultTransfmEntity<WmsStorageCapacity> resultTransfm = movedocService.queryStorageCapacityList(wmsStorageCapacityParams,limit,pageSize-1);
		    			List<WmsStorageCapacity> list = resultTransfm.getList();
		    			System.out.println(list.toString());
		    			setWmsStorageCapacityList(resultTransfm.getList());
		    		}
		    		setTotalCount(totalPageCount);
		    	}catch(Exception e){
		    		throw new BusinessException(e.getMessage());
		    	}
		    	
		        return returnSuccess();
		    }    
		    /**
			 * 删除库容相关信息
			 * 
			 * @return String
			 */
		    public String deleteWmsStorageCapacity(){
		    	System.out.println("开始");
		    	try{
		    		//删除库容表
		    		movedocService.deleteStorageCapacity(wmsStorageCapacityParams);
		    		movedocService.deleteReturn(wmsStorageCapacityParams);
		    	}catch(Exception e){
		    		throw new BusinessException(e.getMessage());
		    	}
		     
		        return returnSuccess();
		    } 
		    /**
			 * 修改库容相关信息
			 * 
			 * @return String
			 */
		    public String updateStorageCapacityReport(){
		    	
		    	System.out.println("开始");
		    	// The whole params object goes to the service unchanged; no field is checked in
		    	// this method.
		    	try{
		    		//修改仓储
		    		movedocService.updateStorageCapacity(wmsStorageCapacityParams);
		    	}catch(Exception e){
		    		throw new BusinessException(e.getMessage());
		    	}
		     
		        return returnSuccess();
		    }
		    /**
			 * 保存仓储管理
			 * @return String
			 */
			public String saveStorageCapacityReport() {
				try {
						String warehouseName = wmsStorageCapacityParams.getWarehouseName();
						Double area = wmsStorageCapacityParams.getArea();
						String locationType = wmsStorageCapacityParams.getLocationType();
						Double locationArea = wmsStorageCapacityParams.getLocationArea();
						String region = wmsStorageCapacityParams.getRegionTemp();
						String pass = wmsStorageCapacityParams.getPass();
						String frame = wmsStorageCapacityParams.getFrame();
						String layer = wmsStorageCapacityParams.getLayerTemp();
						String position = wmsStorageCapacityParams.getPosition();
						// Only a non-null, non-empty warehouse name leads to a save; otherwise the
						// method still returns success with nothing stored, and a name of only
						// spaces passes this check.
						if(null!=warehouseName&&!"".equals(warehouseName))
						{
							WmsStorageCapacity wmsStorageCapacity = new WmsStorageCapacity();
							wmsStorageCapacity.setWarehouseName(warehouseName);
							wmsStorageCapacity.setArea(area);
							wmsStorageCapacity.setLocationType(locationType);
							wmsStorageCapacity.setLocationArea(locationArea);
							wmsStorageCapacity.setRegionTemp(region);
							wmsStorageCapacity.setPass(pass);
							wmsStorageCapacity.setFrame(frame);
							wmsStorageCapacity.setLayerTemp(layer);
							wmsStorageCapacity.setPosition(position);
							
							// The update time comes from the server clock, formatted as
							// 'yyyy-MM-dd HH:mm:ss', not from the request; the operator code and
							// name are copied from the params.
							Date date = new Date();//获取当前的日期 
							SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							String dateString = df.format(date);
							wmsStorageCapacity.setUpdateTime(dateString);//将日期转为指定格式的字符串
							wmsStorageCapacity.setEmpCode(wmsStorageCapacityParams.getEmpCode());
							wmsStorageCapacity.setEmpName(wmsStorageCapacityParams.getEmpName());
							movedocService.saveStorageCapacity(wmsStorageCapacity);
						}
				} catch (Exception e) {
					throw new BusinessException(e.getMessage());
				}

				return returnSuccess();

			}
		    
		    /**
			 * 导入仓储
			 * @return String
			 */
			@JSON
			public String importExcel(){
				String str="";
				try {
					//导入文件数据
					String errorMsg = movedocService.importData(uploadFile);
					// Only an empty message counts as success; a null message fails this check and
					// goes to returnError, and any exception is turned into an error result
					// instead of a BusinessException.
					if("".equals(errorMsg)){
						str= returnSuccess();
					}else{
						str = returnError(errorMsg);
					}
				} catch (Exception e) {
					
					str = returnError(e.getMessage());
				}
				return str;
			}
			
			/**
			 * 导进来的文件
			 */
			private String uploadFile;
			
			/***
			 * 文件名
			 */
			private String uploadFileFileName;

			/**
			 * Holds the upload as a String, which importExcel passes to importData as it is.
			 */
			public String getUploadFile() {
				return uploadFile;
			}

			public void setUploadFile(String uploadFile) {
				this.uploadFile = uploadFile;
			}

			public String getUploadFileFileName() {
				return uploadFileFileName;
			}

			public void setUploadFileFileName(String uploadFileFileName) {
				this.uploadFileFileName = uploadFileFileName;
			}

		

}
