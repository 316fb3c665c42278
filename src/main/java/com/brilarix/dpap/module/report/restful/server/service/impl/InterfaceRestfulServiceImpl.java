/*
 * Exposes two JSON POST endpoints that both hand off to one private dispatcher, tagged with the
 * path that was called. The dispatcher reads the request's type, turns it into a bean name through
 * InterfaceBeanUtil, fetches that bean from the Spring context via SpringContextUtil, and calls
 * its writeRestRequest for the busnessWmspMesssage path or readRestRequest for the other. Errors
 * in the lookup or in the target call come back as a ResponseParameterEntity with resultFlag false
 * and a failure reason, not as an exception.
 */
package com.brilarix.dpap.module.report.restful.server.service.impl;

import com.brilarix.dpap.module.report.restful.server.service.IInterfaceRestfulService;
import com.brilarix.dpap.module.report.restful.server.util.SpringContextUtil;
import com.brilarix.dpap.module.report.restful.shared.define.SysConstants;
import com.brilarix.dpap.module.report.restful.shared.domain.InterfaceBeanUtil;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;

import org.apache.log4j.Logger;

@Consumes("application/json")
@Produces("application/json")
public class InterfaceRestfulServiceImpl implements IInterfaceRestfulService {
	private static final Logger logger = Logger.getLogger(InterfaceRestfulServiceImpl.class);
	@Override
	@POST
	@Path("/handleWmspMesssage")
	public ResponseParameterEntity readRestRequest(RequestParameterEntity requestEntity,
			@Context HttpServletRequest request, @Context HttpServletResponse response) {
		// The tag string decides which method of the target bean is called.
		return handlerRestRequestSameMethod(requestEntity, request, response,"handleWmspMesssage");
	}

	@Override
	@POST
	@Path("/busnessWmspMesssage")
	public ResponseParameterEntity writeRestRequest(RequestParameterEntity requestEntity,
			@Context HttpServletRequest request, @Context HttpServletResponse response) {
		return handlerRestRequestSameMethod(requestEntity, request, response,"busnessWmspMesssage");
	}

	/**
	 * 描述 调用服务接入方法
	 */
	private ResponseParameterEntity handlerRestRequestSameMethod(RequestParameterEntity requestEntity,
			HttpServletRequest request, HttpServletResponse response,String status) {
		ResponseParameterEntity responseEntity = null;
		// Only the endpoint itself dispatches. A target bean that inherits this method instead of
		// overriding it has no such method, so it answers "not found" rather than looking itself
		// up again and recursing without end.
		if (getClass() != InterfaceRestfulServiceImpl.class) {
			// Reports failure with the shared not-found text rather than throwing.
			responseEntity = new ResponseParameterEntity();
			responseEntity.setFailureReason(SysConstants.NOT_FOUND_METHOD_INFO);
			responseEntity.setResultFlag(false);
			return responseEntity;
		}
		try{
			//调取方法
			String type = requestEntity.getType();
			// The type alone picks the target bean.
			logger.info("RestfulService-Type："+type+"！");
			//此接口实现类
			IInterfaceRestfulService beanMethod = null;
			// Any failure to find or cast the bean ends the call here with a fixed not-found
			// reason.
			try{
				//获得接口实现类
				beanMethod = (IInterfaceRestfulService) SpringContextUtil.getBean(InterfaceBeanUtil.getBeanName(type));
			}catch(Exception e){
				e.printStackTrace();
				if(null==responseEntity){
					responseEntity = new ResponseParameterEntity();
				}
				responseEntity.setFailureReason("找不到指定接口方法");
				responseEntity.setResultFlag(false);
				return responseEntity;
			}
			// Only the exact busnessWmspMesssage tag goes to writeRestRequest; any other tag
			// reads.
			if("busnessWmspMesssage".equals(status)){
				//立即调取接口服务
				responseEntity = beanMethod.writeRestRequest(requestEntity, request, response);
			}else{
				responseEntity = beanMethod.readRestRequest(requestEntity, request, response);
			}
		}catch(Exception e){
			e.printStackTrace();
			if(null==responseEntity){
				responseEntity = new ResponseParameterEntity();
			}
			responseEntity.setResultFlag(false);
			responseEntity.setFailureReason(e.getMessage());
		}
		// Returns whatever the target bean returned, including null.
		return responseEntity;
	}
}
