/*
 * Bridges JAXB XML text and java.util.Date by handing both directions to DataTypeAdapter's
 * date-time parse and print methods.
 */
package com.brilarix.dpap.module.sync.business.domain;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * 日期与字符串之间的XML转换适配器
 */
public class Adapter1 extends XmlAdapter<String, Date> {

	@Override
	public Date unmarshal(String v) {
		return DataTypeAdapter.parseDateTime(v);
	}

	@Override
	public String marshal(Date v) {
		return DataTypeAdapter.printDateTime(v);
	}

}
