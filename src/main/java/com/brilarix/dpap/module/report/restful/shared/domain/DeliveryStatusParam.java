package com.brilarix.dpap.module.report.restful.shared.domain;

/**
 * 配送进度参数类
 * @ClassName: DeliveryStatusParam   
 *
 */
public class DeliveryStatusParam {
	/**
	 * Plain holder: no setter checks its value, so every field stays null until it is set.
	 */
	private String flag;
	private String wareHouseName;
	/**
	 * This is a boxed Integer, so unboxing an unset mark throws NullPointerException.
	 */
	private Integer mark;
	
	/**  
	 *  
	 * @return  the flag  
	 */
	public String getFlag() {
		return flag;
	}
	/**  
	 *  
	 * @param flag  the flag to set  
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}
	/**  
	 *  
	 * @return  the wareHouseName  
	 */
	public String getWareHouseName() {
		return wareHouseName;
	}
	/**  
	 *  
	 * @param wareHouseName  the wareHouseName to set  
	 */
	public void setWareHouseName(String wareHouseName) {
		this.wareHouseName = wareHouseName;
	}
	/**  
	 *  
	 * @return  the mark  
	 */
	public Integer getMark() {
		return mark;
	}
	/**  
	 *  
	 * @param mark  the mark to set  
	 */
	public void setMark(Integer mark) {
		this.mark = mark;
	}
	
	
	
}
