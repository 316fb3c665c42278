/*
 * String constants naming the day and month periods and the COUNT and SUMMARY kinds.
 */
package com.brilarix.dpap.module.report.asn.shared.domain;

/**
 * [ASN入库汇总报表]的统计类型常量，定义了统计日和统计月
 */
public interface StutasType {
	
    String DAY="day";
    
    String MONTH="month";
    
    String COUNT="COUNT";
    
    String SUMMARY="SUMMARY";
}
