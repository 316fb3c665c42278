/*
 * Maps CubcReceivableBillRequest to and from JSON text for the ESB message layer. toMessage builds
 * a typed request from inbound text, and fromMessage produces outbound text from a request. Both
 * rely on JsonMapperUtil and keep no state, and any conversion failure reaches callers as
 * ESBConvertException.
 */
package com.brilarix.dpap.module.cubc.business.transfer;

import com.brilarix.dpap.esb.core.data.IMessageTransform;
import com.brilarix.dpap.esb.core.exception.ESBConvertException;
import com.brilarix.dpap.module.cubc.pojo.util.JsonMapperUtil;
import com.brilarix.dpap.module.cubc.shared.domain.CubcReceivableBillRequest;

/**
 * 
 * <p>
 * CubcReceivableBillRequest的序列化和反序列化
 * </p>
 * 
 */
public class CubcReceivableBillRequestTrans implements IMessageTransform<CubcReceivableBillRequest> {

    @Override
    public CubcReceivableBillRequest toMessage(String message) throws ESBConvertException {
        CubcReceivableBillRequest response = null;
        // Catching Exception covers both the checked errors and the runtime errors that reading
        // can raise, so callers see a single exception type with the original exception as its
        // cause.
        try {
            response = JsonMapperUtil.readValue(message, CubcReceivableBillRequest.class);
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ESBConvertException("反序列化 CubcReceivableBillRequest时失败！", e);
        }
    }

    @Override
    public String fromMessage(CubcReceivableBillRequest request) throws ESBConvertException {
        String json = null;
        // A failed write is printed to standard error before being rethrown, which leaves a trace
        // even when the caller swallows the wrapped exception.
        try {
            json = JsonMapperUtil.writeValue(request);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            throw new ESBConvertException("序列化 CubcReceivableBillRequest时失败！", e);
        }
    }
}
