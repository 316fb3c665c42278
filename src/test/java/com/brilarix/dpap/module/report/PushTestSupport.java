package com.brilarix.dpap.module.report;


import com.brilarix.dpap.test.MvcTestSupport;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 025's push endpoints through the program's Spring MVC configuration (spring-mvc/*.xml, a child of
 * the root context as in the war, with web.xml's body filter), and the report screens that show what
 * was pushed.
 */
public abstract class PushTestSupport extends ReportTestSupport {

	private MockMvc mvc;

	@Before
	public void setUpMvc() {
		mvc = MvcTestSupport.mockMvc(applicationContext);
	}

	/** Posts a JSON body to a URL. */
	protected MockHttpServletResponse post(String url, String body) throws Exception {
		return mvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON)
				.content(body.getBytes(StandardCharsets.UTF_8))).andReturn().getResponse();
	}

	/** Posts a push {type, requestEntity: rows} and returns the answer's text. */
	protected String push(String url, String type, String rows) throws Exception {
		return post(url, "{\"type\":\"" + type + "\",\"requestEntity\":" + rows + "}").getContentAsString(StandardCharsets.UTF_8);
	}
}
