/*
 * Finds a printable IPv4 address for this machine, falling back step by step to the local host
 * address and then to loopback text.
 */
package com.brilarix.dpap.module.common.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;

/**
 * 本机 IP
 */
public final class ClientIpUtil {

	private ClientIpUtil() {
	}

	/**
	 * This node's IPv4 LAN address (the first that is not loopback), else the local host's
	 * address.
	 */
	public static String getLocalIP() {
		try {
			Enumeration<NetworkInterface> nics = NetworkInterface.getNetworkInterfaces();
			while (nics != null && nics.hasMoreElements()) {
				NetworkInterface nic = nics.nextElement();
				if (!nic.isUp() || nic.isLoopback()) {
					continue;
				}
				for (Enumeration<InetAddress> addrs = nic.getInetAddresses(); addrs.hasMoreElements();) {
					InetAddress addr = addrs.nextElement();
					// IPv6 addresses are passed over.
					if (addr instanceof Inet4Address && !addr.isLoopbackAddress()) {
						return addr.getHostAddress();
					}
				}
			}
			// Reached when no up, non-loopback interface has an IPv4 address; this result may
			// itself be a loopback address.
			return InetAddress.getLocalHost().getHostAddress();
		} catch (SocketException | UnknownHostException e) {
			// Lookup failures give the loopback text.
			return "127.0.0.1";
		}
	}
}
