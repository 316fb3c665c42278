package com.brilarix.dpap.module.crm.shared.domain;

/**
 * 
 * CRM接口合同、客户信息合体vo
 */
public class ContractInfoList {

}
