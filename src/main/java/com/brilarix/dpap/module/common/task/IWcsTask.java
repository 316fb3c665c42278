package com.brilarix.dpap.module.common.task;

/** 
 * webservice调用接口定义
 * */
public interface IWcsTask {
	
    /** 
     * 执行任务 
     *  
     * @param request  请求参数字符串
     */  
	void execute(String request);
}
