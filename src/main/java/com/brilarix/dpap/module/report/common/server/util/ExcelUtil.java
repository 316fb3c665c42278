/*
 * Builds .xlsx spreadsheets with Apache POI's streaming workbook and writes them into a
 * caller-supplied byte buffer. One path makes a single sheet whose header is either one plain row
 * or one of two fixed two-row layouts chosen by a report-name string. The other path makes one
 * sheet per title, with header rows and merged spans described inline in the column-name array. In
 * both paths column widths are set, header rows are created first and body rows follow directly
 * beneath them, then the workbook is written and its temporary files disposed. changeData turns a
 * list of beans into the Object[] rows the body writers expect, prefixing a running sequence
 * number.
 */
package com.brilarix.dpap.module.report.common.server.util;

import com.brilarix.dpap.module.report.common.untils.BigDecimalUtil;
import com.brilarix.dpap.module.report.common.untils.DateUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

public class ExcelUtil {

	/**
	 * Column width in POI units of 1/256 of a character, so 4096 is 16 characters wide; it is
	 * applied to every column the generators size.
	 */
	private static int WIDTH_LENGTH = 4096;
	
	/**
	 * 默认1行表头
	 * @param colNames
	 * @param dataList
	 * @throws IOException
	 */
	public static void generateExcelInputStream(String title, ByteArrayOutputStream out, String[] colNames,
			List<Object[]> dataList) throws IOException {
		// Header height 1 takes the single-row branch of createExcleHead, so the null type is
		// never compared there, and createExcleBody accepts a null type.
		generateExcelInputStream(title, out, colNames, dataList, 1, null, null);
	}

	// 两行表头报表专用
	public static void generateExcelInputStreamTwo(String title,ByteArrayOutputStream out,String[] colNames,
			List<Object[]> dataList,String type) throws IOException{
		// Header height 2 only yields header cells when type equals one of the two report names
		// matched in createExcleHead; any other value leaves both header rows empty, and a null
		// type throws a NullPointerException there.
		generateExcelInputStream(title, out, colNames, dataList, 2, null, type);
	}
	
	
	/**
	 * 自动合并单元格
	 * @param colNames
	 * @param dataList
	 * @throws IOException
	 */
	public static void generateExcelInputStreamAuto(List<String> titles,ByteArrayOutputStream out,List<String[]> colNames,
			List<List<Object[]>> dataList,List<Integer> colSizeList) throws IOException {
		// The lists are read in parallel: titles.get(i) names the sheet built from
		// colNames.get(i), dataList.get(i) and colSizeList.get(i), so the other three lists need
		// at least as many entries as titles.
		generateExcelInputStream(titles, out, colNames, dataList , colSizeList);
	}
	
	public static void generateExcelInputStream(String title,ByteArrayOutputStream out,String[] colNames,
			List<Object[]> dataList,int headHight,Object[][] headInformations,String type) throws IOException{
		SXSSFWorkbook xssfWorkbook = generateHSSFWorkbook(title, headHight, headInformations, colNames, dataList,type);
		// dispose in the finally block deletes the temporary files SXSSF spills rows into, even
		// when write throws; the workbook cannot be reused afterwards.
		try {
			xssfWorkbook.write(out);
			out.flush();
		} finally {
			xssfWorkbook.dispose();
		}
	}
	
	public static void generateExcelInputStream(List<String> titles,ByteArrayOutputStream out,
			List<String[]> colNames,List<List<Object[]>> dataList,List<Integer> colSizeList) throws IOException{
		SXSSFWorkbook xssfWorkbook = generateHSSFWorkbook(titles, colNames, dataList,colSizeList);
		try {
			xssfWorkbook.write(out);
			out.flush();
		} finally {
			xssfWorkbook.dispose();
		}
	}
	
	/**
	 * list转换为 Object[] list
	 * @param arrayColumns
	 * @param list
	 * @return
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	public static List<Object[]> changeData(String[] arrayColumns, List<?> list)
			throws IllegalArgumentException, IllegalAccessException {
		// Precondition: list must be non-empty, because the field set comes from the first element
		// only; every element is then read through that class's own declared fields, and inherited
		// fields are not read.
		List<Object[]> ob = new ArrayList<Object[]>(list.size());
		Field[] fs = list.get(0).getClass().getDeclaredFields();
		Map<String, Object> map;
		Object obj[];
		int len = arrayColumns.length;
		int index = 0;
		for (Object entity : list) {
			// Slot 0 holds the 1-based sequence number, so each row is one longer than
			// arrayColumns; e.g. arrayColumns {"code","qty"} gives rows [1, code, qty], [2, code,
			// qty] and so on.
			obj = new Object[len + 1];
			map = new HashMap<String, Object>(len);
			for (Field field : fs) {
				// setAccessible lets private fields be read by field.get.
				field.setAccessible(true);
				Object value = field.get(entity);
				//日期类型 格式化日期
				if (field.getType().getCanonicalName().equals("java.util.Date")) {
					value = DateUtil.dateToString((Date) value, "yyyy-MM-dd HH:mm:ss");
				}
				//大数字 格式化
				if (field.getType().getCanonicalName().equals("java.math.BigDecimal")) {
					value = BigDecimalUtil.numberFormat((BigDecimal) value);
				}
				map.put(field.getName(), value);
			}
			//序号
			index++;
			obj[0] = index;
			for (int i = 1; i <= len; i++) {
				// Column names are matched against field names; a name with no matching field
				// yields null, which the body writers leave as an empty styled cell.
				obj[i] = map.get(arrayColumns[i-1]);
			}
			ob.add(obj);
		}
		return ob;
	}
	

	private static SXSSFWorkbook generateHSSFWorkbook(String title,int headHight,Object[][] headInformations, String[] colNameList, List<Object[]> dataList,String type) {
		// The streaming workbook keeps only 500 rows in memory and flushes older ones to a temp
		// file, so rows must be created in ascending order; that is why the header is built before
		// the body.
		SXSSFWorkbook workbook = new SXSSFWorkbook(500);
		Sheet sheet = workbook.createSheet(title);
		// Widths are set for colNameList.length columns; in the two-row layouts that array also
		// holds the group titles, so it is longer than the number of columns actually used.
		for(int i=0;i<colNameList.length;i++){
			sheet.setColumnWidth(i, WIDTH_LENGTH);	
		}
		createExcleHead(headHight, headInformations, colNameList, sheet, workbook,type);
		createExcleBody(headHight, colNameList.length, dataList,sheet, workbook,type);
    	return workbook;
	}
	
	
	private static SXSSFWorkbook generateHSSFWorkbook(List<String> titles,List<String[]> colNameList, 
			List<List<Object[]>> dataList,List<Integer> colWidthList) {
		SXSSFWorkbook workbook = new SXSSFWorkbook(500);
		// A null titles list produces a workbook with no sheets.
		int num =0;
		if(titles != null){
			num = titles.size();
		}
		for(int i=0;i<num;i++){
			String title = titles.get(i);
			String[] headNames = colNameList.get(i);
			List<Object[]> colDataList = dataList.get(i);
			// colWidth sets both how many columns get a width and how many cells each header row
			// is pre-created with.
			int colWidth = colWidthList.get(i);
			Sheet sheet = workbook.createSheet(title);
			for(int j=0;j<colWidth;j++){
				sheet.setColumnWidth(j, WIDTH_LENGTH);	
			}
			// Body rows start just below however many header rows the column-name array described.
			int headHight = createAutoExcleHead(headNames, sheet, workbook, colWidth);
			createAutoExcleBody(headHight, colDataList,sheet, workbook);
		}
    	return workbook;
	}
	
	
	
	private static int createAutoExcleHead(String[] colNameList,Sheet sheet,SXSSFWorkbook workbook, int colWidth) {
		List<List<String>> colNamelist = new ArrayList<List<String>>();
		List<String> list = new ArrayList<String>();
		// A "-" entry closes the current header row; e.g.
		// {"Area-2","Qty","-","In","Out","Qty","-"} gives two rows: row 0 has Area merged over
		// columns 0-1 and Qty at column 2, row 1 has In, Out and Qty at columns 0-2. Names after
		// the last "-" are never added.
		for(String str :colNameList){
			if("-".equals(str)){
				colNamelist.add(list);
				list=new ArrayList<String>();
			}else{
				list.add(str);
			}
		}
		// The row count returned is used by the caller as the body's first row index.
		int headHight = colNamelist.size();
		CellStyle headStyle = createHeadHSSFCellStyle(workbook);
		Row[] rowHeads = new Row[headHight];
		for (int i = 0; i < headHight; i++) {
			rowHeads[i] = sheet.createRow(i);
		}
		for(int i=0;i<headHight;i++){
			// Cells for all colWidth columns are created unstyled up front; only cells that
			// receive a name get the header style, and the running column j must stay below
			// colWidth or cellList throws ArrayIndexOutOfBoundsException.
			Cell[] cellList = new Cell[colWidth];
			for(int m=0;m<colWidth;m++){
				cellList[m] = rowHeads[i].createCell(m, Cell.CELL_TYPE_STRING);
			}
			List<String> strList=colNamelist.get(i);
			int j=0;
			for(String str:strList){
				// An entry with a hyphen is read as name-span: the text after the first hyphen
				// must parse as an integer, text after a second hyphen is ignored, and j jumps
				// past the span, e.g. "Area-2" at column 0 moves j to 2.
				if(str.contains("-")){
					String[] tempList = str.split("-");
					int num = Integer.valueOf(tempList[1]);
					// The span is merged on the header row the entry belongs to.
					sheet.addMergedRegion(new CellRangeAddress(i, i, j, j+num-1));
					cellList[j].setCellValue(tempList[0]);
					cellList[j].setCellStyle(headStyle);
					j = j+num;
				}else{
					cellList[j].setCellValue(str);
					cellList[j].setCellStyle(headStyle);
					j++;
				}
			}
		}
		return colNamelist.size();
	}


	/**
	 * 生成表头 
	 * @param headHight
	 * @param headInformations
	 * @param colNameList
	 * @param sheet
	 * @param workbook
	 * @param type 
	 */
	private static void createExcleHead(int headHight,
			Object[][] headInformations, String[] colNameList, 
			Sheet sheet,SXSSFWorkbook workbook, String type) {
		CellStyle headStyle = createHeadHSSFCellStyle(workbook);
		Row[] rowHeads = new Row[headHight];
		for (int i = 0; i < headHight; i++) {
			rowHeads[i] = sheet.createRow(i);
		}
		// Single row: each name goes to row 0 at its own index.
		if(1 == headHight){
			for (int i = 0; i < colNameList.length; i++) {
				Cell cell = rowHeads[headHight - 1].createCell(i, Cell.CELL_TYPE_STRING);
				cell.setCellValue(colNameList[i]);
				cell.setCellStyle(headStyle);
			}
		}else if(type.equals("订单汇总报表")){
			// cellArray is indexed [column][row] and holds one column per sub-header name.
			Cell[][] cellArray = new Cell[colNameList.length-8][headHight];
			for (int i = 0; i < colNameList.length-8; i++) {
				for (int j = 0; j < headHight; j++) {
					cellArray[i][j] = rowHeads[j].createCell(i, Cell.CELL_TYPE_STRING);
				}
			}
			for (int i = 0; i < colNameList.length; i++) {
				if(i==0){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, i, i+1));
					cellArray[i][0].setCellValue(colNameList[i]);
					cellArray[i][0].setCellStyle(headStyle);
				}else if(i==1){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 2, 3));
					cellArray[2][0].setCellValue(colNameList[i]);
					cellArray[2][0].setCellStyle(headStyle);
				}else if(i==2){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 4, 6));
					cellArray[4][0].setCellValue(colNameList[i]);
					cellArray[4][0].setCellStyle(headStyle);
				}else if(i==3){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 7, 8));
					cellArray[7][0].setCellValue(colNameList[i]);
					cellArray[7][0].setCellStyle(headStyle);
				}else if(i==4){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 9, 11));
					cellArray[9][0].setCellValue(colNameList[i]);
					cellArray[9][0].setCellStyle(headStyle);
				}else if(i==5){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 12, 13));
					cellArray[12][0].setCellValue(colNameList[i]);
					cellArray[12][0].setCellStyle(headStyle);
				}else if(i==6){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 14, 16));
					cellArray[14][0].setCellValue(colNameList[i]);
					cellArray[14][0].setCellStyle(headStyle);
				}else if(i==7){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 17, 19));
					cellArray[17][0].setCellValue(colNameList[i]);
					cellArray[17][0].setCellStyle(headStyle);
				}else{
					cellArray[i-8][1].setCellValue(colNameList[i]);
					cellArray[i-8][1].setCellStyle(headStyle);
				}
			}
		}else if(type.equals("品质管理报表")){
			Cell[][] cellArray = new Cell[colNameList.length-7][headHight];
			for (int i = 0; i < colNameList.length-7; i++) {
				for (int j = 0; j < headHight; j++) {
					cellArray[i][j] = rowHeads[j].createCell(i, Cell.CELL_TYPE_STRING);
				}
			}
			for (int i = 0; i < colNameList.length; i++) {
				if(i==0){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, i, i+3));
					cellArray[i][0].setCellValue(colNameList[i]);
					cellArray[i][0].setCellStyle(headStyle);
				}else if(i==1){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 4, 6));
					cellArray[4][0].setCellValue(colNameList[i]);
					cellArray[4][0].setCellStyle(headStyle);
				}else if(i==2){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 7, 11));
					cellArray[7][0].setCellValue(colNameList[i]);
					cellArray[7][0].setCellStyle(headStyle);
				}else if(i==3){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 12, 16));
					cellArray[12][0].setCellValue(colNameList[i]);
					cellArray[12][0].setCellStyle(headStyle);
				}else if(i==4){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 17, 21));
					cellArray[17][0].setCellValue(colNameList[i]);
					cellArray[17][0].setCellStyle(headStyle);
				}else if(i==5){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 22, 26));
					cellArray[22][0].setCellValue(colNameList[i]);
					cellArray[22][0].setCellStyle(headStyle);
				}else if(i==6){
					sheet.addMergedRegion(new CellRangeAddress(0, 0, 27, 31));
					cellArray[27][0].setCellValue(colNameList[i]);
					cellArray[27][0].setCellStyle(headStyle);
				}else{
					cellArray[i-7][1].setCellValue(colNameList[i]);
					cellArray[i-7][1].setCellStyle(headStyle);
				}
			}
		}
	}
	
	/**
	 * 生成表格内容
	 * @param length 
	 * @param dataList
	 * @param sheet
	 * @param workbook
	 */
	private static void createExcleBody(int headHight, int length,
			List<Object[]> dataList, Sheet sheet,SXSSFWorkbook workbook,String type) {
		// Each value is written as text from toString on the row after the header; a null value
		// leaves the cell empty but still styled.
		CellStyle cellStyle = createCellHSSFCellStyle(workbook);
		for (int i = 0; i < dataList.size(); i++) {
			Object[] record = dataList.get(i);
			Row row = sheet.createRow(i+headHight);
			Cell cell = null;
			int rowNum=record.length;
			// A quality record with fewer than 7 values gives a negative bound, so the loop is
			// skipped and the row stays empty.
			if(null!=type&&type.equals("品质管理报表")){
				//品质管理倒数7列暂时不用
				rowNum = record.length-7;
			}
			for (int j = 0; j < rowNum; j++) {
				cell =row.createCell(j);
				if(null !=record[j]){
					cell.setCellValue(record[j].toString());
				}
				cell.setCellStyle(cellStyle);
			}
		}
	}
	
	/**
	 * 生成表格内容
	 * @param dataList
	 * @param sheet
	 * @param workbook
	 */
	private static void createAutoExcleBody(int headHight, 
			List<Object[]> dataList, Sheet sheet,SXSSFWorkbook workbook) {
		// Every value of every record is written, so each row's width follows the record's own
		// length rather than the header width.
		CellStyle cellStyle = createCellHSSFCellStyle(workbook);
		for (int i = 0; i < dataList.size(); i++) {
			Object[] record = dataList.get(i);
			Row row = sheet.createRow(i+headHight);
			Cell cell = null;
			int rowNum=record.length;
			for (int j = 0; j < rowNum; j++) {
				cell =row.createCell(j);
				if(null !=record[j]){
					cell.setCellValue(record[j].toString());
				}
				cell.setCellStyle(cellStyle);
			}
		}
	}

	
	/**
	 * 生成二维坐标，用于表头管理
	 * @param colNameLength 
	 * @param headHight 行上头最大高度
	 * @param headInformations
	 *            head坐标
	 * @return 返回值 表头数据列表
	 */
	private static int[][] getSignArrayHead(int headHight,
			int colNameLength, Object[][] headInformations) {
		// Each headInformations entry is {firstRow, lastRow, firstCol, lastCol}; every cell in
		// that inclusive range is marked 1 in a [column][row] grid with headHight-1 rows, so row
		// indexes must stay below headHight-1.
		int[][] headArray = new int[colNameLength][headHight - 1];
		for (int i = 0; i < headInformations.length; i++) {
			int jStr = (Integer) headInformations[i][2];
			int jEnd = (Integer) headInformations[i][3];
			int kStr = (Integer) headInformations[i][0];
			int kEnd = (Integer) headInformations[i][1];
			for (int j = jStr; j <= jEnd; j++) {
				for (int k = kStr; k <= kEnd; k++) {
					headArray[j][k] = 1;
				}
			}
		}
		return headArray;
	}


	/**
	 * A fresh style and font are registered on each call; the generators call it once per sheet
	 * header rather than per cell.
	 */
	private static CellStyle createHeadHSSFCellStyle(SXSSFWorkbook workbook) {
		// 设置标题行样式
		CellStyle style = workbook.createCellStyle();
		// 下边框
		style.setBorderBottom(CellStyle.BORDER_THIN);
		// 上边框
		style.setBorderTop(CellStyle.BORDER_THIN);
		// 左边框
		style.setBorderLeft(CellStyle.BORDER_THIN);
		// 右边框
		style.setBorderRight(CellStyle.BORDER_THIN);
		// 右边框颜色
		style.setRightBorderColor(IndexedColors.WHITE.getIndex());
		// 左边框颜色
		style.setLeftBorderColor(IndexedColors.WHITE.getIndex());
		// 底边框颜色
		style.setBottomBorderColor(IndexedColors.WHITE.getIndex());
		// 顶边框颜色
		style.setTopBorderColor(IndexedColors.WHITE.getIndex());
		// 填充颜色
		style.setFillForegroundColor(IndexedColors.DARK_BLUE.getIndex());
		// 填充方式
		style.setFillPattern(CellStyle.SOLID_FOREGROUND);
		// 对齐方式
		style.setAlignment(CellStyle.ALIGN_CENTER);
		// 垂直对齐
		style.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		// 文字样式
		Font font = workbook.createFont();
		font.setFontName("宋体");
		font.setItalic(false);
		font.setFontHeightInPoints((short) 11);
		font.setColor(IndexedColors.WHITE.getIndex());
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);
		style.setFont(font);
		style.setWrapText(true);
		return style;
	}

	/**
	 * Body cells on a sheet share this one style: thin black borders and centred 8-point text with
	 * no fill and no wrapping.
	 */
	private static CellStyle createCellHSSFCellStyle(SXSSFWorkbook workbook) {
		// 设置表格样式
		CellStyle style = workbook.createCellStyle();
		// 下边框
		style.setBorderBottom(CellStyle.BORDER_THIN);
		// 上边框
		style.setBorderTop(CellStyle.BORDER_THIN);
		// 左边框
		style.setBorderLeft(CellStyle.BORDER_THIN);
		// 右边框
		style.setBorderRight(CellStyle.BORDER_THIN);
		// 右边框颜色
		style.setRightBorderColor(IndexedColors.BLACK.getIndex());
		// 左边框颜色
		style.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		// 底边框颜色
		style.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		// 顶边框颜色
		style.setTopBorderColor(IndexedColors.BLACK.getIndex());
		// 对齐方式
		style.setAlignment(CellStyle.ALIGN_CENTER);
		// 垂直对齐
		style.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		// 文字样式
		Font font = workbook.createFont();
		font.setFontName("微软雅黑");
		font.setItalic(false);
		font.setFontHeightInPoints((short) 8);
		style.setFont(font);
		return style;
	}
}
