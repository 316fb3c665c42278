/*
 * Handles role requests: paged role listing, a selector query, saving, deleting after marking the
 * role inactive, reassigning functions, and loading one level of a function tree for a role. Each
 * method reads its input from roleVo or from the roleId, node and modify properties set before it
 * runs. It calls IRoleService and leaves output in roleVo, nodes or the inherited total count.
 * Save and delete stamp the current user's user name. Every method except
 * loadFunctionChooseAllTree catches RoleException and passes it to returnError.
 */
package com.brilarix.dpap.module.authorization.server.action;

import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.common.shared.domain.TreeNode;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.server.service.IRoleService;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;
import com.brilarix.dpap.module.authorization.shared.domain.RoleEntity;
import com.brilarix.dpap.module.authorization.shared.dto.RoleConflictDto;
import com.brilarix.dpap.module.authorization.shared.exception.RoleException;
import com.brilarix.dpap.module.authorization.shared.vo.RoleVo;
import com.brilarix.dpap.module.context.DpapUserContext;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 * @description 角色Action
 */
public class RoleAction extends AbstractAction {

    /**
     * uid
     */
    private static final long serialVersionUID = 2500490309411668064L;

    private IRoleService roleService;

    private RoleVo roleVo;
    
    private List<TreeNode> nodes;

    private String roleId;

    private String roleCode;
    
    /**
     * Tree node being expanded; it becomes the parent function code of the filter.
     */
    private String node;
    
    /**
     * Integer flag passed unchanged to queryCheckedTreeNodes.
     */
    private int modify;
    
    private List<RoleConflictDto> conflictlist;

    @JSON
    public String loadFunctionChooseAllTree() {
        // Only active functions, marked Y, under the parent given by node are requested. The
        // service also receives roleId and modify alongside this filter.
        FunctionEntity function = new FunctionEntity();
        function.setActive("Y");
        FunctionEntity parentFunction = new FunctionEntity();
        parentFunction.setFunctionCode(node);
        function.setParentCode(parentFunction);
        nodes = roleService.queryCheckedTreeNodes(roleId, function, modify);
       return returnSuccess();
    }


    /**
     * 根据查询条件查询角色信息，并把它转换成json对象返回到前端
     */
    @JSON
    public String findAllRoleByCondition() {
		try {
	        RoleEntity roleEntity = this.roleVo.getRoleEntityDetail();
	        // Forces the search to active roles only, overwriting any active value sent by the
	        // client, before the page query runs.
	        roleEntity.setActive("Y");
			this.roleVo.setRoleEntityList(this.roleService.queryAll(roleEntity,
			        this.getLimit(),
			        this.getStart()));
			// The count is given only the condition, not limit and start.
			this.setTotalCount(this.roleService.count(this.roleVo
			        .getRoleEntityDetail()));
		} catch (RoleException e) {
	        return this.returnError(e);
        }
		
		return this.returnSuccess();
	}
	
    /**
     * 对数组去除重复值
     */
    private String[] toArray(String[] strs) {
        // A missing array becomes an empty array, so the entity never receives null delete codes.
        if(strs == null){
            return new String[0];
        }
        // A HashSet drops repeats but does not keep order. For example, {"A","B","A"} yields two
        // elements in unspecified order.
        Set<String> arrSet = new HashSet<String>();
        for(String s:strs){
            arrSet.add(s);
        }
        return arrSet.toArray(new String[arrSet.size()]);
    }

    @JSON
    public String updateRoleFunction() {
        try {
            // A fresh entity carries only the role code and the two code arrays, so other role
            // fields from the request never reach updateRoleFunction.
            RoleEntity roleEntity = new RoleEntity();
            roleEntity.setRoleCode(roleVo.getRoleEntityDetail().getRoleCode());
            // Added codes are passed through as sent; only the delete codes are de-duplicated.
            roleEntity.setResourceCodes(this.roleVo.getResourceCodes());
            roleEntity.setDeleteResourceCodes(toArray(this.roleVo.getDeleteResourceCodes()));
            roleService.updateRoleFunction(roleEntity);
            return this.returnSuccess("dpap.authorization.saveSuccess");
        } catch (RoleException e) {
            return this.returnError(e);
        }
    }
    @JSON
	public String saveRole() {
		try {
			// Both creator and modifier are set to the current user name before saving with the
			// chosen resource codes.
			this.roleVo.getRoleEntityDetail().setCreateUser(DpapUserContext.getCurrentUser().getUserName());
			this.roleVo.getRoleEntityDetail().setModifyUser(DpapUserContext.getCurrentUser().getUserName());
	        this.roleService.save(this.roleVo.getRoleEntityDetail(), this.roleVo.getResourceCodes());
	        return this.returnSuccess("dpap.authorization.saveSuccess");
		} catch (RoleException e) {
			return this.returnError(e);
		}
	}
	
    @JSON
    public String deleteRole() {
		try {
	        RoleEntity roleEntity = this.roleVo.getRoleEntityDetail();
	        // The role is marked inactive and its modifier stamped before delete is called.
	        roleEntity.setActive("N");
	        roleEntity.setModifyUser(DpapUserContext.getCurrentUser().getUserName());
	        this.roleService.delete(this.roleVo.getRoleEntityDetail());
	        return this.returnSuccess("dpap.authorization.deleteSuccess");
		} catch (RoleException e) {
	        return this.returnError(e);
        }
    }
	
     public String queryRoleCommSelector() {
         try {
             // Uses the inherited limit and start fields directly, with the role VO's selector
             // string as the filter.
             PaginationParam<String> pagparam = new PaginationParam<String>(limit,start,this.getRoleVo().getSelectorParam());
             PaginationSupport<RoleEntity> result = roleService.selectPagedDatas(pagparam);
             this.roleVo.setRoleEntityList(result.getDatas());
             this.setTotalCount(result.getTotalCount());
             return this.returnSuccess();
         } catch (RoleException e) {
             return this.returnError(e);
         }
     }

    /**
     * 角色Service的Setter方法实现Spring的IOC（依赖注入）
     */
    public void setRoleService(IRoleService roleService) {
        this.roleService = roleService;
    }

    public void setRoleVo(RoleVo roleVo) {
        this.roleVo = roleVo;
    }
    
    public List<TreeNode> getNodes() {
        return nodes;
    }


    public void setNodes(List<TreeNode> nodes) {
        this.nodes = nodes;
    }


    public String getRoleId() {
        return roleId;
    }


    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }


    public String getNode() {
        return node;
    }


    public void setNode(String node) {
        this.node = node;
    }


    public RoleVo getRoleVo() {
        return roleVo;
    }


    public int getModify() {
        return modify;
    }


    public void setModify(int modify) {
        this.modify = modify;
    }


    public List<RoleConflictDto> getConflictlist() {
        return conflictlist;
    }


    public void setConflictlist(List<RoleConflictDto> conflictlist) {
        this.conflictlist = conflictlist;
    }


    public String getRoleCode() {
        return roleCode;
    }


    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
