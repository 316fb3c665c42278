/*
 * Serializable holder for one page of rows and a total count; JobGridService fills both only when
 * the page is non-empty, otherwise the defaults stay.
 */
package com.brilarix.dpap.module.monitor.shared.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaginationDto  implements Serializable {
    private static final long serialVersionUID = -5499409353308384718L;
   
    /**
     * Raw list, so callers must cast elements; starts empty rather than null.
     */
    protected List paginationDtos = new ArrayList();
    
    //总条数
    protected Long totalCount = 0L;

    public List getPaginationDtos() {
        return this.paginationDtos;
    }

    public void setPaginationDtos(List paginationDtos) {
        this.paginationDtos = paginationDtos;
    }
    
    public Long getTotalCount() {
        return this.totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }
}
