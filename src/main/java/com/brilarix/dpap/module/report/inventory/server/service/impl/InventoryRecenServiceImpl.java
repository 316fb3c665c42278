/*
 * Serves the recent-inventory report by passing requests to an injected IInventoryRecenDao. Before
 * a paged query or an export, it rewrites the filter's start and end date strings from yyyy-MM-dd
 * into full timestamps, so the DAO receives an inclusive range from 00:00:00 on the first day to
 * 23:59:59 on the last. Both date helpers share static formatters and are synchronized. The count
 * query passes its filter through untouched.
 */
package com.brilarix.dpap.module.report.inventory.server.service.impl;

import com.brilarix.dpap.module.report.common.server.service.impl.LocalClientInterServiceImpl;
import com.brilarix.dpap.module.report.inventory.server.dao.IInventoryRecenDao;
import com.brilarix.dpap.module.report.inventory.server.service.IInventoryRecenService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventoryRecentEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventoryRecentVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InventoryRecenServiceImpl extends LocalClientInterServiceImpl< InventoryRecentEntity>  implements IInventoryRecenService {
	/**
	 * Set through the setter below; every data method dereferences it, so it must be injected
	 * before any of them run.
	 */
	private IInventoryRecenDao inventoryRecenDao;

	public IInventoryRecenDao getInventoryRecenDao() {
		return inventoryRecenDao;
	}

	public void setInventoryRecenDao(IInventoryRecenDao inventoryRecenDao) {
		this.inventoryRecenDao = inventoryRecenDao;
	}

	@SuppressWarnings("rawtypes")
	public Class getClientClass() {
		return InventoryRecentEntity.class;
	}
	/**
	 * 插入数据
	 * @param inventoryRecentEntity
	 */
	public void insertInventoryRecen(List<InventoryRecentEntity> inventoryRecentEntity) {
		inventoryRecenDao.insertInventoryRecen(inventoryRecentEntity);
	}
	
	/**
	 * 查询数据
	 * @param inventoryRecentVo
	 * @param limit
	 * @param start
	 * @return
	 */
	@Override
	public List<InventoryRecentEntity> queryRecent(InventoryRecentVo inventoryRecentVo, int limit, int start) {
		List<InventoryRecentEntity> entitys = new ArrayList<InventoryRecentEntity>();
		try {//起止日期格式转换
			// Mutates the caller's vo in place, e.g. start "D" becomes "D 00:00:00" and end "E"
			// becomes "E 23:59:59". If a date fails to parse, the trace is printed and the DAO
			// query still runs with the times as far as they were rewritten.
			inventoryRecentVo.setStartTime(getStartOfDay(inventoryRecentVo.getStartTime()));
			inventoryRecentVo.setEndTime(getEndOfDay(inventoryRecentVo.getEndTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		entitys = inventoryRecenDao.queryRecent(inventoryRecentVo,limit,start);
		return entitys;
	}

	@Override
	public List<InventoryRecentEntity> exportInventor(InventoryRecentVo inventoryRecentVo) {
		List<InventoryRecentEntity> entitys = new ArrayList<InventoryRecentEntity>();
		try {
			inventoryRecentVo.setStartTime(getStartOfDay(inventoryRecentVo.getStartTime()));
			inventoryRecentVo.setEndTime(getEndOfDay(inventoryRecentVo.getEndTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Applies the same day-range conversion as queryRecent, then calls the DAO's
		// single-argument queryRecent, which gets no limit or start.
		entitys = inventoryRecenDao.queryRecent(inventoryRecentVo);
		return entitys;
	}

	@Override
	public int queryRecentCount(InventoryRecentVo inventoryRecentVo) {
		// The filter goes to the DAO as is, without the day-range conversion that the two query
		// methods apply.
		return inventoryRecenDao.queryRecentCount(inventoryRecentVo);
	}
	/**
	 * SimpleDateFormat is not thread-safe; these two shared instances are used only inside the
	 * synchronized helpers below.
	 */
	static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Parses a yyyy-MM-dd string, sets the time to midnight, adds one day and subtracts one second
	 * to land on 23:59:59 of the same day, then formats it as yyyy-MM-dd HH:mm:ss. Text after the
	 * date part is ignored by parse, and unparseable input throws ParseException.
	 */
	public static synchronized String getEndOfDay(String date) throws Exception{

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sdf.parse(date));
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND, 0);
        //23.59.59>>>>00:00:00
        calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.SECOND,-1);
        Date end = calendar.getTime();
        System.out.println(sdf1.format(end));
        return sdf1.format(end);
    }
	
	/**
	 * Parses a yyyy-MM-dd string and returns that day at 00:00:00 in yyyy-MM-dd HH:mm:ss form. The
	 * value is captured before the later day and second adjustments, so they do not change the
	 * result.
	 */
	public static synchronized String getStartOfDay(String date) throws Exception{


        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sdf.parse(date));
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND, 0);
        //23.59.59>>>>00:00:00
        Date start = calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.SECOND,-1);
        calendar.getTime();
        System.out.println(sdf1.format(start));
        return sdf1.format(start);
    } 
}
