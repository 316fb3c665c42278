/*
 * Converts customer-send responses between JSON text and SendCustomerResponse objects through
 * JsonMapperUtil, in the same shape as the request transform. toMessage parses a string into the
 * response and fromMessage serialises a response to JSON. Failures from the mapper are printed and
 * rethrown as ESBConvertException carrying the cause.
 */
package com.brilarix.dpap.module.crm.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.crm.shared.domain.SendCustomerResponse;
import com.brilarix.dpap.module.crm.util.JsonMapperUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CrmCustomerResponseTrans implements IMessageTransform<SendCustomerResponse>{

	 private static Log log = LogFactory.getLog(CrmCustomerRequestTrans.class);

	  @Override
	  public SendCustomerResponse toMessage(String data) throws ESBConvertException {
	    SendCustomerResponse response = null;
	    try {
	      response= JsonMapperUtil.readValue(data,SendCustomerResponse.class);
	    }  catch (Exception e) {
	      e.printStackTrace();
	      throw new ESBConvertException("反序列化 LtlPushToFossResponse时失败！",e);
	    }
	    log.debug("反序列化 LtlPushToFossResponse 成功");
	    return response;
	  } 

	  @Override
	  public String fromMessage(SendCustomerResponse request) throws ESBConvertException {
		  String json = null;
	    try {
	      json= JsonMapperUtil.writeValue(request);
	    } catch (Exception e) {
	      e.printStackTrace();
	      throw new ESBConvertException("序列化 SendCustomerResponse时失败！",e);
	    }
	    // Logged only after writeValue returned without throwing.
	    log.debug("序列化 LtlPushToFossResponse 成功");
    	return  json;
	  }
}
