/*
 * Message keys for reporting a successful save, start, end, delete or update in the authorization
 * module.
 */
package com.brilarix.dpap.module.authorization.shared.define;

public class MessageType {
	
	public static final String SAVE_SUCCESS = "dpap.authorization.saveSuccess";
	
	public static final String START_SUCCESS = "dpap.authorization.startSuccess";
	
	public static final String END_SUCCESS = "dpap.authorization.endSuccess";
	
	public static final String DELETE_SUCCESS = "dpap.authorization.deleteSuccess";
	
	public static final String UPDATE_SUCCESS = "dpap.authorization.updateSuccess";
}
