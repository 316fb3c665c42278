/*
 * Action methods for function records. Each one reads its input from the functionVo or
 * selectorParam properties, calls IFunctionService to query, insert, update or delete function
 * entities, and leaves results in functionSeqs, functionList, functionEntity or the inherited
 * total count for the JSON result. Insert and update both pass through convertVoEntity, which
 * copies the VO onto a fresh entity and rebuilds the parent reference, and then stamp the current
 * user's employee code as creator or modifier. Every method except
 * findFunctionPageElementByParentCode catches BusinessException and passes it to returnError. The
 * property setters must run before an action method, since each method reads those fields.
 */
package com.brilarix.dpap.module.authorization.server.action;

import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.server.service.IFunctionService;
import com.brilarix.dpap.module.authorization.shared.define.FunctionSelectorParam;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;
import com.brilarix.dpap.module.authorization.shared.domain.UserEntity;
import com.brilarix.dpap.module.authorization.shared.vo.FunctionVo;
import com.brilarix.dpap.module.context.DpapUserContext;

import java.util.List;

import org.springframework.beans.BeanUtils;

public class FunctionAction extends AbstractAction {
    private static final long serialVersionUID = 5490905806474476603L;
    /**
     * Properties left out of the bean copy in convertVoEntity. The entity keeps its parent as a
     * FunctionEntity, so the VO's parent code is wrapped by hand instead.
     */
    private static final String[] ignoreProps={"parentCode"};
	/**
	 * Result of the last insert or update, as returned by the service.
	 */
	private FunctionEntity functionEntity;
	private IFunctionService functionService;
	/**
	 * Output list, filled by the direct-child lookup and by the paged selector query.
	 */
	private List<FunctionEntity> functionList;
	private FunctionVo functionVo;
	
    /**
     * Filter passed unchanged into the pagination parameter by findAllFunctionBySelector.
     */
    private FunctionSelectorParam selectorParam;
	
	private boolean flag;
	
	private List<String> functionSeqs;
	
	@JSON
	public String findFunctionSeqs(){
		try {
			// Sequences are looked up by functionVo's function code alone; no other VO field is
			// read here.
			functionSeqs = this.functionService.queryFunctionSeq(functionVo.getFunctionCode());
			return this.returnSuccess();
		} catch (BusinessException e) {
			return this.returnError(e);
		}
	}
	
	@JSON
	public String findFunctionPageElementByParentCode(){
		// Builds a probe entity whose only set field is a parent holding the requested parent
		// code, so queryDirectChildFunctions filters by that parent. There is no try block, so a
		// BusinessException from the service propagates instead of going through returnError.
		FunctionEntity function = new FunctionEntity();
		FunctionEntity parent = new FunctionEntity();
		parent.setFunctionCode(functionVo.getParentCode());
		function.setParentCode(parent);
		functionList = this.functionService.queryDirectChildFunctions(function);
		return this.returnSuccess();
	}
	@JSON
    public String insertFunction() {
		try {
        // convertVoEntity runs first so the parent reference is rebuilt before the creator is
        // stamped and the entity goes to the service.
        FunctionEntity entity = convertVoEntity(functionVo);
        // The creator is recorded as the current user's employee code, not the user name.
        entity.setCreateUser(this.getCurrentUser().getEmpEntity().getEmpCode());
        functionEntity = functionService.insertFunction(entity);
        return this.returnSuccess();
		} catch (BusinessException e) {
			return this.returnError(e);
		}
    }
	
	//获取当前用户信息
	private UserEntity getCurrentUser(){
		return DpapUserContext.getCurrentUser();
	}
	@JSON
    public String updateFunction() {
		try {
        FunctionEntity entity = convertVoEntity(functionVo);
        entity.setModifyUser(this.getCurrentUser().getEmpEntity().getEmpCode());
        functionEntity = functionService.updateFunction(entity);
        return this.returnSuccess();
		} catch (BusinessException e) {
			return this.returnError(e);
		}
    }
	
	@JSON
    public String deleteFunction() {
		try {
	        // Deletion needs only the function code and the acting employee code; no other part of
	        // functionVo is read.
	        functionService.deleteFunction(this.functionVo.getFunctionCode(), this.getCurrentUser().getEmpEntity().getEmpCode());
	        return this.returnSuccess();
		} catch (BusinessException e) {
			return this.returnError(e);
		}
    }
	
	 @JSON
	    public String findAllFunctionBySelector() {
			try {
		         // The inherited limit and start values are passed in that order, followed by the
		         // selector filter.
		         PaginationParam<FunctionSelectorParam> pageparam=new PaginationParam<FunctionSelectorParam>(getLimit(),getStart(),selectorParam);
		         PaginationSupport<FunctionEntity> result=functionService.selectPagedDatas(pageparam);
		         functionList=result.getDatas();
		         // The total count comes from the same paged result, so the pager matches the
		         // returned page.
		         this.setTotalCount(result.getTotalCount());
		        return this.returnSuccess();
			} catch (BusinessException e) {
				return this.returnError(e);
			}
	    }
	 
	/**
	 * Copies every matching property except parentCode, then wraps the VO's parent code in a new
	 * FunctionEntity through its one-argument constructor. That parent object is created even when
	 * the VO carries no parent code.
	 */
	private FunctionEntity convertVoEntity(FunctionVo vo){
		 	FunctionEntity entity = new FunctionEntity();
	        BeanUtils.copyProperties(vo, entity, ignoreProps);
	        FunctionEntity parent = new FunctionEntity(vo.getParentCode());
		    entity.setParentCode(parent);
	        return entity;
	}
			
	public List<FunctionEntity> getFunctionList() {
		return functionList;
	}

	public void setFunctionList(List<FunctionEntity> functionList) {
		this.functionList = functionList;
	}

	public void setFunctionService(IFunctionService functionService) {
		this.functionService = functionService;
	}

	public FunctionEntity getFunctionEntity() {
		return functionEntity;
	}

	public void setFunctionEntity(FunctionEntity functionEntity) {
		this.functionEntity = functionEntity;
	}

	public FunctionVo getFunctionVo() {
		return functionVo;
	}

	public void setFunctionVo(FunctionVo functionVo) {
		this.functionVo = functionVo;
	}

	public boolean getFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public List<String> getFunctionSeqs() {
		return functionSeqs;
	}

	public void setFunctionSeqs(List<String> functionSeqs) {
		this.functionSeqs = functionSeqs;
	}

	public FunctionSelectorParam getSelectorParam() {
		return selectorParam;
	}

	public void setSelectorParam(FunctionSelectorParam selectorParam) {
		this.selectorParam = selectorParam;
	}

}
