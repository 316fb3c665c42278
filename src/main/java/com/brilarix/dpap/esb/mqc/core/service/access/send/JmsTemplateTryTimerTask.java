/*
 * Puts a JmsTemplate bean name back into the usable round-robin list once the delay set in
 * JmsTemplateNameAware.faultTolerance has passed, then stops the scheduler that ran it.
 */
package com.brilarix.dpap.esb.mqc.core.service.access.send;

import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 定时任务，把发送数据异常的已摘除部分重新添加至轮询集合，标识重新可用
 * 
 *
 */
class JmsTemplateTryTimerTask extends TimerTask {
	private static final Log LOG = LogFactory.getLog(JmsTemplateTryTimerTask.class);
	private String jmsTemplateName;
	private ScheduledExecutorService scheduledExec;
	public JmsTemplateTryTimerTask(String jmsTemplateName,ScheduledExecutorService scheduledExec){
		this.jmsTemplateName = jmsTemplateName;
		this.scheduledExec = scheduledExec;
	}

	@Override
	public void run() {
		//添加至轮询集合
		JmsTemplateNameAware.usableJmsTemplateNames.add(jmsTemplateName);
		this.cancel();
		// Shutting down ends the scheduler's thread, since each scheduler created in
		// faultTolerance runs only this one task.
		scheduledExec.shutdown();		
		
	}
}
