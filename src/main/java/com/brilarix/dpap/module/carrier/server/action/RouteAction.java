/*
 * Handles route list, add and delete requests as a prototype-scoped Spring controller built on the
 * shared AbstractAction base. Input arrives through the routeRquestVo property, each method passes
 * it to the injected IRouteService, and results go back through a newly built routeResponseVo plus
 * the inherited total count. Each method returns returnSuccess() when it completes; any Exception
 * is logged and turned into returnError with that exception's message rather than propagated.
 */
package com.brilarix.dpap.module.carrier.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.carrier.server.service.IRouteService;
import com.brilarix.dpap.module.carrier.shared.domain.RouteEntity;
import com.brilarix.dpap.module.carrier.shared.dto.RouteDto;
import com.brilarix.dpap.module.carrier.shared.exception.RouteException;
import com.brilarix.dpap.module.carrier.shared.vo.RouteResponseVo;
import com.brilarix.dpap.module.carrier.shared.vo.RouteRquestVo;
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
 * Prototype scope gives each lookup of this bean its own instance, which matters because the
 * request and response objects live in instance fields.
 */
@Controller
@Scope("prototype")
public class RouteAction extends AbstractAction {
	/**
	 * @属性:serialVersionUID
	 * @类型:long
	 */
	private static final long serialVersionUID = 2736451944284698113L;
	/**
	 * @字段描述:LOGGER
	 * @属性:LOGGER
	 * @类型:Log
	 */
	private static final Log LOGGER = LogFactory.getLog(RouteAction.class);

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
	 * Bound from the request; queryListRouteEntity copes with it being null, while addRoute and
	 * deleteRoute dereference it directly.
	 */
	private RouteRquestVo routeRquestVo;

	/**
	 * Replaced with a new object on each successful call before returnSuccess(), so the getter
	 * exposes only what that call put in.
	 */
	private RouteResponseVo routeResponseVo;

	@Autowired
	private IRouteService routeService;
	
	/**
	 * @description:路线主页面list集合
	 * @return:String
	 */
	@JSON
	public String queryListRouteEntity() {
		LOGGER.info("=============路线主页面list集合START==============");
		try {
			// A missing request object falls back to an empty RouteDto, so the count and page
			// queries still run.
			RouteDto dto = null;
			/*
			 * 参数判空
			 */
			if (null == routeRquestVo) {
				dto = new RouteDto();
			} else {
				dto = routeRquestVo.getRouteDto();
			}

			// The count is taken first and stored even when zero; the page query runs only if the
			// count is positive, so an empty result skips the second service call and leaves the
			// response list unset.
			long totalCount = routeService.selectTotalCount(dto);
			// 给totalCount赋值
			setTotalCount(totalCount);
			// new一个返回页面的VO对象
			routeResponseVo = new RouteResponseVo();
			// 如果总数大于零
			if (totalCount > 0) {
				// The paging window comes from getStart() and getLimit() on the base class, not
				// from the DTO.
				List<RouteDto> list = routeService.selectListRouteEntity(dto,
						getStart(), getLimit());
				routeResponseVo.setListRouteDto(list);
			}
			LOGGER.info("=============路线主页面list集合END==============");
			// 成功返回
			return returnSuccess();
		} catch (RouteException e) {
			// RouteException and every other Exception are handled the same way: logged at info
			// level and reported through returnError with the exception message.
			LOGGER.info("查询路线异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("查询路线异常", ee);
			return returnError(ee.getMessage());
		}
	}
	
	/**
	 * @description:路线新增
	 * @return:String
	 */
	@JSON
	public String addRoute() {
		LOGGER.info("=============路线新增START==============");
		try {
			RouteEntity routeEntity = routeRquestVo.getRouteEntity();
			// Creator and last-operator fields are both filled from the logged-in user, so on a
			// new route they name the same person and any values sent for these four fields are
			// overwritten.
			UserEntity userEntity = DpapUserContext.getCurrentUser();
			routeEntity.setLastOperatorId(new BigDecimal(userEntity.getId()));
			routeEntity.setLastOperator(userEntity.getEmpEntity().getEmpName());
			routeEntity.setCreatorId(new BigDecimal(userEntity.getId()));
			routeEntity.setCreator(userEntity.getEmpEntity().getEmpName());
			routeService.addRoute(routeEntity);
			// new一个返回页面的VO对象
			routeResponseVo = new RouteResponseVo();
			LOGGER.info("=============路线新增END==============");
			return returnSuccess();
		} catch (RouteException e) {
			LOGGER.info("路线新增异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("路线新增异常", ee);
			return returnError(ee.getMessage());
		}
	}
	
	/**
	 * @description:路线删除
	 * @return:String
	 */
	@JSON
	public String deleteRoute() {
		LOGGER.info("=============路线删除START==============");
		try {
			// Only the entity from the request reaches the service; no operator fields are stamped
			// before deletion.
			RouteEntity routeEntity = routeRquestVo.getRouteEntity();
			routeService.deleteRoute(routeEntity);
			// new一个返回页面的VO对象
			routeResponseVo = new RouteResponseVo();
			LOGGER.info("=============删除END==============");
			return returnSuccess();
		} catch (RouteException e) {
			LOGGER.info("路线删除异常", e);
			return returnError(e.getMessage());
		} catch (Exception ee) {
			LOGGER.info("路线删除异常", ee);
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
	 * @return the routeRquestVo
	 */
	public RouteRquestVo getRouteRquestVo() {
		return routeRquestVo;
	}

	/**
	 * @param routeRquestVo
	 *            the routeRquestVo to set
	 */
	public void setRouteRquestVo(RouteRquestVo routeRquestVo) {
		this.routeRquestVo = routeRquestVo;
	}

	/**
	 * @return the routeResponseVo
	 */
	public RouteResponseVo getRouteResponseVo() {
		return routeResponseVo;
	}

	/**
	 * @param routeResponseVo
	 *            the routeResponseVo to set
	 */
	public void setRouteResponseVo(RouteResponseVo routeResponseVo) {
		this.routeResponseVo = routeResponseVo;
	}

}
