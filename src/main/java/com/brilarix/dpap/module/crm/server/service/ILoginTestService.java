/*
 * Declares a small REST contract for login-style test calls under the shared prefix
 * /v1/myproject1/restclient, so each route is that prefix plus the method path; for example, login
 * answers POST /v1/myproject1/restclient/login.
 */
package com.brilarix.dpap.module.crm.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.crm.shared.domain.LoginResponseEntity;
import com.brilarix.dpap.module.crm.shared.domain.UserRequestEntity;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RequestMapping("/v1/myproject1/restclient")
public interface ILoginTestService extends IService {
	
	@RequestMapping(value="/login",method = RequestMethod.POST)
	public LoginResponseEntity login(UserRequestEntity ur);
	
	@RequestMapping(value="/check/{userNumber}/{userName}",method = RequestMethod.GET)
	public LoginResponseEntity check(
			String userNumber,
			String userName
			);
	
	@RequestMapping(value="/modify",method = RequestMethod.PUT)
	public String modify(UserRequestEntity ur);
	
	@RequestMapping(value="/delete/{userNumber}",method = RequestMethod.DELETE)
	public String delete(int userNumber);

}
