/*
 * Implements the outbound-load DAO by forwarding every call to a MyBatis SqlSession obtained
 * through SqlSessionDaoSupport, so a session factory or template must be set on it before any
 * method runs. Every statement id is the entity class name plus a method-specific suffix, so the
 * mapper XML namespace must match that class name. Paged reads turn their int arguments into
 * RowBounds, and the two kinds of paged method read those arguments differently.
 */
package com.brilarix.dpap.module.report.outsummary.server.dao.impl;

import com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutMoveSummaryEntity;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutOrderRankingEntity;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutSummaryEntity;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutOrderRankingEntityVo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;

/** 出港配载实现类
 */
public class OutMoveSummaryDaoImpl extends SqlSessionDaoSupport implements IOutMoveSummaryDao {
    
     /**
      * Namespace prefix for all statement ids: the fully qualified name of OutMoveSummaryEntity.
      * Renaming or moving that class changes every id unless the mapper namespace moves with it.
      */
     private final static String path = OutMoveSummaryEntity.class.getName();
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#storeOutMoveSummary(java.util.List)
     */
    @Override
    public void storeOutMoveSummary (List<OutMoveSummaryEntity> outMoveSummaryList) {
        // The whole list goes to one insert statement as its single parameter, so the mapped
        // statement must iterate the collection itself. The service keeps each call to at most 500
        // rows.
        this.getSqlSession().insert(path + ".storeOutMoveSummary", outMoveSummaryList);
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#queryOutMoveSummaryList(com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo, int, int)
     */
    @Override
    public List<OutMoveSummaryEntity> queryOutMoveSummaryList (OutMoveSummaryVo outMoveSummaryVo, int start, int limit) {
        // Here start is the row offset and limit is the row count, both used as given. For
        // example, start 40 and limit 20 skip 40 rows and return up to 20.
        RowBounds rb = new RowBounds(start, limit);
        return this.getSqlSession().selectList(path + ".queryOutMoveSummaryList", outMoveSummaryVo, rb);
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#queryOutMoveSummaryListCount(com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo)
     */
    @Override
    public Long queryOutMoveSummaryListCount (OutMoveSummaryVo outMoveSummaryVo) {
        // The cast requires the mapped statement's result type to be Long. Any other type fails
        // with a ClassCastException here, and the same holds for the other count methods.
        return (Long) this.getSqlSession().selectOne(path + ".queryOutMoveSummaryListCount", outMoveSummaryVo);
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#queryOutSummaryCount(com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo)
     */
    @Override
    public Long queryOutSummaryCount (OutMoveSummaryVo outMoveSummaryVo) {
        return (Long) this.getSqlSession().selectOne(path + ".queryOutSummaryCount", outMoveSummaryVo);
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#queryOutSummary(com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo, int, int)
     */
    @Override
    public List<OutSummaryEntity> queryOutSummary (OutMoveSummaryVo outMoveSummaryVo, int limit, int pageSize) {
        // Unlike queryOutMoveSummaryList, limit is the page size and pageSize is the zero-based
        // page index. For example, limit 20 and pageSize 3 give offset 60, so rows 61 to 80 come
        // back.
        RowBounds rb = new RowBounds(pageSize * limit, limit);
        return this.getSqlSession().selectList(path + ".queryOutSummary", outMoveSummaryVo, rb);
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#queryOutOrderCount(com.brilarix.dpap.module.report.outsummary.shared.vo.OutOrderRankingEntityVo)
     */
    @Override
    public Long queryOutOrderCount (OutOrderRankingEntityVo outOrderRankingEntityVo) {
        return (Long) this.getSqlSession().selectOne(path + ".queryOutOrderCount", outOrderRankingEntityVo);
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#queryOutOrder(com.brilarix.dpap.module.report.outsummary.shared.vo.OutOrderRankingEntityVo, int, int)
     */
    @Override
    public List<OutOrderRankingEntity> queryOutOrder (OutOrderRankingEntityVo outOrderRankingEntityVo, int limit, int pageSize) {
        // Uses the same offset rule as queryOutSummary: the offset is pageSize times limit, and
        // the row count is limit.
        RowBounds rb = new RowBounds(pageSize * limit, limit);
        return this.getSqlSession().selectList(path + ".queryOutOrder", outOrderRankingEntityVo, rb);
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#queryOutMove(com.brilarix.dpap.module.report.outsummary.shared.domain.OutMoveSummaryEntity)
     */
    @Override
    public  List<OutMoveSummaryEntity> queryOutMove (OutMoveSummaryEntity outMoveSummaryEntity) {
        // This read is unpaged, so all matching rows are returned. They are filtered by whichever
        // fields of the entity the mapped statement reads.
        return this.getSqlSession().selectList(path + ".queryOutMove", outMoveSummaryEntity);
    }
    

    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#updateOutMove(com.brilarix.dpap.module.report.outsummary.shared.domain.OutMoveSummaryEntity)
     */
    @Override
    public void updateOutMove (OutMoveSummaryEntity outMoveSummary) {
        // Which rows change depends entirely on the mapped statement and the fields set on the
        // entity.
        this.getSqlSession().update(path + ".updateOutMove", outMoveSummary);
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#saveOutMove(com.brilarix.dpap.module.report.outsummary.shared.domain.OutMoveSummaryEntity)
     */
    @Override
    public void saveOutMove (OutMoveSummaryEntity outMoveSummaryEntity) {
        this.getSqlSession().insert(path + ".saveOutMove", outMoveSummaryEntity);
        
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#deleteMiniOutMove(java.lang.String)
     */
    @Override
    public void deleteMiniOutMove (String flag) {
        // The flag string is the sole parameter, so the mapped statement refers to it as a single
        // value rather than as a property of an object.
        this.getSqlSession().delete(path + ".deleteMiniOutMove", flag);
        
    }

    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao#insertMiniOutMove(java.util.List)
     */
    @Override
    public void insertMiniOutMove (List<OutMoveSummaryEntity> outMoveSummaryEntities) {
    	// As in storeOutMoveSummary, the list is one parameter object. The service slices it into
    	// batches of at most 500 before calling.
    	this.getSqlSession().insert(path + ".insertMiniOutMove", outMoveSummaryEntities);
        
    }
    

}
