/*
 * Serves carrier contract screens: paged listing, detail lookup, two kinds of edit, creation and
 * spreadsheet export, all delegated to the injected contract service. Each action method reads its
 * input from the request value object and builds a new response value object on success. Every
 * method catches all exceptions, logs them and returns the error message through the inherited
 * returnError. The create and edit methods first stamp the current user's id and employee name
 * onto the entity. Export fills the file name and stream fields instead of the response data; its
 * column layout comes either from the request or from the fixed colNames table.
 */
package com.brilarix.dpap.module.carrier.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.carrier.server.service.IWmsCompactService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCompactEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCompactDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCompactException;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCompactResponseVo;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCompactRquestVo;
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
 * Prototype scope makes Spring create a new instance each time the bean is requested, so the
 * request, response and export fields below are not shared between calls.
 */
@Controller
@Scope("prototype")
public class WmsCompactAction extends AbstractAction {

	private static final long serialVersionUID = 2736451944284698113L;
	/** 日志 */
	private static final Log LOGGER = LogFactory.getLog(WmsCompactAction.class);
	/** excel文件名 */
	private String execlName;
	/** excel文件流 */
	private InputStream excelStream;

	/**
	 * Gives access to the contract data: counting, paged listing, detail lookup, edits and
	 * inserts.
	 */
	@Autowired
	private IWmsCompactService wmsCompactService;

	/**
	 * Input for every action method. Only queryListWmsCompactEntity checks it for null; the other
	 * methods fail into their general catch without it.
	 */
	private WmsCompactRquestVo wmsCompactRquestVo;
	/**
	 * Output. Each successful method replaces it with a new instance, but only the list and detail
	 * methods put data into it.
	 */
	private WmsCompactResponseVo wmsCompactResponseVo;

	@JSON
	public String queryListWmsCompactEntity() {
		LOGGER.info("=============合同主页面list集合START==============");
		try {
			// A missing request object becomes an empty DTO, so the count and list are run with no
			// criteria set on it.
			WmsCompactDto wmsCompactDto = null;
			if (null == wmsCompactRquestVo) {
				wmsCompactDto = new WmsCompactDto();
			} else {
				wmsCompactDto = wmsCompactRquestVo.getWmsCompactDto();
			}
			// The count comes first so the inherited paging total is set even when no rows match.
			// When the count is zero the page query is skipped and the response list stays unset.
			long totalCount = wmsCompactService.selectTotalCount(wmsCompactDto);
			setTotalCount(totalCount);
			wmsCompactResponseVo = new WmsCompactResponseVo();
			if (totalCount > 0) {
				// getStart and getLimit are the inherited paging values, so only one page of the
				// matching rows is loaded.
				List<WmsCompactDto> listWmsCompactDto = wmsCompactService.selectListWmsCompactDto(wmsCompactDto, getStart(), getLimit());
				wmsCompactResponseVo.setListWmsCompactDto(listWmsCompactDto);
			}
			LOGGER.info("=============合同主页面list集合END==============");
			return returnSuccess();
		} catch (WmsCompactException e) {
			LOGGER.info("查询合同异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("查询合同异常", ee);
			return returnError(ee.getMessage());
		}
	}

	@JSON
	public String queryDetailWmsCompactEntity() {
		LOGGER.info("=============合同查询明细START==============");
		try {
			// No null check here, so a missing request object causes a NullPointerException that
			// ends in the general catch below.
			WmsCompactDto wmsCompactDto = wmsCompactRquestVo.getWmsCompactDto();
			WmsCompactDto dto = wmsCompactService.selectDetailWmsCompactEntity(wmsCompactDto);
			wmsCompactResponseVo = new WmsCompactResponseVo();
			wmsCompactResponseVo.setWmsCompactDto(dto);
			LOGGER.info("=============合同查询明细END==============");
			return returnSuccess();
		} catch (WmsCompactException e) {
			LOGGER.info("查询合同明细异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("查询合同明细异常", ee);
			return returnError(ee.getMessage());
		}
	}

	@JSON
	public String editWmsCompact() {
		LOGGER.info("=============合同明细修改START==============");
		try {
			// Before the service call, the editor is recorded as last operator, taken from the
			// logged-in user's id and employee name.
			WmsCompactEntity wmsCompactEntity = wmsCompactRquestVo.getWmsCompactEntity();
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			wmsCompactEntity.setLastOperatorId(new BigDecimal(userEntity.getId()));
			wmsCompactEntity.setLastOperator(userEntity.getEmpEntity().getEmpName());
			wmsCompactService.editWmsCompact(wmsCompactEntity);
			wmsCompactResponseVo = new WmsCompactResponseVo();
			LOGGER.info("=============合同明细修改END==============");
			return returnSuccess();
		} catch (WmsCompactException e) {
			LOGGER.info("合同明细修改异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("合同明细修改异常", ee);
			return returnError(ee.getMessage());
		}
	}

	@JSON
	public String editWmsCompactSelective() {
		LOGGER.info("=============合同修改START==============");
		try {
			WmsCompactEntity wmsCompactEntity = wmsCompactRquestVo.getWmsCompactEntity();
			// Same operator stamping as editWmsCompact; only the service method called afterwards
			// differs.
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			wmsCompactEntity.setLastOperatorId(new BigDecimal(userEntity.getId()));
			wmsCompactEntity.setLastOperator(userEntity.getEmpEntity().getEmpName());
			wmsCompactService.editWmsCompactSelective(wmsCompactEntity);
			wmsCompactResponseVo = new WmsCompactResponseVo();
			LOGGER.info("=============合同修改END==============");
			return returnSuccess();
		} catch (WmsCompactException e) {
			LOGGER.info("修改合同异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("修改合同异常", ee);
			return returnError(ee.getMessage());
		}
	}

	@JSON
	public String addWmsCompact() {
		LOGGER.info("=============合同新增START==============");
		try {
			WmsCompactEntity wmsCompactEntity = wmsCompactRquestVo.getWmsCompactEntity();
			// A new contract gets the current user as both creator and last operator, so the two
			// pairs of fields start out equal.
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			wmsCompactEntity.setLastOperatorId(new BigDecimal(userEntity.getId()));
			wmsCompactEntity.setLastOperator(userEntity.getEmpEntity().getEmpName());

			wmsCompactEntity.setCreatorId(new BigDecimal(userEntity.getId()));
			wmsCompactEntity.setCreator(userEntity.getEmpEntity().getEmpName());

			wmsCompactService.addWmsCompact(wmsCompactEntity);
			wmsCompactResponseVo = new WmsCompactResponseVo();
			LOGGER.info("=============合同新增END==============");
			return returnSuccess();
		} catch (WmsCompactException e) {
			LOGGER.info("合同新增异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("合同新增异常", ee);
			return returnError(ee.getMessage());
		}
	}

	public String exportWmsCompact() {
		LOGGER.info("=============合同导出START==============");
		try {
			// Unlike the list method, this one requires a request object, and its DTO also carries
			// the optional column selection used below.
			WmsCompactDto wmsCompactDto = wmsCompactRquestVo.getWmsCompactDto();
			long totalCount = wmsCompactService.selectTotalCount(wmsCompactDto);
			// The total is recorded before the cap below. With 12000 matches the reported total
			// stays 12000 while only 8000 rows are exported.
			setTotalCount(totalCount);
			if (totalCount == 0) {
				// An empty result is turned into a WmsCompactException, so the caller gets this
				// message through the first catch rather than an empty file.
				throw new WmsCompactException("导出失败:沒找到数据!");
			}
			
			// 导出最多8000条
			if(totalCount>8000){
				totalCount=8000;
			}
			// Uses the capped count as the page size from offset 0, so the first rows of the
			// query's order are the ones exported.
			List<WmsCompactDto> listWmsCompactDto = wmsCompactService.selectListWmsCompactDto(wmsCompactDto, 0, (int) totalCount);
			// The name is encoded as GBK bytes and read back as ISO-8859-1. That maps each byte to
			// one character, so writing the string out as ISO-8859-1 reproduces the GBK bytes.
			execlName = new String(new String("承运商合同".getBytes("GBK"), "ISO8859_1"));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			String[] arrayColumns = wmsCompactDto.getArrayColumns();
			String[] arrayColumnNames = wmsCompactDto.getArrayColumnNames();
			// If the request names columns, the generic ExcelUtil mapping builds the rows and the
			// request's names are used as headers; otherwise the fixed changeData layout and
			// colNames are used.
			if (arrayColumns != null && arrayColumns.length > 0) {
				List<Object[]> dataList = ExcelUtil.changeData(arrayColumns, listWmsCompactDto);
				ExcelUtil.generateExcelInputStream("承运商合同", out, arrayColumnNames, dataList);
			} else {
				List<Object[]> dataList = changeData(listWmsCompactDto);
				ExcelUtil.generateExcelInputStream("承运商合同", out, colNames, dataList);
			}
			// The finished workbook is kept in excelStream and execlName instead of in the
			// response object; both fields have public getters.
			excelStream = ExcelUtil.getInputStream(out);
			wmsCompactResponseVo = new WmsCompactResponseVo();
			LOGGER.info("=============合同导出END==============");
			return returnSuccess();
		} catch (WmsCompactException e) {
			LOGGER.info("合同导出异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("合同导出异常", ee);
			return returnError(ee.getMessage());
		}
	}

	/**
	 * Returns the encoded export file name set by exportWmsCompact.
	 */
	public String getExeclName() {
		return execlName;
	}

	public void setExeclName(String execlName) {
		this.execlName = execlName;
	}

	/**
	 * Returns the workbook stream built by exportWmsCompact; it stays null until an export
	 * succeeds.
	 */
	public InputStream getExcelStream() {
		return excelStream;
	}

	public void setExcelStream(InputStream excelStream) {
		this.excelStream = excelStream;
	}

	public WmsCompactRquestVo getWmsCompactRquestVo() {
		return wmsCompactRquestVo;
	}

	public void setWmsCompactRquestVo(WmsCompactRquestVo wmsCompactRquestVo) {
		this.wmsCompactRquestVo = wmsCompactRquestVo;
	}

	public WmsCompactResponseVo getWmsCompactResponseVo() {
		return wmsCompactResponseVo;
	}

	public void setWmsCompactResponseVo(WmsCompactResponseVo wmsCompactResponseVo) {
		this.wmsCompactResponseVo = wmsCompactResponseVo;
	}

	/**
	 * 数据转换
	 */
	private List<Object[]> changeData(List<WmsCompactDto> list) {
		// Builds one row per DTO in list order, for the fixed-layout export branch.
		List<Object[]> objs = new ArrayList<Object[]>();
		for (int i = 0; i < list.size(); i++) {
			WmsCompactDto entity = list.get(i);

			// The row is sized from colNames, so every index written below must be smaller than
			// the header count. Adding a column means adding both a header and an assignment at
			// the same position.
			Object[] obj = new Object[colNames.length];
			// The first cell is a running number starting at 1, not a stored field.
			obj[0] = i + 1;// 序号
			obj[1] = entity.getStatus();// 合同状态
			obj[2] = entity.getWmsorganization();// 承运商
			obj[3] = entity.getIndustry();// 行业
			obj[4] = entity.getCustomertype();// 客户类型
			obj[5] = entity.getTaxno();// 税务登记号
			obj[6] = entity.getIdnumber();// 证件号码
			obj[7] = entity.getCity();// 城市
			obj[8] = entity.getAddress();// 地址
			obj[9] = entity.getDeptment();// 所属部门
			obj[10] = entity.getOrgcontractno();// 原合同序号
			obj[11] = entity.getContractno();// 合同序号
			obj[12] = entity.getCompany();// 所属公司
			obj[13] = entity.getCustomername();// 客户名称
			// Every date cell is formatted as text with the same pattern, so the spreadsheet shows
			// strings rather than date values.
			obj[14] = DateUtil.dateToString(entity.getStartdate(), "yyyy-MM-dd HH:mm:ss");// 合同生效日期
			obj[15] = DateUtil.dateToString(entity.getEnddate(), "yyyy-MM-dd HH:mm:ss");// 合同失效日期
			obj[16] = DateUtil.dateToString(entity.getBalancedate(), "yyyy-MM-dd HH:mm:ss");// 结算日期
			obj[17] = entity.getMonthlybalance();// 月结天数
			obj[18] = entity.getPaymenttype();// 计费方式
			obj[19] = entity.getAccountbank();// 开户银行
			obj[20] = entity.getBankaddress();// 开户省市
			obj[21] = entity.getAccountnumber();// 账号
			obj[22] = entity.getAccountname();// 开户名
			obj[23] = entity.getCitysubbranch();// 支行名称
			obj[24] = entity.getCurrency();// 币种
			obj[25] = entity.getRemark();// 备注
			obj[26] = entity.getFounder();// 合同创建人
			obj[27] = DateUtil.dateToString(entity.getFoundertime(), "yyyy-MM-dd HH:mm:ss");// 创建时间
			obj[28] = entity.getPhone();// 承运商公司的联系电话
			obj[29] = entity.getContracter();// 联系人 承运商负责人员
			obj[30] = entity.getContracterphone();// 联系人电话 承运商负责人的联系方式
			obj[31] = entity.getContracteremail();// 承运商负责人的联系邮箱
			obj[32] = DateUtil.dateToString(entity.getRecevingtime(), "yyyy-MM-dd HH:mm:ss");// 接货时间
			obj[33] = entity.getProtect();// 是否需要保理
			obj[34] = entity.getAccounttype();// 账户性质
			obj[35] = entity.getProtectdate();// 保理期间
			obj[36] = entity.getWorkid();// 工作流号
			obj[37] = entity.getBusinesstype();// 业务类型
			obj[38] = entity.getPath();// 合同附件地址
			// longValue is called directly on the creator id, last operator id and carrier id, so
			// a row with a null in any of them throws and the whole export ends in the general
			// error branch.
			obj[39] = entity.getCreatorId().longValue();// 创建人id
			obj[40] = entity.getCreator();// 创建人
			obj[41] = DateUtil.dateToString(entity.getCreatedTime(), "yyyy-MM-dd HH:mm:ss");// 创建时间
			obj[42] = entity.getLastOperatorId().longValue();// 最后修改人id
			obj[43] = entity.getLastOperator();// 最后修改人
			obj[44] = DateUtil.dateToString(entity.getUpdateTime(), "yyyy-MM-dd HH:mm:ss");// 更新时间
			obj[45] = entity.getWmsorganizationId().longValue();// 承运商ID
			obj[46] = entity.getCustomerType();// 客户类型
			obj[47] = entity.getTaxNo();// 税务登记号
			obj[48] = entity.getIdNumber();// 证件号码
			obj[49] = entity.getOrgcontractNo();// 原合同序号
			obj[50] = entity.getContractNo();// 合同序号
			obj[51] = entity.getCustomerName();// 客户名称
			obj[52] = DateUtil.dateToString(entity.getStartDate(), "yyyy-MM-dd HH:mm:ss");// 合同生效日期
			obj[53] = DateUtil.dateToString(entity.getEndDate(), "yyyy-MM-dd HH:mm:ss");// 合同失效日期
			obj[54] = DateUtil.dateToString(entity.getBalanceDate(), "yyyy-MM-dd HH:mm:ss");// 结算日期
			obj[55] = entity.getMonthlyBalance();// 月结天数
			obj[56] = entity.getPaymentType();// 支付类型
			obj[57] = entity.getAccountBank();// 开户银行
			obj[58] = entity.getBankAddress();// 开户省市
			obj[59] = entity.getAccountNumber();// 账号
			obj[60] = entity.getAccountName();// 开户名
			obj[61] = entity.getCitySubbranch();// 支行名称
			obj[62] = DateUtil.dateToString(entity.getFounderTime(), "yyyy-MM-dd HH:mm:ss");// 创建时间
			obj[63] = entity.getContracterPhone();// 联系人电话
			obj[64] = entity.getContracterEmail();// 联系人邮箱
			obj[65] = DateUtil.dateToString(entity.getRecevingTime(), "yyyy-MM-dd HH:mm:ss");// 接货时间
			obj[66] = entity.getAccountType();// 账户性质
			obj[67] = entity.getProtectDate();// 保理期间
			obj[68] = entity.getWorkId();// 工作流号
			obj[69] = entity.getBusinessType();// 业务类型
			obj[70] = entity.getSendFlog();// 是否同步标识
			obj[71] = entity.getSigncompanyCode();// 签署合同公司编码
			obj[72] = entity.getPressdeptCode();// 催款部门标杆编码
			obj[73] = entity.getPressdeptName();// 催款部门标杆名称
			obj[74] = entity.getCarrierdes();// 承运商全称
			obj[75] = entity.getInvoiceMark();// 发票标记
			obj[76] = entity.getSettleType();// 结款方式
			obj[77] = entity.getCarrierType();// 承运商类型
			obj[78] = DateUtil.dateToString(entity.getFactoringStart(), "yyyy-MM-dd HH:mm:ss");// 保理开始时间
			obj[79] = DateUtil.dateToString(entity.getFactoringEnd(), "yyyy-MM-dd HH:mm:ss");// 保理结束时间
			obj[80] = entity.getDeliveryStart();// 接货开始时间
			obj[81] = entity.getDeliveryEnd();// 接货结束时间
			obj[82] = entity.getContractName();// 合同名称
			obj[83] = entity.getBelongCompanyName();// 所属子公司名称
			obj[84] = entity.getBelongCompanyCode();// 所属子公司编码
			obj[85] = entity.getCarrierFormula();// 计费方式
			obj[86] = entity.getProtectNumber();// 保理账号
			obj[87] = entity.getProtectName();// 保理开户名
			obj[88] = entity.getProtectAccountName();// 承运商开户名
			obj[89] = entity.getProtectSubbank();// 保理支行
			obj[90] = entity.getCompanyCode();// 货主编码
			// Each row array is added whole; no cell is checked or defaulted here.
			objs.add(obj);
		}
		// An empty input list gives an empty row list, though exportWmsCompact never calls this
		// with zero rows.
		return objs;
	}

	/** 列名 */
	private static final String[] colNames = new String[] { "序号", "合同状态", "承运商", "行业", "客户类型",
	"税务登记号", "证件号码", "城市", "地址",
	"部门", "原合同序号", "合同序号",
	"所属公司", "客户名称", "合同生效日期", "合同失效日期", "结算日期", "月结天数", "计费方式", "开户银行", "开户省市", "账号", "开户名", "支行名称", "币种", "备注", "合同创建人", "创建时间", "承运商公司的联系电话", "联系人 承运商负责人员", "联系人电话  承运商负责人的联系方式", "承运商负责人的联系邮箱", "接货时间", "是否需要保理", "账户性质", "保理期间", "工作流号" ,
			"业务类型" ,"合同附件地址", "创建人ID", "创建人", "创建时间", "最后修改人ID", "最后修改人", "更新时间", "承运商ID",
			"客户类型", "税务登记号", "证件号码", "原合同序号", "合同序号", "客户名称", "合同生效日期", "合同失效日期", "结算日期", "月结天数", "支付类型", "开户银行", "开户省市", "账号", "开户名", "支行名称", "创建时间", "联系人电话  承运商负责人的联系方式", "承运商负责人的联系邮箱", "接货时间", "账户性质", "保理期间", "工作流号","业务类型",
			"是否同步标识", "签署合同公司编码", "催款部门标杆编码", "催款部门标杆名称",
			"承运商全称", " 发票标记", "结款方式", "承运商类型", "保理开始时间", "保理结束时间", "接货开始时间", "接货结束时间", "合同名称", "所属子公司名称", "所属子公司编码", "计费方式", "保理账号", "保理开户名", "承运商开户名", "保理支行", "货主编码" };
}
