/*
 * Declares sending an interface log entity's request content through the ESB, under a service code
 * chosen by its type, plus a JMS message-creator factory.
 */
package com.brilarix.dpap.module.cubc.server.service;

import com.brilarix.dpap.esb.core.exception.ESBException;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;

import org.springframework.jms.core.MessageCreator;

public interface IWmsToCubcLogService {

	/**
	 * The implementation turns a send failure into WmsToCubcLogException.
	 */
	public void sendInterfaceToLog(InterfaceToLogEntity interfaceToLogEntity) throws ESBException;
	public MessageCreator createTextMsg(final String str);

}
