/*
 * Struts result that serializes the action to JSON, or in error mode a fixed
 * success/exception/message map, passes the text through JsonFeature and writes it as UTF-8.
 */
package com.brilarix.dpap.framework.struts.result.json;

import com.brilarix.dpap.framework.struts.result.AbstractResult;
import com.opensymphony.xwork2.ActionInvocation;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.json.JSONUtil;

/**
 * <p>
 * JSON结果：将Action的属性写为JSON，按 feature 处理null。
 * error 为 true 时写出请求属性 ERROR 中的错误信息
 * </p>
 */
public class JSONResult extends AbstractResult {

	private static final long serialVersionUID = -2318226183573563434L;

	/**
	 * ActionSupport自带的属性不输出
	 */
	private static final List<Pattern> EXCLUDES = Arrays.asList(Pattern.compile("actionErrors"),
			Pattern.compile("actionMessages"), Pattern.compile("errorMessages"), Pattern.compile("errors"),
			Pattern.compile("fieldErrors"), Pattern.compile("locale"), Pattern.compile("texts"),
			Pattern.compile("container"), Pattern.compile("successResultValue"));

	/**
	 * Default handling until setFeature supplies a feature string.
	 */
	private JsonFeature jsonFeature = JsonFeature.getDefaultJsonFeature();

	/**
	 * False by default, which serializes the action itself.
	 */
	private boolean error;

	public void setFeature(String feature) {
		this.jsonFeature = new JsonFeature(feature);
	}

	public void setError(boolean error) {
		this.error = error;
	}

	@Override
	public void execute(ActionInvocation invocation) throws Exception {
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		String json;
		if (error) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			map.put("success", false);
			map.put("exception", true);
			// Whatever was stored under ERROR, or null if nothing was set.
			map.put("message", request.getAttribute("ERROR"));
			json = JSONUtil.serialize(map);
		} else {
			// With both flags false, properties from superclasses are included and null properties
			// are kept, so null handling is left to JsonFeature.
			json = JSONUtil.serialize(invocation.getAction(), EXCLUDES, null, false, false);
		}
		// Content type and encoding are set before getWriter is called, so the writer encodes in
		// UTF-8.
		response.setContentType("application/json;charset=UTF-8");
		response.setCharacterEncoding("UTF-8");
		response.getWriter().write(jsonFeature.doFeature(json));
		response.getWriter().flush();
	}
}
