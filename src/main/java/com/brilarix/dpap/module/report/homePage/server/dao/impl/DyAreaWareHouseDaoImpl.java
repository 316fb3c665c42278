/*
 * Read-only queries for area and warehouse dashboard figures, each method forwarding its argument
 * to one mapped statement and returning the MyBatis result unchanged. Statement ids are this
 * class's fully qualified name plus the method's own name, so the mapper namespace must equal
 * DyAreaWareHouseDaoImpl. Most queries take a String flag. The monthly outbound ratio takes a
 * time-period object instead, and the saturation and short-name queries take no parameter.
 */
package com.brilarix.dpap.module.report.homePage.server.dao.impl;

import com.brilarix.dpap.module.report.homePage.server.dao.IDyAreaWareHouseDao;
import com.brilarix.dpap.module.report.homePage.share.homePage.BussinessTimePeriodVo;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaOrderNumEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaPercentEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.AreaSaturationEntry;
import com.brilarix.dpap.module.report.homePage.share.vo.WoreHoseTimeData;

import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class DyAreaWareHouseDaoImpl extends SqlSessionDaoSupport implements IDyAreaWareHouseDao {

	private static final String path = DyAreaWareHouseDaoImpl.class.getName();

	@Override
	public List<WoreHoseTimeData> queryOutRatio(String flag) {
		// selectList yields an empty list, not null, when no rows match.
		List<WoreHoseTimeData> list = getSqlSession().selectList(path + ".queryOutRatio", flag);
		return list;
	}

	@Override
	public List<WoreHoseTimeData> queryOutRatioMonth(BussinessTimePeriodVo timePeriodVo) {
		List<WoreHoseTimeData> list = getSqlSession().selectList(path + ".queryOutRatioMonth", timePeriodVo);
		return list;
	}

	@Override
	public List<AreaSaturationEntry> queryAreaSaturation() {
		// No parameter object is sent, so the statement cannot filter by caller input.
		List<AreaSaturationEntry> list = getSqlSession().selectList(path + ".queryAreaSaturation");
		return list;
	}

	@Override
	public List<AreaPercentEntry> queryOverPro(String flag) {
		List<AreaPercentEntry> list = getSqlSession().selectList(path + ".queryOverPro", flag);
		return list;
	}

	@Override
	public List<AreaPercentEntry> queryDpAreaOverPro(String flag) {
		List<AreaPercentEntry> list = getSqlSession().selectList(path + ".queryDpAreaOverPro", flag);
		return list;
	}

	@Override
	public Double queryAreaOverPro(String flag) {
		// selectOne returns null when the statement finds no row and throws if it finds more than
		// one; the cast requires the mapped result type to be Double.
		Double str = (Double) getSqlSession().selectOne(path + ".queryAreaOverPro", flag);
		return str;
	}

	@Override
	public List<AreaOrderNumEntry> queryAreaOutOrderNum(String flag) {
		List<AreaOrderNumEntry> list = getSqlSession().selectList(path + ".queryAreaOutOrderNum", flag);
		return list;
	}

	@Override
	public List<AreaOrderNumEntry> queryAreaInOrderNum(String flag) {
		List<AreaOrderNumEntry> list = getSqlSession().selectList(path + ".queryAreaInOrderNum", flag);
		return list;
	}
	
	@Override
	public List<String> allAreaShortName() {
		return getSqlSession().selectList(path + ".allAreaShortName");
	}
	
	@Override
	public List<AreaPercentEntry> queryEachAreaOverPro(String flag) {
		return getSqlSession().selectList(path + ".queryEachAreaOverPro", flag);
	}
	
}
