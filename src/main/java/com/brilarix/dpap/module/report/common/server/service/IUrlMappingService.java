/*
 * Declares maintenance of URL mapping records: save, update, delete, an active-state toggle, and a
 * paged list with its count. Unlike most lists in this package, the list takes start before limit,
 * and the count returns a boxed Long.
 */
package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.framework.service.IService;
import com.brilarix.dpap.module.report.common.shared.domain.UrlMapping;

import java.util.List;

public interface IUrlMappingService extends IService {
    
    /**
     * 保存URL链接信息
     */
    void saveUrlMapping(UrlMapping urlMapping);
    
    /**
     * 修改URL链接信息
     */
    void updateUrlMapping(UrlMapping urlMapping);
    
    /** 
     * <p>
     * 调整启用或者作废 
     */
    void activeOrUnActive(UrlMapping urlMapping);
    
    /** 
     * <p>
     * 删除URL链接信息
     */
    void deleteUrlMapping(UrlMapping urlMapping);
    
    /** 
     * <p>
     * 分页查询链接URL列表信息 
     */
    List<UrlMapping> queryUrlMappList(UrlMapping urlMapping, int start,int limit);
    
    /** 
     * <p>
     * queryUrlMappCount(URL链接映射数量查询) 
     */
    Long queryUrlMappCount(UrlMapping urlMapping);

}
