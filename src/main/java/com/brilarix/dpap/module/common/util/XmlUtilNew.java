/*
 * Converts objects to and from XML with XStream, building a fresh instance on each call that reads
 * aliases from the given class.
 */
package com.brilarix.dpap.module.common.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

/**
 * XML 与对象互转 (XStream, names from the classes' @XStreamAlias)
 */
public final class XmlUtilNew {

	private XmlUtilNew() {
	}

	private static XStream xstream(Class<?> clazz) {
		XStream xs = new XStream(new DomDriver("UTF-8"));
		xs.allowTypesByWildcard(new String[] { "com.brilarix.dpap.**" });
		xs.ignoreUnknownElements();
		xs.processAnnotations(clazz);
		return xs;
	}

	public static String toXml(Object obj) {
		// obj must not be null, since its class is read before any conversion starts.
		return xstream(obj.getClass()).toXML(obj);
	}

	public static Object toBean(String xml, Class<?> clazz) {
		return xstream(clazz).fromXML(xml);
	}
}
