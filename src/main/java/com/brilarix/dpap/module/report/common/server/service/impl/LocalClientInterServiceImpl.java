/*
 * Calls a remote system through an injected client, turns its JSON reply into a
 * ResponseParameterEntity, and converts that reply's responseEntity into lists of the element type
 * V. callInterfaceOperation is the core step; callInterfaceBathOperation and
 * callInterfaceBathQuery run it and then pass the response to getResponseObjList or
 * getResponseList. Both converters take the target class from getClientClass. queryUrlList and
 * queryUrlListByWarehouseName read URL mappings through interfaceCommonDao, and queryUrlList falls
 * back from a company-specific lookup to a warehouse-only one.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.module.report.common.server.dao.IInterfaceCommonDao;
import com.brilarix.dpap.module.report.common.server.service.IClientIterfaces;
import com.brilarix.dpap.module.report.common.server.service.ILocalClientInterService;
import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.InterfaceVoEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.helpers.IOUtils;
import org.apache.log4j.Logger;

/**
 * 
 * @ClassName: LocalClientInterServiceImpl
 * @Description: 本地调用接口
 */
public abstract class LocalClientInterServiceImpl<V> implements ILocalClientInterService<String, V> {

	private static final Logger logger = Logger.getLogger(LocalClientInterServiceImpl.class);
	/**
	 * Shared defaults (headers); each call sends its own config built from them.
	 */
	public InterfaceVoEntity interfaceConfig = new InterfaceVoEntity();
	/**
	 * The client and interfaceCommonDao are set through their setters and must be present before
	 * the call or URL methods run.
	 */
	public IClientIterfaces client;

	public IInterfaceCommonDao interfaceCommonDao;

	/**
	 * 接口调用
	 * 
	 * @param parameter
	 * @param address
	 * @return
	 */
	@Override
	public ResponseParameterEntity callInterfaceOperation(RequestParameterEntity parameter, String address) {
		// 接收返回信息
		ResponseParameterEntity res = new ResponseParameterEntity();
		InputStream inputStream = null;
		// A thrown exception marks the response as failed with a reason. A null stream leaves the
		// ResponseParameterEntity empty. The method never returns null.
		InterfaceVoEntity config = new InterfaceVoEntity();
		// Each call builds a fresh config and takes only the headers from the shared
		// interfaceConfig, so the parameter and address of one call never land in the shared
		// field.
		config.setHeaders(interfaceConfig.getHeaders());
		config.setRequestParameter(parameter);
		config.setAddress(address);
		try {
			// If the request throws, inputStream stays null, so the parsing block below is skipped
			// and the failure flag set here is what the caller sees.
			inputStream = client.requestInterfaceWebService(config);
		} catch (Exception e) {
			e.printStackTrace();
			logger.info("调用系统接口失败！");
			res.setResultFlag(false);
			res.setFailureReason("调用系统接口失败！");
		}
		String result = null;
		if (null != inputStream) {
			try {
				// Only the CRLF pair is stripped before parsing; a lone LF is left in the text.
				result = IOUtils.toString(inputStream).replaceAll("\r\n", "");
				// A blank reply skips parsing, so res keeps its default field values.
				if (StringUtils.isNotBlank(result)) {
					JSONObject jb = JSON.parseObject(result);
					// Each of the four keys is copied only when it is present. For example, a
					// reply of {"resultFlag":true} sets the flag and leaves responseEntity,
					// failureReason and count at their defaults.
					if (jb.containsKey("responseEntity"))
						res.setResponseEntity(jb.get("responseEntity"));
					if (jb.containsKey("resultFlag"))
						res.setResultFlag(jb.getBoolean("resultFlag"));
					if (jb.containsKey("failureReason"))
						res.setFailureReason(jb.getString("failureReason"));
					if (jb.containsKey("count"))
						res.setCount(jb.getLong("count"));
				}
			} catch (Exception e) {
				e.printStackTrace();
				// This catch is reached when the reply is not a JSON object or a field has the
				// wrong type. Fields copied before the failure stay set while the flag becomes
				// false.
				logger.info("接口回传信息失败，JSON解析数据格式失败！");
				res.setResultFlag(false);
				res.setFailureReason("接口回传信息失败，JSON解析数据格式失败！");
			}
		}

		return res;
	}

	/**
	 * 调用接口并把响应结果转成集合
	 * 
	 * @param parameter
	 * @param address
	 * @return
	 */
	@Override
	public List<V> callInterfaceBathOperation(RequestParameterEntity parameter, String address) {
		ResponseParameterEntity response = callInterfaceOperation(parameter, address);
		return getResponseObjList(response);
	}

	/**
	 * 批量实时查询
	 * 
	 * @param parameter
	 * @param address
	 * @return
	 */
	@Override
	public ResultTransfmEntity<V> callInterfaceBathQuery(RequestParameterEntity parameter, String address) {
		// Unlike callInterfaceBathOperation, this path uses getResponseList, so the entity must be
		// array text, and it also carries the reply's count.
		ResponseParameterEntity response = callInterfaceOperation(parameter, address);
		ResultTransfmEntity<V> result = new ResultTransfmEntity<V>();
		result.setList(getResponseList(response));
		// The count is taken from the response as parsed. When the call failed or the reply had no
		// count key, it is whatever ResponseParameterEntity holds by default.
		result.setCount(response.getCount());
		return result;
	}

	/**
	 * 把响应结果转成集合
	 * 
	 * @param response
	 * @return
	 */
	
	public List<V> getResponseObjList(ResponseParameterEntity response) {
		// The list starts empty, so a null response, an entity of another type or a parse error
		// yields an empty list.
		List<V> roleList = new ArrayList<V>();
		if (null != response) {
			try {
				Object obj = response.getResponseEntity();
				// A single JSON object becomes a one-element list, and a JSON array becomes one
				// element per entry. Any other entity, including a plain string or null, leaves
				// the list empty.
				if (obj instanceof JSONObject) {
					JSONObject resObj = (JSONObject) obj;
					// The generic JSONObject is serialised back to text and parsed again with
					// getClientClass, which turns it into an instance of the element class.
					Object jsonObj  = JSONObject.parseObject(resObj.toJSONString(), getClientClass());
					roleList.add((V)jsonObj);
				} else if (obj instanceof JSONArray) {
					JSONArray jsonObj  = (JSONArray)obj;
					roleList = JSONArray.parseArray(jsonObj.toJSONString(), getClientClass());
				}
			} catch (Exception e) {
				// Parse errors are only logged, so callers cannot tell them apart from an empty
				// reply.
				logger.info("接口回传信息失败，JSON解析数据格式失败！");
			}
		}
		return roleList;
	}
	/**
	 * 把响应结果转成集合
	 * 
	 * @param response
	 * @return
	 */
	private List<V> getResponseList(ResponseParameterEntity response) {
		List<V> roleList = new ArrayList<V>();
		if (null != response) {
			try {
				// The entity's text must be a JSON array. A single object, or a null entity that
				// throws on toString, ends in the catch and leaves the list empty.
				roleList = JSON.parseArray(response.getResponseEntity().toString(), getClientClass());
			} catch (Exception e) {
				logger.info("接口回传信息失败，JSON解析数据格式失败！");
			}
		}
		return roleList;
	}

	/**
	 * setter method
	 * 
	 * @param interfaceConfig
	 *            the interfaceConfig to set
	 */
	public void setInterfaceConfig(InterfaceVoEntity interfaceConfig) {
		this.interfaceConfig = interfaceConfig;
	}

	/**
	 * setter method
	 * 
	 * @param client
	 *            the client to set
	 */
	public void setClient(IClientIterfaces client) {
		this.client = client;
	}

	/**
	 * 查看调用的那个环境
	 * 
	 * @Title queryUrlList
	 * @Description 查看调用的那个环境
	 * @param warehouseCode
	 * @param companyCode
	 * @return
	 */
	public List<UrlMapping> queryUrlList(String warehouseCode, String companyCode) {
		List<UrlMapping> list = null;
	 
			// 第一先根据配置查询
			UrlMapping urlMapping = new UrlMapping();
			// warehouseCode goes into the filter only when it is not blank.
			if (StringUtils.isNotBlank(warehouseCode)) {
				urlMapping.setWarehouseCode(warehouseCode);
			}
			if (StringUtils.isNotBlank(companyCode)) {
				urlMapping.setCompanyCode(companyCode);
				// The company-specific lookup runs only for a non-blank companyCode. Otherwise
				// list stays null and the fallback below runs directly.
				list = interfaceCommonDao.queryUrlList(urlMapping);
			}
			if (null != list && list.size() > 0) {
				return list;
			} else {
				// When the company lookup found nothing, companyCode is cleared and the query
				// repeats on the warehouse code alone. For example, warehouse W1 with company C1
				// and no C1 rows returns whatever the DAO finds for W1 with a null company.
				urlMapping.setCompanyCode(null);
				list = interfaceCommonDao.queryUrlList(urlMapping);
				return list;
			}
	 
	}
	
	public List<UrlMapping> queryUrlListByWarehouseName(String warehouseName){
		List<UrlMapping> list = null;
		// The name is forwarded unchanged, with no blank check or fallback query.
		list = interfaceCommonDao.queryUrlListByWarehouseName(warehouseName);
		return list;
	}

	/**
	 * setter method
	 * 
	 * @param interfaceCommonDao
	 *            the interfaceCommonDao to set
	 */
	public void setInterfaceCommonDao(IInterfaceCommonDao interfaceCommonDao) {
		this.interfaceCommonDao = interfaceCommonDao;
	}

}
