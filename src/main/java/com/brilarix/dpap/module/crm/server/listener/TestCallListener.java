/*
 * Implements the ESB callback-process hooks with callback and error handlers that take no action
 * on the response.
 */
package com.brilarix.dpap.module.crm.server.listener;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.esb.core.process.ICallBackProcess;

public class TestCallListener implements ICallBackProcess{

	@Override
	public void callback(Object response) throws ESBException {
	}

	@Override
	public void errorHandler(Object errorResponse) throws ESBException {

	}

}
