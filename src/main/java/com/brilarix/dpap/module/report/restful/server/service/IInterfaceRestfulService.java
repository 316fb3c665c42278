/*
 * Declares the read and write entry points of the REST service, each taking a request entity plus
 * the servlet request and response and returning a response entity.
 */
package com.brilarix.dpap.module.report.restful.server.service;

import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.Context;

import org.springframework.transaction.annotation.Transactional;

public interface IInterfaceRestfulService {
		
	/**
	 * Runs in a Spring transaction when called through a transactional proxy; the servlet objects
	 * come from JAX-RS context injection.
	 */
	@Transactional
	public ResponseParameterEntity readRestRequest(RequestParameterEntity requestEntity,
			@Context HttpServletRequest request,@Context HttpServletResponse response);
	
	@Transactional
	public ResponseParameterEntity writeRestRequest(RequestParameterEntity requestEntity,
			@Context HttpServletRequest request,@Context HttpServletResponse response);
	
}
