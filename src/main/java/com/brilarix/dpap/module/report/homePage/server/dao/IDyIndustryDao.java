package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.vo.IndustryDataEntry;

import java.util.List;

/**
 * 
 * <p>TODO(行业top10)</p>
 * @Class:	useName: IDyIndustryDao 	
 *
 */
public interface IDyIndustryDao {

	/**
	 * 演映接口3.、客户结构->>行业占比
	 * @return
	 */
	public List<IndustryDataEntry> queryClinetRatio();
	
	
	
	/**
	 * 出库订单量同期、上一期
	 * @param param
	 * @return
	 */
	public List<IndustryDataEntry> queryOutOrderNum(String param);
	
	/**
	 * 出库订单量同期、上一期 月
	 * @param vo
	 * @return
	 */
	public List<IndustryDataEntry> queryOutOrderNumMonth(BussinessTimePeriodVo vo);
	
	
	/**
	 * 入库订单量同期、上一期
	 * @param param
	 * @return
	 */
	public List<IndustryDataEntry> queryInOrderNum(String param);
	
	/**
	 * 入库订单量同期、上一期 月
	 * @param vo
	 * @return
	 */
	public List<IndustryDataEntry> queryInOrderNumMonth(BussinessTimePeriodVo vo);
	
	
	/**
	 * 演映接口3：客户结构->最新数据->>出库率
	 * @param param
	 * @return
	 */
	public List<IndustryDataEntry> queryHoseout(String param);
	
	
	/**
	 * 演映接口3：客户结构->不同行业业妥善率>90%部门占比
	 * @param param
	 * @return
	 */
	public List<IndustryDataEntry> queryDpPersent(String param);
	
	
	
	/**
	 * 演映接口3：客户结构->不同行业业妥善率>90%单量占比
	 * @param param
	 * @return
	 */
	public List<IndustryDataEntry> queryPersent(String param);
	
	/**
	 * 演映接口3：客户结构->不同业务业户单量
	 * @param param
	 * @return
	 */
	public List<IndustryDataEntry> querySingleNumber(String param);
	
	
	/**
	 * 演映接口3：客户结构->不同业务业户单量  月 
	 * @param vo
	 * @return
	 */
	public List<IndustryDataEntry> querySingleNumberMonth(BussinessTimePeriodVo vo);


	
	/**
	 * 查询所有的行业类型
	 */
	public List<String> queryAllIndustry();

}
