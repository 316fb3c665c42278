/*
 * Loads, for a cache under the id MENU, the direct child functions of the function whose code is
 * the key, taken straight from the function dao.
 */
package com.brilarix.dpap.module.authorization.server.cache;

import com.brilarix.dpap.cache.CacheSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.authorization.server.dao.IFunctionDao;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;

import java.util.List;

public class FunctionMenuCache extends CacheSupport<List<FunctionEntity>> {

    private IFunctionDao functionDao;
    
    public String getCacheId() {
        return "MENU";
    }

    @Override
    public List<FunctionEntity> doGet(String key) throws BusinessException {
        // The key is not checked, and the dao result is returned unchanged.
        return functionDao.getDirectChildFunctionByCode(key);
    }
    
    public void setFunctionDao(IFunctionDao functionDao) {
        this.functionDao = functionDao;
    }

}
