/*
 * Passes contract request messages through the ESB transform unchanged: toMessage and fromMessage
 * each return the string they receive, null included.
 */
package com.brilarix.dpap.module.crm.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;

public class CrmContractManagementRequestTrans implements IMessageTransform<String> {

	  @Override
	  public String toMessage(String data) throws ESBConvertException {
	    return data;
	  } 

	  @Override
	  public String fromMessage(String data) throws ESBConvertException {
	    return data;
	  }
}
