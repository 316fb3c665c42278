package com.brilarix.dpap.module.authorization.server.dao;

import com.brilarix.dpap.module.authorization.shared.domain.FunctionEntity;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * FunctionEntityCache and FunctionMenuCache read through getRoot, getByCodeOrUri and
 * getDirectChildFunctionByCode.
 */
public interface IFunctionDao {
    void insert(FunctionEntity function);

    void update(FunctionEntity function);

    void updateSeq(String parentId);
    
    void updateActive(String id, String keyUUID, String activeFlag, Date modifyTime);

    List<FunctionEntity> getAll();

    List<FunctionEntity> getAll(FunctionEntity function);

    /**
     * start and limit page the results matched by the same filter that count takes.
     */
    List<FunctionEntity> getAll(FunctionEntity function, int limit, int start);

    List<FunctionEntity> getByIds(List<String> ids);

    FunctionEntity getByCode(String code);

    /**
     * @Description 获取直属子功能
     * @param function 父功能
     * @return 子功能列表
     */
    List<FunctionEntity> getDirectChildFunctions(FunctionEntity function);

    /**
     * @Description 更新功能启用/不启用状态
     * @param function 功能实体
     */
    void updateValidFlag(FunctionEntity function);

    FunctionEntity getById(String id);
    
    /**
     * FunctionEntityCache returns this when its key equals the application name.
     */
    FunctionEntity getRoot();

    /** 根据id取得所有的子功能
     * @param id
     * @return
     */
    Collection<FunctionEntity> getAllChildFunctionById(String id);

    Long count(FunctionEntity function);

    /** 功能最后修改时间
     * @return
     */
    Date getLastModifyTime();

    /** 根据uri取得所有子功能
     * @param uri
     * @return
     */
    Collection<FunctionEntity> getAllChildFunctionByURI(String uri);

    /** 根据code的到所有子功能
     * @param code
     * @return
     */
    Collection<FunctionEntity> getAllChildFunctionByCode(String code);

    /** 根据角色id取得所有授权功能
     * @param roleId
     * @return
     */
    List<FunctionEntity> getAllByRoleId(String roleId);

    /** 根据角色id取得所有授权功能的id
     * @param roleId
     * @return
     */
    List<String> getAllIdByRoleId(String roleId);

    /** 根据id取得父功能
     * @param id
     * @return
     */
    FunctionEntity getParentById(String id);

    /** 取直属子功能
     * @param code
     * @return
     */
    List<FunctionEntity> getDirectChildFunctionByCode(String code);

    /** 根据uri批量查询功能
     * @param uris
     * @return
     */
    List<FunctionEntity> getFunctionBatchByUri(String[] uris);

    /** 根据父功能查询子功能
     * @param function
     * @return
     */
    List<FunctionEntity> getFunctionByParentCode(FunctionEntity function);

    /** 根据uri查询
     * @param uri
     * @return
     */
    FunctionEntity getByUri(String uri);

    /** 查询是否存在此code
     * @param code
     * @return
     */
    int countFunctionCode(String code);

    /** 查询是否存在此uri
     * @param uri
     * @return
     */
    int countFunctionURI(String uri);

    /**
     * @Description 统计子功能数量（即父功能数目）
     * @param code 子功能编号
     * @return int 父功能数量
     */
    int countParentCode(String code);

    /** 根据父功能查询所用子功能序号
     * @param code
     * @return
     */
    List<String> getFunctionSeq(String code);
    
    /**
     * 根据code或uri查询功能
     * @param code
     * @return
     */
    FunctionEntity getByCodeOrUri(String code);
    
    long countByFunction(String keyword);
    
    /**
     * This takes the same keyword and type array as countByCodeOrName, so a page and its total are
     * built from one filter.
     */
    List<FunctionEntity> getByCodeOrName(String keyword, String[] functionTypeArray, int limit, int start);
    
    long countByCodeOrName(String keyword, String[] functionTypeArray);

    /** 更新功能序号
     * @param function
     */
    void updateSeqPrior(FunctionEntity function);
}
