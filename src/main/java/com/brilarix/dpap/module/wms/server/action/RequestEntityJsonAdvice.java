package com.brilarix.dpap.module.wms.server.action;

import com.alibaba.fastjson.JSON;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;

import java.lang.reflect.Type;

import org.springframework.core.MethodParameter;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.RequestBodyAdviceAdapter;

/**
 * The push controllers of this package read a request's requestEntity back from its text
 * (requestEntity.toString()) with fastjson, so the entity read from the JSON body is kept as
 * fastjson's JSON objects, whose text is the JSON sent.
 */
@ControllerAdvice(basePackageClasses = RequestEntityJsonAdvice.class)
public class RequestEntityJsonAdvice extends RequestBodyAdviceAdapter {

	@Override
	public boolean supports(MethodParameter methodParameter, Type targetType,
			Class<? extends HttpMessageConverter<?>> converterType) {
		return RequestParameterEntity.class.equals(targetType);
	}

	@Override
	public Object afterBodyRead(Object body, HttpInputMessage inputMessage, MethodParameter parameter, Type targetType,
			Class<? extends HttpMessageConverter<?>> converterType) {
		RequestParameterEntity request = (RequestParameterEntity) body;
		if (null != request.getRequestEntity()) {
			request.setRequestEntity(JSON.toJSON(request.getRequestEntity()));
		}
		return request;
	}
}
