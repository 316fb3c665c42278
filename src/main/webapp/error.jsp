<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%-- shown by the single sign-on filter (027_sso SSOForwardFilter) when a _TOKEN is not valid --%>
<html><head><title>dpap</title></head>
<body><p>The sign-on token is not valid or has expired. Please sign in again.</p></body></html>
