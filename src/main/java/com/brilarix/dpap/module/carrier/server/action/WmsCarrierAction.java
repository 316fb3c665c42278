/*
 * Serves carrier list, detail, add and two kinds of edit requests, plus an Excel export, as a
 * prototype-scoped controller on AbstractAction. Each method reads its input from the
 * wmsCarrierRquestVo property, calls the injected IWmsCarrierService, and publishes results
 * through a new wmsCarrierResponseVo and the inherited total count. The export also fills
 * excelStream and execlName, which are exposed through their getters. Any Exception raised in an
 * action method is logged and answered with returnError carrying its message instead of
 * propagating.
 */
package com.brilarix.dpap.module.carrier.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.carrier.server.service.IWmsCarrierService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCarrierException;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCarrierExpressException;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCarrierResponseVo;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCarrierRquestVo;
import com.brilarix.dpap.module.common.util.DateUtil;
import com.brilarix.dpap.module.common.util.ExcelUtil;
import com.brilarix.dpap.module.context.DpapUserContext;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

/**
 * Prototype scope gives each lookup of this bean its own instance, so the request, response and
 * export fields are not shared between instances.
 */
@Controller
@Scope("prototype")
public class WmsCarrierAction extends AbstractAction {
	/**
	 * @属性:serialVersionUID
	 * @类型:long
	 */
	private static final long serialVersionUID = -942472312829314422L;
	/**
	 * @字段描述:LOGGER
	 * @属性:LOGGER
	 * @类型:Log
	 */
	private static final Log LOGGER = LogFactory
			.getLog(WmsCarrierAction.class);

	/**
	 * @字段描述:导出Excel的名称
	 * @属性:execlName
	 * @类型:String
	 */
	private String execlName;

	/**
	 * @字段描述:excelStream
	 * @属性:excelStream
	 * @类型:InputStream
	 */
	private InputStream excelStream;

	/**
	 * Bound from the request; only the list query tolerates it being null, every other action
	 * method reads it directly.
	 */
	private WmsCarrierRquestVo wmsCarrierRquestVo;

	private WmsCarrierResponseVo wmsCarrierResponseVo;
	
	@Autowired
	private IWmsCarrierService wmsCarrierService;
	
	/**
	 * @description:承运商主页面list集合查询
	 * @return:String
	 */
	@JSON
	public String queryListWmsCarrierEntity() {
		LOGGER.info("=============承运商主页面list集合查询START==============");
		try {
			// A missing request object falls back to an empty WmsCarrierDto so the count and page
			// queries can still run.
			WmsCarrierDto wmsCarrierDto = null;
			/*
			 * 参数判空
			 */
			if (null == wmsCarrierRquestVo) {
				wmsCarrierDto = new WmsCarrierDto();
			} else {
				wmsCarrierDto = wmsCarrierRquestVo.getWmsCarrierDto();
			}

			// The count is stored via setTotalCount even when zero; the page query runs only when
			// it is positive, so an empty result leaves the response list unset.
			long totalCount = wmsCarrierService
					.selectTotalCount(wmsCarrierDto);
			// 给totalCount赋值
			setTotalCount(totalCount);
			// new一个返回页面的VO对象
			wmsCarrierResponseVo = new WmsCarrierResponseVo();
			// 如果总数大于零
			if (totalCount > 0) {
				List<WmsCarrierDto> listWmsCarrierEntity = wmsCarrierService
						.selectListWmsCarrierEntity(wmsCarrierDto, getStart(),
								getLimit());
				wmsCarrierResponseVo.setListWmsCarrierDto(listWmsCarrierEntity);
			}
			LOGGER.info("=============承运商主页面list集合查询END==============");
			// 成功返回
			return returnSuccess();
		} catch (WmsCarrierException e) {
			// Both catch branches behave the same: log at info level and return returnError with
			// the exception message.
			LOGGER.info("查询承运商异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("查询承运商异常", ee);
			return returnError(ee.getMessage());
		}
	}
	
	/**
	 * @description:承运商查询明细
	 * @return:String
	 */
	@JSON
	public String queryDetailWmsCarrierEntity() {
		LOGGER.info("=============承运商查询明细START==============");
		try {
			WmsCarrierDto wmsCarrierDto = wmsCarrierRquestVo
					.getWmsCarrierDto();
			// The request DTO serves as the lookup criteria, and the service's result is placed in
			// the response object unchanged.
			WmsCarrierDto dto = wmsCarrierService
					.selectDetailWmsCarrierEntity(wmsCarrierDto);
			// new一个返回页面的VO对象
			wmsCarrierResponseVo = new WmsCarrierResponseVo();
			wmsCarrierResponseVo.setWmsCarrierDto(dto);
			LOGGER.info("=============承运商查询明细END==============");
			// 成功返回
			return returnSuccess();
		} catch (WmsCarrierException e) {
			LOGGER.info("查询承运商明细异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("查询承运商明细异常", ee);
			return returnError(ee.getMessage());
		}
	}
	
	/**
	 * @description:承运商修改明细
	 * @return:String
	 */
	@JSON
	public String editWmsCarrier() {
		LOGGER.info("=============承运商修改明细START==============");
		try {
			WmsCarrierEntity wmsCarrierEntity = wmsCarrierRquestVo
					.getWmsCarrierEntity();
			// Only the last-operator fields are stamped from the logged-in user here; creator
			// fields are left as received from the request.
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			wmsCarrierEntity.setLastOperatorId(new BigDecimal(userEntity
					.getId()));
			wmsCarrierEntity.setLastOperator(userEntity.getEmpEntity()
					.getEmpName());
			wmsCarrierService.editWmsCarrier(wmsCarrierEntity);
			// new一个返回页面的VO对象
			wmsCarrierResponseVo = new WmsCarrierResponseVo();
			LOGGER.info("=============承运商修改明细END==============");
			// 成功返回
			return returnSuccess();
		} catch (WmsCarrierException e) {
			LOGGER.info("修改承运商明细异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("修改承运商明细异常", ee);
			return returnError(ee.getMessage());
		}
	}

	/**
	 * @description:承运商修改
	 * @return:String
	 */
	@JSON
	public String editWmsCarrierSelective() {
		LOGGER.info("=============承运商修改START==============");
		try {
			WmsCarrierEntity wmsCarrierEntity = wmsCarrierRquestVo
					.getWmsCarrierEntity();
			// Same operator stamping as editWmsCarrier; the two methods differ only in which
			// service update method receives the entity.
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			wmsCarrierEntity.setLastOperatorId(new BigDecimal(userEntity
					.getId()));
			wmsCarrierEntity.setLastOperator(userEntity.getEmpEntity()
					.getEmpName());
			wmsCarrierService.editWmsCarrierSelective(wmsCarrierEntity);
			// new一个返回页面的VO对象
			wmsCarrierResponseVo = new WmsCarrierResponseVo();
			LOGGER.info("=============承运商修改END==============");
			// 成功返回
			return returnSuccess();
		} catch (WmsCarrierException e) {
			LOGGER.info("修改承运商异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("修改承运商异常", ee);
			return returnError(ee.getMessage());
		}
	}

	/**
	 * @description:承运商新增
	 * @return:String
	 */
	@JSON
	public String addWmsCarrier() {
		LOGGER.info("=============承运商新增START==============");
		try {
			WmsCarrierEntity wmsCarrierEntity = wmsCarrierRquestVo
					.getWmsCarrierEntity();
			// Unlike the edit methods, adding stamps all four operator fields, so creator and last
			// operator start out as the same user.
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			wmsCarrierEntity.setLastOperatorId(new BigDecimal(userEntity
					.getId()));
			wmsCarrierEntity.setLastOperator(userEntity.getEmpEntity()
					.getEmpName());
			wmsCarrierEntity.setCreatorId(new BigDecimal(userEntity.getId()));
			wmsCarrierEntity.setCreator(userEntity.getEmpEntity().getEmpName());
			wmsCarrierService.addWmsCarrier(wmsCarrierEntity);
			// new一个返回页面的VO对象
			wmsCarrierResponseVo = new WmsCarrierResponseVo();
			LOGGER.info("=============承运商新增END==============");
			// 成功返回
			return returnSuccess();
		} catch (WmsCarrierException e) {
			LOGGER.info("承运商新增异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("承运商新增异常", ee);
			return returnError(ee.getMessage());
		}
	}
	
	/**
	 * @description:承运商导出
	 * @return:String
	 */
	public String exportWmsCarrier() {
		LOGGER.info("=============承运商导出START==============");
		try {
			WmsCarrierDto wmsCarrierDto = wmsCarrierRquestVo
					.getWmsCarrierDto();
			// The count is stored before the cap below, so the reported total can exceed the
			// exported rows: with 12000 matches, totalCount is set to 12000 but only 8000 rows are
			// fetched.
			long totalCount = wmsCarrierService
					.selectTotalCount(wmsCarrierDto);
			setTotalCount(totalCount);
			/*
			 * 如果承运商数量为0,抛出异常;最多导出8000条
			 */
			if (totalCount == 0) {
				// Zero matches abort the export; because the catch below names
				// WmsCarrierExpressException, this exception is handled by the general Exception
				// branch, which still returns its message.
				throw new WmsCarrierException("导出失败:沒找到数据!");
			} else if (totalCount > 8000) {
				// The capped count then becomes the limit of a page query starting at offset 0, so
				// the export holds at most the first 8000 matching rows regardless of the
				// request's paging.
				totalCount = 8000;
			}
			// 查询承运商列表
			List<WmsCarrierDto> listWmsCarrierDto = wmsCarrierService
					.selectListWmsCarrierEntity(wmsCarrierDto, 0,
							(int) totalCount);
			// 文件名转码以便作为下载文件名
			execlName = new String(new String("承运商".getBytes("GBK"), "ISO8859_1"));
			// 构建Excel
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Both arrays come from the request DTO and decide which of the two row layouts below
			// is used.
			String[] arrayColumns = wmsCarrierDto.getArrayColumns();
			String[] arrayColumnNames = wmsCarrierDto.getArrayColumnNames();
			// When the request names columns, ExcelUtil.changeData builds rows from those fields
			// and arrayColumnNames supplies the header row; otherwise the fixed colNames header
			// and the private changeData rows are used.
			if (arrayColumns != null && arrayColumns.length > 0) {
				List<Object[]> dataList = ExcelUtil.changeData(arrayColumns,
						listWmsCarrierDto);
				ExcelUtil.generateExcelInputStream("承运商", out, arrayColumnNames,
						dataList);
			} else {
				// Default layout: one row per DTO with all 35 fixed columns.
				List<Object[]> dataList = changeData(listWmsCarrierDto);
				ExcelUtil.generateExcelInputStream("承运商", out, colNames, dataList);
			}

			// The workbook is written to an in-memory buffer first and only then wrapped as
			// excelStream; execlName holds the GBK bytes of the sheet name re-read as ISO-8859-1,
			// one character per byte.
			excelStream = ExcelUtil.getInputStream(out);
			// new一个返回页面的VO对象
			wmsCarrierResponseVo = new WmsCarrierResponseVo();
			LOGGER.info("=============承运商简称导出END==============");
			// 成功返回
			return returnSuccess();
		} catch (WmsCarrierExpressException e) {
			// Exceptions of any other type, including the no-data WmsCarrierException, reach the
			// second branch with the same logging and error result.
			LOGGER.info("承运商简称导出异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("承运商简称导出异常", ee);
			return returnError(ee.getMessage());
		}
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
	 * @return the wmsCarrierRquestVo
	 */
	public WmsCarrierRquestVo getWmsCarrierRquestVo() {
		return wmsCarrierRquestVo;
	}

	/**
	 * @param wmsCarrierRquestVo
	 *            the wmsCarrierRquestVo to set
	 */
	public void setWmsCarrierRquestVo(WmsCarrierRquestVo wmsCarrierRquestVo) {
		this.wmsCarrierRquestVo = wmsCarrierRquestVo;
	}

	/**
	 * @return the wmsCarrierResponseVo
	 */
	public WmsCarrierResponseVo getWmsCarrierResponseVo() {
		return wmsCarrierResponseVo;
	}

	/**
	 * @param wmsCarrierResponseVo
	 *            the wmsCarrierResponseVo to set
	 */
	public void setWmsCarrierResponseVo(
			WmsCarrierResponseVo wmsCarrierResponseVo) {
		this.wmsCarrierResponseVo = wmsCarrierResponseVo;
	}
	
	/**
	 * 转化数据
	 * @param list
	 * @return
	 */
	private List<Object[]> changeData(List<WmsCarrierDto> list) {
		// Converts each DTO into one row whose positions match colNames: index 0 is a 1-based
		// sequence number, so the third DTO gets 3, and indices 1 to 34 hold fields in header
		// order. Two header labels appear twice, at indices 6 and 23 and at 7 and 24, each over a
		// different DTO field.
		List<Object[]> objs = new ArrayList<Object[]>();
		for (int i = 0; i < list.size(); i++) {
			WmsCarrierDto entity = list.get(i);

			// The row length follows colNames, so adding a column means extending colNames and
			// adding an assignment at the same index here.
			Object[] obj = new Object[colNames.length];

			// This evaluates to i + 1 and is boxed again when stored in the Object array.
			obj[0] = Integer.valueOf(i).intValue() + 1;
			obj[1] = entity.getStatus();
			obj[2] = entity.getDiscriminator();
			obj[3] = entity.getCode();
			obj[4] = entity.getName();
			obj[5] = entity.getCCountry();
			obj[6] = entity.getCProvince();
			obj[7] = entity.getCCity();
			obj[8] = entity.getCAddress();
			obj[9] = entity.getCPostcode();
			obj[10] = entity.getCContactName();
			obj[11] = entity.getCMobile();
			obj[12] = entity.getCTelephone();
			obj[13] = entity.getCFax();
			obj[14] = entity.getCEmail();
			obj[15] = entity.getIsCarrier();
			obj[16] = entity.getDescription();
			obj[17] = entity.getCreator();
			// Both timestamps are turned into text with the pattern yyyy-MM-dd HH:mm:ss, hours in
			// 24-hour form; every other field is stored as the getter returns it.
			obj[18] = DateUtil.dateToString(entity.getCreatedTime(),
					"yyyy-MM-dd HH:mm:ss");
			obj[19] = entity.getLastOperator();
			obj[20] = DateUtil.dateToString(entity.getUpdateTime(),
					"yyyy-MM-dd HH:mm:ss");
			obj[21] = entity.getIsVirtual();
			obj[22] = entity.getEmail();
			obj[23] = entity.getProvince();
			obj[24] = entity.getCity();
			obj[25] = entity.getArea();
			obj[26] = entity.getRemark();
			obj[27] = entity.getContractPhone();
			obj[28] = entity.getContractMobile();
			obj[29] = entity.getUniqueCode();
			obj[30] = entity.getCarrierName();
			obj[31] = entity.getCarrierType();
			obj[32] = entity.getBusinessType();
			obj[33] = entity.getExpressType();
			obj[34] = entity.getSendFlog();
			objs.add(obj);
		}
		return objs;
	}

	/**
	 * 列名称
	 */
	private static final String[] colNames = { "序号", "状态", "辨别器", "代码", "名称",
			"国家", "省份", "城市", "联系地址", "邮编", "联系人", "手机号", "联系电话", "传真号码", "邮箱账号",
			"是否承运商", "描述", "创建人", "创建时间", "最后修改人", "修改时间", "是否虚拟", "承运商电子邮箱",
			"省份", "城市", "承运商区", "备注说明", "承运商电话", "承运商手机", "承运商编码", "承运商简称",
			"承运商类型", "业务类型", "物流类型", "同步标示"};
}
