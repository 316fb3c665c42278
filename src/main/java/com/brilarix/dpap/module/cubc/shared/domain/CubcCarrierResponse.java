/*
 * Serializable response holder with a failed count, a success count, a system name and a list of
 * CubcCarrierInfo entries.
 */
package com.brilarix.dpap.module.cubc.shared.domain;

import java.io.Serializable;
import java.util.List;

public class CubcCarrierResponse implements Serializable{
  private static final long serialVersionUID = 9020782681129155577L;
  /**
   * Both counts are ints that start at 0, and nothing here ties them to the list's size.
   */
  private int failedCount;
  /**
   * No access modifier, so classes in the same package can reach it directly; it is null until
   * set.
   */
  List<CubcCarrierInfo> cubcCarrierInfoList;
  private int successCount;
  private String sysName;
public int getFailedCount() {
	return failedCount;
}
public void setFailedCount(int failedCount) {
	this.failedCount = failedCount;
}
public List<CubcCarrierInfo> getCubcCarrierInfoList() {
	return cubcCarrierInfoList;
}
public void setCubcCarrierInfoList(List<CubcCarrierInfo> cubcCarrierInfoList) {
	this.cubcCarrierInfoList = cubcCarrierInfoList;
}
public int getSuccessCount() {
	return successCount;
}
public void setSuccessCount(int successCount) {
	this.successCount = successCount;
}
public String getSysName() {
	return sysName;
}
public void setSysName(String sysName) {
	this.sysName = sysName;
}
  
}
