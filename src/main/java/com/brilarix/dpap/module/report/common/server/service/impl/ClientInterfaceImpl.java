/*
 * Posts a JSON request to an external web service and returns the response body as a stream.
 * requestInterfaceWebService logs the target address and delegates to httpRequestClient. The
 * helper serialises the RequestParameterEntity with fastjson and sends it as a UTF-8
 * application/json POST with any supplied headers. A failure inside the helper is rethrown as a
 * BusinessException carrying only the message, and the public method wraps that again under code
 * MNG_TO_WEB_ERROR_100.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.alibaba.fastjson.JSON;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.report.common.server.service.IClientIterfaces;
import com.brilarix.dpap.module.report.restful.shared.domain.InterfaceVoEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;

import java.io.InputStream;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.log4j.Logger;

/**
 * 请求调用WMS系统webService接口
 */
public class ClientInterfaceImpl implements IClientIterfaces {

    private static final Logger logger = Logger.getLogger(ClientInterfaceImpl.class);

    @Override
    public InputStream requestInterfaceWebService(InterfaceVoEntity interfaceVo) {

        try {
            // interfaceVo is dereferenced here inside the try, so a null argument also ends in the
            // MNG_TO_WEB_ERROR_100 BusinessException.
            logger.info("WMSP-管理系统-调用wms系统WebService接口，请求路径为：" + interfaceVo.getAddress());
            InputStream responseInterStream = httpRequestClient(interfaceVo.getAddress(),
                    interfaceVo.getRequestParameter(), interfaceVo.getHeaders());
            return responseInterStream;
        } catch (Exception e) {
            throw new BusinessException("MNG_TO_WEB_ERROR_100", "调用门户系统接口失败，请检查网络连接！",
                    e.getMessage());
        }
    }

    /** 设置WMS门户系统的接口调用工具的工具类 **/
    private InputStream httpRequestClient(String requestUri,
            RequestParameterEntity requestParameterEntity, Header[] headers) {
        HttpClient client = null;
        PostMethod method = null;
        try {
            // A new client and connection manager are made per call; the true flag makes the
            // manager close its connection when released.
            client = new HttpClient(new HttpClientParams(), new SimpleHttpConnectionManager(true));
            method = new PostMethod(requestUri);
            String content = JSON.toJSONString(requestParameterEntity);
            RequestEntity entity = new StringRequestEntity(content, "application/json", "UTF-8");
            method.setRequestEntity(entity);
            // Headers are optional. setRequestHeader replaces an earlier header with the same
            // name, so for a repeated name the last one wins.
            if (null != headers) {
                for (Header header : headers) {
                    method.setRequestHeader(header);
                }
            }
            // The status code is not inspected, so an error response's body is returned the same
            // way as a successful one. Only exceptions reach the catch.
            client.executeMethod(method);
            // The method is not released here. The returned stream reads from the open connection,
            // so consuming and closing it falls to the caller.
            return method.getResponseBodyAsStream();

        } catch (Exception e) {
            // Only the message is kept; the original exception is not attached as a cause.
            throw new BusinessException(e.getMessage());
        }
    }
}
