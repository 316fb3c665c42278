/*
 * Spring MVC exception resolver that marks a failed handler call by setting the result header to
 * the failure value.
 */
package com.brilarix.dpap.framework.springmvc.interceptor;

import com.brilarix.dpap.framework.constant.Constant;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.ModelAndView;

/**
 * HTTP而接口异常解释类
 *
 */
public class InterfaceExceptionResolver implements HandlerExceptionResolver {

	

	@Override
	public ModelAndView resolveException(HttpServletRequest request,
			HttpServletResponse response, Object handler, Exception ex) {

		if (ex != null) {
			// 设置返回码：异常
			response.setHeader(Constant.ESB_RESULT, Constant.ESB_RESULT_FAIL);
		}

		// A non-null, empty ModelAndView tells the dispatcher the exception is handled, so no view
		// is rendered and no later resolver runs.
		return new ModelAndView();
	}

}
