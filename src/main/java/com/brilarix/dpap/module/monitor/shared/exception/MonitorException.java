package com.brilarix.dpap.module.monitor.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 描述：服务异常类
 *
 */
public class MonitorException  extends BusinessException {

	
	/**
	 * Keep serialVersionUID fixed so that serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 2378099139210465928L; 
	
	 /**
	  * 服务 TRIGGERNAME  已为空
	  * MONITOR_TRIGGERNAME_IS_NOT_NULL(服务 TRIGGERNAME  已为空)
	 */
	public static final String MONITOR_TRIGGERNAME_IS_NOT_NULL = "dpap.monitor.jobGrid.triggerNamenotnull";
	
	 /**
	  * 服务 TRIGGERGROUP  已为空
	  * MONITOR_TRIGGERGROUP_IS_NOT_NULL(服务 TRIGGERGROUP  已为空)
	 */
	public static final String MONITOR_TRIGGERGROUP_IS_NOT_NULL = "dpap.monitor.jobGrid.triggerGroupnotnull";
	
	 /**
	  * 服务 TRIGGERTYPE  已为空
	  * MONITOR_TRIGGERTYPE_IS_NOT_NULL(服务 TRIGGERTYPE  已为空)
	 */
	public static final String MONITOR_TRIGGERTYPE_IS_NOT_NULL = "dpap.monitor.jobGrid.triggerTypenotnull";
	
	 /**
	  * 服务 TRIGGEREXPRESSION  已为空
	  * MONITOR_TRIGGEREXPRESSION_IS_NOT_NULL(服务 TRIGGEREXPRESSION  已为空)
	 */
	public static final String MONITOR_TRIGGEREXPRESSION_IS_NOT_NULL = "dpap.monitor.jobGrid.triggerExpressionnotnull";
	
	 /**
	  * 服务 TASKGROUP  已为空
	  * MONITOR_TASKGROUP_IS_NOT_NULL(服务 TASKGROUP  已为空)
	 */
	public static final String MONITOR_TASKGROUP_IS_NOT_NULL = "dpap.monitor.jobGrid.taskGroupnotnull";
	
	 /**
	  * 服务 TASKNAME  已为空
	  * MONITOR_TASKNAME_IS_NOT_NULL(服务 TASKNAME  已为空)
	 */
	public static final String MONITOR_TASKNAME_IS_NOT_NULL = "dpap.monitor.jobGrid.taskNamenotnull";
	
	 /**
	  * 服务 TASKCLASS  已为空
	  * MONITOR_TASKCLASS_IS_NOT_NULL(服务 TASKCLASS  已为空)
	 */
	public static final String MONITOR_TASKCLASS_IS_NOT_NULL = "dpap.monitor.jobGrid.taskClassnotnull";
	
	 /**
	  * 服务 ID  已为空
	  * MONITOR_ID_IS_NOT_NULL(服务 ID  已为空)
	 */
	public static final String MONITOR_ID_IS_NOT_NULL = "dpap.monitor.jobGrid.idnotnull";
	
	 /**
	  * 服务 任务组与任务名称  已存在
	  * MONITOR_TASKCLASS_EXIT(服务 任务组与任务名称  已存在)
	 */
	public static final String MONITOR_TASKCLASS_EXIT = "dpap.monitor.jobGrid.not.unique";
	
    /**
     * The argument is stored only as errCode. Callers pass either one of the dpap.monitor.jobGrid
     * keys above or a literal message such as 参数为空, and both end up in errCode.
     */
    public MonitorException(String errCode){
    	super.errCode = errCode;
    }
}
