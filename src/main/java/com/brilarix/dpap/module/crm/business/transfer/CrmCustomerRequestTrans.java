/*
 * Converts customer-send requests between JSON text and SendCustomerRequest objects for the ESB
 * layer, with JsonMapperUtil doing the parsing and serialising. toMessage reads a string into the
 * request object and fromMessage writes it back to JSON. Any exception raised during either step
 * is printed and wrapped in ESBConvertException that keeps the cause.
 */
package com.brilarix.dpap.module.crm.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.crm.shared.domain.SendCustomerRequest;
import com.brilarix.dpap.module.crm.util.JsonMapperUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CrmCustomerRequestTrans implements IMessageTransform<SendCustomerRequest>{

	// Logger for this class
	 private static Log log = LogFactory.getLog(CrmCustomerRequestTrans.class);

	  @Override
	  public SendCustomerRequest toMessage(String data) throws ESBConvertException {
	    SendCustomerRequest response = null;
	    try {
	      // Every exception, checked or unchecked, is caught below, so a malformed body reaches
	      // the caller only as ESBConvertException.
	      response= JsonMapperUtil.readValue(data,SendCustomerRequest.class);
	    }  catch (Exception e) {
	      e.printStackTrace();
	      throw new ESBConvertException("反序列化 LtlPushToFossResponse时失败！",e);
	    }
	    log.debug("反序列化 LtlPushToFossResponse 成功");
	    return response;
	  } 

	  @Override
	  public String fromMessage(SendCustomerRequest request) throws ESBConvertException {
		  String json = null;
	    try {
	      json= JsonMapperUtil.writeValue(request);
	    } catch (Exception e) {
	      e.printStackTrace();
	      throw new ESBConvertException("序列化 SendCustomerRequest时失败！",e);
	    }
	    log.debug("序列化 LtlPushToFossResponse 成功");
    	return  json;
	  }
}
