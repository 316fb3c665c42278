/*
 * Converts contract-send responses between JSON text and SendContractResponse objects for the ESB
 * layer, using JsonMapperUtil in both directions. toMessage parses an incoming string into the
 * object and fromMessage serialises the object back to text. A mapper exception of any kind is
 * printed and rethrown as ESBConvertException with the original as its cause.
 */
package com.brilarix.dpap.module.crm.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.crm.shared.domain.SendContractResponse;
import com.brilarix.dpap.module.crm.util.JsonMapperUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CrmContractManagementResponseTrans implements IMessageTransform<SendContractResponse>{
	 private static Log log = LogFactory.getLog(CrmCustomerRequestTrans.class);

	  @Override
	  public SendContractResponse toMessage(String data) throws ESBConvertException {
	    SendContractResponse response = null;
	    try {
	      response= JsonMapperUtil.readValue(data,SendContractResponse.class);
	    }  catch (Exception e) {
	      e.printStackTrace();
	      throw new ESBConvertException("反序列化 LtlPushToFossResponse时失败！",e);
	    }
	    // Reached only when parsing did not throw, so the debug line marks a successful
	    // conversion.
	    log.debug("反序列化 LtlPushToFossResponse 成功");
	    return response;
	  } 

	  @Override
	  public String fromMessage(SendContractResponse data) throws ESBConvertException {
		  String json = null;
	    try {
	      json= JsonMapperUtil.writeValue(data);
	    } catch (Exception e) {
	      e.printStackTrace();
	      throw new ESBConvertException("序列化 SendCustomerResponse时失败！",e);
	    }
	    log.debug("序列化 LtlPushToFossResponse 成功");
    	return  json;
	  }
}
