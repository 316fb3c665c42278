/*
 * Renders a standalone HTML error page directly to the servlet response. The request attribute
 * "ERROR" is shown as a link, and clicking it toggles a hidden panel holding the "stackTrace"
 * attribute. Both values are HTML-escaped. The whole page is built in one StringBuilder, then
 * printed, and the writer is closed.
 */
package com.brilarix.dpap.framework.struts.result;

import com.opensymphony.xwork2.ActionInvocation;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.struts2.ServletActionContext;
import org.springframework.stereotype.Component;

@Component
public class JSPErrorResult extends AbstractResult {
	
	public final static String DEFAULT_PARAM = "status";

	private static final long serialVersionUID = 2811930130511957494L;

	@Override
	public void execute(ActionInvocation invocation) throws Exception {
		HttpServletRequest req = ServletActionContext.getRequest();
		HttpServletResponse resp = ServletActionContext.getResponse();
		// The content type and encoding must be set before getWriter, because the writer's
		// encoding is fixed once it is obtained.
		resp.setContentType("text/html; charset=utf-8");
		resp.setCharacterEncoding("utf-8");
		PrintWriter out = resp.getWriter();
		StringBuilder errorHtml = new StringBuilder();
		errorHtml.append("<html>");
		errorHtml.append("<head>");
		errorHtml.append("<title></title>");
		errorHtml
				.append("<meta http-equiv='Content-Type'content='text/html; charset=UTF-8'/>");
		errorHtml.append("<style type='text/css'>");
		errorHtml.append(".c1{width:900px;margin:30px auto auto;"
				+ "background-color:#e99d06;font-size:14px;}");
		errorHtml
				.append(".c2{background-color:#e99d06;color:#fff;height:40px;line-height:40px;font-weight:700;"
						+ "font-size:30px;text-align:center;}");
		errorHtml
				.append(".c3{height:auto!important;border-color:#e99d06;border:solid 1px#e99d06;"
						+ "background-color:#fff;color:#F00;text-align:left;padding:10px 0px;}");
		errorHtml
				.append(".c3 a{color:#00F;font-size:15px;text-decoration:none;}"
						+ ".c3 a:hover{color:#00F;}");
		errorHtml
				.append(".c3 p a{margin:0px 10px;color:#F00;font-weight:700;}"
						+ "p{height:30px;margin:0px;line-height:22px;}");
		// display:none keeps the stack trace panel hidden until showErrorInfo is called.
		errorHtml.append(".c4{color:gray;padding-bottom:10px;display:none;}"
				+ ".errorInfo{border-color:#e99d06;border:solid 1px#e99d06;margin:0px 10px 10px 10px;"
				+ "font-size:13px;}");
		errorHtml.append(".errorMessage{margin:0px 10px 10px 10px;"
				+ "font-size:16px;}");
		errorHtml.append("</style>");
		errorHtml.append("<script>");
		errorHtml.append("function showErrorInfo(){");
		// An empty inline display style counts as hidden because the class rule hides the panel at
		// first. The first click therefore sets it to inline, and the next click sets it back to
		// none.
		errorHtml
				.append("var errorInfo=document.getElementById('errorInfo');"
						+ "display=errorInfo.style.display;"
						+ "if(display==''||display=='none'){errorInfo.style.display='inline';}"
						+ "else{errorInfo.style.display='none';}}");
		errorHtml.append("</script>");
		errorHtml.append("</head>");
		errorHtml.append("<body>");
		errorHtml.append("<div class='c1'>");
		errorHtml.append("<div class='c2'></div>");
		// Escaping makes characters such as < and & in the error text show literally instead of
		// being read as markup.
		errorHtml
				.append("<div class='c3'>"
						+ "<p><a href='javascript:'"
						+ "onclick='showErrorInfo()'>"
						+ escapeHtml(req.getAttribute("ERROR"))
						+ "</a></p>");
		errorHtml.append("<div id='errorInfo'"
				+ "class='c4'><h2 class='errorMessage'></h2>");
		errorHtml
				.append("<div class='errorInfo'>"
						+ escapeHtml(req.getAttribute("stackTrace")) + "</div>");
		errorHtml.append("</div>");
		errorHtml.append("</div>");
		errorHtml.append("</div>");
		errorHtml.append("</body></html>");
		out.println(errorHtml.toString());
		 out.flush();
	     // Closing the writer ends the response, so nothing can be appended after this result
	     // runs.
	     out.close();
	}

	/**
	 * String.valueOf turns a missing attribute (null) into the text "null" instead of failing.
	 */
	private static String escapeHtml(Object value) {
		return StringEscapeUtils.escapeHtml(String.valueOf(value));
	}
	
}
