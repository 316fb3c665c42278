/*
 * Declares a generic contract for RESTful calls over HTTP. A single-entity call returns a
 * ResponseParameterEntity, a batch call returns a typed list of V, and a batch query wraps its
 * results in ResultTransfmEntity. getClientClass exposes the entity class used on the remote side.
 * Each call takes a request parameter entity and the name of the RESTful service to call.
 */
package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.RequestParameterEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.ResponseParameterEntity;

import java.util.List;

/**
 * V types the elements returned by both the batch call and the batch query.
 */
public interface ILocalClientInterService<K,V> {
    
    /**
     * 归纳RestFul中的HttpClient调用：对于执行单次实体类并且需要访问服务端取结构的类的调用通用方法
     * @param requestParameter
     * @param restfulName
     * @return
     */
    public ResponseParameterEntity callInterfaceOperation(RequestParameterEntity requestParameter,String restfulName);
   
    /**
     * 归纳RestFul中的HttpClient调用：对于多个实体类集合列表并且需要访问服务端取结构的类的调用通用方法
     * @param requestParameter
     * @param restfulName
     * @return
     */
    public List<V> callInterfaceBathOperation(RequestParameterEntity requestParameter,String restfulName);
    
    /**
     * 获得远程访问服务端实体类Class
     * @return
     */
    public Class getClientClass();
    
    /**
     * 通过远程访问本地服务，需要获取false信息的调用通用方法实现
     * <p>@param requestParameter
     * <p>@param restfulName
     * @return
     */
    public ResultTransfmEntity<V> callInterfaceBathQuery(RequestParameterEntity requestParameter,String restfulName);

}
