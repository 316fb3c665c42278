package com.brilarix.dpap.module.oms.shared.domain;

/**
 * Plain mutable holder with no validation; unlike the request and response classes, it is not
 * Serializable.
 */
public class DriverInfo {

	/** 司机姓名 */
	private String driverName;
	/** 司机身份证号 */
	private String driverIdentityId;
	/** 司机联系电话 */
	private String driverPhone;
	/** 车辆类型 */
	private int vehicleType;
	/** 车辆载重 */
	private int vehicleLoad;
	/** 车牌号 */
	private String licensePlate;

	/**
	 * @return 司机姓名
	 */
	public String getDriverName() {
		return driverName;
	}

	/**
	 * @param 司机姓名
	 */
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	/**
	 * @return 司机身份证号
	 */
	public String getDriverIdentityId() {
		return driverIdentityId;
	}

	/**
	 * @param 司机身份证号
	 */
	public void setDriverIdentityId(String driverIdentityId) {
		this.driverIdentityId = driverIdentityId;
	}

	/**
	 * @return 司机联系电话
	 */
	public String getDriverPhone() {
		return driverPhone;
	}

	/**
	 * @param 司机联系电话
	 */
	public void setDriverPhone(String driverPhone) {
		this.driverPhone = driverPhone;
	}

	/**
	 * @return 车辆类型
	 */
	public int getVehicleType() {
		// vehicleType and vehicleLoad are primitives, so an unset value reads as 0 and cannot be
		// told apart from an explicit zero.
		return vehicleType;
	}

	/**
	 * @param 车辆类型
	 */
	public void setVehicleType(int vehicleType) {
		this.vehicleType = vehicleType;
	}

	/**
	 * @return 车辆载重
	 */
	public int getVehicleLoad() {
		return vehicleLoad;
	}

	/**
	 * @param 车辆载重
	 */
	public void setVehicleLoad(int vehicleLoad) {
		this.vehicleLoad = vehicleLoad;
	}

	/**
	 * @return 车牌号
	 */
	public String getLicensePlate() {
		return licensePlate;
	}

	/**
	 * @param 车牌号
	 */
	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

}
