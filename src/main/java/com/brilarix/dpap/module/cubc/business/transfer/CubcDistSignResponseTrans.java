/*
 * Serializes CubcDistSignResponse into JSON text for the ESB layer, delegating the actual
 * conversion to JsonMapperUtil.
 */
package com.brilarix.dpap.module.cubc.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.cubc.pojo.util.JsonMapperUtil;
import com.brilarix.dpap.module.cubc.shared.domain.CubcDistSignResponse;

/**
 * 
 * <p>
 * CubcDistSignResponse的序列化和反序列化
 * </p>
 * 
 */
public class CubcDistSignResponseTrans implements
		IMessageTransform<CubcDistSignResponse> {

	@Override
	public CubcDistSignResponse toMessage(String message) throws ESBConvertException {
		//不实现
		return null;
	}

	@Override
	public String fromMessage(CubcDistSignResponse request) throws ESBConvertException {
		String json = null;
		// Broad catching turns any writer error, checked or not, into ESBConvertException, and the
		// original exception stays attached as the cause for whoever handles it.
		try {
			json = JsonMapperUtil.writeValue(request);
			return json;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ESBConvertException("序列化 CubcDistSignResponse时失败！", e);
		}
	}
}
