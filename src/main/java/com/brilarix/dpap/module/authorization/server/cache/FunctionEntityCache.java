/*
 * Loads function entries for a cache by key. The application's own name yields the root function;
 * any other key is looked up as a function code or URI through the function dao.
 */
package com.brilarix.dpap.module.authorization.server.cache;

import com.brilarix.dpap.cache.CacheSupport;
import com.brilarix.dpap.common.shared.define.DpapConstants;
import com.brilarix.dpap.framework.core.context.AppContext;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.authorization.server.dao.IFunctionDao;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;

/** 
 * 功能缓存
 */
public class FunctionEntityCache extends CacheSupport<FunctionEntity> {

    private IFunctionDao functionDao;
    
    public String getCacheId() {
        return DpapConstants.FUNCTION_ENTITY_CACHE_UUID;
    }

    @Override
    public FunctionEntity doGet(String key) throws BusinessException {
        // The name match ignores case, and a null key fails here because equalsIgnoreCase is
        // called on it.
        if (key.equalsIgnoreCase(AppContext.getAppContext().getAppName())) {
            return functionDao.getRoot();
        } else {
            FunctionEntity function = functionDao.getByCodeOrUri(key);
            return function;
        }
    }
    
    public void setFunctionDao(IFunctionDao functionDao) {
        this.functionDao = functionDao;
    }

}
