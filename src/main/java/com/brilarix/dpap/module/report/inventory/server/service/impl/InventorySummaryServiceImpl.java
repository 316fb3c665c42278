/*
 * Stores and queries inventory summary rows through an injected IInventorySummaryDao. Writes are
 * split so that each DAO call gets at most MAX_ORACLESAVE_NUM rows. Before either query runs, the
 * filter is stamped with a time flag built from the current year, month, day and hour, so the DAO
 * receives the current hour's flag with every count and page request.
 */
package com.brilarix.dpap.module.report.inventory.server.service.impl;

import com.brilarix.dpap.module.report.inventory.server.dao.IInventorySummaryDao;
import com.brilarix.dpap.module.report.inventory.server.service.IInventorySummaryService;
import com.brilarix.dpap.module.report.inventory.shared.domain.InventorySummaryEntity;
import com.brilarix.dpap.module.report.inventory.shared.vo.InventorySummaryEntityVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InventorySummaryServiceImpl implements IInventorySummaryService {
	//分次存入数据库时，每次存入数据的最大值
	public static final int MAX_ORACLESAVE_NUM = 500;
	private IInventorySummaryDao inventorySummaryDao;

	public IInventorySummaryDao getInventorySummaryDao() {
		return inventorySummaryDao;
	}

	public void setInventorySummaryDao(IInventorySummaryDao inventorySummaryDao) {
		this.inventorySummaryDao = inventorySummaryDao;
	}
	
	/**
	 * 该方法保证向数据库分次存储库存汇总数据
	 * List<InventorySummaryEntity> inventorySummaryList - 给入的要存入数据库的数据
	 * 该方法分次分批不超过500条存入数据库
	 * 
	 * MAX_ORACLESAVE_NUM = 500 - 分次存入数据库时，每次存入数据的最大值
	 */
	@Override
	public void storeInventorySummaryList(List<InventorySummaryEntity> inventorySummaryList) {
		
		//分次存入数据库 - 分次分批不超过500条存入数据库
		if(inventorySummaryList.size()>MAX_ORACLESAVE_NUM){
			// Example with 1234 rows: num = 2, so rows 0-499 and 500-999 go in two full batches,
			// and 1234 % 500 = 234 leaves rows 1000-1233 for the remainder call. With exactly 1000
			// rows no remainder call is made. subList returns views backed by the original list,
			// so no rows are copied.
			int num = inventorySummaryList.size()/MAX_ORACLESAVE_NUM;//循环存次数
			for(int i=0;i<num;i++){
				List<InventorySummaryEntity> temp =  inventorySummaryList.subList(i*MAX_ORACLESAVE_NUM, (i+1)*MAX_ORACLESAVE_NUM);
				inventorySummaryDao.storeInventorySummaryList(temp);
			}
			if(inventorySummaryList.size()%MAX_ORACLESAVE_NUM!=0){
				List<InventorySummaryEntity> temp =  inventorySummaryList.subList(num*MAX_ORACLESAVE_NUM, inventorySummaryList.size());
				inventorySummaryDao.storeInventorySummaryList(temp);
			}
		}else{
			// A list of 500 rows or fewer, including an empty one, goes to the DAO in a single
			// call.
			inventorySummaryDao.storeInventorySummaryList(inventorySummaryList);
		}

	}
	
	/**
	 * 查询数据的个数
	 * inventorySummaryEntityVo - 作为查询条件的一般实体
	 * 该方法通过调用makeFlag（）方法来获取时间戳
	 */
	@Override
	public Long queryInventorySumCount(
			InventorySummaryEntityVo inventorySummaryEntityVo) {
		// The flag is written into the caller's vo, so that object carries it into any later call
		// that reuses it.
		String timeFlag = makeFlag();
		inventorySummaryEntityVo.setTimeFlag(timeFlag);
		System.out.println(timeFlag);
		Long count = inventorySummaryDao.queryInSummaryCount(inventorySummaryEntityVo);
		return count;
	}

	/**
	 * 查询数据
	 * inventorySummaryEntityVo - 作为查询条件的一般实体
	 * limit - mybatis中分页需要的数据
	 * pageSize - mybatis中分页需要的数据
	 * 该方法通过调用makeFlag（）方法来获取时间戳
	 */
	@Override
	public List<InventorySummaryEntity> queryInventorySum(InventorySummaryEntityVo inventorySummaryEntityVo, int limit, int pageSize) {
		List<InventorySummaryEntity> entitys = new ArrayList<InventorySummaryEntity>();
		String timeFlag = makeFlag();
		inventorySummaryEntityVo.setTimeFlag(timeFlag);
		System.out.println(timeFlag);
		entitys = inventorySummaryDao.queryInventorySum(inventorySummaryEntityVo,limit,pageSize);
		return entitys;
	}

	/**
	 * 该方法取得当前时刻的四个时间属性（年月日时）来构建临时时间戳（年月日时）
	 * return - 返回时间戳 字符串
	 */
	public static String makeFlag(){
		// Calendar months are zero-based, hence the +1. Month and day are padded to two digits and
		// hours 1-9 to two digits, so March 5 at 14:00 yields the year followed by 030514.
		Calendar current = Calendar.getInstance();
		int myear = current.get(Calendar.YEAR);
		int mmonth = current.get(Calendar.MONTH)+1;
		int mday = current.get(Calendar.DATE);
		int mhour = current.get(Calendar.HOUR_OF_DAY);
		String timeflag = null;
		String fmonth = null;
		if(mmonth<10){//0-9
			fmonth = "0" + mmonth;
		}else{
			fmonth = String.valueOf(mmonth);
		}
		String fday = null;
		if(mday<10){
			fday = "0" + mday;
		}else{
			fday = String.valueOf(mday);
		}
		String fhour = null;
		if(mhour!=0&&mhour<10){
			fhour = "0" + mhour;
		}else{
			fhour = String.valueOf(mhour);
		}
		timeflag = String.valueOf(myear)+fmonth+fday+fhour;
		System.out.println(timeflag);
		return timeflag;
	}
	
}
