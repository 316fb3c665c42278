package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaOrderNumEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaPercentEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaSaturationEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.util.List;

/**
 * <p>TODO(大区详情查询)</p>
 * @Class:	useName: IDyAreaWareHouseDao 	
 *
 */
public interface IDyAreaWareHouseDao {
	
	/**
	 * 演映接口4：大区详情查询-->> 周转情况 上期(按天)
	 * @param param
	 * @return
	 */
	public List<WoreHoseTimeData> queryOutRatio(String param);
	
	
	/**
	 * 演映接口4：大区详情查询->>周转情况 上期(按月)
	 * @param vo
	 * @return
	 */
	public List<WoreHoseTimeData> queryOutRatioMonth(BussinessTimePeriodVo vo);

	
	/**
	 * 演映接口4：大区详情查询->>最新数据-->> 库位饱和度
	 * @return
	 */
	public List<AreaSaturationEntry> queryAreaSaturation();
	
	
	/**
	 * 演映接口4：大区详情查询->>待处理超时货品百分比-->> 业务部门时效的超EHC
	 * @param areaCode
	 * @return
	 */
	public List<AreaPercentEntry> queryOverPro(String areaCode);
	
	
	/**
	 * 
	 *接口：大区详情查询->>待处理超时货品百分比-->>大区库存各业务部门超EHC时效口货品总数
	 * @param areaCode
	 * @return
	 */
	public List<AreaPercentEntry> queryDpAreaOverPro(String areaCode);
	
	/**
	 * 
	 *指定大区的各业务部门超EHC时效口货品总数
	 * @param areaCode
	 * @return
	 */
	public List<AreaPercentEntry> queryEachAreaOverPro(String areaCode);
	
	/**
	 * 
	 *指定大区的超EHC时效口货品总数 
	 * @param areaCode
	 * @return
	 */
	public Double queryAreaOverPro(String areaCode);
	
	
	
	
	/**
	 * 大区异动监控：当前大区下每个业务部门出发起运网点送货超时未处理的运单量数据
	 * @param areaCode
	 * @return
	 */
	public List<AreaOrderNumEntry> queryAreaOutOrderNum(String areaCode);
	
	
	/**
	 * 大区异动监控：当前大区下每个业务部门到达接货网点的未处理的运单量数据
	 * @param areaCode
	 * @return
	 */
	public List<AreaOrderNumEntry> queryAreaInOrderNum(String areaCode);



	/**
	 * 查询所有大区简称
	 */
	public List<String> allAreaShortName();

	

}
