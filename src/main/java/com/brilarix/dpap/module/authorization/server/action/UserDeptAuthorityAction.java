/*
 * Serves department data-permission requests through three JSON-marked actions. saveUserDepts
 * stores the departments in userDeptDataEntityVo under its user code. loadDepartmentTree lists the
 * direct child departments of the department whose code is in node. initUserDeptData lists the
 * departments a user already holds. Both listing actions turn each department into a
 * UserDeptTreeNode through getUserDeptTreeNode and leave the result in nodes, which getNodes
 * returns. A UserDeptAuthorityException from a service becomes an error result through
 * returnError; no other exception is caught here.
 */
package com.brilarix.dpap.module.authorization.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.server.service.IUserDeptAuthorityService;
import com.brilarix.dpap.module.authorization.shared.domain.UserDeptTreeNode;
import com.brilarix.dpap.module.authorization.shared.exception.UserDeptAuthorityException;
import com.brilarix.dpap.module.authorization.shared.vo.UserDeptDataEntityVo;
import com.brilarix.dpap.module.organization.server.service.IDepartmentService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.organization.shared.dto.DepartmentEntityDto;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Action 用户访问数据权限 */
public class UserDeptAuthorityAction extends AbstractAction {
    private static final long serialVersionUID = 5813236585982733532L;

    private IUserDeptAuthorityService userDeptAuthorityService;

    private IDepartmentService departmentService;
    
    /**
     * Holds the user code and the departments to save; the actions read it only through its
     * getter, which creates an empty instance on first use.
     */
    private UserDeptDataEntityVo userDeptDataEntityVo;
    /**.
     * <p>菜单node节点</p>
    */
    private String node;
    
    /**.
     * <p>树形结构列表</p>
    */
    private List<UserDeptTreeNode> nodes;
    
    /**.
     * <p>部门名称</p>
    */
    private String deptName;

    /**
     * 保存部门权限
     * @return 
     */
    @JSON
    public String saveUserDepts() {
        int result = 0;
        try {
            // The getter never returns null, so a request with no vo data reaches the service with
            // whatever an empty UserDeptDataEntityVo holds instead of failing here.
            result = userDeptAuthorityService.saveUserDepts(getUserDeptDataEntityVo().getDeptDataEntities(),
                getUserDeptDataEntityVo().getUserCode());

            // A count of zero or below picks the failure message key and anything above it picks
            // the success key; for example, a result of 3 gives the success key. Both cases go
            // through returnSuccess, so only the message differs.
            String type = 0 >= result ? "dpap.authorization.userdept.save.fail"
                : "dpap.authorization.userdept.save.success";
            return returnSuccess(type);
        } catch (UserDeptAuthorityException e) {
            return returnError(e);
        }
    }
    
    /**
     * 根据部门节点获得子节点
     * @return       
     */
    @JSON
    public String loadDepartmentTree() {
        try {
            // The query entity carries only a parent whose code is the requested node, so the
            // child lookup is keyed by that code alone; a null node leaves the parent code null.
            DepartmentEntity deptment = new DepartmentEntity();
            DepartmentEntity deptmentPa = new DepartmentEntity();
            deptmentPa.setDeptCode(node);   
            deptment.setParentEntity(deptmentPa);
            loadTree(deptment);
            return returnSuccess();
        } catch (UserDeptAuthorityException e) {
            return returnError(e);
        }
    }

    /**
     * 加载组织架构树
     * @param department
     */
    private void loadTree(DepartmentEntity department) {
        // 查询当前组织下的子组织
        List<DepartmentEntity> departmentList = departmentService.queryDirectChildDepts(department);
        // Each call replaces nodes with a new list, so only the children from this lookup are
        // returned, and a lookup with no children yields an empty list.
        nodes = new ArrayList<UserDeptTreeNode>();
        for (DepartmentEntity dept : departmentList) {
            DepartmentEntityDto deptDto = new DepartmentEntityDto();
            deptDto.setDepartment(dept);
            // 设置节点数据
            UserDeptTreeNode treeNode = getUserDeptTreeNode(deptDto);
            nodes.add(treeNode);

        }
    }

    /**
     * 获取TreeNode对象
     * @param deptDto 组织dto
     * @return TreeNode对象
     * */
    private UserDeptTreeNode getUserDeptTreeNode(DepartmentEntityDto deptDto) {
        UserDeptTreeNode treeNode = new UserDeptTreeNode();
        DepartmentEntity dept = deptDto.getDepartment();
        treeNode.setId(dept.getDeptCode());
        if (dept.getParentEntity() != null) {
            treeNode.setParentId(dept.getParentEntity().getDeptCode());
        }
        treeNode.setText(dept.getDeptName());
        // Only the exact string Y marks a leaf; null, N or a lowercase y all give a non-leaf node.
        if (dept.getIsLeaf() != null && dept.getIsLeaf().equals("Y")) {
            treeNode.setLeaf(true);
        } else {
            treeNode.setLeaf(false);
        }
        // Node ids are department codes, so the parent link is the parent's code, or null when
        // there is no parent.
        if (dept.getParentEntity() != null) {
            treeNode.setParentId(dept.getParentEntity().getDeptCode());
        } else {
            treeNode.setParentId(null);
        }
        if (deptDto.getSubOrg()) {
         // 是否是二级公司为
            treeNode.setSubOrg(true);
        } else {
            treeNode.setSubOrg(false);
        }
        // Every node starts unchecked with no children, because loadTree reads only one level of
        // departments.
        treeNode.setChecked(false);
        treeNode.setEntity(dept);
        treeNode.setChildren(null);
        return treeNode;
    }

    /**
     * 查询用户权限部门
     * @return 
     */
    @JSON
    public String initUserDeptData() {
        try {
            List<DepartmentEntityDto> userdeptList = userDeptAuthorityService.searchUserDeptsByUserCode(
                                                    getUserDeptDataEntityVo().getUserCode());
            for (int i = 0; i < userdeptList.size(); i++) {
                UserDeptTreeNode treeNode = getUserDeptTreeNode(userdeptList.get(i));
                
                // isEmpty is true for null as well as for an empty list, so the list is created on
                // the first node. A non-empty list already on this action is kept and appended to.
                // With no departments the loop never runs, and nodes stays as it was.
                if (CollectionUtils.isEmpty(nodes)) {
                    nodes = new ArrayList<UserDeptTreeNode>();
                }
                nodes.add(treeNode);
            }
            return returnSuccess();
        } catch (UserDeptAuthorityException e) {
            return returnError(e);
        }
    }
    
    /** 
     * @param userDeptAuthorityService the userDeptAuthorityService to set
     */
    public void setUserDeptAuthorityService(IUserDeptAuthorityService userDeptAuthorityService) {
        this.userDeptAuthorityService = userDeptAuthorityService;
    }
    
    /** 
     * @param departmentService the departmentService to set
     */
    public void setDepartmentService(IDepartmentService departmentService) {
        this.departmentService = departmentService;
    }
    
    /** @return the node */
    public String getNode() {
        return node;
    }
    
    /** @param node the node to set */
    public void setNode(String node) {
        this.node = node;
    }
    
    /** @return the nodes */
    public List<UserDeptTreeNode> getNodes() {
        return nodes;
    }
    
    /** @param nodes the nodes to set */
    public void setNodes(List<UserDeptTreeNode> nodes) {
        this.nodes = nodes;
    }
    
    /** @return the deptName */
    public String getDeptName() {
        return deptName;
    }
    
    /** @param deptName the deptName to set */
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /** @return the userDeptDataEntityVo */
    public UserDeptDataEntityVo getUserDeptDataEntityVo() {
        // Lazy creation means saveUserDepts and initUserDeptData never see null, even when the
        // request sent no vo values.
        if (null == userDeptDataEntityVo) {
            userDeptDataEntityVo = new UserDeptDataEntityVo();
        }
        return userDeptDataEntityVo;
    }

    /** 
     * @param userDeptDataEntityVo the userDeptDataEntityVo to set
     */
    public void setUserDeptDataEntityVo(UserDeptDataEntityVo userDeptDataEntityVo) {
        this.userDeptDataEntityVo = userDeptDataEntityVo;
    }
}
