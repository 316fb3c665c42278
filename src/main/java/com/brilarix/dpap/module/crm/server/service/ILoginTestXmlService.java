/*
 * Declares two test endpoints that take a JSON request body. addUser carries its POST route here,
 * while createEmployee gets its route only from the implementing class, which maps it to POST
 * /jsonxml under the shared prefix.
 */
package com.brilarix.dpap.module.crm.server.service;

import com.brilarix.dpap.module.crm.shared.domain.Employee;
import com.brilarix.dpap.module.crm.shared.domain.EmployeeServiceResponse;
import com.brilarix.dpap.module.crm.shared.domain.MsgTip;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 此处讲jsonxml作为例说明问题   共include  请求方式    返回数据    返回数据格式讲解
 *@RequestMapping("/v1/myproject1/restclient") 版本号/工程名/restclient
 * 以下接口为 dpap提供的服务都用   RequestMapping
 * RequestMethod.POST/GET表示 请求格式
 * 第1种注解定义在接口上  post/jsonPrase
 * 第2种注解定义在实现类上  post/jsonxml
 */
@RequestMapping("/v1/myproject1/restclient")
public interface ILoginTestXmlService {
	
	@RequestMapping(value="/jsonPrase",method = RequestMethod.POST)
	public Object addUser(@RequestBody MsgTip msgTip);
	
	/**
	 * No mapping is declared here, so the route comes from the annotation on the implementing
	 * method.
	 */
	public EmployeeServiceResponse createEmployee(@RequestBody Employee employee);

}
