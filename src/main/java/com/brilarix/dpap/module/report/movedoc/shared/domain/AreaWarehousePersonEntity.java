/*
 * A plain data holder for one warehouse, its area, three number fields, two dates and an employee
 * number. It has getters and setters only, with no checks and no derived values.
 */
package com.brilarix.dpap.module.report.movedoc.shared.domain;

import com.brilarix.dpap.framework.entity.BaseEntity;

public class AreaWarehousePersonEntity extends BaseEntity{
	
	private static final long serialVersionUID = 1L;
 
 
	private String warehouseCode;
	
    private String warehouseName;
    
 
    private String areaCode;
    private String areaName;
    
    /**
     * The three number fields are Strings, so nothing here rejects non-numeric text. Any caller
     * that adds them must parse them first.
     */
    private String owmNumber;
    
    private String outsourcingNumber;
    
    private String supportNumber;
    
    /**
     * Both date fields are plain Strings with no enforced format, so sorting or comparing them
     * depends on the format callers store.
     */
    private String upDate;
    
    private String startDate;
    
    /**
     * Held as text. Nothing here checks it against the warehouse or area.
     */
    private String empNo;
    
    
    /**
     * Kept separately from areaName, so setting one never updates the other.
     */
    private String areaShortName;

 
    


	public String getAreaShortName() {
		return areaShortName;
	}


	public void setAreaShortName(String areaShortName) {
		this.areaShortName = areaShortName;
	}


	public String getWarehouseCode() {
		return warehouseCode;
	}


	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}


	public String getWarehouseName() {
		return warehouseName;
	}


	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}


	public String getAreaCode() {
		return areaCode;
	}


	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}


	public String getAreaName() {
		return areaName;
	}


	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}


	public String getUpDate() {
		return upDate;
	}


	public void setUpDate(String upDate) {
		this.upDate = upDate;
	}


	public String getStartDate() {
		return startDate;
	}


	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}


	public String getEmpNo() {
		return empNo;
	}


	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}


	public String getOwmNumber() {
		return owmNumber;
	}


	public void setOwmNumber(String owmNumber) {
		this.owmNumber = owmNumber;
	}


	public String getOutsourcingNumber() {
		return outsourcingNumber;
	}


	public void setOutsourcingNumber(String outsourcingNumber) {
		this.outsourcingNumber = outsourcingNumber;
	}


	public String getSupportNumber() {
		return supportNumber;
	}


	public void setSupportNumber(String supportNumber) {
		this.supportNumber = supportNumber;
	}

	
 
	
}
