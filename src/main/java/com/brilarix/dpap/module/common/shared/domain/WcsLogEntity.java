/*
 * Carries one WCS log record as a Serializable bean, which BizLogRecordService.saveWcsLog passes
 * straight to the DAO. It holds the operation type, description, bill number and method, the
 * request and response bodies, the operator and client, a success flag and audit times and user
 * codes. Every field is reached only through plain getters and setters.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.util.Date;

public class WcsLogEntity implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized forms readable across recompiles as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 3941553366313508893L;
	private String id;
	private String oprateType;//操作类型
	private String oprateDes;//操作描述
	private String oprateBill;//单号
	private String oprateMethod;//操作方法
	private String responsContent;//返回内容
	private String opratePer;//操作人
	private Date oprateTime;//操作时间
	/**
	 * These two fields start with capitals, but their accessors are getClientIp and setClientIp
	 * (and the ClientName pair), so bean-property tools see them as clientIp and clientName.
	 */
	private String ClientIp;//客户端IP
	private String ClientName;//客户端名称
	private Date createTime;//创建日期
	private Date updateTime;//更新日期
	private String createUserCode;//创建人
	private String modifyUserCode;//更新人
	private String requestContent;//提交内容
	/**
	 * Held as a String, not a boolean, and its accessor getIsSuccess gives the bean property the
	 * name isSuccess.
	 */
	private String isSuccess;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getOprateType() {
		return oprateType;
	}
	public void setOprateType(String oprateType) {
		this.oprateType = oprateType;
	}
	public String getOprateDes() {
		return oprateDes;
	}
	public void setOprateDes(String oprateDes) {
		this.oprateDes = oprateDes;
	}
	public String getOprateBill() {
		return oprateBill;
	}
	public void setOprateBill(String oprateBill) {
		this.oprateBill = oprateBill;
	}
	public String getOprateMethod() {
		return oprateMethod;
	}
	public void setOprateMethod(String oprateMethod) {
		this.oprateMethod = oprateMethod;
	}
	public String getResponsContent() {
		return responsContent;
	}
	public void setResponsContent(String responsContent) {
		this.responsContent = responsContent;
	}
	public String getOpratePer() {
		return opratePer;
	}
	public void setOpratePer(String opratePer) {
		this.opratePer = opratePer;
	}
	/**
	 * The Date getters and setters keep and return the caller's own Date object, so changing that
	 * object later also changes this entity.
	 */
	public Date getOprateTime() {
		return oprateTime;
	}
	public void setOprateTime(Date oprateTime) {
		this.oprateTime = oprateTime;
	}
	public String getClientIp() {
		return ClientIp;
	}
	public void setClientIp(String clientIp) {
		ClientIp = clientIp;
	}
	public String getClientName() {
		return ClientName;
	}
	public void setClientName(String clientName) {
		ClientName = clientName;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	
	public String getCreateUserCode() {
		return createUserCode;
	}
	public void setCreateUserCode(String createUserCode) {
		this.createUserCode = createUserCode;
	}
	
	public String getModifyUserCode() {
		return modifyUserCode;
	}
	public void setModifyUserCode(String modifyUserCode) {
		this.modifyUserCode = modifyUserCode;
	}
	
	public String getRequestContent() {
		return requestContent;
	}
	public void setRequestContent(String requestContent) {
		this.requestContent = requestContent;
	}
	
	public String getIsSuccess() {
		return isSuccess;
	}
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	
}
