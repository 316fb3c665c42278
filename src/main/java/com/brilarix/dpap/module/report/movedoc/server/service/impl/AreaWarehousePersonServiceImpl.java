/*
 * Imports area-warehouse staffing rows from a spreadsheet, and passes query, save, delete and
 * update calls straight to the DAO. importData opens the file and readExcel turns the first sheet
 * into one column-index map per row. parsingEntity then walks those maps and calls packageEntity
 * on each. packageEntity checks the six required columns, resolves the warehouse and area codes by
 * name, stamps the current user and saves the row at once. Failures come back as a message string,
 * and an empty string means success.
 */
package com.brilarix.dpap.module.report.movedoc.server.service.impl;

import com.brilarix.dpap.module.context.DpapUserContext;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.server.dao.AreaWarehousePersonDao;
import com.brilarix.dpap.module.report.movedoc.server.service.AreaWarehousePersonService;
import com.brilarix.dpap.module.report.movedoc.server.service.Exception.DataImportException;
import com.brilarix.dpap.module.report.movedoc.shared.domain.AreaWarehousePersonEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.AreaWarehousePersonParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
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

/**
 * 业务说明:区域仓库信息接口实现类
 */
public class AreaWarehousePersonServiceImpl implements AreaWarehousePersonService {
	/**
	 * Set through the setter below; every query and write in this class goes through it.
	 */
	AreaWarehousePersonDao areaWarehousePersonDao;

	public void setAreaWarehousePersonDao(
			AreaWarehousePersonDao areaWarehousePersonDao) {
		this.areaWarehousePersonDao = areaWarehousePersonDao;
	}

	@Override
	/**
	 * 业务说明：按条件分页查询区域仓库人员对象
	 */
	public ResultTransfmEntity<AreaWarehousePersonEntity> queryReturn(
			AreaWarehousePersonParams areaWarehousePersonParams, int limit,
			int start){
		// Only the list is filled here; the total count comes separately from queryCount.
		ResultTransfmEntity<AreaWarehousePersonEntity> areaWarehousePersonList = new ResultTransfmEntity<AreaWarehousePersonEntity>();
		List<AreaWarehousePersonEntity> list = areaWarehousePersonDao.queryReturn(areaWarehousePersonParams, limit, start);
		areaWarehousePersonList.setList(list);
		return areaWarehousePersonList;
	}

	/**
	 * 业务说明：按条件查询记录数
	 */
	@Override
	public long queryCount(AreaWarehousePersonParams areaWarehousePersonParams)
	{
		return areaWarehousePersonDao.queryCount(areaWarehousePersonParams);

	}

	/**
	 * 业务说明：保存区域仓库人员对象
	 */
	@Override
	public void save(AreaWarehousePersonParams areawarehousePersonParams)
	{
		areaWarehousePersonDao.save(areawarehousePersonParams);
	}

	/**
	 * 业务说明：根据id数组删除区域仓库信息记录
	 */
	@Override
	public void delete(String[] id)
	{
		areaWarehousePersonDao.delete(id);
	}

	/**
	 * 业务说明：根据区域仓库的实体修改区域仓库对象
	 */
	@Override
	public void update(AreaWarehousePersonParams areawarehousePersonParams)
	{
		areaWarehousePersonDao.update(areawarehousePersonParams);

	}

	@Override
	public String importData(String uploadFile)
	{
		// Stays empty on success; any failure path overwrites it with a readable message.
		String errorMessage = "";
		try
		{
			FileInputStream input = new FileInputStream(new File(uploadFile));
			try
			{
				LinkedList<Map<Integer, Object>> ll = readExcel(input);
				// This early return still runs the finally block, so the stream is closed.
				if(ll.size()<=0)
				{
					errorMessage = "没有数据";
					return errorMessage;
				}
				Iterator<Map<Integer, Object>> it = ll.iterator();
				List<AreaWarehousePersonParams> entitys = new ArrayList<AreaWarehousePersonParams>();
				// Rows are saved one by one inside packageEntity as they are parsed. The result is
				// either the original empty string or the message for the first bad row.
				errorMessage = parsingEntity(it, entitys, errorMessage);
				
			} catch (InvalidFormatException e)
			{
				e.printStackTrace();
				errorMessage = "文件格式不正确";
			} catch (IOException e)
			{
				e.printStackTrace();
				errorMessage = "文件读取失败";
			} finally
			{
				try
				{
					// Closing here releases the file on every path, including the early return for
					// an empty sheet.
					input.close();
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}

		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
			errorMessage = "文件不存在";
		}
		if (!"".equals(errorMessage))
		{
			return errorMessage;
		}
		return errorMessage;

	}

	/**
	 * @description 将读取到的数据信息封装到对应的对象中
	 */
	private String parsingEntity(Iterator<Map<Integer, Object>> it,
			List<AreaWarehousePersonParams> entitys, String errorMessage)
	{
		// Counts from 1 over the row maps, which start after the header and skip missing sheet
		// rows. Blank sheet rows therefore do not shift the reported number.
		int row = 1;
		while (it.hasNext())
		{
			AreaWarehousePersonParams entity = new AreaWarehousePersonParams();
			Map<Integer, Object> rowObj = it.next();
			try {
				packageEntity(rowObj, entity);
			} catch (DataImportException e) {
				// Processing stops at the first bad row, but the rows before it have already been
				// saved by packageEntity.
				errorMessage = "第"+row+"行"+e.getMessage();
				return errorMessage;
			}
			entitys.add(entity);
			row++;
		}
		return errorMessage;
	}

	
	/**
	 * 读取EXCEL文件
	 * @param input
	 * @return
	 * @throws InvalidFormatException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static LinkedList<Map<Integer,Object>> readExcel(FileInputStream input) throws InvalidFormatException, FileNotFoundException, IOException{
		LinkedList<Map<Integer,Object>> ll = new LinkedList<Map<Integer,Object>>();
		
		Workbook workbook = WorkbookFactory.create(input);
		Sheet sheet = workbook.getSheetAt(0);
		// The first row is treated as a header and skipped. For example, first 0 and last 10 reads
		// rows 1 to 10.
		int startRowNum = sheet.getFirstRowNum();
		int endRowNum = sheet.getLastRowNum();
		
		//读取excel数据内容
		for(int rowNum = startRowNum+1; rowNum <= endRowNum; rowNum++ ){
			// Keys are zero-based column indexes. Missing cells, and blank, formula or error
			// cells, leave no key, so packageEntity sees null for them.
			Map<Integer, Object> maps = new HashMap<Integer, Object>();
			Row row = sheet.getRow(rowNum);
			if(null == row){
				continue;
			}
			int startCellNum = row.getFirstCellNum();
			// getLastCellNum is one past the last cell, which is why the loop uses a strict
			// less-than.
			int endCellNum = row.getLastCellNum();
			for(int cellNum = startCellNum; cellNum < endCellNum; cellNum++){
				Cell cell = row.getCell(cellNum);
				if(null == cell){
					continue;
				}
				int type = cell.getCellType();
				switch(type){
				// Date-formatted numeric cells become Date and all others become Double. A staff
				// count of 5 is therefore later stored as the text "5.0".
				case Cell.CELL_TYPE_NUMERIC: //默认日期类型是数字导入，需要转变一下
					double d = cell.getNumericCellValue();
					if(HSSFDateUtil.isCellDateFormatted(cell)){
						Date date = HSSFDateUtil.getJavaDate(d);
						maps.put(cellNum, date);
					}else{
						maps.put(cellNum, d);
					}
					break;
				case Cell.CELL_TYPE_BOOLEAN: 
					maps.put(cellNum, cell.getBooleanCellValue());
					break;
				case Cell.CELL_TYPE_STRING: 
					maps.put(cellNum, cell.getStringCellValue());
					break;
				default:
					continue;
				}
			}
			// A row with no readable cells still adds an empty map, which packageEntity rejects
			// with the warehouse-name error.
			ll.add(maps);
		}
		return ll;
	}
	
	/**
	 * @description 将对应的参数封装到查询参数实体中
	 */
	private void packageEntity(Map<Integer, Object> rowObj,
			AreaWarehousePersonParams entity) {
		// Columns 0 to 5 are required and checked in order; the first missing one throws.
		if(!(rowObj.get(0)==null))
		{
			entity.setWarehouseName(rowObj.get(0).toString());
		}else{
			throw new DataImportException("仓库名称不能为空");
		}
		if(!(rowObj.get(1)==null))
		{
			entity.setAreaName(rowObj.get(1).toString());
		}else{
			throw new DataImportException("区域名称不能为空");
		}
		if(!(rowObj.get(2)==null))
		{
			entity.setAreaShortName(rowObj.get(2).toString());
		}else{
			throw new DataImportException("区域简称不能为空");
		}
		if(!(rowObj.get(3)==null)){
			entity.setOwnNumber(rowObj.get(3).toString());
		}else{
			throw new DataImportException("自有人员不能为空");
		}
		if(!(rowObj.get(4)==null)){
			entity.setOutsourcingNumber(rowObj.get(4).toString());
		}else{
			throw new DataImportException("外包人员不能为空");
		}
		if(!(rowObj.get(5)==null)){
			entity.setSupportNumber(rowObj.get(5).toString());
		}else{
			throw new DataImportException("支持人员不能为空");
		}
		// Matching by name: more than one code fails the row, exactly one sets it, and none stores
		// "无".
		List<String> houseCodeList = queryHouseCode(rowObj.get(0).toString());
		if(houseCodeList.size()>1)
		{
			throw new DataImportException("仓库名重复,存在多个相同仓库名仓库");
		}else if(houseCodeList.size()==1){
			entity.setWarehouseCode(houseCodeList.get(0));
		}else{
			entity.setWarehouseCode("无");
		}
		List<String> areaCodeList = queryAreaCode(rowObj.get(1).toString());
		if(areaCodeList.size()>1)
		{
			throw new DataImportException("区域名重复,存在多个相同区域名区域");
		}else if(areaCodeList.size()==1){
			entity.setAreaCode(areaCodeList.get(0));
		}else{
			entity.setAreaCode("无");
		}
		// Requires a current user with an employee entity in DpapUserContext.
		String empName = DpapUserContext.getCurrentUser().getEmpEntity().getEmpName();
		entity.setEmpName(empName);
		String empCode = DpapUserContext.getCurrentUser().getEmpEntity().getEmpCode();
		entity.setEmpCode(empCode);
		// Each valid row is saved here immediately, before later rows are checked.
		save(entity);
	}
	
	/**
	 * @description 根据区域名称来查询对应的区域代码
	 */
	private List<String> queryAreaCode(String text)
	{
		// Looks up area codes whose names match the cell text; the caller branches on how many are
		// returned.
		return areaWarehousePersonDao.queryAreaCode(text);
	}
	private List<String> queryHouseCode(String text)
	{
		return areaWarehousePersonDao.queryHouseCode(text);
	}
}
