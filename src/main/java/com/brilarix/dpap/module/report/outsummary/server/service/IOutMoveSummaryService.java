package com.brilarix.dpap.module.report.outsummary.server.service;

import com.brilarix.dpap.module.report.outsummary.shared.domain.OutMoveSummaryEntity;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutOrderRankingEntity;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutSummaryEntity;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutOrderRankingEntityVo;

import java.util.List;

/** 出港配载IService
 */
public interface IOutMoveSummaryService {
    
    
    /**
     *  出港配载存储
     * @param outMoveSummaryList
     * @param type
     */
    public void storeOutMoveSummary(List<OutMoveSummaryEntity> outMoveSummaryList, String type);
    
    /**
     * 出港配载列表
     * @param outMoveSummaryVo
     * @param start
     * @param limit
     * @return
     */
    public List<OutMoveSummaryEntity> queryOutMoveSummaryList(OutMoveSummaryVo outMoveSummaryVo, int start, int limit);
    
    /**
     * 出港配载数据count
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

}
