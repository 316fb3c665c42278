/*
 * Item data arrives as JSON and is stored as a READY interface log row of type DOP_SEND_SKU_WMS,
 * carrying the barcode. Rows read back later by type are pushed to every forward URL configured
 * for their companyCode, and each row is then marked FINISH or FAIL. A reply counts as success
 * only when its text contains "resultCode":1. A separate path maps item JSON straight into an item
 * row, and null numeric request fields can be defaulted to zero before logging.
 */
package com.brilarix.dpap.module.dop.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.dao.IItemInformationDao;
import com.brilarix.dpap.module.common.server.dao.InterfaceFromLogDao;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.common.shared.domain.ItemEntity;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INTERFACE_TYPE;
import com.brilarix.dpap.module.common.shared.vo.WmsItemRequestVo;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.dop.server.service.IWmsItemInformationService;
import com.brilarix.dpap.module.dop.shared.domain.SendItemInformationRequest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName: WmsItemInformationService.java
 * @Description: TODO(wms商品信息接口service)
 *
 */
@Service
public class WmsItemInformationService implements IWmsItemInformationService {
	
	private final Logger logger = Logger.getLogger(getClass());
	@Autowired
	private IItemInformationDao itemInformationDao;
	@Autowired
	private IBusinessDataForwardConfigService businessDataForwardConfigService;
	
	@Autowired
	private InterfaceFromLogDao interfaceFromLogImplDao;
	
	@Autowired
	private InterfaceFromLogService interfaceFromLogService;
	
	@Override
	public List<InterfaceFromLogEntity> selectWmsItemInfo(String interfaceCode,
			int start, int limit) {
		// start and limit go unchanged to the DAO for paging.
		return interfaceFromLogImplDao.selectByType(interfaceCode,start,limit);
	}
	
	/**
	 * @Function: IWmsItemInformationService.java
	 * @return: void
	 * @Description: 商品信息下发处理
	 */
	@Override
	public void dealItemInformationDown(InterfaceFromLogEntity interfaceFromLog){
		logger.info(this.getClass().getName()+"商品下发处理----start");
			String result = null;
			// The content is parsed only to read companyCode; the raw string is what gets sent to
			// each URL.
			JSONObject requestJson = JSON.parseObject(interfaceFromLog.getRequestContent());

		List<String> urlList = null;
		//根据公司代码获取转发地址信息
		try {
			// Only companyCode is supplied; the first argument is null.
			urlList = businessDataForwardConfigService.getForwardUrlList(null, requestJson
					.getString("companyCode"));	

		} catch (BusinessException e) {
			// A failed URL lookup marks the row FAIL and raises its count, then returns without
			// throwing, unlike the send failure at the end.
			interfaceFromLog.setStatus("FAIL");
			interfaceFromLog.setDealtime(new Date());
			interfaceFromLog.setResponseTime(new Date());
			interfaceFromLog.setCount(interfaceFromLog.getCount()+1);
			interfaceFromLogService.updateByPrimaryKeySelective(interfaceFromLog);
			return;
		}
		// Every URL gets the same content; the first failed reply, if any, is kept, so the status
		// reflects all URLs.
		String failed = null;
		// Example: with three URLs replying ok, failure A and failure B, failed holds A and the
		// row ends FAIL with A. If all three reply ok, result is the last reply and the row ends
		// FINISH.
		for(String url : urlList){
			String requestContent = interfaceFromLog.getRequestContent();
			result = HttpUtil.remoteCallHttpServletByIO(url,requestContent);
			logger.info("商品下发处理结果-------"+result);
			// The check is textual, so the reply must contain exactly "resultCode":1, with no
			// space after the colon.
			if (failed == null && !result.contains("\"resultCode\":1")) {
				failed = result;
			}
		}
		if (failed != null) {
			result = failed;
		}
		if (result.contains("\"resultCode\":1")) {
			
			//更新接口日志状态（已完成）
			interfaceFromLog.setStatus("FINISH");
			interfaceFromLog.setDealtime(new Date());
			interfaceFromLog.setResponseTime(new Date());
			interfaceFromLogService.updateByPrimaryKeySelective(interfaceFromLog);
			logger.info(this.getClass().getName()+"商品下发处理----end");
			
		}else{
			//更新接口日志状态（失败）
			interfaceFromLog.setStatus("FAIL");
			interfaceFromLog.setDealtime(new Date());
			interfaceFromLog.setResponseTime(new Date());
			// The count is raised only on failures, so it tracks failed attempts.
			interfaceFromLog.setCount(interfaceFromLog.getCount()+1);
			interfaceFromLogService.updateByPrimaryKeySelective(interfaceFromLog);
			// The row is already saved as FAIL; the caller receives the failing reply text as the
			// exception message.
			throw new BusinessException(result);
		}
	}

	@Override
	public void saveItemFromLog(String json) {
		//转化成WmsItemRequestVo对象
		WmsItemRequestVo wmsItemRequestVo = null;
		JSONObject jsonObject = JSONObject.parseObject(json);
		try {
			// Any mapping error is rethrown as BusinessException carrying the parser's message.
			wmsItemRequestVo = JSON.parseObject(jsonObject.toJSONString(), WmsItemRequestVo.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!"+e.getMessage());
		}
		//保存接口日志
		int fromLogId=0;
		// The log row records the enum's type and service codes, source "DOP", target "WMS", the
		// raw JSON, status READY, format JSON and the barcode. A returned id of 0 is treated as a
		// failed save.
		fromLogId = interfaceFromLogService.saveInterfaceFromLog(ENUM_INTERFACE_TYPE.DOP_SEND_SKU_WMS.name(), 
				ENUM_INTERFACE_TYPE.DOP_SEND_SKU_WMS.getBeforeServiceCode(),ENUM_INTERFACE_TYPE.DOP_SEND_SKU_WMS.getAfterServiceCode(), "DOP", "WMS", 
				json, "READY", "JSON", null, wmsItemRequestVo.getBarCode());
		if(fromLogId == 0){
			logger.info(this.getClass().getName()+"保存接收日志表失败！");
			throw new BusinessException("保存接收日志表失败！");
		}
		
	}
	
	
	/**
	 * @Function: IWmsItemInformationService.java
	 * @return: void
	 * @Description: 将商品信息转化为实体对象后插入到ItemEntity实体对象中
	 */
	@Override
	public void saveWmsItem(String json){
		//转化成WmsItemRequestVo对象
		WmsItemRequestVo wmsItemRequestVo = null;
		JSONObject jsonObject = JSONObject.parseObject(json);
		try {
			// Mapping errors are rethrown as BusinessException, as in saveItemFromLog.
			wmsItemRequestVo = JSON.parseObject(jsonObject.toJSONString(), WmsItemRequestVo.class);
		} catch (Exception e) {
			throw new BusinessException("解析json报文出错!"+e.getMessage());
		}
		//把接口报文信息持久化
		ItemEntity wie = new ItemEntity();
		//商品编码
		wie.setItemCode(wmsItemRequestVo.getItemCode());
		//商品名称
		wie.setItemName(wmsItemRequestVo.getItemName());
		//商品条码
		wie.setBarcode(wmsItemRequestVo.getBarCode());
		//颜色
		wie.setColor(wmsItemRequestVo.getColourName());
		
		//保存商品信息
		itemInformationDao.insertItem(wie);
		
	}

    @Override
    public SendItemInformationRequest transItemInfo(SendItemInformationRequest request){
        // The request is changed in place and the same object is returned. For example, a null
        // price becomes 0, while a price of 12.5 is left as it is.
        if(null == request.getPrecision()){
            request.setPrecision(BigDecimal.ZERO);
        }
        if(null == request.getValidPeriod()) {
            request.setValidPeriod(BigDecimal.ZERO);
        }

        if(null == request.getPrice()) {
            request.setPrice(BigDecimal.ZERO);
        }

        if(null == request.getAlterLeadingDays()){
            request.setAlterLeadingDays(BigDecimal.ZERO);
        }
	    return request;
    }
}
