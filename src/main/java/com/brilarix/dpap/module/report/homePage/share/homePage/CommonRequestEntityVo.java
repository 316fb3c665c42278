/*
 * Serves both as the shared query parameter for home-page dashboard panels and as a generic result
 * row, carrying a name, a time or hour flag, a code, a city name and up to four numbers. Which of
 * the four numbers a panel fills is decided by its callers, not here.
 */
package com.brilarix.dpap.module.report.homePage.share.homePage;

import java.io.Serializable;

/**
 * <p>
 * 首页看板通用查询参数与结果行（名称、时间/小时标记、编码、数值）
 * </p>
 */
public class CommonRequestEntityVo implements Serializable {

	private static final long serialVersionUID = 1618489876373L;

	private String name;

	/**
	 * time is plain text, so its date format is up to whoever sets it.
	 */
	private String time;

	private String flag;

	private String code;

	private String cityName;

	/**
	 * Each of the four numbers starts at 0d, so a row whose value was never set reads as zero
	 * rather than null; only an explicit set to null makes it null.
	 */
	private Double number = 0d;

	private Double number2 = 0d;

	private Double number3 = 0d;

	private Double number4 = 0d;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public Double getNumber() {
		return number;
	}

	public void setNumber(Double number) {
		this.number = number;
	}

	public Double getNumber2() {
		return number2;
	}

	public void setNumber2(Double number2) {
		this.number2 = number2;
	}

	public Double getNumber3() {
		return number3;
	}

	public void setNumber3(Double number3) {
		this.number3 = number3;
	}

	public Double getNumber4() {
		return number4;
	}

	public void setNumber4(Double number4) {
		this.number4 = number4;
	}
}
