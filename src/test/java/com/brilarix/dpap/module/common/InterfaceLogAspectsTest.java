/*
 * Checks the program's two logging aspects on a probe bean registered in the running context.
 * Because the bean is fetched from the context, Spring's proxy around it runs the aspects. Setup
 * binds a mock request to the thread with a remote address and a requestData attribute. The
 * aspects read the request ids and codes from it. Each test calls the probe, then reads back with
 * JDBC the row the aspect wrote.
 */
package com.brilarix.dpap.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.brilarix.dpap.module.common.aop.InterfaceToLog;
import com.brilarix.dpap.module.common.aop.WcsService;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The two aspects on beans of the program's context: @InterfaceToLog methods queue a row for the
 * outbound jobs, @WcsService methods are logged to the WCS log.
 */
public class InterfaceLogAspectsTest extends CommonTestSupport {

	/** A bean with the two annotations, as 017's order-state action and 010's login service carry them. */
	public static class Probe {

		/**
		 * These attributes are copied into the queued row; the test checks type as TYPE and
		 * backServiceCode as BACK_SERVICE_CODE.
		 */
		@InterfaceToLog(type = "WMS_ORDER_STATE_DOP", fromSYS = "WMS", esbServiceCode = "ESB_WMS2ESB_WMS_ORDER_STATE_DOP",
				backServiceCode = "UIP_ESB2UIP_WMS_ORDER_STATE_DOP", toSYS = "OMS")
		public String orderState(boolean fail) {
			// The flag lets one test produce both a READY row from a normal return and a FAIL row
			// from a thrown exception.
			if (fail) {
				throw new IllegalStateException("订单不存在");
			}
			return "OK";
		}

		/**
		 * The description, operation type and client name feed the WCS log row; OPRATE_TYPE is
		 * asserted as LOGIN.
		 */
		@WcsService(description = "登录", oprateType = "LOGIN", clientName = "WCS")
		public Map<String, String> login(Map<String, String> user) {
			return Collections.singletonMap("result", "ok");
		}
	}

	/**
	 * Must be the bean from the context; a Probe made with new would bypass the aspects.
	 */
	private Probe probe;

	@Before
	public void registerProbe() {
		GenericApplicationContext context = (GenericApplicationContext) applicationContext;
		// The check skips registration when the bean already exists in this context, so
		// registerBeanDefinition runs only once per context.
		if (!context.containsBean("aspectProbe")) {
			context.registerBeanDefinition("aspectProbe", new RootBeanDefinition(Probe.class));
		}
		probe = context.getBean("aspectProbe", Probe.class);
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setRemoteAddr("10.1.2.3");
		// requestContent is a JSON string inside the JSON, with escaped quotes. The aspect takes
		// warehouseCode WH001 and orderCode SO-77 from it, and requestId R-1 from the outer
		// object.
		request.setAttribute("requestData", "{\"requestId\":\"R-1\",\"function\":\"orderState\","
				+ "\"requestContent\":\"{\\\"warehouseCode\\\":\\\"WH001\\\",\\\"orderCode\\\":\\\"SO-77\\\"}\"}");
		// Binding the request to the current thread lets the aspects reach it through
		// RequestContextHolder.
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
	}

	@Test
	public void interfaceToLogQueuesTheCallReadyOrFailed() {
		probe.orderState(false);
		try {
			probe.orderState(true);
			fail();
		} catch (IllegalStateException expected) {
			// the caller still gets the exception
		}
		// queryForMap expects exactly one row; orderCode SO-77 is stored as FROM_SYS_CODE.
		Map<String, Object> ready = jdbc.queryForMap("SELECT * FROM T_DPC_INTERFACE_TO_LOG WHERE FROM_SYS_CODE = 'SO-77'"
				+ " AND STATUS = 'READY'");
		assertEquals("WMS_ORDER_STATE_DOP", ready.get("TYPE"));
		assertEquals("WH001", ready.get("WARE_HOUSE_CODE"));
		assertEquals("R-1", ready.get("REQUEST_ID"));
		assertEquals("UIP_ESB2UIP_WMS_ORDER_STATE_DOP", ready.get("BACK_SERVICE_CODE"));
		// The exception's message becomes the FAIL row's RESPONSE_CONTENT, while the exception
		// still reaches the caller.
		assertEquals("订单不存在", jdbc.queryForObject("SELECT RESPONSE_CONTENT FROM T_DPC_INTERFACE_TO_LOG"
				+ " WHERE FROM_SYS_CODE = 'SO-77' AND STATUS = 'FAIL'", String.class));
	}

	@Test
	public void wcsServiceCallsAreSaved() {
		// The argument's createCode becomes CREATE_USER_CODE, which is the key used to find the
		// log row.
		probe.login(Collections.singletonMap("createCode", "EMP001"));
		Map<String, Object> log = jdbc.queryForMap("SELECT * FROM T_WCS_LOG WHERE CREATE_USER_CODE = 'EMP001'");
		assertEquals("YES", log.get("IS_SUCCESS"));
		assertEquals("LOGIN", log.get("OPRATE_TYPE"));
		// The client IP is the mock request's remote address set in registerProbe.
		assertEquals("10.1.2.3", log.get("CLIENT_IP"));
		// The returned map is stored serialized as JSON.
		assertEquals("{\"result\":\"ok\"}", log.get("RESPONS_CONTENT"));
	}
}
