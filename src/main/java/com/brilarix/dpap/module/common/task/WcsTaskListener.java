/*
 * Registers for the servlet container's per-request start and end events and for Spring's
 * ApplicationContext callback. As written, all three callback bodies are empty, so each event
 * passes through with no effect.
 */
package com.brilarix.dpap.module.common.task;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/** 
 * WCS请求监听器
 * */
public class WcsTaskListener implements ServletRequestListener,ApplicationContextAware {
	
	private ApplicationContext applicationContext; 

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		
          
	}

	@Override
	public void requestInitialized(ServletRequestEvent sre) {
		
	}

	@Override
	public void requestDestroyed(ServletRequestEvent sre) {
		
	}
}
