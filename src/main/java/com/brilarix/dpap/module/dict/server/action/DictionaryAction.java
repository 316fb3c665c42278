/*
 * Handles dictionary requests for a web front end. Request parameters arrive through the setters
 * (code, dictType, clientVersionNo, dictKeys, dictionaryVo), and each public action method passes
 * them to IDictionaryService. Query results go into nodes, dictionaryVo or the total count, where
 * the getters expose them to the JSON result. The field code means a parent type for the tree, a
 * type id for data queries and a lookup key for loadDictionaryByType. Service errors are caught
 * and turned into returnError responses instead of propagating.
 */
package com.brilarix.dpap.module.dict.server.action;

import com.brilarix.dpap.common.shared.domain.PaginationSupport;
import com.brilarix.dpap.common.shared.domain.TreeNode;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.dict.server.service.IDictionaryService;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryDataEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryEntity;
import com.brilarix.dpap.module.dict.shared.domain.DictionaryTypeEntity;
import com.brilarix.dpap.module.dict.shared.exception.DictionaryException;
import com.brilarix.dpap.module.dict.shared.vo.DictionaryVo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DictionaryAction extends AbstractAction{

	private static final long serialVersionUID = -4085166354041855651L;
	
	private IDictionaryService dictionaryService ;
	
	private String code ;
	
	private String dictType ;
	
	/**
	 * 客户端字典数据的版本号
	 */
	private long clientVersionNo ;
	
	/**
	 * 数据字典类型列表，由前端传递给后端
	 */
	private String dictKeys ;
	
	/**
	 * Starts as an empty DictionaryVo because the query methods call its setters without a null
	 * check. setDictionaryVo may replace it with request-bound input, which the add and modify
	 * methods read.
	 */
	private DictionaryVo dictionaryVo = new DictionaryVo() ;
	
	/**
	 * Holds only the level most recently built by loadTree, and stays null until
	 * loadDictionaryTypeTree runs.
	 */
	@SuppressWarnings("rawtypes")
	private List<TreeNode>	nodes ;
	
	/**
	 * 加载字典树形
	 * @return
	 */
	@JSON
	public String loadDictionaryTypeTree(){
		try{
			//调用加载树
			loadTree(code);
			return returnSuccess();
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	/**
	 * 加载树
	 * @param code 上级字典类型
	 */
	private void loadTree(String code) {
        // Builds one flat level: each direct child type of code becomes a node, and its children
        // are set to null, so deeper levels are not loaded in this call. The list is rebuilt from
        // scratch on every call.
        List<DictionaryTypeEntity> list = this.dictionaryService.getDirectChildrenTypes(code);
        //实例化节点列表
        this.nodes = new ArrayList<TreeNode>();
        for (DictionaryTypeEntity entity : list) {
            @SuppressWarnings("unchecked")
            TreeNode<DictionaryTypeEntity, TreeNode> node = new TreeNode<DictionaryTypeEntity, TreeNode>();
            node.setId(entity.getId());
            node.setText(entity.getTypeName());
            // A node is a leaf only when isLeaf equals "Y"; null, "N" or any other value gives a
            // non-leaf node.
            if (entity.getIsLeaf() != null && "Y".equals(entity.getIsLeaf())) {
                node.setLeaf(true);
            } else {
                node.setLeaf(false);
            }
            if (entity.getParentCode() != null) {
                node.setParentId(entity.getParentCode());
            } else {
                node.setParentId(null);
            }
            node.setEntity(entity);
            node.setChildren(null);
            this.nodes.add(node);
        }
    }
	
	/**
	 * 
	 * 增加字典类型
	 *
	 * @return
	 */
	@JSON
	public String addDictionaryType(){
		try{
			//调用服务层
			dictionaryService.addDictionaryType(dictionaryVo.getDictionaryTypeEntity());
			return returnSuccess();
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	/**
	 * 
	 * 修改数据类型
	 *
	 * @return
	 */
	@JSON
	public String modifyDictionaryType(){
		try{
			//调用服务层
			dictionaryService.modifyDictionaryType(dictionaryVo.getDictionaryTypeEntity());
			return returnSuccess();
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	/**
	 * 
	 * 废除数据类型
	 *
	 * @return
	 */
	@JSON
	public String abolishDictionaryType(){
		try{
			//调用服务层
			dictionaryService.abolishDictionaryType(dictionaryVo.getDictionaryTypeEntity());
			return returnSuccess();
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	/**
	 * 
	 * 添加字典数据
	 *
	 * @return
	 */
	@JSON
	public String addDictionaryData(){
		try{
			//调用服务层
			dictionaryService.addDictionaryData(dictionaryVo.getDictionaryDataEntity());
			return returnSuccess();
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	/**
	 * 
	 * 修改字典数据
	 *
	 * @return
	 */
	@JSON
	public String modifyDictionaryData(){
		try{
			//调用服务层
			dictionaryService.modifyDictionaryData(dictionaryVo.getDictionaryDataEntity());
			return returnSuccess();
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	@JSON
	public String abolishDictionaryData(){
		try{
			//调用服务层
			dictionaryService.abolishDictionaryData(code,dictType);
			return returnSuccess();
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	/**
	 * 
	 * 分页查询数据字典类型对应的数据字典数据列表
	 *
	 * @return
	 */
	@JSON
	public String queryDictionaryData(){
		try{
			// The probe type carries the requested type id from code and the active flag Y.
			// getStart and getLimit supply the page window, and the full total is stored
			// separately so the client can page past the returned rows.
			DictionaryTypeEntity dictionaryTypeEntity = new DictionaryTypeEntity();
			dictionaryTypeEntity.setId(code);
			dictionaryTypeEntity.setActive("Y");
			PaginationSupport<DictionaryDataEntity>	pag =  dictionaryService.getDictionaryDataByType(dictionaryTypeEntity,getLimit(),getStart());
			setTotalCount(pag.getTotalCount());
			dictionaryVo.setDictionaryDataList(pag.getDatas());
			return returnSuccess();
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	/**
	 * 
	 * 获取字典类型下所有字典数据
	 *
	 * @return
	 */
	@JSON
	public String loadDictionaryByType(){
		try{
			List<DictionaryEntity>	dictionaryList =  dictionaryService.getDictionaryByType(code);
			dictionaryVo.setDictionaryList(dictionaryList);
			return returnSuccess();
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	/**
	 * 
	 * 判定字典类型下是否有字典数据
	 *
	 * @return
	 */
	@JSON
	public String hasDictionaryData(){
		try{
			DictionaryTypeEntity dictionaryTypeEntity = new DictionaryTypeEntity();
			dictionaryTypeEntity.setId(code);
			dictionaryTypeEntity.setActive("Y");
			Boolean hasData =  dictionaryService.hasDictionaryData(dictionaryTypeEntity);
			if(hasData){
				// Both branches report success; existing data is signalled only by this message
				// key, so the caller must check the message rather than a success flag.
				return returnSuccess("dpap.dict.DictionaryHasDataException");
			}else{
				return returnSuccess();
			}
			
		}catch (DictionaryException e) {
			return returnError(e);
		}
	}
	
	/**
	 * 
	 * 刷新字典并将刷新后的数据传递给客户端
	 * 
	 * 前端传递字典类型code列表，后台读取字典数据并返回给前端
	 * @throws IOException
	 */
	@JSON
	public String refreshDictionary() throws IOException{
		try {
			//调用服务层
			dictionaryVo.setDictionaryMapList(this.dictionaryService.getDictionaryDataByTypes(this.dictKeys));
			return this.returnSuccess();
		} catch(DictionaryException e) {
			return this.returnError(e);
		}
	}
	
	
	/**
	 * 
	 * 比较客户端版本号与服务端最新版本号
	 *  客户端无版本号时，记录服务端版本号并返回keep
	 *  版本号一致时返回keep
	 *  版本号不一致时，记录服务端版本号并返回refresh
	 * @return
	 */
	@JSON
	public String isDictionaryHasChanged(){
		try{
			//获取服务器最新版本
			Long lastVersionNo = dictionaryService.getLastVersionNo();
			//客户端无版本号，记录服务端版本号
			if(clientVersionNo ==0){
				clientVersionNo = lastVersionNo;
				return returnSuccess("keep");
			}
			else if(clientVersionNo == lastVersionNo){
				return returnSuccess("keep");
			}else{
				clientVersionNo = lastVersionNo;
				return returnSuccess("refresh");
			}
		}catch(BusinessException e){
			// Only the message text is returned here, not the exception itself.
			return returnError(e.getMessage());
		}
	}
	
	
	
	
	public void setDictionaryService(IDictionaryService dictionaryService) {
		this.dictionaryService = dictionaryService;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 
	 * 获取 clientVersionNo 
	 *
	 * @return clientVersionNo
	 */
	public long getClientVersionNo() {
		// After isDictionaryHasChanged, this returns the server's latest version rather than the
		// value the client sent.
		return clientVersionNo;
	}
	/**
	 * 
	 * 设置 clientVersionNo 
	 *
	 * @param clientVersionNo clientVersionNo
	 */
	public void setClientVersionNo(long clientVersionNo) {
		this.clientVersionNo = clientVersionNo;
	}

	/**
	 * 设置 dictKeys 
	 *
	 * @param dictKeys dictKeys
	 */
	public void setDictKeys(String dictKeys) {
		this.dictKeys = dictKeys;
	}

	public DictionaryVo getDictionaryVo() {
		return dictionaryVo;
	}

	public void setDictionaryVo(DictionaryVo dictionaryVo) {
		this.dictionaryVo = dictionaryVo;
	}

	/**
	 * Exposes the nodes built by loadTree.
	 */
	@SuppressWarnings("rawtypes")
	public List<TreeNode> getNodes() {
		return nodes;
	}

	public String getDictType() {
		return dictType;
	}

	public void setDictType(String dictType) {
		this.dictType = dictType;
	}


	
	
}
