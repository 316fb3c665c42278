/*
 * Stores outbound and inbound stock detail rows and warehouse base records through the injected
 * DAO, which must be set with setStockDetailsReportDao before any save runs. The two detail save
 * methods pass lists of up to MAX_ORACLESAVE_NUM rows in one DAO call. Larger lists are cut into
 * consecutive sublists of that size and saved in order, followed by one call for the leftover
 * tail. The warehouse save first loads the existing warehouses and keys them by warehouse code. It
 * then sorts the incoming rows into updates, which carry the existing id, and inserts, which
 * become new entities with status "1".
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import com.brilarix.dpap.module.report.common.shared.domain.WarehouseBaseInfoEntity;
import com.brilarix.dpap.module.report.homePage.server.dao.IStockDetailsReportDao;
import com.brilarix.dpap.module.report.homePage.server.service.IStockDetailsReportService;
import com.brilarix.dpap.module.report.homePage.share.domain.InStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.OutStockDetailsEntity;
import com.brilarix.dpap.module.report.homePage.share.domain.WarehouseBaseInfoEntityVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * 出入库明细及仓库基础信息保存服务
 */
public class StockDetailsReportServiceImpl implements
		IStockDetailsReportService {

	/**
	 * 出入库明细DAO
	 */
	private IStockDetailsReportDao stockDetailsReportDao;
	/**
	 * 插入Oracle最大存储数
	 */
	public static final int MAX_ORACLESAVE_NUM = 500;

	@Override
	public void saveOutStockDetails(
			List<OutStockDetailsEntity> outStockDetailsList) {
		// A size of exactly 500 or less takes the else branch as a single call; an empty list also
		// reaches the DAO, and a null list throws NullPointerException here.
		if(outStockDetailsList.size()>MAX_ORACLESAVE_NUM){
			// Example: 1250 rows gives num = 2, so the loop saves [0,500) and [500,1000), and the
			// remainder check then saves [1000,1250).
			int num=outStockDetailsList.size()/MAX_ORACLESAVE_NUM;
			for(int i=0;i<num;i++){
				List<OutStockDetailsEntity> temp=outStockDetailsList.subList(i*MAX_ORACLESAVE_NUM, (i+1)*MAX_ORACLESAVE_NUM);
				stockDetailsReportDao.saveOutStockDetails(temp);
			}
			// Only a size that is not a multiple of 500 leaves a tail; with 1000 rows the loop
			// alone saves both slices and this branch is skipped.
			if(outStockDetailsList.size()%MAX_ORACLESAVE_NUM!=0){
				List<OutStockDetailsEntity> temp=outStockDetailsList.subList(num*MAX_ORACLESAVE_NUM, outStockDetailsList.size());
				stockDetailsReportDao.saveOutStockDetails(temp);
			}
		}else{
			stockDetailsReportDao.saveOutStockDetails(outStockDetailsList);
		}
	}

	@Override
	public void saveInStockDetails(
			List<InStockDetailsEntity> inStockDetailsEntity) {
		// Same chunking as saveOutStockDetails: batches of at most 500, saved in list order, with
		// one call for the remainder.
		if(inStockDetailsEntity.size()>MAX_ORACLESAVE_NUM){
			int num=inStockDetailsEntity.size()/MAX_ORACLESAVE_NUM;
			for(int i=0;i<num;i++){
				List<InStockDetailsEntity> temp=inStockDetailsEntity.subList(i*MAX_ORACLESAVE_NUM, (i+1)*MAX_ORACLESAVE_NUM);
				stockDetailsReportDao.saveInStockDetails(temp);
			}
			if(inStockDetailsEntity.size()%MAX_ORACLESAVE_NUM!=0){
				List<InStockDetailsEntity> temp=inStockDetailsEntity.subList(num*MAX_ORACLESAVE_NUM, inStockDetailsEntity.size());
				stockDetailsReportDao.saveInStockDetails(temp);
			}
		}else{
			stockDetailsReportDao.saveInStockDetails(inStockDetailsEntity);
		}		
		
	}
	
	
	/**
	 * set
	* @param stockDetailsReportDao the stockDetailsReportDao to set
	 */
	public void setStockDetailsReportDao(IStockDetailsReportDao stockDetailsReportDao) {
		// Setter injection; every save method dereferences this field, so it must be non-null
		// before use.
		this.stockDetailsReportDao = stockDetailsReportDao;
	}

	/**
	 * 保存仓库基础信息,已存在的仓库更新,不存在的新增
	 */
	@Override
	@Transactional
	public void saveWarehouseBaseInfo(
			List<WarehouseBaseInfoEntityVo> list) {
		// A null or empty result leaves the map empty, so every incoming row is inserted; if the
		// existing rows repeat a code, the last one wins in the map.
		List<WarehouseBaseInfoEntityVo> whBaseInfoList = stockDetailsReportDao.queryWarehouseBaseInfo();
		Map<String,WarehouseBaseInfoEntityVo> whBaseInfoMap = new HashMap<String,WarehouseBaseInfoEntityVo>();
		if(null!=whBaseInfoList){
			if(whBaseInfoList.size()>0){
				for(WarehouseBaseInfoEntityVo warehouseBaseInfo : whBaseInfoList){
					whBaseInfoMap.put(warehouseBaseInfo.getWarehouseCode(), warehouseBaseInfo);
				}
			}
		}
		List<WarehouseBaseInfoEntityVo> updateBaseInfoList = new ArrayList<WarehouseBaseInfoEntityVo>();
		List<WarehouseBaseInfoEntity>insertBaseInfoList = new ArrayList<WarehouseBaseInfoEntity>();
		// Two incoming rows that share a code both take the same branch, so a new code is inserted
		// twice.
		for(WarehouseBaseInfoEntityVo whBaseInfoVo : list){
			String code = whBaseInfoVo.getWarehouseCode();
			WarehouseBaseInfoEntityVo vo = whBaseInfoMap.get(code);
			if(null == vo){
				WarehouseBaseInfoEntity entity = new WarehouseBaseInfoEntity();
				entity.setCity(whBaseInfoVo.getCity());
				entity.setCompanyNum(whBaseInfoVo.getCompanyNum());
				entity.setWarehouseName(whBaseInfoVo.getWarehouseName());
				entity.setWarehouseCode(whBaseInfoVo.getWarehouseCode());
				entity.setStatus("1");
				insertBaseInfoList.add(entity);
			}else{
				// Writes the stored id into the caller's own object, so the update list holds the
				// caller's rows with ids filled in.
				whBaseInfoVo.setId(vo.getId());
				updateBaseInfoList.add(whBaseInfoVo);
			}
			
		}
		
		// DAO calls are skipped when their list is empty, so an empty input touches only the
		// initial query.
		if(updateBaseInfoList.size()>0){
			stockDetailsReportDao.updateWarehouseBaseInfo(updateBaseInfoList);
		}
		if(insertBaseInfoList.size()>0){
			stockDetailsReportDao.saveWarehouseBaseInfo(insertBaseInfoList);
		}
	}	      

}
