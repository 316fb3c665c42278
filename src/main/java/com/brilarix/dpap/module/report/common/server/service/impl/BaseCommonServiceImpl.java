/*
 * Implements the shared report lookups and spreadsheet exports. Each query forwards its filter and
 * paging arguments to the injected IBaseCommonDao, which must be set through setBaseCommonDao
 * first, and returns the DAO's result. The area overloads of queryCompanyRecord and queryCompany
 * route to the DAO's area methods. The three export methods have ExcelUtil write a workbook into
 * an in-memory buffer and then wrap the buffered bytes in a ByteArrayInputStream, so the whole
 * file sits in memory.
 */
package com.brilarix.dpap.module.report.common.server.service.impl;

import com.brilarix.dpap.module.report.common.server.dao.IBaseCommonDao;
import com.brilarix.dpap.module.report.common.server.service.IBaseCommonService;
import com.brilarix.dpap.module.report.common.server.util.ExcelUtil;
import com.brilarix.dpap.module.report.common.shared.domain.AreaEntity;
import com.brilarix.dpap.module.report.common.shared.domain.CarryEntity;
import com.brilarix.dpap.module.report.common.shared.domain.CompanyEntity;
import com.brilarix.dpap.module.report.common.shared.domain.DeptF7Entity;
import com.brilarix.dpap.module.report.common.shared.domain.EmployeeEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryAreaEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryCarryEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryCompanyEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryDeptEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryEmployeeEntity;
import com.brilarix.dpap.module.report.common.shared.domain.QueryWarehouseEntity;
import com.brilarix.dpap.module.report.common.shared.domain.RoleWarehousMapping;
import com.brilarix.dpap.module.report.common.shared.domain.WarehouseCommonEntity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * 公共基础服务
 * 
 * 
 */
public class BaseCommonServiceImpl implements IBaseCommonService {
    /**
     * Dereferenced by every query method, so it must be injected before use.
     */
    private IBaseCommonDao baseCommonDao;

    public IBaseCommonDao getBaseCommonDao() {
        return baseCommonDao;
    }

    public void setBaseCommonDao(IBaseCommonDao baseCommonDao) {
        this.baseCommonDao = baseCommonDao;
    }

    @Override
    public long queryRecordCount(QueryWarehouseEntity warehouseQuery) {

        return baseCommonDao.queryRecordCount(warehouseQuery);
    }

    @Override
    public List<WarehouseCommonEntity> queryWarehouses(QueryWarehouseEntity warehouseQuery,
            int limit, int start) {
        // The empty list is replaced by whatever the DAO returns, so a null from the DAO is
        // returned as null.
        List<WarehouseCommonEntity> entitys = new ArrayList<>();
        entitys = baseCommonDao.queryWarehouses(warehouseQuery, limit, start);
        return entitys;
    }

    @Override
    public long queryCompanyRecord(QueryCompanyEntity companyQuery) {

        return baseCommonDao.queryCompanyRecord(companyQuery);
    }

    @Override
    public List<CompanyEntity> queryCompany(QueryCompanyEntity companyQuery, int limit, int start) {
        List<CompanyEntity> entitys = new ArrayList<>();
        entitys = baseCommonDao.queryCompany(companyQuery, limit, start);
        return entitys;
    }

    @Override
    public List<CarryEntity> queryCarry(QueryCarryEntity carryQuery, int limit, int start) {
        List<CarryEntity> entitys = new ArrayList<>();
        entitys = baseCommonDao.queryCarry(carryQuery, limit, start);
        return entitys;
    }

    /**
     * 查询承运商条数
     * 
     * @param carryQuery
     * @return
     */
    @Override
    public long queryCarryRecord(QueryCarryEntity carryQuery) {

        return baseCommonDao.queryCarryRecord(carryQuery);
    }

    /**
     * <p>
     * 导出报表
     * 
     * @param title
     *            sheetname
     * @param strings
     *            表头
     * @param list
     *            每行数据
     * @return
     * @throws IOException
     */
    @Override
    public InputStream exportDetail(String title, String[] strings, List<Object[]> list)
            throws IOException {

        // The workbook is built fully in memory before any byte reaches the caller.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int esize = list.size();
        // With no rows, ExcelUtil is skipped and the returned stream is zero bytes long rather
        // than an empty workbook. A null list throws at size().
        if (esize > 0) {
            ExcelUtil.generateExcelInputStream(title, out, strings, list);
        }
        // The stream is created only after ExcelUtil has finished writing into out.
        return new ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public InputStream exportDetailTwo(String title, String[] strings, List<Object[]> list,String type)
            throws IOException {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Same empty-list rule as exportDetail: zero rows yield a zero-byte stream.
        int esize = list.size();
        if (esize > 0) {
            // Differs from exportDetail only by passing type on to ExcelUtil's second generator.
            ExcelUtil.generateExcelInputStreamTwo(title, out, strings, list,type);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public List<RoleWarehousMapping> queryWarehouseInfo(String empCode) {
        List<RoleWarehousMapping> entitys = new ArrayList<>();
        // empCode goes to the DAO unchanged.
        entitys = baseCommonDao.queryWarehouseInfo(empCode);
        return entitys;
    }

    @Override
    public long queryDeptListCount(QueryDeptEntity deptQuery) {
        
        return baseCommonDao.queryDeptListCount(deptQuery);
    }

    @Override
    public List<DeptF7Entity> queryDeptList(QueryDeptEntity deptQuery, int start, int limit) {
        
        // Paging order here is start, limit, matching the interface's department methods.
        return baseCommonDao.queryDeptList(deptQuery, start, limit);
    }

    @Override
    public long queryEmployeeListCount(QueryEmployeeEntity employeeQuery) {
        
        return baseCommonDao.queryEmployeeListCount(employeeQuery);
    }

    @Override
    public List<EmployeeEntity> queryEmployeeList(QueryEmployeeEntity employeeQuery ,int start, int limit) {
        List<EmployeeEntity> entitys = new ArrayList<>();
        entitys = baseCommonDao.queryEmployeeList(employeeQuery, start, limit);
        return entitys;
    }

    @Override
    public long queryCompanyRecord(QueryAreaEntity areaQuery) {
        // Area overload: despite its name it returns the DAO's area row count.
        return baseCommonDao.queryAreaListCount(areaQuery);
    }

    @Override
    public List<AreaEntity> queryCompany(QueryAreaEntity areaQuery, int limit, int start) {
        // Returns the DAO's area list directly, with no empty-list default.
        List<AreaEntity> areaList = baseCommonDao.queryArea(areaQuery, limit, start);
        return areaList;
    }

    @Override
    public InputStream exportDetailAuto(List<String> cellNameList,
            List<String[]> sheetTitleList, List<List<Object[]>> sheetDataList,
            List<Integer> listSheetCellSizeList) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The guard counts only sheets. A single sheet with no rows still goes to ExcelUtil; an
        // empty list of sheets yields a zero-byte stream.
        int esize = sheetDataList.size();
        if (esize > 0) {
            // The four lists go to ExcelUtil as given; the interface expects one title array for
            // each data list.
            ExcelUtil.generateExcelInputStreamAuto(cellNameList, out, sheetTitleList, sheetDataList, listSheetCellSizeList);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }
}
