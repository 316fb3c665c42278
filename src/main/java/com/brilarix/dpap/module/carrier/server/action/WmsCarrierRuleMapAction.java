/*
 * Spring-managed Struts action that serves JSON endpoints to page through, view, fully edit,
 * partially edit and add carrier forwarding rule mappings. Each endpoint reads the request VO
 * bound to this instance, calls the injected service, puts a fresh response VO in place on
 * success, and returns returnSuccess() or returnError() with the exception message. Prototype
 * scope makes the container create a new instance on each lookup, so the request and response VO
 * fields are not shared between callers. The write endpoints stamp the current user from
 * DpapUserContext onto the entity before delegating to the service.
 */
package com.brilarix.dpap.module.carrier.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.carrier.server.service.IWmsCarrierRuleMapService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierRuleMapEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierRuleMapDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCarrierRuleMapException;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCarrierRuleMapResponseVo;
import com.brilarix.dpap.module.carrier.shared.vo.WmsCarrierRuleMapRquestVo;
import com.brilarix.dpap.module.context.DpapUserContext;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;

/**
 * 承运商转发配置明细
 *
 */
@Controller
@Scope("prototype")
public class WmsCarrierRuleMapAction extends AbstractAction {
	private static final long serialVersionUID = 2736451944284698113L;
	/**
	 * 日志
	 */
	private static final Log LOGGER = LogFactory
			.getLog(WmsCarrierRuleMapAction.class);
	private String execlName;
	private InputStream excelStream;

	/**
	 * Request VO set through its setter before an action method runs; only the list action
	 * tolerates it being null, and the other actions dereference it directly.
	 */
	private WmsCarrierRuleMapRquestVo wmsCarrierRuleMapRquestVo;// 请求VO
	/**
	 * Replaced with a new instance on each successful path; on an error path it keeps whatever it
	 * held before, which is null for a fresh prototype instance.
	 */
	private WmsCarrierRuleMapResponseVo wmsCarrierRuleMapResponseVo;// 响应VO

	@Autowired
	private IWmsCarrierRuleMapService wmsCarrierRuleMapService;// 承运商转发业务service

	/**
	 * 分页查询承运商信息转发配置列表
	 */
	@JSON
	public String queryListWmsCarrierRuleMapEntity() {
		LOGGER.info("=============承运商信息转发配置主页面list集合START==============");
		try {
			WmsCarrierRuleMapDto wmsCarrierRuleMapDto = null;
			// With no request VO at all, the list query runs with an empty criteria DTO instead of
			// failing.
			if (null == wmsCarrierRuleMapRquestVo) {
				wmsCarrierRuleMapDto = new WmsCarrierRuleMapDto();
			} else {
				wmsCarrierRuleMapDto = wmsCarrierRuleMapRquestVo
						.getWmsCarrierRuleMapDto();
			}
			// 数量
			long totalCount = wmsCarrierRuleMapService
					.selectTotalCount(wmsCarrierRuleMapDto);
			// The total is recorded before any page is fetched, so the client gets the full match
			// count even though only one page of rows is returned.
			setTotalCount(totalCount);
			// 明细集合
			wmsCarrierRuleMapResponseVo = new WmsCarrierRuleMapResponseVo();
			// A zero count skips the page query; for example, when nothing matches, only one
			// service call is made and the response VO's list is never set.
			if (totalCount > 0) {
				// getStart() and getLimit() from the base class give the page window passed to the
				// service.
				List<WmsCarrierRuleMapDto> listWmsCarrierRuleMapDto = wmsCarrierRuleMapService
						.selectListWmsCarrierRuleMapDto(wmsCarrierRuleMapDto,
								getStart(), getLimit());
				wmsCarrierRuleMapResponseVo
						.setListWmsCarrierRuleMapDto(listWmsCarrierRuleMapDto);
			}
			LOGGER.info("=============承运商信息转发配置主页面list集合END==============");
			return returnSuccess();
		} catch (WmsCarrierRuleMapException e) {
			// Any failure, including a NullPointerException from a missing request VO, is logged
			// at info level and turned into an error result carrying that exception's message.
			LOGGER.info("查询承运商信息转发配置异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("查询承运商信息转发配置异常", ee);
			return returnError(ee.getMessage());
		}
	}

	/**
	 * 查询承运商信息转发配置明细
	 */
	@JSON
	public String queryDetailWmsCarrierRuleMapEntity() {
		LOGGER.info("=============承运商信息转发配置查询明细START==============");
		try {
			// No null check here, so a request without a VO fails inside the try and ends in the
			// generic catch below.
			WmsCarrierRuleMapDto wmsCarrierRuleMapDto = wmsCarrierRuleMapRquestVo
					.getWmsCarrierRuleMapDto();
			WmsCarrierRuleMapDto dto = wmsCarrierRuleMapService
					.selectDetailWmsCarrierRuleMapDto(wmsCarrierRuleMapDto);
			// 明细
			wmsCarrierRuleMapResponseVo = new WmsCarrierRuleMapResponseVo();
			// The service result is stored as returned, so a null detail still yields a success
			// response.
			wmsCarrierRuleMapResponseVo.setWmsCarrierRuleMapDto(dto);
			LOGGER.info("=============承运商信息转发配置查询明细END==============");
			return returnSuccess();
		} catch (WmsCarrierRuleMapException e) {
			LOGGER.info("查询承运商信息转发配置明细异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("查询承运商信息转发配置明细异常", ee);
			return returnError(ee.getMessage());
		}
	}

	/**
	 * 承运商信息转发配置明细修改
	 */
	@JSON
	public String editWmsCarrierRuleMap() {
		LOGGER.info("=============承运商信息转发配置明细修改START==============");
		try {
			WmsCarrierRuleMapEntity wmsCarrierRuleMapEntity = wmsCarrierRuleMapRquestVo
					.getWmsCarrierRuleMapEntity();
			// 修改人信息
			UserEntity userEntity = DpapUserContext
					.getCurrentUser();
			// The operator id and name are taken from the logged-in user and overwrite anything
			// the client sent; a missing user or employee record throws and is reported through
			// the generic catch.
			wmsCarrierRuleMapEntity.setLastOperatorId(new BigDecimal(
					userEntity.getId()));
			wmsCarrierRuleMapEntity.setLastOperator(userEntity.getEmpEntity()
					.getEmpName());
			wmsCarrierRuleMapService
					.editWmsCarrierRuleMap(wmsCarrierRuleMapEntity);
			// Success carries an empty response VO, since an edit returns no data.
			wmsCarrierRuleMapResponseVo = new WmsCarrierRuleMapResponseVo();
			LOGGER.info("=============承运商信息转发配置明细修改END==============");
			return returnSuccess();
		} catch (WmsCarrierRuleMapException e) {
			LOGGER.info("承运商信息转发配置明细修改异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("承运商信息转发配置明细修改异常", ee);
			return returnError(ee.getMessage());
		}
	}

	/**
	 * 修改某些属性
	 */
	@JSON
	public String editWmsCarrierRuleMapSelective() {
		LOGGER.info("=============承运商信息转发配置修改START==============");
		try {

			WmsCarrierRuleMapEntity wmsCarrierRuleMapEntity = wmsCarrierRuleMapRquestVo
					.getWmsCarrierRuleMapEntity();
			// 修改人信息
			UserEntity userEntity = DpapUserContext
					.getCurrentUser();
			wmsCarrierRuleMapEntity.setLastOperatorId(new BigDecimal(
					userEntity.getId()));
			wmsCarrierRuleMapEntity.setLastOperator(userEntity.getEmpEntity()
					.getEmpName());
			// Same operator stamping as the full edit, but delegates to the service's selective
			// edit method instead.
			wmsCarrierRuleMapService
					.editWmsCarrierRuleMapSelective(wmsCarrierRuleMapEntity);
			wmsCarrierRuleMapResponseVo = new WmsCarrierRuleMapResponseVo();
			LOGGER.info("=============承运商信息转发配置修改END==============");
			return returnSuccess();
		} catch (WmsCarrierRuleMapException e) {
			LOGGER.info("修改承运商信息转发配置异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("修改承运商信息转发配置异常", ee);
			return returnError(ee.getMessage());
		}
	}

	/**
	 * 新增承运商信息转发配置
	 */
	@JSON
	public String addWmsCarrierRuleMap() {
		LOGGER.info("=============承运商信息转发配置新增START==============");
		try {
			WmsCarrierRuleMapEntity wmsCarrierRuleMapEntity = wmsCarrierRuleMapRquestVo
					.getWmsCarrierRuleMapEntity();
			// 修改人信息
			UserEntity userEntity = DpapUserContext
					.getCurrentUser();
			// A new record gets the same user as both last operator and creator.
			wmsCarrierRuleMapEntity.setLastOperatorId(new BigDecimal(
					userEntity.getId()));
			wmsCarrierRuleMapEntity.setLastOperator(userEntity.getEmpEntity()
					.getEmpName());
			// 创建人信息
			wmsCarrierRuleMapEntity
					.setCreatorId(new BigDecimal(userEntity.getId()));
			wmsCarrierRuleMapEntity.setCreator(userEntity.getEmpEntity()
					.getEmpName());
			// The entity is passed on only after all four audit fields are set, so the service
			// receives them already filled.
			wmsCarrierRuleMapService.addWmsCarrierRuleMap(
					wmsCarrierRuleMapEntity);
			wmsCarrierRuleMapResponseVo = new WmsCarrierRuleMapResponseVo();
			LOGGER.info("=============承运商信息转发配置新增END==============");
			return returnSuccess();
		} catch (WmsCarrierRuleMapException e) {
			LOGGER.info("承运商信息转发配置新增异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("承运商信息转发配置新增异常", ee);
			return returnError(ee.getMessage());
		}
	}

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

	/**
	 * Getter and setter through which the request VO reaches this action; the action methods read
	 * it but never assign it.
	 */
	public WmsCarrierRuleMapRquestVo getWmsCarrierRuleMapRquestVo() {
		return wmsCarrierRuleMapRquestVo;
	}

	public void setWmsCarrierRuleMapRquestVo(
			WmsCarrierRuleMapRquestVo wmsCarrierRuleMapRquestVo) {
		this.wmsCarrierRuleMapRquestVo = wmsCarrierRuleMapRquestVo;
	}

	/**
	 * Exposes the response VO last built by an action method.
	 */
	public WmsCarrierRuleMapResponseVo getWmsCarrierRuleMapResponseVo() {
		return wmsCarrierRuleMapResponseVo;
	}

	public void setWmsCarrierRuleMapResponseVo(
			WmsCarrierRuleMapResponseVo wmsCarrierRuleMapResponseVo) {
		this.wmsCarrierRuleMapResponseVo = wmsCarrierRuleMapResponseVo;
	}

}
