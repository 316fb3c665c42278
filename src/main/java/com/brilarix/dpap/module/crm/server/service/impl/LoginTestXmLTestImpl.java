/*
 * Implements the two JSON test endpoints, both tagged as async WcsService calls for client
 * restclient. addUser prints the received message and answers {success=true}, and createEmployee
 * logs the salary and answers with a fixed response.
 */
package com.brilarix.dpap.module.crm.server.service.impl;

import com.brilarix.dpap.module.common.aop.WcsService;
import com.brilarix.dpap.module.crm.server.service.ILoginTestXmlService;
import com.brilarix.dpap.module.crm.shared.domain.Employee;
import com.brilarix.dpap.module.crm.shared.domain.EmployeeServiceResponse;
import com.brilarix.dpap.module.crm.shared.domain.MsgTip;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Service
public class LoginTestXmLTestImpl implements ILoginTestXmlService {

	private static final Log logger = LogFactory .getLog(LoginTestXmLTestImpl.class);
	//请求类型及数据响应
	@Override
	@ResponseBody
	@WcsService(description="测试xml",oprateType="async",clientName="restclient")
	public Object addUser(MsgTip msgTip){
		// Failures while printing, such as a null body, are only printed, so the success map is
		// still returned.
		try{
			System.out.println("add test ..............");
			System.out.println(msgTip.getMsg()+" == "+msgTip.getResult());
		}catch(Exception e){
			e.printStackTrace();
		}
		HashMap<String,String> result = new HashMap<String,String>();
		result.put("success","true");
		return result;
	}

	//@RequestBody 表示参数以json格式接收，由Jackson自动转换为对象
	@Override
	@RequestMapping(value="/jsonxml",method = RequestMethod.POST)
	@WcsService(description="测试jsonxml",oprateType="async",clientName="restclient")
	@ResponseBody  
	public EmployeeServiceResponse createEmployee(@RequestBody Employee employee) {
		logger.info("zzz"+employee.getSalary());
		// The response is constant and does not depend on the employee received.
		return new EmployeeServiceResponse(1,"aa");
	}
	
	

}
