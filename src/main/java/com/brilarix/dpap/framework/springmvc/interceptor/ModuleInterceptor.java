/*
 * Interceptor that derives a module name from the handler bean's package, stores it as the current
 * request context, and exposes module-specific image, script and style paths plus a configured
 * static server address as request attributes.
 */
package com.brilarix.dpap.framework.springmvc.interceptor;

import com.brilarix.dpap.framework.core.context.AppContext;
import com.brilarix.dpap.framework.core.context.RequestContext;
import com.brilarix.dpap.module.zookeeper.server.service.impl.ZooKeeperConfig;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class ModuleInterceptor extends HandlerInterceptorAdapter {
	private static final String LOCATION = "location";
	private static final String ROOT = "/";
	
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		HandlerMethod hm=(HandlerMethod)handler;
		String packName=hm.getBean().getClass().getPackage().getName();
		// split takes a regex, so each dot matches any character; for package a.b.module.order.web
		// the part after ".module." is "order.web", giving module name "order".
		String[] strArray=packName.split(".module.");
		String moduleName=null;
		// With no module segment, moduleName stays null and the paths below end in "null".
		if(strArray.length>1&&strArray[1]!=null&&!"".equals(strArray[1])){
			moduleName=strArray[1].split("\\.")[0];
		}
		//设置当前上下文模块名称
		RequestContext.setCurrentContext(moduleName);
		//contextPath
		String contextPath = AppContext.getAppContext()
				.getContextPath();
		request.setAttribute("images", contextPath+"/images/"+moduleName);
		request.setAttribute("scripts", contextPath+"/scripts/"+moduleName);
		request.setAttribute("styles", contextPath+"/styles/"+moduleName);
		request.setAttribute("resources", ZooKeeperConfig.getInstance().getConfigInfo("staticServerAddress"));
		return true;
	}
}
