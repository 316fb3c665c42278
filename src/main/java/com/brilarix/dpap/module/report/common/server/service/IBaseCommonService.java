/*
 * Declares the shared lookups and exports used across reports. It offers paged queries for
 * warehouses, companies, carriers, departments, employees and areas, each paired with a count
 * method so a caller can fetch one page and the total. It also has methods that turn a header
 * array and row lists into a spreadsheet stream, and a lookup of the warehouse mappings held by an
 * employee code. Paging order is not uniform: the warehouse, company, carrier and area lists take
 * limit then start, while the department and employee lists take start then limit.
 */
package com.brilarix.dpap.module.report.common.server.service;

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

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Implemented by BaseCommonServiceImpl, which forwards each query to a DAO and builds the export
 * streams in memory.
 */
public interface IBaseCommonService {
    /**
     * 查询仓库条数
     * 
     * @param warehouseQuery
     * @return
     */
    public long queryRecordCount(QueryWarehouseEntity warehouseQuery);

    /**
     * 查询仓库列表
     * 
     * @param warehouseQuery
     * @return
     */
    public List<WarehouseCommonEntity> queryWarehouses(QueryWarehouseEntity warehouseQuery,int limit,int start);

    /**
     * 查询公司条数
     * 
     * @param companyQuery
     * @return
     */
    public long queryCompanyRecord(QueryCompanyEntity companyQuery);

    /**
     * 查询公司列表
     * 
     * @param companyQuery
     * @return
     */
    public List<CompanyEntity> queryCompany(QueryCompanyEntity companyQuery,int limit,int start);

    /**
     * 查询承运商
     */
    public List<CarryEntity> queryCarry(QueryCarryEntity carryQuery,int limit,int start);

    /**
     * 查询承运商条数
     * 
     * @param carryQuery
     * @return
     */
    public long queryCarryRecord(QueryCarryEntity carryQuery);

    /**
     * <p>
     * 导出报表
     * 
     * @param title
     *            sheetname
     * @param cellName
     *            表头
     * @param list
     *            每行数据
     * @return
     * @throws IOException
     */
    public InputStream exportDetail(String title, String[] cellName, List<Object[]> list) throws IOException;
    
    /**
     * <p>
     * 导出报表
     * 
     * @param title
     *            sheetname
     * @param cellName
     *            表头
     * @param list
     *            每行数据
     * @param type
     * @return
     * @throws IOException
     */
    public InputStream exportDetailTwo(String title, String[] cellName, List<Object[]> list,String type) throws IOException;
    /**
     * 查询用户拥有的仓库信息
     * 
     * @param empCode
     * @return
     */
    public List<RoleWarehousMapping> queryWarehouseInfo(String empCode);
    
    /**
     * Total number of departments matching the filter, used with queryDeptList to size the paged
     * result.
     */
    public long queryDeptListCount(QueryDeptEntity deptQuery);

    /**
     * One page of department records; the arguments come in start, limit order, the reverse of the
     * warehouse and company lists.
     */
    public List<DeptF7Entity> queryDeptList(QueryDeptEntity deptQuery, int start, int limit);
    
    
    /**
     * Total number of employees matching the filter, paired with queryEmployeeList.
     */
    public long queryEmployeeListCount(QueryEmployeeEntity employeeQuery);

    /**
     * One page of employees, again in start, limit order.
     */
    public List<EmployeeEntity> queryEmployeeList(QueryEmployeeEntity employeeQuery ,int start, int limit);
    
    /**
     * Overload picked by the QueryAreaEntity argument; despite the company name it counts area
     * records.
     */
    public long queryCompanyRecord(QueryAreaEntity areaQuery);

    /**
     * Area overload of queryCompany that returns AreaEntity rows and keeps the limit, start order
     * of the company version.
     */
    public List<AreaEntity> queryCompany(QueryAreaEntity areaQuery,int limit,int start);
    
    /**
     * <p>
     * 导出报表
     * 
     * @param sheetNameList
     *            sheetname
     * @param sheetTitleList
     *            表头
     * @param sheetDataList
     *            表信息(有多个表多个sheetTitle,有几个sheetTitle就有几个sheetData)
     * @param listSheetCellSizeList
     * @return
     * @throws IOException
     */
    InputStream exportDetailAuto(List<String> sheetNameList,
            List<String[]> sheetTitleList, List<List<Object[]>> sheetDataList,
            List<Integer> listSheetCellSizeList) throws IOException;
}
