/*
 * Single-method service contract that judges a pick ticket's delivery order for VTS using the
 * given weight.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;

public interface IDeliveryOrderForVtsService {

	public void judgeDeliveryOrderForVts(WmsPickTicketEntity pickTicket, Double weight);
}
