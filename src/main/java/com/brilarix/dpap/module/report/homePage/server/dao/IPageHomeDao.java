package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.InOutDataEntry;
import com.brilarix.dpap.module.report.homePage.share.homePage.SaleMapEntity;
import com.brilarix.dpap.module.report.homePage.share.homePage.ShareCarrierEntity;
import com.brilarix.dpap.module.report.homePage.share.homePage.TrendDateEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.WholeCountryMapEntry;

import java.util.List;

/**
 * Query contract for the home page boards. findInData and findOutData are keyed by a date String
 * alone. initShareCarrier, initCarrier, initInventoryDate and initWoreHoseTimeDate each take one
 * raw String, and the contents of that String are described in their own docs.
 * initInventoryPercent, queryWarehouse and queryProvince take no arguments. The two trend methods
 * share TrendDateEntityVo, and so do the two carrier share methods. queryWholeCountryMap and
 * queryWholeCountryMapByUnit take the same SaleMapEntity and return the same WholeCountryMapEntry
 * shape, so a caller can switch between them without changing its handling.
 */
public interface IPageHomeDao {
	
	/**
	 * <p>Description：数据演映：入库看板:当日入库总量，运单量，重量，体积 </p> 
	 * @return InOutDataEntry
	 */
	public InOutDataEntry findInData(String date);
	
	/**
	 * <p>Description：数据演映：出库看板: 当日出库总量，运单量，重量，体积  </p> 
	 * @return InOutDataEntry
	 */
	public InOutDataEntry findOutData(String date);
		
	
	/**
	 * <p>Description: 入库运单量/重量/体积: 日同期同环比 last：上期 </p> 
	 * @param vo
	 * @return List<InOutDataEntry>    返回log值接口list  
	 */
	List<InOutDataEntry> inOrderTrendDate(TrendDateEntityVo vo);
	/**
	 * <p>Description: 出库运单量/重量/体积: 日同期同环比 last：上期 </p> 
	 * @param vo
	 * @return List<InOutDataEntry>    返回log值接口list  
	 */
	List<InOutDataEntry> outOrderTrendDate(TrendDateEntityVo vo);
	
	/**
	 * <p>Description: 数据演映 承运商份额数据  </p> 
	 * @param vo
	 * @return List<ShareCarrierEntity>   返回 实体的集合  
	 */
	public List<ShareCarrierEntity> initShareCarrierData(TrendDateEntityVo vo);
	
	/**
	  * <p>Description：数据演映 折线图数据：根据 参数，产生实体集合的 list</p>
	  * @param vo
	  * @return List<ShareCarrierEntity>
	 */
	public List<ShareCarrierEntity> shareCarrierData(TrendDateEntityVo vo);

	
	/**
	 * <p>Description: 数据演映 占呢个比例前10的 总数按文档占比排序  </p> 
	 * @param param:shareCarrier:承运量  TenEntity 调用份额前10的字符串
	 * @return ShareCarrierEntity   返回 ShareCarrierEntity对象  
	 */
	public ShareCarrierEntity initShareCarrier(String param);
	/**
	 * <p>Description: 数据演映：承运商 by 份额 占比>1%承运商集合  </p> 
	 * @param param:shareCarrier:承运量
	 * @return ShareCarrierEntity   返回 ShareCarrierEntity对象  
	 */
	public ShareCarrierEntity initCarrier(String param);
	
	/**
	 * <p>Description: 详情接口 货物种类， 单量sum ，重量sum，体积sum的集合 </p> 
	 * @param param:wareHouseCode:仓库编码   warehouseName:仓库简称       Y         
	 * @return List<CommonRequestEntityVo>   返回 CommonRequestEntityVo集合  
	 */
	public List<CommonRequestEntityVo> initInventoryDate(String param);
	/**
	 * <p>TODO(数据演映：客户入库量/货 ：查找最新的一天)</p> 
	 *  总的
	 * @param param:wareHouseCode:仓库编码   warehouseName:仓库简称       Y    
	 * @return CommonRequestEntityVo   返回 CommonRequestEntityVo对象  
	 */
	public CommonRequestEntityVo initWoreHoseTimeDate(String param);
	
	/**
	 * <p>TODO(数据演映：分类库存占比)</p> 
	 * @return CommonRequestEntityVo   
	 */
	public CommonRequestEntityVo initInventoryPercent();
	
	/**
	 * <p>TODO(数据演映： 仓库查询)</p> 
	 * @return List<String>   
	 */
	public List<String> queryWarehouse();
	
	/**
	 * <p>TODO(全国地图map)</p> 
	 * @return List<CommonRequestEntityVo>
	 */
	public List<CommonRequestEntityVo> queryProvince();
	
	
	
	/**
	 * <p>TODO(详情，二期 销量分布图)</p> 
	 * @param  param
	 * @return WholeCountryMapEntry   返回 
	 */
	public WholeCountryMapEntry queryWholeCountryMap(SaleMapEntity param);
	
	/**
	 * <p>TODO(详情，二期 销量分布图/ 按单量)</p> 
	 * @param  param
	 * @return WholeCountryMapEntry   返回 
	 */
	public WholeCountryMapEntry queryWholeCountryMapByUnit(SaleMapEntity param);
}
