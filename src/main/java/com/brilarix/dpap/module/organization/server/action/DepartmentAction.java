/*
 * Web action that hands department data to pages: one level of a department tree, a list of
 * sequence values for a name, a paged list and a paged selector. Request values reach it through
 * setters (node, deptName, departmentVo), each action method leaves its result in fields (nodes,
 * seqList, departments, the inherited total count) that the result reads through getters, and all
 * queries go through the injected IDepartmentService. The tree and selector methods turn their
 * exceptions into an error result instead of throwing.
 */
package com.brilarix.dpap.module.organization.server.action;

import com.brilarix.dpap.common.shared.domain.PaginationParam;
import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.common.shared.domain.TreeNode;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.organization.server.service.IDepartmentService;
import com.brilarix.dpap.module.organization.shared.domain.DepartmentEntity;
import com.brilarix.dpap.module.organization.shared.exception.DepartmentException;
import com.brilarix.dpap.module.organization.shared.vo.DeparmentVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门信息操作Action
 * 
 *
 */
public class DepartmentAction extends AbstractAction {

	private static final long serialVersionUID = -678576702035640707L;

	/**
	 * 父节点id
	 */
	private String node;

	/**
	 * 树节点
	 */
	private List<TreeNode> nodes;

	/**
	 * 部门VO对象
	 */
	private DeparmentVo departmentVo;

	/**
	 * 所属部门名称
	 */
	private String deptName;

	/**
	 * 序列
	 */
	private String seqAll;

	/**
	 * 许多部门
	 */
	private List<DepartmentEntity> departments;

	/**
	 * 部门service
	 */
	private IDepartmentService departmentService;

	/**
	 * 序列列表
	 */
	private List<String> seqList;

	/**
	 * 显示部门菜单
	 * 
	 * @return 页面请求/部门列表/查询前台页面显示的部门信息
	 */
	@JSON
	public String loadDepartmentTree() {
		// Builds a probe whose parent carries the requested node code, so the service is asked for
		// the direct children of that node; nothing else on the probe is set.
		DepartmentEntity deptment = new DepartmentEntity();
		DepartmentEntity deptmentPa = new DepartmentEntity();
		deptmentPa.setDeptCode(node);
		deptment.setParentEntity(deptmentPa);
		try {
			// loadTree replaces nodes; a DepartmentException leaves the error result from
			// returnError instead.
			loadTree(deptment);
			return returnSuccess();
		} catch (DepartmentException e) {
			return returnError(e);
		}

	}

	/**
	 *  加载树
	 * 
	 * @param department 部门
	 * @throws DepartmentException the exception
	 */
	private void loadTree(DepartmentEntity department)
			throws DepartmentException {
		List<DepartmentEntity> departmentList = departmentService
				.queryDirectChildDeptsForCache(department);
		// A fresh list per call keeps nodes from an earlier request out, and an empty service
		// result gives an empty tree level.
		nodes = new ArrayList<TreeNode>();
		for (DepartmentEntity dept : departmentList) {
			TreeNode<DepartmentEntity, TreeNode> treeNode = new TreeNode();
			treeNode.setId(dept.getDeptCode());
			treeNode.setText(dept.getDeptName());

			// Only the exact value "Y" marks a leaf; null or anything else, such as "N" or "y",
			// leaves the node expandable.
			if (dept.getIsLeaf() != null && dept.getIsLeaf().equals("Y")) {
				treeNode.setLeaf(true);
			} else
				treeNode.setLeaf(false);
			// A department with no parent entity gets a null parent id.
			if (dept.getParentEntity() != null) {
				treeNode.setParentId(dept.getParentEntity().getDeptCode());
			} else {
				treeNode.setParentId(null);
			}
			// Children stay null: one call loads one level, and the next level needs another call
			// with node set to this id.
			treeNode.setChildren(null);
			treeNode.setEntity(dept);
			nodes.add(treeNode);
		}
	}

	/**
	 * 	为页面显示该部门信息
	 * 
	 * @return 页面请求/部门列表/查询前台页面所需的部门相关信息
	 */
	public String querySeq() {
		// A null or empty name is swapped for a fixed default string, so querySeq never receives
		// an empty name.
		if (deptName == null || deptName.equals("")) {
			deptName = "德邦物流查询全部ALL";
		}
		seqList = departmentService.querySeq(deptName);
		return SUCCESS;
	}
	
	
	public String findAllDepartment(){
		// The same name probe feeds both the page query and the count, so the total matches the
		// filtered rows; paging comes from getLimit and getStart.
		DepartmentEntity dept = new DepartmentEntity();
		dept.setDeptName(deptName);
		departments = departmentService.queryAll(dept, getLimit(), getStart());
		setTotalCount(departmentService.count(dept));
		return SUCCESS;
	}
	
	
	@JSON
	public String findAllDepartmentBySelector(){
		try{
			// A raw PaginationParam is built from limit, start and the selector value of
			// departmentVo, which must be bound by the request; the unchecked warning is silenced
			// for that raw type.
			@SuppressWarnings("unchecked")
			PaginationParam<String> pageparam = new PaginationParam(getLimit(),getStart(),
					departmentVo.getSelectorParam());
			PaginationSupport<DepartmentEntity> result = 
					departmentService.selectPagedDatas(pageparam);
			departments = result.getDatas();
			setTotalCount(result.getTotalCount());
			return returnSuccess();
		}catch(BusinessException e){
			return returnError(e);
		}
		
	}

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	public List<TreeNode> getNodes() {
		return nodes;
	}

	public void setNodes(List<TreeNode> nodes) {
		this.nodes = nodes;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getSeqAll() {
		return seqAll;
	}

	public void setSeqAll(String seqAll) {
		this.seqAll = seqAll;
	}

	public List<DepartmentEntity> getDepartments() {
		return departments;
	}


	public void setDepartmentService(IDepartmentService departmentService) {
		this.departmentService = departmentService;
	}

	public List<String> getSeqList() {
		return seqList;
	}

	public void setSeqList(List<String> seqList) {
		this.seqList = seqList;
	}

	public DeparmentVo getDepartmentVo() {
		return departmentVo;
	}

	public void setDepartmentVo(DeparmentVo departmentVo) {
		this.departmentVo = departmentVo;
	}


	
	
	
}
