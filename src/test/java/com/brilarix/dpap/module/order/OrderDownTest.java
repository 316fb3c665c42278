package com.brilarix.dpap.module.order;

import static org.junit.Assert.assertEquals;

import com.brilarix.dpap.module.order.server.service.IWmsAsnService;
import com.brilarix.dpap.module.order.server.service.IWmsPickTicketService;
import com.brilarix.dpap.module.order.shared.domain.WmsAsnEntity;
import com.brilarix.dpap.module.order.shared.domain.WmsPickTicketEntity;
import com.brilarix.dpap.test.MvcTestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import stubs.http.HttpStandIn;

/**
 * ASNs and pick tickets waiting to go down are sent to their warehouse's WMS; one with no WMS
 * address stays waiting.
 */
public class OrderDownTest extends MvcTestSupport {

	@Test
	public void readyOrdersGoDownToWms() throws Exception {
		HttpServer wms = HttpStandIn.start(0);
		try {
			jdbc.update("UPDATE T_DPC_BUSINESS_FORWARD_CONFIG SET FORWARD_URL = ? WHERE FORWARD_URL LIKE '%/wms/order'",
					"http://127.0.0.1:" + wms.getAddress().getPort() + "/wms/order");
			jdbc.update("INSERT INTO T_WMS_ASN (WAREHOUSE_CODE, COMPANY_CODE, ORDER_CODE, STATUS) VALUES"
					+ " ('WH001', 'C001', 'DOWN-1', 'READYDOWN'), ('WH009', 'C001', 'DOWN-2', 'READYDOWN')");
			jdbc.update("INSERT INTO T_WMS_PICKTICKET (WAREHOUSE_CODE, COMPANY_CODE, ORDER_CODE, STATUS) VALUES"
					+ " ('WH001', 'C001', 'DOWN-3', 'READYDOWN')");
			IWmsAsnService asns = root.getBean(IWmsAsnService.class);
			for (WmsAsnEntity asn : asns.selectAsnListByAsnStatus("READYDOWN", 0, 100)) {
				asns.dealAsnOrderDown(asn);
			}
			IWmsPickTicketService tickets = root.getBean(IWmsPickTicketService.class);
			for (WmsPickTicketEntity ticket : tickets.selectPickTicketListByStatus("READYDOWN", 0, 100)) {
				tickets.dealPickTicketOrderDown(ticket);
			}
		} finally {
			wms.stop(0);
		}
		assertEquals("ORDERDOWN", status("T_WMS_ASN", "DOWN-1"));
		assertEquals("READYDOWN", status("T_WMS_ASN", "DOWN-2"));
		assertEquals("PTORDERDOWN", status("T_WMS_PICKTICKET", "DOWN-3"));
	}

	private String status(String table, String orderCode) {
		return jdbc.queryForObject("SELECT STATUS FROM " + table + " WHERE ORDER_CODE = ?", String.class, orderCode);
	}
}
