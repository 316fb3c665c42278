/*
 * Drives the test REST resources through mvc() and compares reply bodies as exact strings, so the
 * field order and spacing of the serialized JSON matter. The call helper attaches a UTF-8 JSON
 * body only when one is given, so GET and DELETE requests go out without a body. The text helper
 * then decodes the reply as UTF-8.
 */
package com.brilarix.dpap.module.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.test.PartnerTestSupport;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 010's test REST resources, by URL on the program's Spring MVC configuration.
 */
public class CrmTestResourcesTest extends PartnerTestSupport {

	/**
	 * Base path of the rest-client resources; each of those calls appends its own sub-path.
	 */
	private static final String CLIENT = "/v1/myproject1/restclient";

	private MockHttpServletResponse call(MockHttpServletRequestBuilder request, String json) throws Exception {
		// A null json means no body and no content type are set.
		if (json != null) {
			request.contentType(MediaType.APPLICATION_JSON).content(json.getBytes(StandardCharsets.UTF_8));
		}
		return mvc().perform(request).andReturn().getResponse();
	}

	private String text(MockHttpServletRequestBuilder request, String json) throws Exception {
		return call(request, json).getContentAsString(StandardCharsets.UTF_8);
	}

	@Test
	public void employeeResourceTakesJsonAndGivesXml() throws Exception {
		// Posting returns code 0 with an empty msg. The XML fetched afterwards for that name
		// carries salary 16000, not the posted 100.
		assertEquals("{\"code\":0,\"msg\":\"\"}", text(MockMvcRequestBuilders.post("/employees"), "{\"name\":\"bob\",\"salary\":100}"));
		String xml = text(MockMvcRequestBuilders.get("/employees/xml/bob"), null);
		assertTrue(xml, xml.contains("<employeeX><name>bob</name><salary>16000</salary></employeeX>"));
	}

	@Test
	public void restClientResourcesAnswerTheirTestUser() throws Exception {
		// Only one of the two names logs in with this password; the other gets the failure
		// message.
		assertEquals("{\"message\":\"esb logining sucess.\"}",
				text(MockMvcRequestBuilders.post(CLIENT + "/login"), "{\"name\":\"esb\",\"passwd\":\"123\"}"));
		assertEquals("{\"message\":\"tom logining failure.\"}",
				text(MockMvcRequestBuilders.post(CLIENT + "/login"), "{\"name\":\"tom\",\"passwd\":\"123\"}"));
		assertEquals("{\"message\":\"esb check ok.\"}", text(MockMvcRequestBuilders.get(CLIENT + "/check/esb/any"), null));
		// Both modify and delete answer with the plain text OK, not JSON.
		assertEquals("OK", text(MockMvcRequestBuilders.put(CLIENT + "/modify"), "{\"name\":\"esb\"}"));
		assertEquals("OK", text(MockMvcRequestBuilders.delete(CLIENT + "/delete/7"), null));
		// A non-numeric id in the delete path gives status 400, where a numeric one gives OK.
		assertEquals(400, call(MockMvcRequestBuilders.delete(CLIENT + "/delete/seven"), null).getStatus());
		assertEquals("{\"success\":\"true\"}", text(MockMvcRequestBuilders.post(CLIENT + "/jsonPrase"), "{\"msg\":\"hi\",\"result\":\"1\"}"));
		assertEquals("{\"code\":1,\"msg\":\"aa\"}", text(MockMvcRequestBuilders.post(CLIENT + "/jsonxml"), "{\"name\":\"a\",\"salary\":5}"));
	}
}
