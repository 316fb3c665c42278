/*
 * Receives CRM contract data as a JSON string, stores each entry as a contract record and records
 * the outcome in an interface receive log. process saves the raw payload to the log with status
 * HANDLING, reloads that row by its generated id and hands it with the payload to
 * storeCrmContractInterface. That method parses contractInfoList, validates each contract, inserts
 * or updates it by contract number and writes the collected validation messages back to the log
 * row.
 */
package com.brilarix.dpap.module.crm.server.listener;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.service.IContractManagementService;
import com.brilarix.dpap.module.common.server.service.IWmsOrganizationService;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.ContractManagementEntity;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.common.shared.domain.WmsOrganizationEntity;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INTERFACE_TYPE;
import com.brilarix.dpap.module.common.util.ObjectMapperUtil;
import com.brilarix.dpap.module.crm.shared.domain.ScContractInfo;
import com.brilarix.dpap.module.crm.shared.util.JsonMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ContractManagementListener implements IProcess {

	private final Logger logger = Logger.getLogger(ContractManagementListener.class);
	
	@Autowired
	private InterfaceFromLogService interfaceFromLogService;
	
	@Autowired
	private IContractManagementService contractManagementService;
	
	@Autowired
	private IWmsOrganizationService wmsOrganizationService;
	
	
	@Override
	public Object errorHandler(Object req) throws ESBBusinessException {
		return null;
	}

	/**
	 * The log row must exist before storeCrmContractInterface runs, since that method records
	 * results on it; exceptions inside the try, including the zero-id BusinessException, are
	 * rethrown as a new BusinessException carrying only the message.
	 */
	@Override
	public Object process(Object data) throws ESBBusinessException {
		logger.info("-----------合同信息接收开始--------------");
		// The cast is outside the try, so a non-String payload fails with ClassCastException; a
		// null payload passes the cast and is rejected below.
		String request = (String) data;
		int fromLogId=0;
		if(null == request){
			logger.error("接受到的合同信息为空");
			throw new BusinessException("接受到的合同信息为空");
		}
		try {
			String request2 = request;
			/** 保存接口日志表 */
			fromLogId = interfaceFromLogService.saveInterfaceFromLog(ENUM_INTERFACE_TYPE.CRM_OWNER_CONTRACT_WMS.name(),
					ENUM_INTERFACE_TYPE.CRM_OWNER_CONTRACT_WMS.getBeforeServiceCode(),
					ENUM_INTERFACE_TYPE.CRM_OWNER_CONTRACT_WMS.getAfterServiceCode(),
									"CRM", "WMS",request2,"HANDLING","JSON",null,null);
			if (fromLogId == 0) {
				logger.info(this.getClass().getName() + "保存接收日志表失败！");
				throw new BusinessException("保存接收日志表失败！");
			}
			// 根据自增主键id去查
			InterfaceFromLogEntity fromLog = interfaceFromLogService.selectByPrimaryKey(fromLogId);
			// 调用business方法
			storeCrmContractInterface(fromLog, request);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		logger.info("-----------合同信息接收结束--------------");
		return null;
	};

	//Crm合同接口存数据
	public void storeCrmContractInterface(InterfaceFromLogEntity fromLog,String request){
		//map用来存不合法信息
		Map<String, List<String>> map = new HashMap<String,List<String>>();
		// 定义从请求报文中获得的数据是用什么样的数据格式接收(json)
		JSONObject json = JSONObject.parseObject(request);
		// These two calls run before the try, so a body fastjson cannot parse escapes to process
		// without a log update; a missing contractInfoList gives null here, and the resulting
		// NullPointerException is recorded under "err".
		JSONArray array = json.getJSONArray("contractInfoList");
		try {
			List<ScContractInfo> arrlist = new ArrayList<ScContractInfo>();
			for (int i = 0; i < array.size(); i++) {
				JSONObject jsonTemp = array.getJSONObject(i);
				// All elements are mapped before any save, so a mapping failure aborts the batch
				// with nothing persisted.
				ScContractInfo contractInfo = (ScContractInfo) ObjectMapperUtil.fromJson(jsonTemp.toString(),ScContractInfo.class);
				arrlist.add(contractInfo);
			}
			// 监听应收到的数据中Json不合法
			if (arrlist.size() == 0) {
				List<String> row = new ArrayList<String>();
				row.add("Json格式不一致,解析Json失败");
				map.put("err", row);
				fromLog.setFailStatus(map.toString());
				interfaceFromLogService.updateByPrimaryKeySelective(fromLog);
			}

			// 将获取到的合同信息存到数据库中
			for (ScContractInfo scInfo : arrlist) {
				// list用来存不合法信息
				List<String> row = new ArrayList<String>();
				ContractManagementEntity wm = new ContractManagementEntity();
				// 根据合同编号做判断是否是重复数据
				wm.setContractNo(scInfo.getContractNumber());
				// Lookup by contract number on the first page of up to 10 rows; a match replaces
				// wm, so the fields below overwrite stored values and the save takes the update
				// path.
				PaginationSupport<ContractManagementEntity> page  = contractManagementService.selectByPrimaryKey(wm , 10, 0);
				List<ContractManagementEntity> cmList = page.getDatas();
				if(cmList.size() != 0){
					wm = cmList.get(0);
				}
				 wm.setFid(scInfo.getFid());
				 wm.setContractNo(scInfo.getContractNumber());
				 wm.setAccountName(scInfo.getBankAccount());
				 // Messages accumulate in row while fields are still copied onto wm; a failed
				 // check only prevents the save further down.
				 if (null == scInfo.getBankNumber()) {
					row.add("账号不能为空！");
				}
				wm.setAccountNumber(scInfo.getBankNumber());
				wm.setAddress(scInfo.getAddress());
				wm.setBalanceCount(scInfo.getPaymentDate());
				if(null == scInfo.getBranchBank()){
					row.add("省市支行不能为空！"); 
				}
				wm.setCitySubBranch(scInfo.getBranchBank());
				wm.setCompany(scInfo.getBelongCompanyName());
				if(null == scInfo.getIndustry()){
					row.add("行业不能为空！"); 
				}
				wm.setIndustry(scInfo.getIndustry());
				//根据客户编码判断客户是否存在
				WmsOrganizationEntity ent = new WmsOrganizationEntity();
				ent.setCode(scInfo.getCustomerCode());
				// The first organization matching the customer code supplies the organization id;
				// no match adds the customer-not-maintained message and clears the id.
				PaginationSupport<WmsOrganizationEntity> organizationPage  = wmsOrganizationService.selectByPrimaryKey(ent, 10, 0);
				List<WmsOrganizationEntity> w = organizationPage.getDatas();
				if(w.size() == 0){
					row.add("客户未维护");
					wm.setWmsorganizationId(null);
				}else{
					wm.setWmsorganizationId(w.get(0).getIds());
				}
				row = checkIsNull(scInfo, row , wm);	
				wm.setSatrtDate(scInfo.getContractBeginTime());
				if(null == scInfo.getContractEndTime()){
					row.add("合同结束时间不能为空！"); 
				}
				if(null == scInfo.getContractType()){
					row.add("合同类型不能为空！");
				}
				wm.setContractType(scInfo.getContractType());
				wm.setBusinessDept(scInfo.getBusinessDept());
				wm.setTransportRevenue(scInfo.getTransportRevenue());
				wm.setEndDate(scInfo.getContractEndTime());
				wm.setPressDeptName(scInfo.getPressDeptName());
				
				// 如果list不为空说明有数据不合法
				if (row.size() > 0) {
					map.put("合同序号[" + wm.getContractNo() + "]", row);
					continue;
				}
				wm.setJsonContent(new JsonMapper().toJson(scInfo));
				wm.setBePublish(0);
				// cmList is the contract-number lookup above: a stored contract is updated with
				// lastOperator and updateTime, a new one inserted with creator and createdTime.
				if (cmList.size() > 0) {
					wm.setLastOperator("admin");
					wm.setUpdateTime(new Date());
					contractManagementService.updateContractById(wm);
				} else {
					wm.setCreator("admin");
					wm.setCreatedTime(new Date());
					contractManagementService.insertContractManagement(wm);
				}
			}
			// Valid contracts are already saved by now, so a partly invalid batch persists the
			// valid ones while the log lists only the invalid ones; ok is set only when none
			// failed.
			if (map.size() > 0) {
				fromLog.setFailStatus(map.toString());
			} else {
				fromLog.setFinshStatus("ok");
			}
			interfaceFromLogService.updateByPrimaryKeySelective(fromLog);

		} catch (Exception e) {
			// The message joins the same map, so earlier contracts' validation messages are
			// recorded too, and nothing is rethrown, so process completes normally.
			List<String> row = new ArrayList<String>();
			row.add(e.getMessage());
			map.put("err", row);
			fromLog.setFailStatus(map.toString());
			interfaceFromLogService.updateByPrimaryKeySelective(fromLog);
			e.printStackTrace();
		}
		
	}

	private List<String> checkIsNull(ScContractInfo scInfo, List<String> row, ContractManagementEntity wm ) {
		if(null == scInfo.getDeptName()){
			row.add("部门名称不能为空！"); 
		}
		wm.setDeptment(scInfo.getDeptName());
		if(null == scInfo.getSignDeptName()){
			row.add("签署公司名称不能为空！"); 
		}
		wm.setSignDeptName(scInfo.getSignDeptName());
		wm.setMonthlyBalance(scInfo.getPaymentCount());
		wm.setCustomerLongName(scInfo.getCustomerLongName());
		wm.setDeptSimpleCode(scInfo.getDeptSimpleCode());
		if(null == scInfo.getCustomerName()){
			row.add("客户名称不能为空！"); 
		}
		wm.setCustomerName(scInfo.getCustomerName());
		if(null == scInfo.getCustomerType()){
			row.add("客户类型不能为空！"); 
		}
		wm.setCustomerType(scInfo.getCustomerType());
		wm.setFirstSeal(scInfo.getFirstSeal());
		if(0 == scInfo.getContractStatus()){
			wm.setStatus("ACTIVE");
		}else{
			wm.setStatus("UNACTIVE");
		}
		if(null == scInfo.getLinkPersonName()){
			row.add("联系人名字不能为空！"); 
		}
		wm.setContactName(scInfo.getLinkPersonName());
		wm.setMobile(scInfo.getLinkPersonTel());
		wm.setTelephone(scInfo.getLinkPersonPhone());
		if(null == scInfo.getCurrency()){
			row.add("币种不能为空！"); 
		}
		wm.setCurrency(scInfo.getCurrency());
		if(null == scInfo.getContractBeginTime()){
			row.add("合同开始时间不能为空！"); 
		}
		return row;
	}

}
