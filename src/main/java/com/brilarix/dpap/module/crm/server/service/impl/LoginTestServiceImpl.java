/*
 * Implements the login test contract with fixed answers, giving a LoginResponseEntity message or a
 * plain OK/ERROR string. Only login carries the WcsService annotation, marked sync for client
 * restclient. An exception raised inside a method's try block becomes a message or ERROR rather
 * than propagating.
 */
package com.brilarix.dpap.module.crm.server.service.impl;

import com.brilarix.dpap.module.common.aop.WcsService;
import com.brilarix.dpap.module.crm.server.service.ILoginTestService;
import com.brilarix.dpap.module.crm.shared.domain.LoginResponseEntity;
import com.brilarix.dpap.module.crm.shared.domain.UserRequestEntity;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 1 @Service
 * 2 ResponseBody   响应body
 * 3 @WcsService(description="测试",oprateType="sync",clientName="restclient")
 */
@Service
public class LoginTestServiceImpl  implements ILoginTestService {
	
	@Override
	@WcsService(description="测试",oprateType="sync",clientName="restclient")
	@ResponseBody
	public LoginResponseEntity login(@RequestBody UserRequestEntity ur) {
		LoginResponseEntity lrg =new LoginResponseEntity();
		try{
			// A missing body gets a prompt. Otherwise the credentials must be esb and 123,
			// compared case-insensitively, so ESB with 123 also succeeds.
			if(ur==null ){
				lrg.setMessage("Please enter your username and password.");
			}else if("esb".equalsIgnoreCase(ur.getName())&& "123".equalsIgnoreCase(ur.getPasswd())){
            	System.out.println(ur.getName());
            	lrg.setMessage(ur.getName()+" logining sucess.");
            }else{
            	lrg.setMessage(ur.getName()+" logining failure.");
            }  
		}catch(Exception e){
			lrg.setMessage("服务处理发生异常，异常信息为："+e.getMessage());
		}
		return lrg;
	}
	
	@Override
	@ResponseBody 
	public LoginResponseEntity check(
			@PathVariable String userNumber,
			@PathVariable String userName
			) {
		LoginResponseEntity lrg =new LoginResponseEntity();
		try{
			// The result depends on userNumber alone: esb in any case passes, and any other
			// non-null value fails.
			if(userNumber==null ){
				lrg.setMessage("Please enter your username and password.");
			}else if("esb".equalsIgnoreCase(userNumber)){
            	lrg.setMessage(userNumber+" check ok.");
            }else{
            	lrg.setMessage(userNumber+" check failure.");
            }  
		}catch(Exception e){
			lrg.setMessage("服务处理发生异常，异常信息为："+e.getMessage());
		}
		return lrg;
	}
	
	@Override
	@ResponseBody
	public String modify(@RequestBody UserRequestEntity ur){
		// A null body makes getName throw, which turns the answer into ERROR.
		try{
			System.out.println("用户名："+ur.getName());
		}catch(Exception e){
			return "ERROR";
		}
		return "OK";
	}
	
	@Override
	@ResponseBody 
	public String delete(@PathVariable int userNumber) {
		try{
			System.out.println("用户NUMBER："+userNumber);
		}catch(Exception e){
			return "ERROR";
		}
		return "OK";
	}

}
