package com.brilarix.dpap.module.report.homePage.server.dao;

import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.homePage.CommonRequestEntityVo;
import com.brilarix.dpap.module.report.homePage.share.vo.LackOrderEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.OverdueProportionEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WhSaturationEntry;

import java.util.List;

/**
 * <p>TODO(预警中心)</p>
 * @Class:	useName: IDyWarningDao 	
 *
 */
public interface IDyWarningDao {
	
	//**************************http接口：预警信息查询-->详情接口  和入库及时处理 查询**************************/
	/**
	 * 演映接口2：预警中心->>当前货量处理-->缺货超时
	 * @param warehouseCode
	 * @return
	 */
	public List<LackOrderEntry> queryLackOrder(String warehouseCode);
	
	
	/**
	 * 演映接口2：预警中心->>入库及时处理(按天)
	 * @param vo
	 * @return
	 */
	public List<CommonRequestEntityVo> queryOutMoveDay(BussinessTimePeriodVo vo);

	
	/**
	 * 演映接口2：预警中心->>入库及时处理(按月)
	 * @param vo
	 * @return
	 */
	public List<CommonRequestEntityVo> queryInventory(BussinessTimePeriodVo vo);
	
	
	/**
	 * 演映接口2：预警中心->>滞留件处理-->滞留件移动
	 * @param vo
	 * @return
	 */
	public List<CommonRequestEntityVo> queryOutMoveMonth(BussinessTimePeriodVo vo);
	
	
	
	/**
	 * 演映接口2：预警中心->>当前货量处理-->超期
	 * @param warehouseCode
	 * @return
	 */
	public List<OverdueProportionEntry> queryOverdue(String warehouseCode);
	
	/**
	 * 演映接口2：预警中心->>入出库单量监控-->仓库饱和度
	 * @return
	 */
	public List<WhSaturationEntry> queryWhSaturation();
	
	
	/**
	 * 演映接口2：预警中心->>入出库单量监控-->异常件处理完成( 楼层 ) 当前，也就是根据库房 分组，并且按照 stock_floor 列转成行
	 * @param warehouseCode
	 * @return
	 */
	public List<CommonRequestEntityVo> queryWhDealPercent(String warehouseCode);
	
	
	/**
	 * 演映接口2：预警中心->>入出库单量监控-->异常件处理完成(按月)
	 * @param vo
	 * @return
	 */
	public List<CommonRequestEntityVo> queryWhDealPercentMonth(BussinessTimePeriodVo vo);
	
	
	
	/**
	  * <p>Description: 数据演映查询所有的仓库编码 </p> 
	  * @param warehouseCode
	  * @return List<String>   返回 集合  
	 */
	List<String> queryWareHouseCode(String warehouseCode);
	
	
	/**
	 * <p>Description: 数据演映查询页面右边列表 当前货量管控预警 </p> 
	 * @param warehouseCode
	 * @return List<CommonRequestEntityVo>   返回 实体的集合  
	 */
	List<CommonRequestEntityVo> queryWarning(String warehouseCode);
	
	/**
	 * <p>Description: 入库及时上架 右边 按月 </p> 
	 * @param vo
	 * @return List<CommonRequestEntityVo>   返回 实体的集合  
	 */
	List<CommonRequestEntityVo> queryWarningMonth(BussinessTimePeriodVo vo);

}
