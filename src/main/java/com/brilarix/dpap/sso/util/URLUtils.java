/*
 * Helpers for joining two URL parts with a single forward slash and for turning a query string
 * into a key-value map.
 */
package com.brilarix.dpap.sso.util;

import java.util.HashMap;
import java.util.Map;

public final class URLUtils {

    /**
     * private constructor
     */
    private URLUtils() {
    }

    /**
     * @param u1
     * @param u2
     * @return url concat
     */
    public static String concat(final String u1, final String u2) {
        if (u1 == null || u2 == null) {
            return "";
        }
        String url1 = null;
        String url2 = null;
        // Trace: "a" with "b" gives "a/b", and "a\\" with "/b" gives "a/" plus "b", which is
        // "a/b"; a u1 that already ends in "/" is left unchanged.
        if (!u1.endsWith("/") && !u1.endsWith("\\")) {
            url1 = u1.concat("/");
        }
        if (u1.endsWith("\\")) {
            url1 = u1.substring(0, u1.length() - 1).concat("/");
        }
        if (u2.startsWith("/")) {
            url2 = u2.replaceFirst("/", "");
        }
        if (u2.startsWith("\\")) {
            // The regex "\\\\" matches one literal backslash, so only the first leading backslash
            // is removed.
            url2 = u2.replaceFirst("\\\\", "");
        }
        if (null == url1) {
            url1 = u1;
        }
        if (null == url2) {
            url2 = u2;
        }
        return url1.concat(url2);
    }

    /**
     * @param urlParam
     * @return key-value Map
     */
    public static Map<String, String> urlParam2Map(final String urlParam) {
        Map<String, String> res = new HashMap<String, String>();
        // A null query string gives an empty map rather than null.
        if (urlParam == null) {
            return res;
        }
        String[] pms = urlParam.split("&");
        String[] keyAndValue = null;
        for (String pm : pms) {
            keyAndValue = StringUtil.split(pm, '=');
            // When a key appears more than once, the later value replaces the earlier one.
            res.put(keyAndValue[0], keyAndValue[1]);
        }

        return res;
    }
}
