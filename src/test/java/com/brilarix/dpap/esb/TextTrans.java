package com.brilarix.dpap.esb;

import com.brilarix.dpap.esb.core.data.IMessageTransform;

/**
 * Test convertor of the test services (src/test/resources/esb-*extends-config.xml): the body as text.
 */
public class TextTrans implements IMessageTransform<Object> {

	@Override
	public Object toMessage(String messageInfo) {
		return messageInfo;
	}

	@Override
	public String fromMessage(Object object) {
		return String.valueOf(object);
	}
}
