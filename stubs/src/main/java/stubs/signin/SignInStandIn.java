package stubs.signin;

import java.io.IOException;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stands in for the sign-on (027's SSO filter and the sign-in application) in a manual run: puts the
 * user id given as {@code userId} into the session under the attribute the program reads (setting
 * LOGED_IN_USER_ID, "_LOGED_IN_USER_ID"), as the SSO filter does after a valid token. Only
 * {@code mvn jetty:run} sees it (test scope); it is never in the war.
 * Use: curl -c jar 'http://127.0.0.1:8080/signin?userId=1', then curl -b jar ... for the screens.
 */
@WebServlet("/signin")
public class SignInStandIn extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String userId = request.getParameter("userId");
		request.getSession(true).setAttribute("_LOGED_IN_USER_ID", userId);
		response.setContentType("text/plain;charset=UTF-8");
		response.getWriter().write("signed in as user " + userId + "\n");
	}
}
