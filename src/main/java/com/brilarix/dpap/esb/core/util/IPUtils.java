/*
 * Caches the local address in a static field after the first lookup; the fallback value is cached
 * too, so a failed lookup is never retried.
 */
package com.brilarix.dpap.esb.core.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * 本机IP（日志头的hostIP）。
 */
public class IPUtils {

	private static String systemIP;

	/**
	 * 本机地址，取一次后缓存；取不到时为127.0.0.1。
	 */
	public static String getSystemIP() {
		if (systemIP == null) {
			try {
				systemIP = InetAddress.getLocalHost().getHostAddress();
			} catch (UnknownHostException e) {
				systemIP = "127.0.0.1";
			}
		}
		return systemIP;
	}

}
