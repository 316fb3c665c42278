/*
 * Keeps a shared, static registry of JmsTemplate bean names for round-robin sending with failover.
 * Each instance of this JmsTemplate subclass adds its Spring bean name when the container calls
 * setBeanName. polling hands out names in turn, and faultTolerance removes a failing name and
 * schedules JmsTemplateTryTimerTask to put it back after retryInterval seconds.
 */
package com.brilarix.dpap.esb.mqc.core.service.access.send;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.jms.core.JmsTemplate;

/**
 * 记录jmsTemplate的bean名称，并在多个jmsTemplate间轮询与失败容错
 */
public class JmsTemplateNameAware extends JmsTemplate implements BeanNameAware {

	private static final Log LOG = LogFactory.getLog(JmsTemplateNameAware.class);
	
	/**
	 * Starts at a random value from 0 to 99, so the first template picked varies between runs.
	 */
	private static int count = (int) (Math.random()*100);	//轮询计数器
	
	/**
	 * Counts setBeanName calls and never decreases, unlike the usable list, which shrinks on
	 * failures.
	 */
	private static int size = 0;	//已注册的jmsTemplate个数
	
	public static  List<String> usableJmsTemplateNames = Collections.synchronizedList(new ArrayList<String>());	//可用的JmsTemplate列表
	
	private static final String TEPLATEPATH = "com.brilarix.dpap.esb.mqc.core.service.access.send.JmsTemplateNameAware#";
	
	/**
	 * Read as seconds by faultTolerance; the default 600 is ten minutes.
	 */
	private static long retryInterval = 60*10L;
	
	public long getRetryInterval() {
		return retryInterval;
	}
	/**
	 * 单位秒
	 * @param retryInterval
	 */
	public  void setRetryInterval(long retryInterval) {
		// Writes the static field, so setting it on any one instance changes the delay for all.
		JmsTemplateNameAware.retryInterval = retryInterval;
	}
	
	@Override
	public void setBeanName(String name) {
		synchronized (usableJmsTemplateNames) {
			usableJmsTemplateNames.add(name);
			size++;
		}
	}
	
	/**
	 * 获取接下来要使用的JmsTemplate
	 * @return
	 */
	public static String getJmsTemplateName() {
		
		String mergeTemplate = polling();
		return  mergeTemplate;
	}

	/**
	 * 轮询算法
	 * @return
	 */
	public static String polling(){	
		// Picks the usable template names in turn. If none is usable, builds the prefix plus count
		// modulo size, e.g. count 7 with 3 templates gives suffix 2, so bean names must follow that
		// pattern; size 0 throws ArithmeticException.
		synchronized (usableJmsTemplateNames) {
		int usable = usableJmsTemplateNames.size();
		if (usable > 0) {
			// Masking the sign bit keeps the index non-negative once count overflows; for example,
			// count 7 with 3 usable names picks index 1.
			String name = usableJmsTemplateNames.get((count & Integer.MAX_VALUE) % usable);
			count++;
			return name;
		}
		String temp = "";		
			int remainder =(count % size);		
			for (int i = 0; i < size ; i++) {
				if (remainder == i) {
					temp = temp + i;
					break;
				}
			}	
			count++;
		return TEPLATEPATH +temp;
		}
	}

	
	/**
	 * 失败容错
	 * @param jmsTemplateName
	 */
	public static void faultTolerance(String jmsTemplateName) {

		// Only a name that was actually removed gets a re-add task, so repeated failures of an
		// already-removed name schedule nothing, and a null name is ignored.
		boolean sucess = removeFromUsable(jmsTemplateName);
		if (sucess) {			
			// Creates a one-thread scheduler for each removal; the task shuts it down after
			// running.
			ScheduledExecutorService scheduledExec = Executors.newScheduledThreadPool(1);
			JmsTemplateTryTimerTask task = new  JmsTemplateTryTimerTask(jmsTemplateName,scheduledExec);
			scheduledExec.schedule(task, retryInterval, TimeUnit.SECONDS);			
			
		}
	}

	/**
	 * 从可用列表中清除可用的jmsTemplate 
	 * @param name
	 * @return
	 */
	public static boolean removeFromUsable(String name) {
		if (null != name) {		
			synchronized (usableJmsTemplateNames) {
			for (int i = 0; i < usableJmsTemplateNames.size(); i++) {
				if (usableJmsTemplateNames.get(i).equals(name)) {
					usableJmsTemplateNames.remove(i);
					return true;
				}
			}
			}
		} 
		return false;
	}

}
