/*
 * Takes one customer record pushed from the CRM, checks its required fields, maps it onto an
 * organization entity and merges that into the organization table, then records the outcome on an
 * interface log row that must already exist. storeCrmCustomerInterfaceData drives the flow:
 * checkOrganization gathers messages through judgeEmpty, and changeOrganization runs only when
 * that list is empty. The same log row is read at the start and written back as FINISH or FAIL at
 * the end. Exceptions are caught inside the method, so callers get a normal return and read the
 * outcome from the log.
 */
package com.brilarix.dpap.module.crm.server.service.impl;

import com.brilarix.dpap.framework.shared.util.string.StringUtil;
import com.brilarix.dpap.module.common.server.dao.IWmsOrganizationDao;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.common.shared.domain.WmsOrganizationEntity;
import com.brilarix.dpap.module.crm.server.service.ICrmCustomerService;
import com.brilarix.dpap.module.crm.shared.domain.SendCustomerRequest;
import com.brilarix.dpap.module.crm.shared.domain.TCustomerInfOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CrmCustomerService implements ICrmCustomerService {
	
	@Autowired
	private IWmsOrganizationDao wmsOrganizationDao;
	@Autowired
	private InterfaceFromLogService interfaceFromLogService;
	/*
	 (non-Javadoc)
	 * @see com.brilarix.dpap.module.crm.server.service.ICrmCustomerService#storeCrmCustomerInterfaceData(com.brilarix.dpap.module.crm.shared.domain.SendCustomerRequest, int)
	 */
	@Override
	public void storeCrmCustomerInterfaceData(SendCustomerRequest req,int _fromLogId){
		   // Keyed by a label for the failing record, and its toString becomes the log's response
		   // content, e.g. {客户编码[C1]=[客户名称不能为空！]}.
		   Map<String,List<String>> map = new HashMap<>();
		   List<String> row = new ArrayList<>();
		   // Loaded before the try so the catch branch can still write the failure onto the same
		   // row.
		   InterfaceFromLogEntity fromLog =interfaceFromLogService.selectByPrimaryKey(_fromLogId);
		   try{
			    TCustomerInfOperation  t_f = req.gettCustomerInfo();
			    //效验
				row = checkOrganization(t_f,req);
	        	// Any message means at least one required field was blank, so the record is not
	        	// written and the log ends as FAIL.
	        	if(row.size()>0){
	        		map.put("客户编码["+t_f.getCustomerCode()+"]",row);
	        	}else{
	        		//效验通过执行数据转换
		        	WmsOrganizationEntity customer = changeOrganization(t_f,fromLog); 
		        	//合并更新或插入客户信息
		        	wmsOrganizationDao.mergeUpdateInsertWmsOrganization(customer);
	        	}
		        String  status="FAIL";
		        String exceptionContent = null;
 
		        //日志更新
		        if(map.size()>0){
		        	status = "FAIL";
		        	fromLog.setResponseContent( map.toString());
		        }else{
		        	status = "FINISH";
		        	fromLog.setResponseContent( "ok");
		        }
		        fromLog.setStatus(status);
		        fromLog.setResponseTime(new Date());
		        fromLog.setExceptionContent(exceptionContent);
		        fromLog.setDealtime(new Date());
		        fromLog.setDiscriminator(CrmCustomerService.class.getName());
		        // The log row is updated in place, here and in the catch branch.
		        interfaceFromLogService.updateByPrimaryKeySelective(fromLog);
	        }catch(Exception e){

	        	//需要记录异常显示
	        	row.add(e.getMessage());
	        	// The exception message joins whatever messages row already holds and is logged
	        	// under the key err, e.g. {err=[message]}.
	        	map.put("err",row);
	        	fromLog.setStatus("FAIL");
	        	fromLog.setResponseContent(map.toString());
	        	fromLog.setResponseTime(new Date());
	        	fromLog.setDealtime(new Date());
	 		    interfaceFromLogService.updateByPrimaryKeySelective(fromLog);
	            e.printStackTrace();
	        }
	}


	/**
	 * Copies the CRM fields onto a new organization entity and fixes its role flags: company Y,
	 * carrier, customer and supplier N, bePublish 0. The raw request text from the log row is kept
	 * as jsonContent. A null credit makes doubleValue throw, which the caller's catch turns into a
	 * FAIL log entry.
	 */
	public	WmsOrganizationEntity changeOrganization(TCustomerInfOperation t_f,InterfaceFromLogEntity fromLog){
		WmsOrganizationEntity customer = new  WmsOrganizationEntity();
		customer.setDiscriminator(CrmCustomerService.class.getName());
    	customer.setCode(String.valueOf(t_f.getCustomerCode()));
    	customer.setName(t_f.getCustomerName());
    	customer.setCustomerProperty(t_f.getCustomerProperty());
    	customer.setCustType(t_f.getCustType());
    	customer.setCredit(t_f.getCredit().doubleValue());
    	customer.setBusinessno(t_f.getBusinessNo());
    	//状态 0：停用，其他：启用
    	if("0".equals(t_f.getStatus())){
    		// Status "0" maps to UNACTIVE and any other value to ACTIVE; checkOrganization has
    		// already rejected a blank status.
    		customer.setStatus("UNACTIVE");
    	}else{
    		customer.setStatus("ACTIVE");
    	}	
    	customer.setCreatedTime(t_f.getCreateTime());
    	customer.setUpdateTime(t_f.getUpdateTime());
    	customer.setInvoicemark(t_f.getInvoiceMark());
    	customer.setProvince(t_f.getProvince());
    	customer.setCity(t_f.getCity());
    	customer.setAddress(t_f.getAddress());
    	customer.setInvoiceCompany(t_f.getInvoiceCompany());
    	customer.setBusinessType(t_f.getBizType());
    	customer.setJsonContent(fromLog.getRequestContent());
    	customer.setBePublish(0);
    	customer.setIsCarrier("N");
    	customer.setIsCompany("Y");
    	customer.setIsCustomer("N");
    	customer.setIsSupplier("N");
		return customer;
	}


	/**
	 * Runs judgeEmpty over the transaction code and seven customer fields and concatenates the
	 * results, so the list holds one message per blank field in check order and is empty when all
	 * are present.
	 */
	public	List<String> checkOrganization( TCustomerInfOperation t_f,SendCustomerRequest req ){
		List<String> row = new ArrayList<>();
		row.addAll(judgeEmpty("客户编码(TransactionCode)不能为空！",req.getTransactionCode()));
	   	row.addAll(judgeEmpty("客户编码不能为空！",t_f.getCustomerCode()));
	   	row.addAll(judgeEmpty("客户名称不能为空！",t_f.getCustomerName())); 			
	   	row.addAll(judgeEmpty("客户属性不能为空！",t_f.getCustomerProperty()));   	
	   	row.addAll(judgeEmpty("客户类型不能为空！",t_f.getCustType()));   	
	   	row.addAll(judgeEmpty("状态不能为空！",t_f.getStatus()));
	   	row.addAll(judgeEmpty("省份不能为空！",t_f.getProvince()));
	   	row.addAll(judgeEmpty("业务类型不能为空！",t_f.getBizType()));   	
		return row;
	}
	

	/**
	 * 值为空时返回提示信息
	 * @param name 提示信息
	 * @param message 待校验的值
	 */
	public	List<String> judgeEmpty(String name,String message){
		// Holds at most one element, so callers can addAll without branching.
		List<String> row = new ArrayList<>();
		if(StringUtil.isBlank(message)){
		   	row.add(name);
		}
		return row;
	}
	


	/**
	 * These getters and setters expose the two injected collaborators so they can be replaced
	 * outside the Spring container.
	 */
	public InterfaceFromLogService getInterfaceFromLogService() {
		return interfaceFromLogService;
	}


	public void setInterfaceFromLogService(
			InterfaceFromLogService interfaceFromLogService) {
		this.interfaceFromLogService = interfaceFromLogService;
	}


	public IWmsOrganizationDao getWmsOrganizationDao() {
		return wmsOrganizationDao;
	}


	public void setWmsOrganizationDao(IWmsOrganizationDao wmsOrganizationDao) {
		this.wmsOrganizationDao = wmsOrganizationDao;
	}

 
}
