package com.brilarix.dpap.module.carrier;

import static org.junit.Assert.assertEquals;

import com.brilarix.dpap.test.ActionTestSupport;
import com.opensymphony.xwork2.ActionContext;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The carrier screens with a logged-in user; exports are read back as .xlsx.
 */
public abstract class CarrierTestSupport extends ActionTestSupport {

	@Before
	public void signIn() {
		login("1");
	}

	/**
	 * Calls an export URL with the client's column choice (several values under one name) and
	 * returns the workbook's rows.
	 */
	protected List<List<String>> exportColumns(String uri, String dtoPrefix, String[] columns, String[] names)
			throws Exception {
		ActionContext.setContext(null);
		initServletMockObjects();
		request.setSession(session());
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request, response));
		request.setParameter(dtoPrefix + ".arrayColumns", columns);
		request.setParameter(dtoPrefix + ".arrayColumnNames", names);
		executeAction(uri);
		return readWorkbook();
	}

	/**
	 * Calls an export URL and returns the workbook's rows (header first) as text cells.
	 */
	protected List<List<String>> export(String uri, String... params) throws Exception {
		callText(uri, params);
		return readWorkbook();
	}

	private List<List<String>> readWorkbook() throws Exception {
		assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", response.getContentType());
		XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(response.getContentAsByteArray()));
		Sheet sheet = book.getSheetAt(0);
		List<List<String>> rows = new ArrayList<List<String>>();
		for (Row row : sheet) {
			List<String> cells = new ArrayList<String>();
			for (int i = 0; i < row.getLastCellNum(); i++) {
				cells.add(row.getCell(i) == null ? null : row.getCell(i).toString());
			}
			rows.add(cells);
		}
		book.close();
		return rows;
	}
}
