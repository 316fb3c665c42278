/*
 * Spring MVC controller under /dpc with two endpoints. common.mvc reads the interfaceType
 * parameter and asks the mapping service for a "bean.method" string under the fixed system key
 * "WMS". It then fetches that bean from SpringContext and invokes the method reflectively, and the
 * invoked method writes its own response. querySfE.mvc finds a target URL in the WMS_URLS
 * dictionary by the body's interfaceType, posts the raw body to it and echoes the reply.
 */
package com.brilarix.dpap.module.common.server.action;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.exception.CommonInterfaceException;
import com.brilarix.dpap.module.common.server.dao.ICommonWidgetDao;
import com.brilarix.dpap.module.common.server.service.IInterfaceMappingMapperService;
import com.brilarix.dpap.module.common.shared.vo.DictionaryDto;
import com.brilarix.dpap.module.common.util.HttpRequest;
import com.brilarix.dpap.module.common.util.JsonConventUtil;
import com.brilarix.dpap.module.common.util.SpringContext;
import com.brilarix.dpap.module.common.vo.WmstoDopRequestVo;
import com.brilarix.dpap.module.zookeeper.shared.util.JsonUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * dpc公共接口
 *
 */
@Controller
@RequestMapping(value = "/dpc")
public class CommonInterfaceAction {

	/**
	 * 日志
	 */
	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private IInterfaceMappingMapperService interfaceMappingMapperService;
	@Autowired
	private ICommonWidgetDao commonWidgetDao;

	/**
	 * 方法调用映射统一入口
	 * 
	 */
	@RequestMapping(value = "/common.mvc")
	public void asnStateDop(HttpServletRequest req, HttpServletResponse resp) {
		logger.info("===============WMS调用DPC接口开始=============");
		// The header is set to "1" before any work, so failed calls carry it too.
		resp.setHeader("ESB-ResultCode", "1");
		resp.setContentType("application/json;charset=utf-8");
		resp.setCharacterEncoding("UTF-8");
		// 接口类型
		String interfaceType = req.getParameter("interfaceType");
		// result stays null on success, so the finally block writes nothing and leaves the
		// response entirely to the invoked method.
		String result = null;
		try {
			// 根据interfaceType
			// 获取约定配置方法并执行
			if (StringUtils.isBlank(interfaceType)) {
				throw new CommonInterfaceException("WMS未传接口编码!");
			}
			String invokeMethod = interfaceMappingMapperService.getInvokeMethod("WMS", interfaceType);
			if (StringUtils.isBlank(invokeMethod)) {
				throw new CommonInterfaceException("DPC未配置接口编码: " + interfaceType + " 的调用方法,请联系开发人员配置!");
			}
			// The configured value must contain a dot and is split at the first one:
			// "fooService.handle" gives index 10, bean "fooService" and method "handle".
			int index = invokeMethod.indexOf(".");
			String beanName = invokeMethod.substring(0, index);
			String methodName = invokeMethod.substring(index + 1);
			Object obj = SpringContext.getBean(beanName);
			// getMethod finds only public methods whose parameters are exactly
			// (HttpServletRequest, HttpServletResponse); any return value is discarded.
			Method method = obj.getClass().getMethod(methodName, HttpServletRequest.class, HttpServletResponse.class);
			method.invoke(obj, req, resp);
		} catch (CommonInterfaceException e) {
			result = e.getMessage();
		} catch (BusinessException e) {
			result = e.getMessage();
		} catch (NoSuchMethodException e) {
			result = "未找到DPC配置的调用方法,请联系开发人员修改!";
		} catch (IllegalArgumentException e) {
			result = "未找到DPC配置的调用方法,请联系开发人员修改!";
		} catch (IllegalAccessException e) {
			result = "DPC配置的方法调用出错,请联系开发人员修改!";
		} catch (InvocationTargetException e) {
			result = "DPC配置的方法调用出错,请联系开发人员修改!";
		} finally {
			if (null != result) {
				try {
					PrintWriter pw = resp.getWriter();
					pw.write(result);
					pw.flush();
					pw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		logger.info("===============WMS调用DPC接口结束=============");
	}

	/**
	 * 顺丰直连获取电子面单号处理
	 */
	@RequestMapping(value = "/querySfE.mvc")
	public void querySfE(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		logger.info("============顺丰直连获取电子面单号处理开始===============");
		resp.setHeader("ESB-ResultCode", "1");
		resp.setContentType("application/json;charset=utf-8");
		resp.setCharacterEncoding("UTF-8");
		// The writer is obtained before the try block so the catch block can still write the JSON
		// error reply.
		PrintWriter pw = resp.getWriter();
		String reuslt = null;
		try {
			String reqBody = JsonConventUtil.conventReqToJson(req);
			JSONObject jsonObject = JSONObject.parseObject(reqBody);
			if (StringUtils.isBlank(jsonObject.toString())) {
				reuslt = "报文内容为空";
				resp.getWriter().print(reuslt);
				return;
			}
			WmstoDopRequestVo wmstoDoprequest = (WmstoDopRequestVo) JsonUtil.parseJson(jsonObject.toString(),
					WmstoDopRequestVo.class);
			// 查询转发的URL
			List<DictionaryDto> urls = commonWidgetDao.queryDictByValueCode("WMS_URLS", wmstoDoprequest.getInterfaceType());
			if (urls.isEmpty()) {
				throw new BusinessException("未查询WMS至VTS的转发URL");
			}
			// Only the first dictionary entry is used, and its valueName holds the forwarding URL.
			String url = urls.get(0).getValueName();
			// The original body string is forwarded, not the re-serialized JSON, so the downstream
			// system receives the caller's bytes as sent.
			reuslt = HttpRequest.sendPost(url, reqBody);
			logger.info("外围系统到WMS接口;回执信息=" + reuslt);
			pw.write(reuslt);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure, including an empty URL list, yields {"result":"false","reason":...}
			// with the exception message inserted as-is.
			pw.write("{\"result\":\"false\",\"reason\":\"" + ex.getMessage() + "\"}");
		}
		pw.close();
		logger.info("============同步接口公共方法 处理结束============");
	}

}
