/*
 * Handles the maintenance screen for area-warehouse staff records: paged listing, add, edit,
 * delete and Excel import. Request values are bound into areawarehousePersonParams and uploadFile,
 * and each action method hands them to AreaWarehousePersonService. Listing results go back through
 * areawarehousePersonList and totalCount. Every method except importExcel turns any failure into a
 * BusinessException that keeps only the original message; importExcel reports failures as an error
 * result instead.
 */
package com.brilarix.dpap.module.report.movedoc.server.action;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.context.DpapUserContext;
import com.brilarix.dpap.module.report.common.until.ResultTransfmEntity;
import com.brilarix.dpap.module.report.movedoc.server.service.AreaWarehousePersonService;
import com.brilarix.dpap.module.report.movedoc.shared.domain.AreaWarehousePersonEntity;
import com.brilarix.dpap.module.report.restful.shared.domain.AreaWarehousePersonParams;

import java.util.List;

/**
 * 定点仓人员维护 增删改查
 */
public class AreaWarehousePersonAction  extends AbstractAction{

	//定点仓人员维护服务
	protected AreaWarehousePersonService areawarehousePersonService;
	// 传递参数的domain实体
	protected AreaWarehousePersonParams areawarehousePersonParams;
	// 返回结果集实体
	protected List<AreaWarehousePersonEntity> areawarehousePersonList;
	 // 分页
	protected  int pageSize;
	// 合计条数
	protected Long totalCount;
	//上传文件
	protected String uploadFile;
	
	/**
	 * The page query runs before the count query, so the page is fetched even when the count turns
	 * out to be zero. The service receives the inherited limit and pageSize minus one: with
	 * pageSize 3 it gets 2, and if pageSize is never bound it stays 0 and the service gets -1.
	 */
	public String queryPerson(){
		try {
			// 获取查询结果
			ResultTransfmEntity<AreaWarehousePersonEntity>  areawarehouseResult = areawarehousePersonService.queryReturn(areawarehousePersonParams,limit,pageSize-1); 
			// 总条数
			long count  =  areawarehousePersonService.queryCount(areawarehousePersonParams);
			//设置返回结果
			if(count > 0 ){
				setAreawarehousePersonList(areawarehouseResult.getList());
				// 设置合计条数
				setTotalCount(count);
			}	else{
        	     // A count of zero or less clears the list to null and reports 0, discarding
        	     // whatever the page query returned.
        	     setAreawarehousePersonList(null);
				 setTotalCount(0l);
			}
			
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	
	
	/**
	 * 新增定点仓业务员
	 * @return
	 */
	public String savePerson(){
		try {
			// The name and code come from the logged-in user and overwrite any values the request
			// bound into the params, so saved rows carry the operator's identity rather than
			// client input.
			String empName=DpapUserContext.getCurrentUser().getEmpEntity().getEmpName(); 
			String empCode=DpapUserContext.getCurrentUser().getEmpEntity().getEmpCode();
			areawarehousePersonParams.setEmpName(empName);
			areawarehousePersonParams.setEmpCode(empCode);
			areawarehousePersonService.save(areawarehousePersonParams);
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	/**
	 * 删除定点仓业务员
	 * @return
	 */
	public String deletePerson(){
		try {
			areawarehousePersonService.delete(areawarehousePersonParams.getIds());
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	
	/**
	 * 更新定点仓联系人
	 * @return
	 */
	public String updatePerson(){
		try {
			// Same override as in savePerson: the current user's name and code replace the bound
			// values before the update.
			String empName=DpapUserContext.getCurrentUser().getEmpEntity().getEmpName(); 
			String empCode=DpapUserContext.getCurrentUser().getEmpEntity().getEmpCode();
			areawarehousePersonParams.setEmpName(empName);
			areawarehousePersonParams.setEmpCode(empCode);
			areawarehousePersonService.update(areawarehousePersonParams);
		} catch (Exception e) {
			throw new BusinessException(e.getMessage());
		}
		return returnSuccess();
	}
	
	/**
	 * An empty string from importData means success, and any other string is shown as the error
	 * message. Thrown exceptions also become an error result rather than a BusinessException.
	 */
	@JSON
	public String importExcel() {
		//返回结果
		String result =  "" ;
		try {
			result =  areawarehousePersonService.importData(uploadFile);
			if("".equals(result)){
				result =returnSuccess();
			}else{
				result = returnError(result);
			}
		} catch (Exception e) {
			result =  returnError(e.getMessage());
		}
		return result;
	}
	
	public AreaWarehousePersonParams getAreawarehousePersonParams() {
		return areawarehousePersonParams;
	}
	public void setAreawarehousePersonParams(
			AreaWarehousePersonParams areawarehousePersonParams) {
		this.areawarehousePersonParams = areawarehousePersonParams;
	}
	public List<AreaWarehousePersonEntity> getAreawarehousePersonList() {
		return areawarehousePersonList;
	}
	public void setAreawarehousePersonList(
			List<AreaWarehousePersonEntity> areawarehousePersonList) {
		this.areawarehousePersonList = areawarehousePersonList;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public Long getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}


	public void setAreawarehousePersonService(
			AreaWarehousePersonService areawarehousePersonService) {
		this.areawarehousePersonService = areawarehousePersonService;
	}

	public String getUploadFile() {
		return uploadFile;
	}

	public void setUploadFile(String uploadFile) {
		this.uploadFile = uploadFile;
	}

}
