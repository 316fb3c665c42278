/*
 * Builds an .xlsx export in memory. changeData turns beans into rows of values in column order,
 * generateExcelInputStream writes a bold header row plus those rows into the caller's byte buffer,
 * and getInputStream wraps the buffer's bytes for download, so the calls run in that order and
 * share the one ByteArrayOutputStream the caller owns.
 */
package com.brilarix.dpap.module.common.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Excel 导出: one sheet (the title) with a bold header row and one row per Object[]; numbers as
 * numeric cells, everything else as text.
 */
public final class ExcelUtil {

	/**
	 * POI measures column width in 1/256 of a character, so 4096 gives about 16 characters.
	 */
	private static final int WIDTH = 4096;

	private ExcelUtil() {
	}

	/**
	 * Writes the .xlsx workbook into out.
	 */
	public static void generateExcelInputStream(String title, ByteArrayOutputStream out, String[] colNames,
			List<Object[]> dataList) throws IOException {
		XSSFWorkbook workbook = new XSSFWorkbook();
		Sheet sheet = workbook.createSheet(title);
		CellStyle head = workbook.createCellStyle();
		Font bold = workbook.createFont();
		bold.setBold(true);
		head.setFont(bold);
		Row row = sheet.createRow(0);
		// Only header columns get this width; cells beyond colNames in a data row keep the default
		// width.
		for (int i = 0; i < colNames.length; i++) {
			sheet.setColumnWidth(i, WIDTH);
			Cell cell = row.createCell(i);
			cell.setCellValue(colNames[i]);
			cell.setCellStyle(head);
		}
		for (int r = 0; r < dataList.size(); r++) {
			Object[] data = dataList.get(r);
			row = sheet.createRow(r + 1);
			for (int i = 0; i < data.length; i++) {
				Object value = data[i];
				// Any Number, BigDecimal included, is stored as its double value in a numeric
				// cell.
				if (value instanceof Number) {
					row.createCell(i).setCellValue(((Number) value).doubleValue());
				} else if (value != null) {
					row.createCell(i).setCellValue(value.toString());
				}
			}
		}
		workbook.write(out);
		// The stream is flushed but not closed, so getInputStream can still read its bytes
		// afterwards.
		workbook.close();
		out.flush();
	}

	/**
	 * The named properties of each row object, in the given order (dates as yyyy-MM-dd HH:mm:ss).
	 */
	public static List<Object[]> changeData(String[] arrayColumns, List<?> list) throws IllegalAccessException {
		List<Object[]> rows = new ArrayList<Object[]>(list.size());
		for (Object entity : list) {
			BeanWrapperImpl bean = new BeanWrapperImpl(entity);
			Object[] row = new Object[arrayColumns.length];
			for (int i = 0; i < arrayColumns.length; i++) {
				// A readable bean property is used first; otherwise a declared field with that
				// name is read directly, for example one with no getter.
				Object value = bean.isReadableProperty(arrayColumns[i]) ? bean.getPropertyValue(arrayColumns[i])
						: fieldValue(entity, arrayColumns[i]);
				// Dates become text here, so they end up in text cells rather than date cells.
				row[i] = value instanceof Date ? DateUtil.format((Date) value, "yyyy-MM-dd HH:mm:ss") : value;
			}
			rows.add(row);
		}
		return rows;
	}

	private static Object fieldValue(Object entity, String name) throws IllegalAccessException {
		// Walks up the superclass chain so inherited private fields are found; the subclass's
		// field wins on a name clash.
		for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals(name)) {
					f.setAccessible(true);
					return f.get(entity);
				}
			}
		}
		// An unknown name gives null, which becomes a blank cell.
		return null;
	}

	/**
	 * The written workbook as a stream to download.
	 */
	public static InputStream getInputStream(ByteArrayOutputStream out) {
		return new ByteArrayInputStream(out.toByteArray());
	}
}
