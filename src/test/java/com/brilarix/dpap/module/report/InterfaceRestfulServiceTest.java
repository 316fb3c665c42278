package com.brilarix.dpap.module.report;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.module.report.restful.server.service.impl.InterfaceRestfulServiceImpl;
import com.brilarix.dpap.module.report.restful.server.util.SpringContextUtil;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;
import com.brilarix.dpap.test.TestJndi;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.cxf.Bus;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * 020_report's JAX-RS endpoint, called through the CXF servlet on the program's own configuration:
 * a message goes to the bean of its type. The type's target (019's write service) stands here as a
 * bean that records what it is given.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath*:spring/*.xml", initializers = TestJndi.class)
public class InterfaceRestfulServiceTest {

	@Autowired
	private ApplicationContext context;

	private final List<RequestParameterEntity> written = new ArrayList<RequestParameterEntity>();

	private CXFNonSpringServlet servlet;

	@Before
	public void setUp() throws Exception {
		GenericApplicationContext targets = new GenericApplicationContext(context);
		targets.registerBean("quanlityService", InterfaceRestfulServiceImpl.class, () -> new InterfaceRestfulServiceImpl() {
			@Override
			public ResponseParameterEntity writeRestRequest(RequestParameterEntity request, HttpServletRequest httpRequest,
					HttpServletResponse httpResponse) {
				written.add(request);
				ResponseParameterEntity answer = new ResponseParameterEntity();
				answer.setResultFlag(true);
				answer.setCount((long) written.size());
				return answer;
			}
		});
		targets.refresh();
		new SpringContextUtil().setApplicationContext(targets);
		servlet = new CXFNonSpringServlet();
		servlet.setBus(context.getBean(Bus.class));
		servlet.init(new MockServletConfig("cxf"));
	}

	@After
	public void restore() {
		new SpringContextUtil().setApplicationContext(context);
	}

	private JSONObject post(String path, String body) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/services/report/" + path);
		request.setServletPath("/services");
		request.setPathInfo("/report/" + path);
		request.setContentType("application/json");
		request.setContent(body.getBytes(StandardCharsets.UTF_8));
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		assertEquals(200, response.getStatus());
		return JSON.parseObject(new String(response.getContentAsByteArray(), StandardCharsets.UTF_8));
	}

	@Test
	public void writeMessageReachesTheBeanOfItsType() throws Exception {
		JSONObject answer = post("busnessWmspMesssage",
				"{\"type\":\"QUANLITY_REPORT_TYPE\",\"operation\":\"ADD\",\"requestEntity\":[{\"warehouseCode\":\"SH01\"}]}");
		assertEquals(Boolean.TRUE, answer.getBoolean("resultFlag"));
		assertEquals(1, written.size());
		assertEquals("[{\"warehouseCode\":\"SH01\"}]", written.get(0).getRequestEntity().toString());
	}

	@Test
	public void typesWithoutATargetAndReadsOfAWriteOnlyTargetAreNotFound() throws Exception {
		// the read path used to call the target's inherited dispatcher again and again
		assertEquals("找不到指定接口方法", post("handleWmspMesssage", "{\"type\":\"QUANLITY_REPORT_TYPE\"}").getString("failureReason"));
		assertEquals("找不到指定接口方法", post("busnessWmspMesssage", "{\"type\":\"NO_SUCH_TYPE\"}").getString("failureReason"));
		assertEquals(0, written.size());
	}
}
