/*
 * Maps province and region names to the city used for each on the map, held in one lazily built
 * shared instance. getInstance creates that instance under a class lock with a second null check,
 * and the volatile field makes the fully built map visible to other threads. Both lookups try an
 * exact key first, then fall back to a key contained in the given name.
 */
package com.brilarix.dpap.module.report.homePage.server.service.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * 省份名称和城市名称工具类
 * 
 */
public class PrivinceMapCityUtil {

	// 省份名称封装类
	private Map<String, String> privinceCityMap = null;

	private static volatile PrivinceMapCityUtil paramter = null;

	/**
	 * 属性初始化
	 */
	public PrivinceMapCityUtil() {
		if (privinceCityMap == null) {
			privinceCityMap = new HashMap<String, String>();
		}
		// Municipalities, the special regions and 深圳 map to themselves; every other key maps to
		// its capital city.
		privinceCityMap.put("深圳", "深圳");
		privinceCityMap.put("河北", "石家庄");
		privinceCityMap.put("辽宁", "沈阳");
		privinceCityMap.put("黑龙江", "哈尔滨");
		privinceCityMap.put("浙江", "杭州");
		privinceCityMap.put("福建", "福州");
		privinceCityMap.put("山东", "济南");
		privinceCityMap.put("广东", "广州");
		privinceCityMap.put("湖北", "武汉");
		privinceCityMap.put("四川", "成都");
		privinceCityMap.put("云南", "昆明");
		privinceCityMap.put("甘肃", "兰州");
		privinceCityMap.put("台湾", "台北");
		privinceCityMap.put("广西", "南宁");
		privinceCityMap.put("宁夏", "银川");
		privinceCityMap.put("山西", "太原");
		privinceCityMap.put("吉林", "长春");
		privinceCityMap.put("江苏", "南京");
		privinceCityMap.put("安徽", "合肥");
		privinceCityMap.put("江西", "南昌");
		privinceCityMap.put("河南", "郑州");
		privinceCityMap.put("湖南", "长沙");
		privinceCityMap.put("海南", "海口");
		privinceCityMap.put("贵州", "贵阳");
		privinceCityMap.put("陕西", "西安");
		privinceCityMap.put("青海", "西宁");
		privinceCityMap.put("内蒙古", "呼和浩特");
		privinceCityMap.put("西藏", "拉萨");
		privinceCityMap.put("新疆", "乌鲁木齐");
		privinceCityMap.put("香港", "香港");
		privinceCityMap.put("澳门", "澳门");
		privinceCityMap.put("北京", "北京");
		privinceCityMap.put("天津", "天津");
		privinceCityMap.put("上海", "上海");
		privinceCityMap.put("重庆", "重庆");
	}

	/**
	 * 单例
	 */
	private static PrivinceMapCityUtil getInstance() {
		if (null == paramter) {
			synchronized (PrivinceMapCityUtil.class) {
				if (null == paramter) {
					paramter = new PrivinceMapCityUtil();
				}
			}
		}
		return paramter;
	}

	/**
	 * 通过省份名称得到城市名称，地图使用，地图要求是省份名称，所以要传城市名称
	 */
	public static String getCityName(String privince) {
		String city = getInstance().privinceCityMap.get(privince);
		if(null!=city){
			return city;
		}
		// Substring fallback, e.g. "广东省" contains "广东" and yields "广州"; HashMap iteration order is
		// unspecified, so when several keys match, which one wins is not defined. A null name
		// throws NullPointerException here, after the exact lookup returns null.
		for (Map.Entry<String, String> map : getInstance().privinceCityMap.entrySet()) {
			if(privince.contains(map.getKey())){
				city = map.getValue();
				break;
			}
		}
		return city;
	}
	
	/**
	 * 通过省份名称得到省份名称，地图使用，地图要求是省份名称，所以要传城市名称
	 */
	public static String getPrivinceName(String privince) {
		String city = getInstance().privinceCityMap.get(privince);
		if(null!=city){
			// Returns the matched key, not the city: an exact key returns the input itself, "广东省"
			// returns "广东", and no match gives null.
			return privince;
		}
		for (Map.Entry<String, String> map : getInstance().privinceCityMap.entrySet()) {
			if(privince.contains(map.getKey())){
				city = map.getKey();
				break;
			}
		}
		return city;
	}
}
