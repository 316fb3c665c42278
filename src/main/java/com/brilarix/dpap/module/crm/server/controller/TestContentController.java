/*
 * Exposes two Spring MVC endpoints under /employees that answer with fixed data and store nothing.
 * A POST with an EmployeeX body logs it and replies with EmployeeServiceResponse(0, ""). A GET to
 * /xml/{name} builds an EmployeeX from the path name and 16000.
 */
package com.brilarix.dpap.module.crm.server.controller;

import com.brilarix.dpap.module.crm.shared.domain.Employee;
import com.brilarix.dpap.module.crm.shared.domain.EmployeeServiceResponse;
import com.brilarix.dpap.module.crm.shared.domain.EmployeeX;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/employees")
public class TestContentController {

	private static final Log logger= LogFactory.getLog(TestContentController.class);
	@RequestMapping(method=RequestMethod.POST)
	public @ResponseBody EmployeeServiceResponse createEmployee(@RequestBody EmployeeX employee){
		logger.info("creating a employee:[{}]"+employee);
		return new EmployeeServiceResponse(0,"");
	}
	
	@RequestMapping(value="/xml/{name}",method=RequestMethod.GET)
	public @ResponseBody Employee getEmployeeXml(@PathVariable String name){
		// The declared return type is Employee, so EmployeeX must be assignable to it; the body
		// format depends on the configured message converters.
		return new EmployeeX(name,16000);
	}
}
