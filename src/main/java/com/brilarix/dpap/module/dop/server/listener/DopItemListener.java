/*
 * Handles an item message delivered through the ESB process interface. It first fills empty
 * numeric fields of the request with zero, then stores the request serialized as JSON as an
 * interface log entry. The order matters: the defaults are applied before serializing, so the
 * logged JSON carries zeros rather than nulls.
 */
package com.brilarix.dpap.module.dop.server.listener;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.module.dop.server.service.IWmsItemInformationService;
import com.brilarix.dpap.module.dop.shared.domain.SendItemInformationRequest;
import com.brilarix.dpap.module.dop.shared.exception.ItemException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Title: 商品信息接口
 * 
 */
@Component
public class DopItemListener implements IProcess{
	private final Logger logger=Logger.getLogger(DopItemListener.class);
	@Autowired
	private IWmsItemInformationService wmsItemInformationService;
	
	/**
	 * <p>Function: (出错时的信息)</p>
	 * <p>Title: errorHandler</p>
	 * @param param
	 * @return 
	 * @throws ESBBusinessException
	 * @see com.brilarix.dpap.esb.core.process.IProcess#errorHandler(java.lang.Object)
	 */
	public Object errorHandler(Object param) throws ESBBusinessException {

		// No error handling is done here; the method returns null.
		return null;
	}

	public Object process(Object param) throws ESBBusinessException {
		logger.info("-----------商品信息接收开始--------------");
		
		// Objects of another type make this cast throw, while a null passes the cast and is
		// rejected by the check below.
		SendItemInformationRequest request = (SendItemInformationRequest) param;
		if(null==request){
			logger.error("接受到的商品信息为空");
			// Rejecting a null request stops it before transItemInfo would dereference it.
			throw new ItemException("接受到的商品信息为空");
		}else{
			//转换数据,为数字类型非空的字段设置为非空数据
			wmsItemInformationService.transItemInfo(request);
			//保存接口日志
			wmsItemInformationService.saveItemFromLog(JSONObject.toJSONString(request));
		}
		logger.info("-----------商品信息接收结束--------------");
		return null;
	}

}
