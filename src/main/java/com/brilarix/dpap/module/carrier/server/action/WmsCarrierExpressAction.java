/*
 * Handles the carrier short-name records in a Struts JSON action backed by
 * IWmsCarrierExpressService: paged listing, single-record detail, add, full and selective edit,
 * delete, and Excel export. Each action method reads its input from the request VO populated
 * before the call. It delegates to the service and leaves a fresh response VO for serialisation,
 * returning returnSuccess() or, on any exception, returnError with the exception message. Export
 * goes further, writing a workbook into a byte buffer and exposing it through excelStream with the
 * file name in execlName.
 */
package com.brilarix.dpap.module.carrier.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.carrier.server.service.IWmsCarrierExpressService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierExpressDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCarrierExpressException;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCarrierExpressResponseVo;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCarrierExpressRquestVo;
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
 * Prototype scope gives a new instance each time the bean is obtained, so the request VO, response
 * VO and export fields held below are per-instance state rather than shared singleton state.
 */
@Controller
@Scope("prototype")
public class WmsCarrierExpressAction extends AbstractAction {
	
	/**
	 * 版本号
	 */
	private static final long serialVersionUID = 2736451944284698113L;
	/**
	 * 日志
	 */
	private static final Log LOGGER = LogFactory.getLog(WmsCarrierExpressAction.class);
	/**
	 * 导出文件名
	 */
	private String execlName; 
	/**
	 * 导出Excel流
	 */
	private InputStream excelStream;
	/**
	 * 请求Vo
	 */
	private WmsCarrierExpressRquestVo wmsCarrierExpressRquestVo;
	/**
	 * 返回Vo
	 */
	private WmsCarrierExpressResponseVo wmsCarrierExpressResponseVo;
	/**
	 * 注入Service
	 */
	@Autowired
	private IWmsCarrierExpressService wmsCarrierExpressService;

	/** 查询，返回list型 */
	@JSON
	public String queryListWmsCarrierExpressEntity() {
		LOGGER.info("=============承运商简称主页面list集合START==============");
		try {
			// With no request VO an empty DTO is used, so the count and list run with no filter
			// values instead of failing.
			WmsCarrierExpressDto wmsCarrierExpressDto = null;
			if(null == this.wmsCarrierExpressRquestVo){
				wmsCarrierExpressDto = new WmsCarrierExpressDto();
			}else{
				wmsCarrierExpressDto = this.wmsCarrierExpressRquestVo.getWmsCarrierExpressDto();
			}
			// The count is taken first and passed to setTotalCount for the paging reply; when it
			// is zero the list query is skipped and the response VO's entity list is left unset.
			long totalCount = this.wmsCarrierExpressService.selectTotalCount(wmsCarrierExpressDto);
			setTotalCount(totalCount);
			this.wmsCarrierExpressResponseVo = new WmsCarrierExpressResponseVo();
			if(totalCount > 0){
				//查询集合
				List<WmsCarrierExpressEntity> listWmsCarrierExpressEntity = this.wmsCarrierExpressService.selectListWmsCarrierExpressEntity(wmsCarrierExpressDto, getStart(), getLimit());
				// Only the page between getStart() and getLimit() is fetched, so a count of 57
				// with start 20 and limit 20 returns rows 21 to 40 while the total still reports
				// 57.
				this.wmsCarrierExpressResponseVo.setListWmsCarrierExpressEntity(listWmsCarrierExpressEntity);
			}
			LOGGER.info("=============承运商简称主页面list集合END==============");
			return returnSuccess();
		} catch (WmsCarrierExpressException e) {
			LOGGER.info("查询承运商简称异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("查询承运商简称异常", ee);
			return returnError(ee.getMessage());
		}
	}
	 
	/**
	 * 查询承运商简称明细
	 * 
	 * @return String
	 */
	@JSON
	public String queryDetailWmsCarrierExpressEntity() {
		LOGGER.info("=============承运商简称查询明细START==============");
		try {
			// The DTO carries the lookup criteria; unlike the list action, this dereferences the
			// request VO directly without a null check.
			WmsCarrierExpressDto wmsCarrierExpressDto = this.wmsCarrierExpressRquestVo.getWmsCarrierExpressDto();
			//查询明细信息
			WmsCarrierExpressEntity wmsCarrierExpressEntity = this.wmsCarrierExpressService.selectDetailWmsCarrierExpressEntity(wmsCarrierExpressDto);
			// The response VO is replaced on every call, so a detail result never carries list
			// data from an earlier call on the same instance.
			this.wmsCarrierExpressResponseVo = new WmsCarrierExpressResponseVo();
			this.wmsCarrierExpressResponseVo.setWmsCarrierExpressEntity(wmsCarrierExpressEntity);
			LOGGER.info("=============承运商简称查询明细END==============");
			return returnSuccess();
		} catch (WmsCarrierExpressException e) {
			LOGGER.info("查询承运商简称明细异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("查询承运商简称明细异常", ee);
			return returnError(ee.getMessage());
		}
	}
	
	/**
	 * 修改承运商简称明细
	 */
	@JSON
	public String editWmsCarrierExpress() {
		LOGGER.info("=============承运商简称明细修改START==============");
		try {
			WmsCarrierExpressEntity wmsCarrierExpressEntity = this.wmsCarrierExpressRquestVo.getWmsCarrierExpressEntity();
			// The current user from DpapUserContext is stamped as last operator (id as BigDecimal,
			// employee name) before saving, overriding whatever the client sent in those fields.
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			wmsCarrierExpressEntity.setLastOperatorId(new BigDecimal(userEntity.getId()));
			wmsCarrierExpressEntity.setLastOperator(userEntity.getEmpEntity().getEmpName());
			this.wmsCarrierExpressService.editWmsCarrierExpress(wmsCarrierExpressEntity);
			this.wmsCarrierExpressResponseVo = new WmsCarrierExpressResponseVo();
			LOGGER.info("=============承运商简称明细修改END==============");
			return returnSuccess();
		} catch (WmsCarrierExpressException e) {
			LOGGER.info("承运商简称明细修改异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("承运商简称明细修改异常", ee);
			return returnError(ee.getMessage());
		}
	}
	
	/**
	 * 删除承运商简称明细
	 */
	@JSON
	public String deleteWmsCarrierExpress() {
		LOGGER.info("=============承运商简称明细删除START==============");
		try {
			WmsCarrierExpressEntity wmsCarrierExpressEntity = this.wmsCarrierExpressRquestVo.getWmsCarrierExpressEntity();
			// Delete passes the entity straight to the service without stamping the operator, and
			// the response VO is empty on success.
			this.wmsCarrierExpressService.deleteDetailWmsCarrierExpressEntity(wmsCarrierExpressEntity);
			this.wmsCarrierExpressResponseVo = new WmsCarrierExpressResponseVo();
			LOGGER.info("=============承运商简称明细删除END==============");
			return returnSuccess();
		} catch (WmsCarrierExpressException e) {
			LOGGER.info("承运商简称明细删除异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("承运商简称明细删除异常", ee);
			return returnError(ee.getMessage());
		}
	}
	
	/**
	 * 选择性修改承运商简称
	 */
	@JSON
	public String editWmsCarrierExpressSelective() {
		LOGGER.info("=============承运商简称修改START==============");
		try {
			WmsCarrierExpressEntity wmsCarrierExpressEntity = this.wmsCarrierExpressRquestVo.getWmsCarrierExpressEntity();
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			// Same operator stamping as the full edit; only the service call differs, selecting
			// the selective update path.
			wmsCarrierExpressEntity.setLastOperatorId(new BigDecimal(userEntity.getId()));
			wmsCarrierExpressEntity.setLastOperator(userEntity.getEmpEntity().getEmpName());
			this.wmsCarrierExpressService.editWmsCarrierExpressSelective(wmsCarrierExpressEntity);
			this.wmsCarrierExpressResponseVo = new WmsCarrierExpressResponseVo();
			LOGGER.info("=============承运商简称修改END==============");
			return returnSuccess();
		} catch (WmsCarrierExpressException e) {
			LOGGER.info("修改承运商简称异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("修改承运商简称异常", ee);
			return returnError(ee.getMessage());
		}
	}
	
	/** 新增承运商简称 */
	@JSON
	public String addWmsCarrierExpress() {
		LOGGER.info("=============承运商简称新增START==============");
		try {
			WmsCarrierExpressEntity wmsCarrierExpressEntity = this.wmsCarrierExpressRquestVo.getWmsCarrierExpressEntity();
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			wmsCarrierExpressEntity.setLastOperatorId(new BigDecimal(userEntity.getId()));
			wmsCarrierExpressEntity.setLastOperator(userEntity.getEmpEntity().getEmpName());
			// Creating a record stamps the current user as both creator and last operator, so the
			// two fields match on a new row.
			wmsCarrierExpressEntity.setCreatorId(new BigDecimal(userEntity.getId()));
			wmsCarrierExpressEntity.setCreator(userEntity.getEmpEntity().getEmpName());
			this.wmsCarrierExpressService.addWmsCarrierExpress(wmsCarrierExpressEntity);
			this.wmsCarrierExpressResponseVo = new WmsCarrierExpressResponseVo();
			LOGGER.info("=============承运商简称新增END==============");
			return returnSuccess();
		} catch (WmsCarrierExpressException e) {
			LOGGER.info("承运商简称新增异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("承运商简称新增异常", ee);
			return returnError(ee.getMessage());
		}
	}
	/** 导出Excel*/
	public String exportWmsCarrierExpress(){
		LOGGER.info("=============承运商简称导出START==============");
		try {
			WmsCarrierExpressDto wmsCarrierExpressDto = this.wmsCarrierExpressRquestVo.getWmsCarrierExpressDto();
			//导出多少行，做限制
			long totalCount = this.wmsCarrierExpressService.selectTotalCount(wmsCarrierExpressDto);
			setTotalCount(totalCount);
			// A zero count throws the module exception, which the first catch turns into an error
			// result with that message; above 8000 the size is clamped, so 12000 matches export
			// only the first 8000 rows fetched from offset 0.
			if(totalCount == 0){
				throw new WmsCarrierExpressException("导出失败:沒找到数据!");
			}else if(totalCount > 8000){
				totalCount = 8000;
			}
			//查询集合
			List<WmsCarrierExpressEntity> listWmsCarrierExpressEntity = this.wmsCarrierExpressService.selectListWmsCarrierExpressEntity(wmsCarrierExpressDto, 0,  (int)totalCount);
			// The short name is encoded to GBK bytes and those bytes are read back as ISO-8859-1,
			// so each byte becomes one character in the file name string.
			this.setExeclName(new String(new String("承运商简称".getBytes("GBK"),"ISO8859_1")));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			String[] arrayColumns = wmsCarrierExpressDto.getArrayColumns();
			String[] arrayColumnNames = wmsCarrierExpressDto.getArrayColumnNames();
			// When the client supplies column keys, ExcelUtil builds rows for those columns and
			// uses the client's header names; otherwise the fixed nine-column layout from
			// changeData and colNames is used.
			if(arrayColumns!=null&&arrayColumns.length>0){
				List<Object[]> dataList = ExcelUtil.changeData(arrayColumns, listWmsCarrierExpressEntity);
				ExcelUtil.generateExcelInputStream("承运商简称", out, arrayColumnNames, dataList);
			}else{
				List<Object[]> dataList = this.changeData(listWmsCarrierExpressEntity);
				ExcelUtil.generateExcelInputStream("承运商简称", out, colNames, dataList);
			}
			//获取导出的流
			this.excelStream=ExcelUtil.getInputStream(out);
			// This method has no @JSON annotation; the workbook is returned through excelStream
			// and execlName, and the response VO is reset like in the other actions.
			this.wmsCarrierExpressResponseVo = new WmsCarrierExpressResponseVo();
			LOGGER.info("=============承运商简称导出END==============");
			return returnSuccess();
		} catch (WmsCarrierExpressException e) {
			LOGGER.info("承运商简称导出异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("承运商简称导出异常", ee);
			return returnError(ee.getMessage());
		}
	}

	/**
	 * Accessors below let the framework read the export stream and name and bind the request and
	 * response VOs.
	 */
	public String getExeclName() {
		return execlName;
	}

	public void setExeclName(String execlName) {
		this.execlName = execlName;
	}

	public InputStream getExcelStream() {
		return excelStream;
	}

	public void setExcelStream(InputStream excelStream) {
		this.excelStream = excelStream;
	}

	public WmsCarrierExpressRquestVo getWmsCarrierExpressRquestVo() {
		return wmsCarrierExpressRquestVo;
	}

	public void setWmsCarrierExpressRquestVo(WmsCarrierExpressRquestVo wmsCarrierExpressRquestVo) {
		this.wmsCarrierExpressRquestVo = wmsCarrierExpressRquestVo;
	}

	public WmsCarrierExpressResponseVo getWmsCarrierExpressResponseVo() {
		return wmsCarrierExpressResponseVo;
	}

	public void setWmsCarrierExpressResponseVo(
			WmsCarrierExpressResponseVo wmsCarrierExpressResponseVo) {
		this.wmsCarrierExpressResponseVo = wmsCarrierExpressResponseVo;
	}

	/**
	 * @desc 把查询出来的集合转换成object[]集合
	 * */
	private List<Object[]> changeData(List<WmsCarrierExpressEntity> list) {
		// Builds one Object array per entity, in list order, for the default export layout.
		List<Object[]> objs = new ArrayList<Object[]>();
		for (int i = 0; i < list.size(); i++) {
			WmsCarrierExpressEntity entity = list.get(i);
			// Each row is sized from colNames, so the nine indexes written below must stay aligned
			// with that header array.
			Object[] obj = new Object[colNames.length];
			// Column 0 is a 1-based serial, so the third entity in the list gets 3.
			obj[0] = Integer.valueOf(i).intValue()+1;
			obj[1] = entity.getStatus();
			obj[2] = entity.getCode();
			obj[3] = entity.getWmsCarrierType();
			obj[4] = entity.getName();
			obj[5] = entity.getCreator();
			// Both timestamps are formatted as text with the same pattern, giving for example
			// 2000-01-31 08:05:00 in the sheet.
			obj[6] = DateUtil.dateToString(entity.getCreatedTime(),"yyyy-MM-dd HH:mm:ss");
			obj[7] = entity.getLastOperator();
			obj[8] = DateUtil.dateToString(entity.getUpdateTime(),"yyyy-MM-dd HH:mm:ss");
			objs.add(obj);
		}
		return objs;
	}

	/**
	 * Header order matches the indexes filled in changeData: serial, status, code, carrier type,
	 * name, creator, created time, last operator, update time.
	 */
	private static final String[] colNames = { "序号", "状态", "简称编码", "承运商类型", "简称名称", "创建人", 
		"创建时间", "最后操作人", "更新时间"};

}
