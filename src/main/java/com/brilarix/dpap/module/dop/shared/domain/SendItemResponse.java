/*
 * Holds the result of a send-item call for one item: a result code and error message, along with
 * the item's name, bar code, dopId and itemCode so the caller can match the outcome to the item it
 * sent. The getters and setters are plain and unsynchronized, and every field is a String that
 * stays null until set.
 */
package com.brilarix.dpap.module.dop.shared.domain;

import java.io.Serializable;

/**
 * 发送商品信息接口返回信息
 */
public class SendItemResponse implements Serializable {

	/**
	 * 序列化版本识别号
	 */
	private static final long serialVersionUID = -8618524130797943973L;

	/** 
	 * 物品名称 
	 */
	private String itemName;
	/**
	 * 错误信息
	 */
	private String errMessage;
	/**
	 * 返回代码
	 */
	private String resultCode;
	/**
	 * 条码
	 */
	private String barCode;
	/**
	 * 商品外码
	 */
	private String dopId;
	/**
	 * 商品内码
	 */
	private String itemCode;
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public String getErrMessage() {
		return errMessage;
	}
	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public String getBarCode() {
		return barCode;
	}
	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}
	/**
	 * dopId is a String here, while SendItemInformationRequest holds it as a BigDecimal.
	 */
	public String getDopId() {
		return dopId;
	}
	public void setDopId(String dopId) {
		this.dopId = dopId;
	}
	public String getItemCode() {
		return itemCode;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	
}
