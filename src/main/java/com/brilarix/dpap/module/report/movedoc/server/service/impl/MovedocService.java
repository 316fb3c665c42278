/*
 * Serves warehouse report queries and keeps storage-capacity records. The move-document and
 * person-efficiency queries first change the caller's end dates in place. They then look up a
 * query address by warehouse and company code, throw a BusinessException when there is none, and
 * return null when the fetch throws. The efficiency query reads its page and its total through
 * movedocRestfulDao. The same DAO saves, lists, updates and deletes storage-capacity records.
 * importData loads those records from the first sheet of a spreadsheet: readExcel turns data rows
 * into maps keyed by column, parsingEntity walks and numbers them, and packageEntity checks nine
 * columns and saves each row on its own.
 */
package com.brilarix.dpap.module.report.movedoc.server.service.impl;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.context.DpapUserContext;
import com.brilarix.dpap.module.report.common.server.service.impl.LocalClientInterServiceImpl;
import com.brilarix.dpap.module.report.common.server.util.MathUtil;
import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.server.service.Exception.DataImportException;
import com.brilarix.dpap.module.report.movedoc.server.service.IMovedocService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsMoveDocEntity;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacity;
import com.brilarix.dpap.module.report.movedoc.shared.vo.WmsMoveReportParams;
import com.brilarix.dpap.module.report.restful.server.dao.IMovedocRestfulDao;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsPersonEfficiencyParams;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

@SuppressWarnings({"rawtypes","unchecked"})
public class MovedocService extends LocalClientInterServiceImpl<WmsMoveDocEntity> implements
        IMovedocService {
	// Set through the setter below; findQueryByParams and every storage-capacity method call it,
	// so it must be set before any of them runs.
	public IMovedocRestfulDao movedocRestfulDao;
	
	public void setMovedocRestfulDao(IMovedocRestfulDao movedocRestfulDao) {
		this.movedocRestfulDao = movedocRestfulDao;
	}

	// Names WmsMoveDocEntity as the client type, matching this class's type argument.
	public Class getClientClass() {
		return WmsMoveDocEntity.class;
	}

	@Override
	public ResultTransfmEntity<WmsMoveDocEntity> queryMoveDocList(WmsMoveReportParams moveReportParams, final int limit,
            final int start) {
		// Each end date goes through MathUtil.addDate with 1 and is written back into the caller's
		// params object, so passing the same object in twice shifts the dates twice; a null end
		// date is left as it is.
		if(null!=moveReportParams.getEndCreateTime())
			moveReportParams.setEndCreateTime(MathUtil.addDate(moveReportParams.getEndCreateTime(), 1));
		if(null!=moveReportParams.getEndShipTime())
			moveReportParams.setEndShipTime(MathUtil.addDate(moveReportParams.getEndShipTime(), 1));
		RequestParameterEntity requestParameter=new RequestParameterEntity();
		requestParameter.setType("MOVE_DETAIL_REPORT");
		requestParameter.setRequestEntity(moveReportParams);
		requestParameter.setStart(start);
		requestParameter.setLimit(limit);
        ResultTransfmEntity<WmsMoveDocEntity> movedocList = null;
        //根据系统code和货主code从中间件的映射表来获取中转的Url地址
        List<UrlMapping> urlList=queryUrlList(moveReportParams.getWarehouseCode(),moveReportParams.getCompanyCode());
        // No URL mapping (none found gives an empty list) throws the "未配置查询地址" message to the
        // caller. A failing remote call returns null; its exception is only printed. Only the first
        // mapping's address is used.
        	if (null==urlList||urlList.isEmpty()) {
				throw new BusinessException(
						"该仓库" + moveReportParams.getWarehouseName()
								+ "该货主" + moveReportParams.getCompanyName()
								+ "未配置查询地址。");
			}
        try {
        	//获取接口的返回值
        	movedocList = callInterfaceBathQuery(requestParameter, urlList
					.get(0).getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return movedocList;
	}

	@Override
	public ResultTransfmEntity<WmsMoveDocEntity> queryEfficiencyList(WmsPersonEfficiencyParams wmsPersonEfficiencyParams, final int limit,
            final int start) {
		// There is no null check here, unlike queryMoveDocList: a null end time makes
		// calendar.setTime throw before the try block, so the exception reaches the caller.
		Date endCreateTime=wmsPersonEfficiencyParams.getEndCreateTime();
        Calendar calendar = new GregorianCalendar(); 
        calendar.setTime(endCreateTime); 
        // For example, an end time at midnight becomes 23:59:59 on the same day, so that whole day
        // is included; the new value is written back into the caller's params.
        calendar.add(calendar.HOUR,23);//结束时间往后推23小时59分59秒
        calendar.add(calendar.MINUTE,59);  
        calendar.add(calendar.SECOND,59);
        endCreateTime=calendar.getTime();  
        wmsPersonEfficiencyParams.setEndCreateTime(endCreateTime);
		RequestParameterEntity requestParameter=new RequestParameterEntity();
		requestParameter.setType("PERSON_EffICIENCY");
		requestParameter.setRequestEntity(wmsPersonEfficiencyParams);
		requestParameter.setStart(start);
		requestParameter.setLimit(limit);
        ResultTransfmEntity<WmsMoveDocEntity> movedocList = null;
        List<UrlMapping> urlList=queryUrlList(wmsPersonEfficiencyParams.getWarehouseCode(),wmsPersonEfficiencyParams.getCompanyCode());
        	if (null==urlList||urlList.isEmpty()) {
				throw new BusinessException(
						"该仓库" + wmsPersonEfficiencyParams.getWarehouseName()
								+ "该货主" + wmsPersonEfficiencyParams.getCompanyName()
								+ "未配置查询地址。");
			}
        try {
        	//获取接口的返回值
        	movedocList=findQueryByParams(wmsPersonEfficiencyParams, urlList.get(0).getAddress(), limit, start);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return movedocList;
	}
	
	// Reads one page and then, in a separate call, every matching row, and uses that second list's
	// size as the count; for example, 250 matches with limit 50 give a 50-row list and a count of
	// 250.
	public ResultTransfmEntity<WmsMoveDocEntity> findQueryByParams(WmsPersonEfficiencyParams wmsPersonEfficiencyParams, String address, int limit, int start) {
		ResultTransfmEntity<WmsMoveDocEntity> result= new ResultTransfmEntity<WmsMoveDocEntity>();
		List<WmsMoveDocEntity> list=movedocRestfulDao.findQueryByParams(wmsPersonEfficiencyParams, limit, start);
		List<WmsMoveDocEntity> listTotal=movedocRestfulDao.findQueryByParamsTotal(wmsPersonEfficiencyParams);
		List<WmsMoveDocEntity> listNew=new ArrayList<WmsMoveDocEntity>();
		for(int i=0;i<list.size();i++){
			WmsMoveDocEntity wmsMoveDocEntity=list.get(i);
			Date createTime=wmsMoveDocEntity.getCreateTime();
			// Formatting to yyyy-MM-dd and parsing back drops the time of day in the default time
			// zone, so 14:30 becomes 00:00 of that day; the entity from the DAO is changed in
			// place.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  
			String dateString = sdf.format(createTime); 
			try {
				Date newTime=new Date();
				newTime = sdf.parse(dateString);
				wmsMoveDocEntity.setCreateTime(newTime);
				listNew.add(wmsMoveDocEntity);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		result.setList(listNew);
		result.setCount(Long.parseLong(String.valueOf(listTotal.size())));
		return result;
	}
	
	@Override
	public void saveStorageCapacity(
			WmsStorageCapacity wmsStorageCapacity) {
		movedocRestfulDao.saveStorageCapacity(wmsStorageCapacity);
	}

	@Override
	public ResultTransfmEntity<WmsStorageCapacity> queryStorageCapacityList(WmsStorageCapacityParams wmsStorageCapacityParams, int limit,
            int start) {
		ResultTransfmEntity<WmsStorageCapacity> result= new ResultTransfmEntity<WmsStorageCapacity>();
		List<WmsStorageCapacity> list=movedocRestfulDao.findStorageCapacity(wmsStorageCapacityParams, limit, start);
		// The count is the size of the returned page, not a separate total; findTotalCountByQuery
		// gets a separate count from the DAO.
		result.setCount((long)list.size());
		result.setList(list);
		return result;
	}
	@Override
	public void updateStorageCapacity(
			WmsStorageCapacityParams wmsStorageCapacityParams) {
		// Stamps the current time as a yyyy-MM-dd HH:mm:ss string, the same format packageEntity
		// uses for imported rows, before the DAO update.
		Date date = new Date(); 
		SimpleDateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = dateFormat.format(date); 
		wmsStorageCapacityParams.setUpdateTime(dateString);
		wmsStorageCapacityParams.setEmpCode(wmsStorageCapacityParams.getEmpCode()); 
		wmsStorageCapacityParams.setEmpName(wmsStorageCapacityParams.getEmpName());
		movedocRestfulDao.updateStorageCapacity(wmsStorageCapacityParams);
		
	}

	@Override
	public void deleteStorageCapacity(
			WmsStorageCapacityParams wmsStorageCapacityParams) {
		movedocRestfulDao.deleteStorageCapacity(wmsStorageCapacityParams);
	}

    // Returns "" on success, "没有数据" when the first sheet has no data rows, or "第N行…" for the first
    // bad row. Each row is saved as soon as it parses, so rows before a failing row stay saved.
    // File and format errors give "文件不存在", "文件格式不正确" or "文件读取失败". A NumberFormatException from
    // packageEntity is not caught here and reaches the caller.
    @Override
    public String importData(String uploadFile) {
        String errorMessage = "";
        try {
            // The stream is opened outside the inner try so that a missing file reaches the
            // FileNotFoundException handler; once it is open, the finally block closes it on every
            // path, including the early "没有数据" return.
            FileInputStream fileInputStream = new FileInputStream(new File(
                    uploadFile));
            try {
                LinkedList<Map<Integer, Object>> rows = readExcel(fileInputStream);
                if (rows.size() <= 0) {// 验证数据行是否存在
                    errorMessage = "没有数据";
                    return errorMessage;
                }
                // 遍历这个list里面存的都是excel每一行的数据
                Iterator<Map<Integer, Object>> it = rows.iterator();
                List<WmsStorageCapacity> entitys = new ArrayList<WmsStorageCapacity>();
                // 从数据中取得不规则行，返回错误信息
                errorMessage=parsingEntity(it,entitys,errorMessage);
            } catch (InvalidFormatException e) {
                e.printStackTrace();
                errorMessage = "文件格式不正确";
            } catch (IOException e) {
                e.printStackTrace();
                errorMessage = "文件读取失败";
            } finally {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            errorMessage = "文件不存在";
        }
        if (!errorMessage.equals("")) {// 验证是否成功
            return errorMessage;
        }
        return errorMessage;

    }
    
    // Reads only the first sheet and treats its first row as a header. Each later row that exists
    // becomes a map from zero-based column index to one of four types: a Date for a date-formatted
    // number, a Double for any other number, a String, or a Boolean. Cells of other types, such as
    // blank or formula cells, get no key. Rows that are absent from the sheet are skipped, so they
    // don't count in parsingEntity's numbering.
    public static LinkedList<Map<Integer, Object>> readExcel(FileInputStream input)
            throws InvalidFormatException, FileNotFoundException,
            IOException {
        LinkedList<Map<Integer, Object>> rows = new LinkedList<Map<Integer, Object>>();
        Workbook workbook = WorkbookFactory.create(input);
        Sheet sheet = workbook.getSheetAt(0);
        int startRowNum = sheet.getFirstRowNum(); // 首行
        int endRowNum = sheet.getLastRowNum(); // 末行
        // 从数据行开始读
        for (int rowNum = startRowNum + 1; rowNum <= endRowNum; rowNum++) {
            Map<Integer, Object> maps = new HashMap<Integer, Object>();
            Row row = sheet.getRow(rowNum);
            if (row != null) {
                int startCellNum = row.getFirstCellNum(); // 首列
                // getLastCellNum is one past the last cell, hence the strict less-than; a row
                // holding only blank cells gives an empty map, which packageEntity rejects with
                // the warehouse-name message.
                int endCellNum = row.getLastCellNum(); // 末列
                for (int cellNum = startCellNum; cellNum < endCellNum; cellNum++) {
                    Cell cell = row.getCell(cellNum);
                    if (cell != null) {
                        switch (cell.getCellType()) {
                        case Cell.CELL_TYPE_NUMERIC: // 数字
                            double numericValue=cell.getNumericCellValue();
                            // A date-formatted cell is stored as a Date, so packageEntity's
                            // toString gives Date.toString text, not what the sheet displays; a
                            // plain number such as 120 is stored as the Double 120.0.
                            if(HSSFDateUtil.isCellDateFormatted(cell)){
                            	Date date=HSSFDateUtil.getJavaDate(numericValue);
                            	maps.put(cellNum, date);
                            }else{
                            	maps.put(cellNum, numericValue);
                            }
                            break;
                        case Cell.CELL_TYPE_STRING: // 字符串
                            maps.put(cellNum, cell.getStringCellValue());
                            break;
                        case Cell.CELL_TYPE_BOOLEAN: // Boolean
                            maps.put(cellNum, cell.getBooleanCellValue());
                            break;
                        }
                    }
                }
                rows.add(maps);
            }
        }
        return rows;
    }
    
    /**
     * 从数据中取得不规则行，返回错误信息
     * 
     * @param it
     * @param entitys
     * @param errorMessage
     * @return
     */
    private String parsingEntity(Iterator<Map<Integer, Object>> it,List<WmsStorageCapacity> entitys,String errorMessage){
        // row counts data rows from 1, so 第1行 is the first row after the header. It only advances
        // after a row is saved, and a DataImportException ends the loop so later rows are never
        // read. DataImportException must be unchecked, because packageEntity throws it without
        // declaring it; other runtime exceptions, such as NumberFormatException, pass straight
        // through.
        int row=1;
        while (it.hasNext()) {
        	WmsStorageCapacity entity= new WmsStorageCapacity();
            Map<Integer, Object> rowObj = it.next();
            	try {
            		packageEntity(rowObj,entity);
            	} catch (DataImportException e) {
            		errorMessage="第" + row + "行" + e.getMessage();
            		return errorMessage;
            	}
            	entitys.add(entity);
            	row++;
        }
        return errorMessage;
    }
    /** 
     * 封装单行数据
     * @param rowObj
     * @param entity
     */
	 private void packageEntity(Map<Integer, Object> rowObj, WmsStorageCapacity entity) {
		 // Columns 0 to 8 are checked in order, and the first empty one decides the message; for
		 // example, a row missing columns 2 and 5 reports 库位类型不能为空. A column counts as empty when
		 // readExcel gave it no key, so a blank cell fails here. Columns 1 and 3 go through
		 // Double.parseDouble on their text, so a numeric cell like 120.0 parses while text such
		 // as abc throws NumberFormatException.
		 if (rowObj.get(0) != null) {
			 entity.setWarehouseName(rowObj.get(0).toString());
			 if (rowObj.get(1) != null) {
				 entity.setArea(Double.parseDouble(rowObj.get(1).toString()));
				 if (rowObj.get(2) != null) {
					 entity.setLocationType(rowObj.get(2).toString());
					 if (rowObj.get(3) != null) {
						 entity.setLocationArea(Double.parseDouble(rowObj.get(3).toString()));
						 if (rowObj.get(4) != null) {
							 entity.setRegionTemp(rowObj.get(4).toString());
							 if (rowObj.get(5) != null) {
								 entity.setPass(rowObj.get(5).toString());
								 if (rowObj.get(6) != null) {
									 entity.setFrame(rowObj.get(6).toString());
									 if (rowObj.get(7) != null) {
										 entity.setLayerTemp(rowObj.get(7).toString());
										 if (rowObj.get(8) != null) {
											 entity.setPosition(rowObj.get(8).toString());
											 // The current user's employee name and code and the
											 // current time are stamped on each row, and the row
											 // is saved right here, before parsingEntity counts it
											 // as a success.
											 String empName = DpapUserContext.getCurrentUser().getEmpEntity().getEmpName();  //获取当前用户名称
											 entity.setEmpName(empName);
											 String empCode = DpapUserContext.getCurrentUser().getEmpEntity().getEmpCode();  //获取当前用户code
											 entity.setEmpCode(empCode);
											 String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
											 entity.setUpdateTime(updateTime);
											 saveStorageCapacity(entity);
										 }else{
											 throw new DataImportException("层不能为空");
										 }
									 }else{
										 throw new DataImportException("列不能为空");
									 }
								 }else{
									 throw new DataImportException("排不能为空");
								 }
							 }else{
								throw new DataImportException("区不能为空");
							 }
						 }else{
							 throw new DataImportException("库区不能为空");
						 }
					 }else{
						 throw new DataImportException("库位面积不能为空");
					 }
				 }else{
					 throw new DataImportException("库位类型不能为空");
				 }
			 }else{
				 throw new DataImportException("租赁面积不能为空");
			 }
		 }else{
			 throw new DataImportException("仓库名称不能为空");
		 }
	}

	@Override
    public long findTotalCountByQuery(WmsStorageCapacityParams wmsStorageCapacityReturnParams) {
        // Asks the DAO for a separate total over the given storage-capacity params.
        return movedocRestfulDao
                .findTotalCountByQuery(wmsStorageCapacityReturnParams);
    }

    @Override
    public void deleteReturn(WmsStorageCapacityParams wmsStorageCapacityReturnParams) {
        movedocRestfulDao
                .deleteReturn(wmsStorageCapacityReturnParams);
    }

	
}
