package com.brilarix.dpap.module.report.outsummary.server.dao;

import com.brilarix.dpap.module.report.outsummary.shared.domain.OutMoveSummaryEntity;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutOrderRankingEntity;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutSummaryEntity;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutOrderRankingEntityVo;

import java.util.List;

/** 出港配载Dao
 */
public interface IOutMoveSummaryDao {
    /**
     * 出港配载存储
     * @param outMoveSummaryList
     */
    public void storeOutMoveSummary(List<OutMoveSummaryEntity> outMoveSummaryList);
    
    /**
     * 出港配载列表
     * @param outMoveSummaryVo
     * @param start
     * @param limit
     * @return
     */
    public List<OutMoveSummaryEntity> queryOutMoveSummaryList(OutMoveSummaryVo outMoveSummaryVo, int start, int limit);
    
    /**
     * 出港配载
     * @param outMoveSummaryVo
     * @return
     */
    public Long queryOutMoveSummaryListCount(OutMoveSummaryVo outMoveSummaryVo);
    
    /**
     * 出港站点流向Count
     * @param outMoveSummaryVo
     * @return
     */
    public Long queryOutSummaryCount(OutMoveSummaryVo outMoveSummaryVo);
    
    /**
     * 出港站点流量
     * @param outMoveSummaryVo
     * @param limit
     * @param pageSize
     * @return
     */
    public List<OutSummaryEntity> queryOutSummary(OutMoveSummaryVo outMoveSummaryVo, int limit, int pageSize);
    
    /**
     * 订单库存Count
     * @param outOrderRankingEntityVo
     * @return
     */
    public Long queryOutOrderCount(OutOrderRankingEntityVo outOrderRankingEntityVo);
    
    /**
     * 订单库存
     * @param outOrderRankingEntityVo
     * @param limit
     * @param pageSize
     * @return
     */
    public List<OutOrderRankingEntity> queryOutOrder(OutOrderRankingEntityVo outOrderRankingEntityVo, int limit, int pageSize);

    /**
     * queryOutMove
     * @param outMoveSummaryEntity
     * @return
     */
    public List<OutMoveSummaryEntity> queryOutMove(OutMoveSummaryEntity outMoveSummaryEntity);
    
    /**
     * updateOutMove
     * @param outMoveSummary
     */
    public void updateOutMove(OutMoveSummaryEntity outMoveSummary);
    
    /**
     * saveOutMove
     * @param outMoveSummaryEntity
     */
    public void saveOutMove(OutMoveSummaryEntity outMoveSummaryEntity);

    /**
     * The flag is passed unchanged as the only statement parameter. Which rows it removes is set
     * by the mapper statement deleteMiniOutMove.
     */
    void deleteMiniOutMove(String timeFlag);
    
    /**
     * The whole list goes to the mapper as one parameter. The service only calls this with
     * non-empty slices of at most 500 entries.
     */
    void insertMiniOutMove(List<OutMoveSummaryEntity> outMoveSummaryEntities);
}
