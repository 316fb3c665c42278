/*
 * Backs the warehouse storage-capacity report page with two entry points. query() makes one
 * service call that returns both a page of entities and the total count, and publishes them
 * through the list and totalCount getters. importExcel() fetches up to 10000 rows from offset 0.
 * It turns each entity into an Object[] row in header order and has baseCommonService build the
 * export stream. excelStream and execlName are then read through their getters when the file is
 * sent.
 */
package com.brilarix.dpap.module.report.movedoc.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.server.service.WmsStorageCapacityReturnService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacityReturn;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityReturnParams;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 与前台页面互动类
 */
public class WmsStorageCapacityReturnAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	// 数据实体对象
	protected WmsStorageCapacityReturn wmsStorageCapacityReturn;

	// 查询参数实体对象
	protected WmsStorageCapacityReturnParams wmsStorageCapacityReturnParams;

	// 服务对象
	protected WmsStorageCapacityReturnService wmsStorageCapacityReturnService;

	// 查询结果列表
	protected List<WmsStorageCapacityReturn> wmsStorageCapacityReturnlist;
	
	/**
	 * Used only by importExcel to turn the header and rows into the export stream.
	 */
	protected IBaseCommonService baseCommonService;

	protected int pageSize;
	// 总记录数
	protected Long totalCount;

	/**
	 * 查询
	 */
	public String query() {

		try {
			// 获得前台的开始行标

			ResultTransfmEntity<WmsStorageCapacityReturn> resultTransfm = wmsStorageCapacityReturnService
					.queryReturn(wmsStorageCapacityReturnParams, limit,
							pageSize - 1);
			// 获得总记录数
			long count = 0;
			// A null result from the service raises NullPointerException here, which the catch
			// below turns into a BusinessException.
			count = resultTransfm.getCount();

			// With no rows counted, the list is set to null and the total to 0. Otherwise both
			// come from the same service result.
			if (count <= 0) {
				setWmsStorageCapacityReturnlist(null);
				setTotalCount(0l);
			} else {
				setWmsStorageCapacityReturnlist(resultTransfm.getList());
				setTotalCount(resultTransfm.getCount());
			}
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}

	private InputStream excelStream; 	//用于以流的形式将文件放在客户端的浏览器上
    private String execlName;         //Excel文件名

	/**
	 * 导出
	 */
	public String importExcel() {
		try {
            // This local limit hides the inherited one, and pageSize is ignored here. Every export
            // is therefore capped at 10000 rows starting at offset 0, whatever page the user is
            // on.
            int limit=10000;
            int start=0;
            
            ResultTransfmEntity<WmsStorageCapacityReturn> resultTransfm = wmsStorageCapacityReturnService
            .queryReturn(wmsStorageCapacityReturnParams, limit,
                    start);
       // Encodes the file name as GBK bytes and reads them back as ISO-8859-1, so each byte
       // becomes one Latin-1 character. This lets the Chinese name pass through a header written
       // in ISO-8859-1.
       execlName = new String(new String(
                        "仓库填仓率报表".getBytes("GBK"),
                        "ISO8859_1"));
		// If the export fails, the IOException is rethrown as a BusinessException.
		try {
			// The header array and the rows from changeData must have matching column order,
			// because exportDetail receives them separately.
			excelStream = baseCommonService.exportDetail("仓库填仓率报表",
					getStorageCapacityReturnRowName,
					changeData(resultTransfm.getList()));
			
       } catch (IOException e) {
       	
			throw new BusinessException(e.getMessage());
		}
			
			
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return returnSuccess();
	}
	
	// 详细列表查询结果表头
		private static String[] getStorageCapacityReturnRowName = { "日期", "仓库名称",
				"租赁面积/㎡", "面积容量/㎡", "占用面积/㎡", "面积填仓率", "责任人", "工号" };

		/**
		 * Builds one Object[] per entity, sized to the header length, keeping the list order. An
		 * empty list gives an empty result. A null list throws NullPointerException, which neither
		 * catch in importExcel handles.
		 */
		private List<Object[]> changeData(List<WmsStorageCapacityReturn> list) {
			List<Object[]> ob = new ArrayList<Object[]>();
			for (int i = 0; i < list.size(); i++) {
				WmsStorageCapacityReturn scr = list.get(i);
				Object[] obj = new Object[getStorageCapacityReturnRowName.length];
				obj[0] = scr.getDate();
				obj[1] = scr.getWarehouseName();
				obj[2] = scr.getAllArea();
				obj[3] = scr.getAllLocationArea();
				obj[4] = scr.getAllActiveAllLocationArea();
				obj[5] = scr.getProportion();
				obj[6] = scr.getUpdateUser();
				obj[7] = scr.getUpdateCode();
				ob.add(obj);
			}
			return ob;
		}

	public List<WmsStorageCapacityReturn> getWmsStorageCapacityReturnlist() {
		return wmsStorageCapacityReturnlist;
	}

	public void setWmsStorageCapacityReturnlist(
			List<WmsStorageCapacityReturn> wmsStorageCapacityReturnlist) {
		this.wmsStorageCapacityReturnlist = wmsStorageCapacityReturnlist;
	}

	public WmsStorageCapacityReturn getWmsStorageCapacityReturn() {
		return wmsStorageCapacityReturn;
	}

	public void setWmsStorageCapacityReturn(
			WmsStorageCapacityReturn wmsStorageCapacityReturn) {
		this.wmsStorageCapacityReturn = wmsStorageCapacityReturn;
	}

	public WmsStorageCapacityReturnParams getWmsStorageCapacityReturnParams() {
		return wmsStorageCapacityReturnParams;
	}

	public void setWmsStorageCapacityReturnParams(
			WmsStorageCapacityReturnParams wmsStorageCapacityReturnParams) {
		this.wmsStorageCapacityReturnParams = wmsStorageCapacityReturnParams;
	}

	public void setWmsStorageCapacityReturnService(
			WmsStorageCapacityReturnService wmsStorageCapacityReturnService) {
		this.wmsStorageCapacityReturnService = wmsStorageCapacityReturnService;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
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

    public String getExeclName() {
        return execlName;
    }

    public void setExeclName(String execlName) {
        this.execlName = execlName;
    }

}
