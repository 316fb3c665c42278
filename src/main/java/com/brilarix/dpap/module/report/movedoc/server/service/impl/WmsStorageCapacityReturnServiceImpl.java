/*
 * Serves paged queries over WmsStorageCapacityReturn records through a DAO set by its setter.
 * queryReturn asks the DAO for one page, then in a separate call for the count of all matching
 * rows, and returns both together; queryCount gives that same count on its own.
 */
package com.brilarix.dpap.module.report.movedoc.server.service.impl;

import com.brilarix.dpap.module.report.common.server.service.impl.LocalClientInterServiceImpl;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.server.dao.WmsStorageCapacityReturnDao;
import com.brilarix.dpap.module.report.movedoc.server.service.WmsStorageCapacityReturnService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.WmsStorageCapacityReturn;
import com.brilarix.dpap.module.report.restful.shared.domain.WmsStorageCapacityReturnParams;

import java.util.List;

@SuppressWarnings("rawtypes")
public class WmsStorageCapacityReturnServiceImpl  extends
        LocalClientInterServiceImpl<WmsStorageCapacityReturn> implements
        WmsStorageCapacityReturnService {

    private WmsStorageCapacityReturnDao wmsStorageCapacityReturnDao;

    public WmsStorageCapacityReturnDao getWmsStorageCapacityReturnDao() {
        return wmsStorageCapacityReturnDao;
    }

    public void setWmsStorageCapacityReturnDao(
            WmsStorageCapacityReturnDao wmsStorageCapacityReturnDao) {
        this.wmsStorageCapacityReturnDao = wmsStorageCapacityReturnDao;
    }

    @Override
    public ResultTransfmEntity<WmsStorageCapacityReturn> queryReturn(
            WmsStorageCapacityReturnParams wmsStorageCapacityReturnParams,
            int limit, int start) {
        ResultTransfmEntity<WmsStorageCapacityReturn> result = new ResultTransfmEntity<WmsStorageCapacityReturn>();
        List<WmsStorageCapacityReturn> list = wmsStorageCapacityReturnDao
                .queryReturn(wmsStorageCapacityReturnParams, limit, start);
        // The count is its own query over the same params, so it covers every match rather than
        // just the page; for example, 120 matches with limit 20 give 20 rows and a count of 120.
        long count = wmsStorageCapacityReturnDao
                .queryCount(wmsStorageCapacityReturnParams);

        result.setList(list);
        result.setCount(count);
        return result;
    }

    /**
     * Names the record class, matching this class's type argument.
     */
    public Class getClientClass() {

        return WmsStorageCapacityReturn.class;
    }

    @Override
    public long queryCount(
            WmsStorageCapacityReturnParams wmsStorageCapacityReturnParams) {
        return wmsStorageCapacityReturnDao
                .queryCount(wmsStorageCapacityReturnParams);
    }

}
