/*
 * Serves carrier mapping records to a client: paged listing, detail lookup, create, edit and Excel
 * export, each delegating the data work to the injected service. A request VO is bound through its
 * setter before an action method runs, and each method builds a fresh response VO and answers
 * through the base class's returnSuccess or returnError. Business and other exceptions are caught
 * the same way, logged and turned into an error reply carrying the exception message. Export
 * additionally fills the file name and the workbook stream fields. Prototype scope gives each
 * instance its own copy of this per-call state.
 */
package com.brilarix.dpap.module.carrier.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.carrier.server.service.IWmsCarrierMappingService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierMappingEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierMappingDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCarrierMappingException;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCarrierMappingResponseVo;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCarrierMappingRquestVo;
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
 * 
 * WmsCarrierMapping 承运商映射
 */
@Controller
@Scope("prototype")
public class WmsCarrierMappingAction extends AbstractAction {
	/**
	 * serialVersionUID:序列化
	 */
	private static final long serialVersionUID = 2736451944284698113L;
	/**
	 * log:日志功能
	 */
	private static final Log LOGGER = LogFactory.getLog(WmsCarrierMappingAction.class);

	/**
	 * 导出Excel的文件名
	 */
	private String execlName;
	/**
	 * 文件流流
	 */
	private InputStream excelStream;
	/**
	 * wmsCarrierMapping对应的客户端传递过来的参数VO
	 */
	private WmsCarrierMappingRquestVo wmsCarrierMappingRquestVo;

	/**
	 * wmsCarrierMapping对应的返回客户端的VO
	 */
	private WmsCarrierMappingResponseVo wmsCarrierMappingResponseVo;
	/**
	 * wmsCarrierMappingService：注入服务对象
	 */
	@Autowired
	private IWmsCarrierMappingService wmsCarrierMappingService;

		/**
	 * queryListWmsCarrierMappingEntity 查询承运商映射
	 *
	 * @return String 返回类型
	 */
	@JSON
	public String queryListWmsCarrierMappingEntity() {
		// 记录日志
		LOGGER.info("=============承运商映射主页面list集合START==============");
		// 异常抛出
		try {
			// 获取wmsCarrierMapping对应的客户端传递过来的参数dto
			WmsCarrierMappingDto wmsCarrierMappingDto =null;
			// With no request VO bound, a fresh dto with no values set is passed to the count and
			// list queries instead of failing on null.
			if(null==wmsCarrierMappingRquestVo) {
				wmsCarrierMappingDto=new WmsCarrierMappingDto();
			} else {
				// From here on, the dto is whatever the client sent inside the request VO,
				// possibly null.
				wmsCarrierMappingDto=wmsCarrierMappingRquestVo.getWmsCarrierMappingDto();
			}
			// 查询数据的的总数
			long totalCount = this.wmsCarrierMappingService
					.selectTotalCount(wmsCarrierMappingDto);
			// 设置总数
			this.setTotalCount(totalCount);
			// 构造一个VO对象
			this.wmsCarrierMappingResponseVo = new WmsCarrierMappingResponseVo();
			// When the count is zero, the list query is skipped and the response VO keeps no list;
			// start and limit come from the base class's paging values.
			if (totalCount > 0){
				// 查询结果
				List<WmsCarrierMappingEntity> listWmsCarrierMappingEntity=this.wmsCarrierMappingService.selectListWmsCarrierMappingEntity(
						wmsCarrierMappingDto, this.getStart(), this.getLimit());
				// 设置结果集
				this.wmsCarrierMappingResponseVo.setListWmsCarrierMappingEntity(listWmsCarrierMappingEntity);
			}
			// The total count was already stored through setTotalCount, so the reply carries it
			// even when no rows were fetched.
			LOGGER.info("=============承运商映射主页面list集合END==============");
			// 返回成功数据
			return this.returnSuccess();
		} catch (WmsCarrierMappingException e) {
			// 记录日志
			LOGGER.info("查询承运商映射异常", e);
			// 返回业务信息数据
			return this.returnError(e.getMessage());
		} catch (Exception ee) {
			// 记录日志
			LOGGER.info("查询承运商映射异常", ee);
			// 返回异常信息数据
			return this.returnError(ee.getMessage());
		}

	}

	/**
	 * queryDetailWmsCarrierMappingEntity 查询承运商映射明细
	 * 
	 * @return String 返回类型
	 */
	@JSON
	public String queryDetailWmsCarrierMappingEntity() {
		// 记录日志
		LOGGER.info("=============承运商映射查询明细START==============");
		// 异常抛出
		try {
			// 获取wmsCarrierMapping对应的客户端传递过来的参数dto
			WmsCarrierMappingDto wmsCarrierMappingDto = wmsCarrierMappingRquestVo.getWmsCarrierMappingDto();
			// 查询结果
			WmsCarrierMappingEntity wmsCarrierMappingEntity=this.wmsCarrierMappingService.selectDetailWmsCarrierMappingEntity(
					wmsCarrierMappingDto);
			// 构造一个VO对象
			this.wmsCarrierMappingResponseVo = new WmsCarrierMappingResponseVo();
			// 设置结果集
			this.wmsCarrierMappingResponseVo.setWmsCarrierMappingEntity(wmsCarrierMappingEntity);
			// The entity returned by the service goes into the response as is, including null if
			// nothing matched.
			LOGGER.info("=============承运商映射查询明细END==============");
			// 返回成功数据
			return this.returnSuccess();
		} catch (WmsCarrierMappingException e) {
			// 记录日志
			LOGGER.info("查询承运商映射明细异常", e);
			// 返回业务信息数据
			return this.returnError(e.getMessage());
		} catch (Exception ee) {
			// 记录日志
			LOGGER.info("查询承运商映射明细异常", ee);
			// 返回异常信息数据
			return this.returnError(ee.getMessage());
		}

	}

	/**
	 * addWmsCarrierMapping 承运商映射新增
	 *
	 * @return String 返回类型
	 */
	@JSON
	public String addWmsCarrierMapping() {
		// 记录日志
		LOGGER.info("=============承运商映射新增START==============");
		// 异常抛出
		try {
			// 获取wmsCarrierMapping对应的客户端传递过来的参数VO
			WmsCarrierMappingEntity wmsCarrierMappingEntity = wmsCarrierMappingRquestVo.getWmsCarrierMappingEntity();
			// 获取当前登陆人员
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			// 设置最后操作人
			wmsCarrierMappingEntity.setLastOperatorId(new BigDecimal(userEntity.getId()));
			// The operator name is read through the user's employee entity, so a user without one
			// ends in the generic exception branch.
			wmsCarrierMappingEntity.setLastOperator(userEntity.getEmpEntity().getEmpName());
			// 设置创建人
			wmsCarrierMappingEntity.setCreatorId(new BigDecimal(userEntity.getId()));
			// On add, creator and last operator are both the current user; the edit path only
			// overwrites the last-operator pair.
			wmsCarrierMappingEntity.setCreator(userEntity.getEmpEntity().getEmpName());
			// 插入数据
			this.wmsCarrierMappingService.addWmsCarrierMapping(wmsCarrierMappingEntity);			
			// 构造一个VO对象
			this.wmsCarrierMappingResponseVo = new WmsCarrierMappingResponseVo();
			// The add reply carries an empty response VO; success is signalled only by
			// returnSuccess.
			LOGGER.info("=============承运商映射新增END==============");
			// 返回成功数据
			return this.returnSuccess();
		} catch (WmsCarrierMappingException e) {
			// 记录日志
			LOGGER.info("承运商映射新增异常", e);
			// 返回业务信息数据
			return this.returnError(e.getMessage());
		} catch (Exception ee) {
			// 记录日志
			LOGGER.info("承运商映射新增异常", ee);
			// 返回异常信息数据
			return this.returnError(ee.getMessage());
		}
	}

	/**
	 * editWmsCarrierMappingSelective 承运商映射修改
	 *
	 * @return String 返回类型
	 */
	@JSON
	public String editWmsCarrierMappingSelective() {
		// 记录日志
		LOGGER.info("=============承运商映射修改START==============");
		// 异常抛出
		try {
			// 获取wmsCarrierMapping对应的客户端传递过来的参数VO
			WmsCarrierMappingEntity wmsCarrierMappingEntity = wmsCarrierMappingRquestVo.getWmsCarrierMappingEntity();
			// 获取当前登陆人员
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			// 设置最后操作人
			wmsCarrierMappingEntity.setLastOperatorId(new BigDecimal(userEntity.getId()));
			// Creator fields are left as the client sent them; only the last-operator id and name
			// are replaced with the current user.
			wmsCarrierMappingEntity.setLastOperator(userEntity.getEmpEntity().getEmpName());
			// 修改数据
			this.wmsCarrierMappingService.editWmsCarrierMappingSelective(wmsCarrierMappingEntity);
			// 构造一个VO对象
			this.wmsCarrierMappingResponseVo = new WmsCarrierMappingResponseVo();
			// Reached only if the service call returned without throwing.
			LOGGER.info("=============承运商简称修改END==============");
			// 返回成功数据
			return this.returnSuccess();
		} catch (WmsCarrierMappingException e) {
			// 记录日志
			LOGGER.info("修改承运商映射异常", e);
			// 返回业务信息数据
			return this.returnError(e.getMessage());
		} catch (Exception ee) {
			// 记录日志
			LOGGER.info("修改承运商映射异常", ee);
			// 返回异常信息数据
			return this.returnError(ee.getMessage());
		}
	}

	/**
	 * exportWmsCarrierMapping 承运商映射导出Excel
	 * 
	 * @return String 返回类型
	 */
	public String exportWmsCarrierMapping() {
		// 记录日志
		LOGGER.info("=============承运商映射导出START==============");
		// 异常抛出
		try {
			// 获取wmsCarrierMapping对应的客户端传递过来的参数dto
			WmsCarrierMappingDto wmsCarrierMappingDto = wmsCarrierMappingRquestVo.getWmsCarrierMappingDto();
			// 查询数据的的总数
			long totalCount = this.wmsCarrierMappingService
					.selectTotalCount(wmsCarrierMappingDto);
			// The count is stored before it is capped, so the reported total can exceed the number
			// of exported rows.
			this.setTotalCount(totalCount);
			// 数据对象如果为空，返回参数异常
			if (totalCount == 0){
				// Thrown only to be caught by this method's own business-exception branch, which
				// returns the message as an error.
				throw new WmsCarrierMappingException("导出失败:沒找到数据!");
			}
			// 最多导出前8000行数据
			if (totalCount > 8000) {
				// For example, 12000 matches become 8000, and the query below fetches rows from
				// offset 0 with limit 8000.
				totalCount = 8000;
			}
			// One unpaged query from offset 0 with the capped count as its limit, ignoring the
			// client's paging values.
			List<WmsCarrierMappingEntity> listWmsCarrierMappingEntity=this.wmsCarrierMappingService.selectListWmsCarrierMappingEntity(
					wmsCarrierMappingDto, 0, (int)totalCount);
			// The GBK bytes of the name are read back as ISO-8859-1, one char per byte, so writing
			// the string out as ISO-8859-1 reproduces the original GBK bytes.
			this.execlName = new String(
					new String("承运商映射".getBytes("GBK"),
									"ISO8859_1"));
			// The workbook is written fully into memory before being turned into the input stream
			// below.
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			// Client-chosen columns, when present, are paired index by index with the names in the
			// next line as header labels.
			String [] arrayColumns= wmsCarrierMappingDto.getArrayColumns();
			// These names are used only on the custom-column branch; the default branch uses
			// colNames.
			String [] arrayColumnNames= wmsCarrierMappingDto.getArrayColumnNames();
			// 如果不传类数组，将使用默认的列
			if(arrayColumns!= null && arrayColumns.length>0){
				// 数据转换
				List<Object[]> dataList = ExcelUtil.changeData(arrayColumns,listWmsCarrierMappingEntity);
				// 生成工作簿，返回工作簿的输入流
				ExcelUtil.generateExcelInputStream("承运商映射", out, arrayColumnNames, dataList);
			} else {
				// 数据转换
				List<Object[]> dataList = this.changeData(listWmsCarrierMappingEntity);
				// 生成工作簿，返回工作簿的输入流
				ExcelUtil.generateExcelInputStream("承运商映射", out, colNames, dataList);
			}
			// 输出流 直接将文件流输出到页面
			this.excelStream = ExcelUtil.getInputStream(out);
			// 构造一个VO对象
			this.wmsCarrierMappingResponseVo = new WmsCarrierMappingResponseVo();
			// The exported rows travel in excelStream, not in this empty response VO.
			LOGGER.info("=============承运商映射导出END==============");
			// 返回成功数据
			return this.returnSuccess();
		} catch (WmsCarrierMappingException e) {
			// 记录日志
			LOGGER.info("承运商映射导出异常", e);
			// 返回业务信息数据
			return this.returnError(e.getMessage());
		} catch (Exception ee) {
			// 记录日志
			LOGGER.info("承运商映射导出异常", ee);
			// 返回异常信息数据
			return this.returnError(ee.getMessage());
		}
	}

	/**
	 * <p>
	 * 描述功能 导出execl名称
	 * </p>
	 * 
	 * @return
	 */
	public String getExeclName() {
		// Holds the name set by exportWmsCarrierMapping in its GBK-bytes-as-ISO-8859-1 form.
		return execlName;
	}

	/**
	 * <p>
	 * 描述功能 设置execl名称
	 * </p>
	 * 
	 * @param execlName
	 */
	public void setExeclName(String execlName) {
		this.execlName = execlName;
	}

	/**
	 * <p>
	 * 描述功能 获得文件流流
	 * </p>
	 * 
	 * @return
	 */
	public InputStream getExcelStream() {
		// Null until an export reaches the line that assigns it.
		return excelStream;
	}

	/**
	 * <p>
	 * 描述功能 设置文件流流
	 * </p>
	 * 
	 * @param excelStream
	 */
	public void setExcelStream(InputStream excelStream) {
		this.excelStream = excelStream;
	}

	/**
	 * @return the wmsCarrierMappingRquestVo
	 */
	public WmsCarrierMappingRquestVo getWmsCarrierMappingRquestVo() {
		// Returns the VO bound through the setter below.
		return wmsCarrierMappingRquestVo;
	}

	/**
	 * @param wmsCarrierMappingRquestVo
	 *            the wmsCarrierMappingRquestVo to set
	 */
	public void setWmsCarrierMappingRquestVo(
			WmsCarrierMappingRquestVo wmsCarrierMappingRquestVo) {
		// Must be set before the detail, add, edit and export methods, which read from it
		// directly; only the listing handles null.
		this.wmsCarrierMappingRquestVo = wmsCarrierMappingRquestVo;
	}

	/**
	 * @return the wmsCarrierMappingResponseVo
	 */
	public WmsCarrierMappingResponseVo getWmsCarrierMappingResponseVo() {
		// Returns the response VO that the last action method replaced; stays null if that method
		// failed before building one.
		return wmsCarrierMappingResponseVo;
	}

	/**
	 * @param wmsCarrierMappingResponseVo
	 *            the wmsCarrierMappingResponseVo to set
	 */
	public void setWmsCarrierMappingResponseVo(
			WmsCarrierMappingResponseVo wmsCarrierMappingResponseVo) {
		// Action methods overwrite this field, so a value set here is kept only until one of them
		// builds its own.
		this.wmsCarrierMappingResponseVo = wmsCarrierMappingResponseVo;
	}
	
	/**
	 * 将查询出来的承运商映射集合转换成ExcelUtil.generateExcelInputStream需要的List<Object[]>导出数据
	 * @param list
	 * @return
	 */
	private List<Object[]> changeData(List<WmsCarrierMappingEntity> list){
		//定义需要转换的对象集合
		List<Object[]> objs = new ArrayList<Object[]>();
		// An empty list yields an empty result, giving a sheet with headers only.
		for (int i = 0; i < list.size(); i++) {
			//老数据
			WmsCarrierMappingEntity entity = list.get(i);
			//需要返回的数据
			Object[] obj = new Object[colNames.length];
			// Row numbers are 1-based: the first entity, at i = 0, gets 1; indices 0 to 10 line up
			// one to one with the eleven colNames headers.
			obj[0] = i+1;
			obj[1] = entity.getStatus();
			obj[2] = entity.getPlatformQmCarrierId();
			obj[3] = entity.getPlatformQmCarrierName();
			obj[4] = entity.getWmsCarrierId();
			obj[5] = entity.getWmsCarrierName();
			obj[6] = entity.getCancelType();
			obj[7] = entity.getCreator();
			// Both timestamps are rendered as text with the same pattern, for example 2024-01-05
			// 08:30:00.
			obj[8] = DateUtil.dateToString(entity.getCreatedTime(), "yyyy-MM-dd HH:mm:ss");
			obj[9] = entity.getLastOperator();
			obj[10] = DateUtil.dateToString(entity.getUpdateTime(), "yyyy-MM-dd HH:mm:ss");
			//数据放入集合
			objs.add(obj);
		}
		// Rows stay in the order the service returned the entities.
		return objs;
	}
	/**
	 * 生成EXCEL需要的表头
	 */
	private static final  String[] colNames = { "序号", "状态","平台承运商编码","平台承运商名称","仓储承运商编码","仓储承运商名称"
			,"渠道类型","创建人","创建时间","最后操作人","更新时间"};

	
}
