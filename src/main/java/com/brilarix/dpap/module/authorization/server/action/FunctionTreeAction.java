/*
 * Serves the function tree one level at a time. loadManagerFunctionTree turns the requested node
 * id into a parent filter on the shared function field. loadTree fetches that parent's direct
 * children and, when both checked and roleId are given, the function ids held by that role.
 * functionListToTreenodes then turns the children into TreeNode objects stored in nodes. The shown
 * entry point always passes checked as false, so no role lookup happens on that path.
 */
package com.brilarix.dpap.module.authorization.server.action;

import com.brilarix.dpap.common.shared.domain.TreeNode;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.server.service.IFunctionService;
import com.brilarix.dpap.module.authorization.shared.define.FunctionType;
import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

public class FunctionTreeAction extends AbstractAction {

    private static final long serialVersionUID = -1724199381817725388L;

    private IFunctionService functionService;
	
    /**
     * Id of the tree node being expanded; it becomes the parent function code of the filter.
     */
    private String node;
    
    /**
     * Created at declaration so loadManagerFunctionTree can set filters on it without a null
     * check; setFunction replaces it.
     */
    private FunctionEntity function = new FunctionEntity();
    
    private List<TreeNode> nodes;
    
    /**
     * Role whose function ids mark nodes as checked; it is read only when loadTree is called with
     * checked true.
     */
    private String roleId;
    /**
     * 加载管理功能显示树
     */
    @JSON
	public String loadManagerFunctionTree() {
        FunctionEntity parentFun = new FunctionEntity();
        parentFun.setFunctionCode(node);
        function.setParentCode(parentFun);
        // Adds the BUTTON type to the filter alongside the parent code.
        function.setFunctionType(FunctionType.BUTTON.name());
        this.loadTree(function, false);
    	// Returns the literal result name instead of calling returnSuccess.
    	return "success";
    }
    
    private void loadTree(FunctionEntity function, Boolean checked) {
        List<FunctionEntity> functionList=functionService.queryDirectChildFunctions(function);
        List<String> selectedIds = new ArrayList<String>();
        // The role lookup needs both checked true and a non-null roleId. Otherwise selectedIds
        // stays an empty list and no node is marked.
        if(checked && roleId != null) {
            selectedIds = functionService.queryAllFunctionIdByRoleId(roleId);
        }
        this.functionListToTreenodes(checked, functionList, selectedIds);
    }

    private void functionListToTreenodes(Boolean checked,
            List<FunctionEntity> functionList, List<String> selectedIds) {
        // nodes is rebuilt on every call, so a second load replaces the previous list instead of
        // appending to it.
        nodes = new ArrayList<TreeNode>();
        TreeNode treeNode;
        boolean flag;
        for(FunctionEntity fun : functionList) {
            // NO_EDIT functions are left out of the tree entirely, matched case-insensitively
            // against the enum name.
            if(FunctionType.NO_EDIT.name().equalsIgnoreCase(fun.getFunctionType())){
            	continue;
            }
            treeNode = new TreeNode();
            // A function without a parent reference gets a null parent id.
            if(fun.getParentCode() != null){
            	treeNode.setParentId(fun.getParentCode().getFunctionCode());
            }else{
            	treeNode.setParentId(null);
            }
            treeNode.setId(fun.getFunctionCode());
            treeNode.setText(fun.getFunctionName());
            // Only MENU functions are leaves; every other type, including a null type, can be
            // expanded. For example, children typed MENU, BUTTON and NO_EDIT give one leaf, one
            // expandable node and nothing.
            if(FunctionType.MENU.name().equalsIgnoreCase(fun.getFunctionType())) {
                treeNode.setLeaf(true);
            } else {
                treeNode.setLeaf(false);
            }
            // checked is set only in checked mode, so unchecked trees leave it at TreeNode's
            // default.
            if(checked) {
                flag = false;
                if(selectedIds != null && selectedIds.size() > 0) {
                    if(selectedIds.contains(fun.getFunctionCode())) {
                        flag = true;
                    }
                }
                treeNode.setChecked(flag);
            }
            // The full entity travels on the node along with the id, text and parent id.
            treeNode.setEntity(fun);
            nodes.add(treeNode);
        }
    }
    public String getNode() {
        return node;
    }

    public void setNodes(List<TreeNode> nodes) {
        this.nodes = nodes;
    }

    public List<TreeNode> getNodes() {
        return nodes;
    }
    
    public void setNode(String node) {
        this.node = node;
    }
    
    public FunctionEntity getFunction() {
        return function;
    }
    
    public void setFunction(FunctionEntity function) {
        this.function = function;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
    
    public void setFunctionService(IFunctionService functionService) {
        this.functionService = functionService;
    }
}
