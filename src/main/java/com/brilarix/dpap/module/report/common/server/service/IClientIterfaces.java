/*
 * Declares a single call that posts the request held in an InterfaceVoEntity to an external web
 * service and returns the raw response body as a stream.
 */
package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.report.restful.shared.domain.InterfaceVoEntity;

import java.io.InputStream;

public interface IClientIterfaces extends IService {
    
    /**
     * 
     * <p>请求调用WMS系统webService接口
     * @param interfaceVo
     * @return
     */
    InputStream requestInterfaceWebService(InterfaceVoEntity interfaceVo);

}
