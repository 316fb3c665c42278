/*
 * Abstract base for tasks: Spring hands over the ApplicationContext through
 * ApplicationContextAware, and subclasses implement doExecute and fetch beans by name and type
 * through getBean. The public execute is the IWcsTask entry point taking the request string.
 */
package com.brilarix.dpap.module.common.task;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/** 
 * WCS应用服务接口定义
 * */
public abstract class WcsTask implements IWcsTask,ApplicationContextAware {
	
	private ApplicationContext applicationContext;  

	 
	@Override   
	public void setApplicationContext(ApplicationContext applicationContext)  throws BeansException {   
		this.applicationContext = applicationContext;  
	}  
	
	/**
	 * Precondition: the container must already have called setApplicationContext; until then the
	 * stored context is null and this lookup throws NullPointerException.
	 */
	protected <T>  T getBean(String name, Class<T> clazz) {  
		return this.getAppContext().getBean(name, clazz);  
	}   
	  
	protected ApplicationContext getAppContext() {
		return applicationContext;
	}  
	
    /** 
     * 执行任务 
     *  
     * @param request  请求参数字符串
     */  
	@Override
	public void execute(String request){
		
	}
	
	protected abstract void doExecute(String request);
	
	
}
