/*
 * Maps interface-type constants from SysConstants to bean-name strings held in a lazily built
 * singleton map, and turns objects into typed lists by a fastjson round trip. getBeanName creates
 * the shared instance on first use, then looks up the key. changeToManyBusiness serializes its
 * argument to JSON and parses it back as an array or as one object.
 */
package com.brilarix.dpap.module.report.restful.shared.domain;

import com.alibaba.fastjson.JSON;
import com.brilarix.dpap.module.report.restful.shared.define.SysConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能说明：参数工具类
 */
public class InterfaceBeanUtil {

	/**
	 * Volatile so that double-checked locking in getInstance publishes a fully constructed
	 * instance.
	 */
	private static volatile InterfaceBeanUtil parameter=null;
	
	private Map<String,String> beanMap=null;

	/**
	 * @Title: InterfaceBeanUtil 
	 * @Description: 构造函数私有,获取唯一实例时调用
	 */
	private InterfaceBeanUtil(){
		if(beanMap==null){
			beanMap=new HashMap<String,String>();
		}
		// Two keys share one bean name; any key not put here makes getBeanName return null.
		beanMap.put(SysConstants.SYS_INTERFACE_WRITE_INOUTRECORD, 
				    "movedocRestfulService");
		beanMap.put(SysConstants.WMS_EFFICIENCY, 
			    "movedocRestfulService");
		beanMap.put(SysConstants.QUANLITY_REPORT_TYPE,
					"quanlityService");
		beanMap.put(SysConstants.WMS_EFFICIENCY_TIME, "timeEfficiencyReportService");
	}
	
	/**
	 * @Title: getInstance
	 * @Description: 获取实例(单例)
	 * @return InterfaceBeanUtil 返回类型 
	 */
	private static InterfaceBeanUtil getInstance(){
		if(null==parameter){
			synchronized(InterfaceBeanUtil.class){
				// Rechecked under the lock so that concurrent first callers build only one
				// instance.
				if(null==parameter){
					parameter = new InterfaceBeanUtil();
				}
			}
		}
		return parameter;
	}
	
	/**
	 * @Title: getBeanName
	 * @Description: 获取接口类型对应的接口BEAN名称
	 * @return String 返回类型 
	 * @param key 代码常量
	 */
	public static String getBeanName(String key){
		return getInstance().beanMap.get(key);
	}
	
	/**
	 * 将对象（单个对象、ArrayList或数组）经JSON转换为指定类型的列表
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> changeToManyBusiness(Object object,Class<T> clz){
		List<T> list=new ArrayList<T>();
		String ob=JSON.toJSONString(object);
		// Matches an ArrayList instance or an array; other list types such as LinkedList take the
		// single-object branch.
		if(object.getClass().isAssignableFrom(ArrayList.class)||object.getClass().isArray()){
			list=JSON.parseArray(ob, clz);
		}else{
			// A single object becomes a one-element list.
			T item=(T)JSON.parseObject(ob, clz);
			list.add(item);
		}
		return list;
	}

}
