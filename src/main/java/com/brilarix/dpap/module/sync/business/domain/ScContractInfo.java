package com.brilarix.dpap.module.sync.business.domain;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 
 * <p>
 * 来自合同的数据  model的定义
 * </P>
 * @ClassName ScContractInfo: 
 */
public class ScContractInfo {
	
	//合同关联信息 -----------------非名称信息均为编码信息-------------------
	/**
	 * 合同类型    内部/外部 合同    编码NEI
	 */
	private String contractType;
	
	/**
	 * 事业部  默认空   编码  注意这是发展部
	 */
	private String businessDept;
	
	/**
	 * 运输收入   是/否
	 */
	private String transportRevenue;


	//----------------------原字段----------------------------------------
	private String contractNumber;  //合同编号
	/**
	 * From here on every field is an unchecked holder. Setters store whatever they get, null
	 * included, and getters return it unchanged.
	 */
	private String customerCode;  //客户代码
	private String customerName;  //客户名称
	private String deptSimpleCode; //所属部门ID
	private String deptName;    //所属部门   名称
	private String belongCompanyName; //维护部门  归属
	private String signDeptName;      //签约部门  
	private String customerLongName; //客户全称
	/**
	 * Both ends are stored as given. Nothing here checks that the begin time comes before the end
	 * time.
	 */
	private Timestamp contractBeginTime;  //合同生效时间
	private Timestamp contractEndTime;    //合同到期时间
	/**
	 * These are boxed Integers, so a missing payment day or term stays null rather than becoming
	 * 0. Unboxing one into an int then throws NullPointerException.
	 */
	private Integer paymentDate;      //付款日 
	private Integer paymentCount;     //账期
	/**
	 * This is a primitive boolean, so it defaults to false and cannot hold "unknown". Its accessor
	 * is isIstotalPay, so bean introspection sees the property as istotalPay. Renaming the getter
	 * renames that property.
	 */
	private boolean istotalPay;     //是否总部付款类型
	/**
	 * The code and name of the collection department travel as separate fields, and nothing keeps
	 * the pair consistent.
	 */
	private String pressDeptCode; //催款人所属部门 Code
	private String pressDeptName; //催款人所属部门 Name

	private String invoiceSign;    //开票标识
	private String paymentType;    //付款方式
	private String bankNumber;    //开户银行帐号
	private String bankAccount;    //开户银行
	private String branchBank;    //开户银行支行

	/**
	 * This is boxed like paymentDate, so an absent status is null, not 0.
	 */
	private Integer contractStatus;       //客户状态
	private String industry;      //行业
	private String linkPersonName;              //客户联系人
	private String linkPersonTel;               //客户电话
	private String linkPersonPhone;         //联系人电话(手机)
	private String customerType;                //客户类型
	private String address;                 //客户地址
	/**
	 * This is free text. No currency code format is enforced here.
	 */
	private String currency;
	
	/**
	 * BigDecimal keeps the amount exact, but its scale is whatever the sender supplied. Compare
	 * amounts with compareTo rather than equals: 2.0 and 2.00 are unequal under equals and equal
	 * under compareTo.
	 */
	private BigDecimal warehouseMoney;      //仓储/保证金
	
	/** 首次涉入标记     
	 */
	private String firstSeal;
	
	
	private String fid;    //合同fid，是合同的唯一标志
	

	public String getContractType() {
		return contractType;
	}

	public void setContractType(String contractType) {
		this.contractType = contractType;
	}

	public String getBusinessDept() {
		return businessDept;
	}
	
	public void setBusinessDept(String businessDept) {
		this.businessDept = businessDept;
	}

	
	public String getTransportRevenue() {
		return transportRevenue;
	}

	public void setTransportRevenue(String transportRevenue) {
		this.transportRevenue = transportRevenue;
	}


	/**
	 * 合同编号
	 * @return the contractNumber
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * 合同编号
	 * @param contractNumber the contractNumber to set
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * 客户代码
	 * @return the customerCode
	 */
	public String getCustomerCode() {
		return customerCode;
	}

	/**
	 * 客户代码
	 * @param customerCode the customerCode to set
	 */
	public void setCustomerCode(String customerCode) {
		this.customerCode = customerCode;
	}

	/**
	 * 客户名称
	 * @return the customerName
	 */
	public String getCustomerName() {
		return customerName;
	}

	/**
	 * 客户名称
	 * @param customerName the customerName to set
	 */
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getDeptSimpleCode() {
		return deptSimpleCode;
	}

	public void setDeptSimpleCode(String deptSimpleCode) {
		this.deptSimpleCode = deptSimpleCode;
	}

	/**
	 * @return the deptName
	 */
	public String getDeptName() {
		return deptName;
	}

	/**
	 * @param deptName the deptName to set
	 */
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * @return the belongCompanyName
	 */
	public String getBelongCompanyName() {
		return belongCompanyName;
	}

	/**
	 * @param belongCompanyName the belongCompanyName to set
	 */
	public void setBelongCompanyName(String belongCompanyName) {
		this.belongCompanyName = belongCompanyName;
	}

	public String getSignDeptName() {
		return signDeptName;
	}

	public void setSignDeptName(String signDeptName) {
		this.signDeptName = signDeptName;
	}

	/**
	 * @return the customerLongName
	 */
	public String getCustomerLongName() {
		return customerLongName;
	}

	/**
	 * @param customerLongName the customerLongName to set
	 */
	public void setCustomerLongName(String customerLongName) {
		this.customerLongName = customerLongName;
	}

	/**
	 * 合同生效时间
	 * @return the contractBeginTime
	 */
	public Timestamp getContractBeginTime() {
		// This returns the stored Timestamp itself, not a copy. A caller that calls setTime on it
		// also changes this object.
		return contractBeginTime;
	}

	/**
	 * 合同生效时间
	 * @param contractBeginTime the contractBeginTime to set
	 */
	public void setContractBeginTime(Timestamp contractBeginTime) {
		// This keeps the caller's instance, so later changes the caller makes to it show up here.
		this.contractBeginTime = contractBeginTime;
	}

	/**
	 * 合同到期时间
	 * @return the contractEndTime
	 */
	public Timestamp getContractEndTime() {
		// Like the begin time, this returns the stored instance, which is shared with the caller.
		return contractEndTime;
	}

	/**
	 * 合同到期时间
	 * @param contractEndTime the contractEndTime to set
	 */
	public void setContractEndTime(Timestamp contractEndTime) {
		// This keeps the caller's instance rather than a copy.
		this.contractEndTime = contractEndTime;
	}

   

	/**
	 * @return the paymentDate
	 */
	public Integer getPaymentDate() {
		return paymentDate;
	}

	/**
	 * @param paymentDate the paymentDate to set
	 */
	public void setPaymentDate(Integer paymentDate) {
		this.paymentDate = paymentDate;
	}

	/**
	 * @return the paymentCount
	 */
	public Integer getPaymentCount() {
		return paymentCount;
	}

	/**
	 * @param paymentCount the paymentCount to set
	 */
	public void setPaymentCount(Integer paymentCount) {
		this.paymentCount = paymentCount;
	}

	/**
	 * @return the istotalPay
	 */
	public boolean isIstotalPay() {
		// A false result may mean either "not head-office payment" or "never set". The primitive
		// field cannot tell these apart.
		return istotalPay;
	}

	/**
	 * @param istotalPay the istotalPay to set
	 */
	public void setIstotalPay(boolean istotalPay) {
		this.istotalPay = istotalPay;
	}

	/**
	 * 催款人所属部门
	 * @return the pressDeptCode
	 */
	public String getPressDeptCode() {
		return pressDeptCode;
	}

	/**
	 * 催款人所属部门
	 * @param pressDeptCode the pressDeptCode to set
	 */
	public void setPressDeptCode(String pressDeptCode) {
		this.pressDeptCode = pressDeptCode;
	}

	public String getInvoiceSign() {
		return invoiceSign;
	}

	public void setInvoiceSign(String invoiceSign) {
		this.invoiceSign = invoiceSign;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * 开户银行帐号
	 * @return the bankNumber
	 */
	public String getBankNumber() {
		return bankNumber;
	}

	/**
	 * 开户银行帐号
	 * @param bankNumber the bankNumber to set
	 */
	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	/**
	 * 开户银行
	 * @return the bankAccount
	 */
	public String getBankAccount() {
		return bankAccount;
	}

	/**
	 * 开户银行
	 * @param bankAccount the bankAccount to set
	 */
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	/**
	 * 开户银行支行
	 * @return the branchBank
	 */
	public String getBranchBank() {
		return branchBank;
	}

	/**
	 * 开户银行支行
	 * @param branchBank the branchBank to set
	 */
	public void setBranchBank(String branchBank) {
		this.branchBank = branchBank;
	}

	/**
	 * @return the contractStatus
	 */
	public Integer getContractStatus() {
		return contractStatus;
	}

	/**
	 * @param contractStatus the contractStatus to set
	 */
	public void setContractStatus(Integer contractStatus) {
		this.contractStatus = contractStatus;
	}

	/**
	 * @return the industry
	 */
	public String getIndustry() {
		return industry;
	}

	/**
	 * @param industry the industry to set
	 */
	public void setIndustry(String industry) {
		this.industry = industry;
	}

	/**
	 * 客户联系人
	 * @return the linkPersonName
	 */
	public String getLinkPersonName() {
		return linkPersonName;
	}

	/**
	 * 客户联系人
	 * @param linkPersonName the linkPersonName to set
	 */
	public void setLinkPersonName(String linkPersonName) {
		this.linkPersonName = linkPersonName;
	}

	/**
	 * 客户电话
	 * @return the linkPersonTel
	 */
	public String getLinkPersonTel() {
		return linkPersonTel;
	}

	/**
	 * 客户电话
	 * @param linkPersonTel the linkPersonTel to set
	 */
	public void setLinkPersonTel(String linkPersonTel) {
		this.linkPersonTel = linkPersonTel;
	}

	/**
	 * 联系人电话(手机)
	 * @return the linkPersonPhone
	 */
	public String getLinkPersonPhone() {
		return linkPersonPhone;
	}

	/**
	 * 联系人电话(手机)
	 * @param linkPersonPhone the linkPersonPhone to set
	 */
	public void setLinkPersonPhone(String linkPersonPhone) {
		this.linkPersonPhone = linkPersonPhone;
	}

	/**
	 * 客户类型
	 * @return the customerType
	 */
	public String getCustomerType() {
		return customerType;
	}

	/**
	 * 客户类型
	 * @param customerType the customerType to set
	 */
	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	/**
	 * 客户地址
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * 客户地址
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	
	/**
	 * 仓储/保证金
	 * @return the warehouseMoney
	 */
	public BigDecimal getWarehouseMoney() {
		// This may be null when the sender supplied no amount. Guard before calling arithmetic on
		// it.
		return warehouseMoney;
	}

	/**
	 * 仓储/保证金
	 * @param warehouseMoney the warehouseMoney to set
	 */
	public void setWarehouseMoney(BigDecimal warehouseMoney) {
		this.warehouseMoney = warehouseMoney;
	}

	/**
	 * 首次涉入标记
	 * @return the firstSeal
	 */
	public String getFirstSeal() {
		return firstSeal;
	}

	/**
	 * 首次涉入标记
	 * @param firstSeal the firstSeal to set
	 */
	public void setFirstSeal(String firstSeal) {
		this.firstSeal = firstSeal;
	}

	/**
	 * 合同fid，是合同的唯一标志
	 * @return the fid
	 */
	public String getFid() {
		return fid;
	}

	/**
	 * 合同fid，是合同的唯一标志
	 * @param fid the fid to set
	 */
	public void setFid(String fid) {
		this.fid = fid;
	}

	/**
	 * 催款人所属部门
	 * @return the pressDeptName
	 */
	public String getPressDeptName() {
		return pressDeptName;
	}

	/**
	 * 催款人所属部门
	 * @param pressDeptName the pressDeptName to set
	 */
	public void setPressDeptName(String pressDeptName) {
		this.pressDeptName = pressDeptName;
	}

	
}
