/*
 * Turns an inbound VTS order message in JSON into an ASN header row and one detail row, and
 * returns a JSON reply that reports success or failure. insertVtsAsn runs the steps in a fixed
 * order: it converts the message, then calls checkVtsAsn, then newVtsAsn, then newVtsAsnDetail.
 * The detail step looks up the header again by bill number to get its id, so the header insert
 * must come first inside the same transaction. Any exception from these steps becomes a reply with
 * ifSuccess "N" and the exception message, and the transaction is marked rollback-only. The two
 * interfaceFromLog methods assemble request-side and response-side interface log entities for this
 * message type.
 */
package com.brilarix.dpap.module.vts.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.order.server.dao.IWmsAsnDao;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnDetailEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;
import com.brilarix.dpap.module.order.shared.vo.VtsWmsOrderInfoRequest;
import com.brilarix.dpap.module.order.shared.vo.VtsWmsOrderInfoResponse;
import com.brilarix.dpap.module.order.shared.vo.WmsAsnOrderDto;
import com.brilarix.dpap.module.vts.server.service.IVtsAsnService;
import com.brilarix.dpap.module.vts.server.transfer.VtsAsnRequestTrans;
import com.brilarix.dpap.module.vts.server.transfer.VtsAsnResponseTrans;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**  
 * VTS入库单业务类
 */
@Service
public class VtsAsnService implements IVtsAsnService {
	
	/**
	 * The logger is keyed to the runtime class of the instance.
	 */
	private final Logger logger = org.apache.log4j.Logger
			.getLogger(this.getClass());
	/**
	 * Used for the lookups by order code and for both the header insert and the detail insert.
	 */
	@Autowired
	private IWmsAsnDao wmsAsnDao;
	/**
	 * 保存VTS入库单
	 * @param jsonObject 传入报文
	 * @return 返回json格式
	 */
	@Override
	@Transactional
	public String insertVtsAsn(JSONObject jsonObject) {
		logger.info(jsonObject+": VTS入库单保存--start");
		VtsWmsOrderInfoResponse response = new VtsWmsOrderInfoResponse();
		VtsAsnRequestTrans vtsAsnRequestTrans = new VtsAsnRequestTrans();
		VtsAsnResponseTrans vtsAsnResponseTrans = new VtsAsnResponseTrans();
		// toMessage returns null instead of throwing when parsing fails; checkVtsAsn then turns
		// that null into a BusinessException inside the try block.
		VtsWmsOrderInfoRequest vtsAsn = vtsAsnRequestTrans.toMessage(jsonObject.toString());
			try {
					// Validation runs before any insert, so a rejected message writes nothing.
					checkVtsAsn(vtsAsn);
					//新增ASN单
					newVtsAsn(vtsAsn);
					//新增入库单详细信息
					newVtsAsnDetail(vtsAsn);
					response.setBussinessId(vtsAsn.getBussinessId());
					response.setIfSuccess("Y");
			} catch (Exception e) {
				// The exception is caught here, so without this flag the header could still be
				// committed after a failed detail insert; the flag is set only when a real
				// transaction is active.
				if (TransactionSynchronizationManager.isActualTransactionActive()) {
					TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				}
				// vtsAsn is null when parsing failed, so the bussinessId in the reply is then
				// null.
				response.setBussinessId(vtsAsn == null ? null : vtsAsn.getBussinessId());
				response.setIfSuccess("N");
				// Examples are "订单编号不能为空" from validation, or a NumberFormatException message from
				// a non-numeric goodsNum.
				response.setErrorMsg(e.getMessage());
			}
		logger.info(response.toString()+": VTS入库单返回报文--end");
		// Serialized with Jackson; the result is null if serialization fails.
		return vtsAsnResponseTrans.fromMessage(response);
	}
	
	/**
	 * 报文信息合法性验证
	 * @param vtsAsn 
	 */
	public void checkVtsAsn(VtsWmsOrderInfoRequest vtsAsn){
		// Checks run in order and the first empty field is the one reported; isEmpty rejects null
		// and "" but accepts whitespace such as " ".
		if (null == vtsAsn) {
			throw new BusinessException("报文格式有误");
		}
		if (StringUtils.isEmpty(vtsAsn.getBillNo())) {
			throw new BusinessException("订单编号不能为空");
		}
		if (StringUtils.isEmpty(vtsAsn.getProvince())) {
			throw new BusinessException("收货省份不能为空");
		}
		if (StringUtils.isEmpty(vtsAsn.getCity())) {
			throw new BusinessException("收货城市不能为空");
		}
		if (StringUtils.isEmpty(vtsAsn.getArea())) {
			throw new BusinessException("收货区县不能为空");
		}
		if (StringUtils.isEmpty(vtsAsn.getAddress())) {
			throw new BusinessException("收货详细地址不能为空");
		}
		if (StringUtils.isEmpty(vtsAsn.getGoodsName())) {
			throw new BusinessException("商品名称不能为空");
		}
		// Only emptiness is checked here; text like "abc" passes and fails later in
		// Double.parseDouble.
		if (StringUtils.isEmpty(vtsAsn.getGoodsNum())){
			throw new BusinessException("商品总数量不能为空");
		}
	}
	/**
	 * 报文新增入库单
	 * @param vtsAsn 
	 */
	public void newVtsAsn(VtsWmsOrderInfoRequest vtsAsn){
		// The same DTO is first the query filter, holding only the code, and is then filled in as
		// the insert payload.
		WmsAsnOrderDto wmsAsnEntity = new WmsAsnOrderDto();
		wmsAsnEntity.setCode(vtsAsn.getBillNo());
		// Any row returned for this bill number means a duplicate order, which is rejected.
		List<WmsAsnEntity> codelist = wmsAsnDao.selectAsnList(wmsAsnEntity, 0, 1);
		if(!codelist.isEmpty()){
			throw new BusinessException ("单号已存在"+vtsAsn.getBillNo());
		}
		// customerCode maps to companyCode; receiver name, phone and address go into the
		// C-prefixed contact fields.
		wmsAsnEntity.setCompanyCode(vtsAsn.getCustomerCode());
		wmsAsnEntity.setSenderName(vtsAsn.getSenderName());
		wmsAsnEntity.setSenderTel(vtsAsn.getSenderTel());
		wmsAsnEntity.setCContactName(vtsAsn.getReceiverName());
		wmsAsnEntity.setCMobile(vtsAsn.getReceiverTel());
		wmsAsnEntity.setCProvince(vtsAsn.getProvince());
		wmsAsnEntity.setCCity(vtsAsn.getCity());
		wmsAsnEntity.setCArea(vtsAsn.getArea());
		wmsAsnEntity.setCAddress(vtsAsn.getAddress());
		wmsAsnEntity.setCarNo(vtsAsn.getCarNo());
		wmsAsnEntity.setArrivalTime(vtsAsn.getArrivalTime());
		// The generated id is not read back here, which is why newVtsAsnDetail queries the header
		// again.
		wmsAsnDao.insertSelective(wmsAsnEntity);
		
	}
	
	/**
	 * 报文新增入库单对应详情
	 * @param vtsAsn 
	 */
	public void newVtsAsnDetail(VtsWmsOrderInfoRequest vtsAsn){
		WmsAsnOrderDto wmsAsnEntity = new WmsAsnOrderDto();
		wmsAsnEntity.setCode(vtsAsn.getBillNo());
		// This finds the header just inserted by newVtsAsn, because both run in one transaction.
		List<WmsAsnEntity> asnList = wmsAsnDao.selectAsnList(wmsAsnEntity, 0, 1);
		WmsAsnEntity existingAsn = asnList.isEmpty() ? null : asnList.get(0);
		// A missing row, a null id and an empty id are all treated as a failed header insert.
		if (null == existingAsn || null == existingAsn.getId() || "".equals(existingAsn.getId())){
			throw new BusinessException("插入数据异常，未查询到相应的ASN单ID"+vtsAsn.getBillNo());
		}else {
			WmsAsnDetailEntity wmsAsnDetailEntity = new WmsAsnDetailEntity();
			wmsAsnDetailEntity.setAsnId(existingAsn.getId());
			wmsAsnDetailEntity.setItemName(vtsAsn.getGoodsName());
			// "12" becomes 12.0, while "abc" throws NumberFormatException; insertVtsAsn catches it
			// and rolls back the header.
			wmsAsnDetailEntity.setReceivedQuantity(Double.parseDouble(vtsAsn.getGoodsNum()));
			wmsAsnDao.insertAsnDetail(wmsAsnDetailEntity);
		}
	}
	
	
	/**
	 * Builds a log entry with status "FAIL" and the raw request text; if the "customerCode" key is
	 * absent, toString on the null value throws a NullPointerException.
	 */
	public void interfaceFromLog(JSONObject jsonObject){
		logger.info(jsonObject+": InterfaceFromLog日志存储--start");
		//组装VTS接口日志信息
		InterfaceFromLogEntity interfaceFromLog = new InterfaceFromLogEntity();
		interfaceFromLog.setDiscriminator("com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity");
		interfaceFromLog.setType("VTS_WMS_OFOVORDER");
		interfaceFromLog.setFunc("");
		interfaceFromLog.setFromSys("VTS");
		interfaceFromLog.setFromSysCode("");
		interfaceFromLog.setRequestTime(new Date());
		interfaceFromLog.setRequestContent(jsonObject.toJSONString());
		interfaceFromLog.setToSys("VTS");
		interfaceFromLog.setStatus("FAIL");
		interfaceFromLog.setOrgname(jsonObject.get("customerCode").toString());
		interfaceFromLog.setEsbServiceCode("---------------------------------------");
		interfaceFromLog.setBacKserviceCode("------------------------------------------");
		interfaceFromLog.setMessageType("JSON");
		interfaceFromLog.setRequestId("");
		interfaceFromLog.setResultCode("VTS_WMS_OFOVORDER");
		interfaceFromLog.setResponseId("");
		logger.info(jsonObject+": InterfaceFromLog日志存储--end");
	}
	
	/**
	 * InterfaceFromLog日志更新
	 * 返回报文修改请求状态
	 * @param jsonObject
	 */
	public void interfaceFromLogResponse(JSONObject jsonObject){
		// Builds the response-side counterpart: status "FINISH", with the response time and deal
		// time both set to now.
		logger.info(jsonObject+": InterfaceFromLog日志状态更新--start");
		InterfaceFromLogEntity interfaceFromLog = new InterfaceFromLogEntity();
		interfaceFromLog.setResponseTime(new Date());
		interfaceFromLog.setResponseContent(jsonObject.toString());
		interfaceFromLog.setDealtime(new Date());
		interfaceFromLog.setStatus("FINISH");
		interfaceFromLog.setWareHouseCode("");
		interfaceFromLog.setExceptionContent("");
	}
	
}
