/*
 * Business exception for import validation failures. The spreadsheet importer throws it with only
 * a message, and the row loop catches it to prefix the row number before returning the text to the
 * caller.
 */
package com.brilarix.dpap.module.report.movedoc.server.service.Exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * 业务说明:数据导入异常
 */
public class DataImportException extends BusinessException {

    private static final long serialVersionUID = 1277531105457228635L;

    /**
     * @param code
     * @param msg
     * @param cause
     */
    public DataImportException(String code, String msg, Throwable cause) {
        super(code, msg, cause);
    }

    /**
     * @param code
     * @param msg
     */
    public DataImportException(String code, String msg) {
        super(code, msg);
    }

    /**
     * @param msg
     */
    public DataImportException(String msg) {
        super(msg);
    }

}
