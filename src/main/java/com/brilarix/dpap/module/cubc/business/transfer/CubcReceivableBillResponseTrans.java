/*
 * Renders CubcReceivableBillResponse objects as JSON text for the ESB message layer through
 * JsonMapperUtil, as required by IMessageTransform.
 */
package com.brilarix.dpap.module.cubc.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.cubc.pojo.util.JsonMapperUtil;
import com.brilarix.dpap.module.cubc.shared.domain.CubcReceivableBillResponse;

/**
 * 
 * <p>
 * CubcReceivableBillResponse的序列化和反序列化
 * </p>
 * 
 */
public class CubcReceivableBillResponseTrans implements IMessageTransform<CubcReceivableBillResponse> {

    @Override
    public CubcReceivableBillResponse toMessage(String message) throws ESBConvertException {
        // 不实现
        return null;
    }

    @Override
    public String fromMessage(CubcReceivableBillResponse request) throws ESBConvertException {
        String json = null;
        // Any exception from JsonMapperUtil during writing is printed and rethrown as
        // ESBConvertException. Because the original is passed as the cause, the underlying
        // serialization error can still be inspected upstream.
        try {
            json = JsonMapperUtil.writeValue(request);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ESBConvertException("序列化 CubcReceivableBillResponse时失败！", e);
        }
    }
}
