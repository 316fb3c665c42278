/*
 * Declares list, delete, update and insert for display warehouse configuration records.
 */
package com.brilarix.dpap.module.report.common.server.service;

import com.brilarix.dpap.module.report.common.shared.domain.ConfigDisplayWhEntity;
import com.brilarix.dpap.module.report.common.shared.vo.ConfigDisplayWhVo;

import java.util.List;

public interface IConfigDisplayWhService {

    /**
     * The list takes limit before start, and delete takes the query VO rather than an entity.
     */
    List<ConfigDisplayWhEntity> queryConfigDisplayWhList(ConfigDisplayWhVo configVo, int limit, int start);
    public void deleteConfigDisplayWh(ConfigDisplayWhVo configVo);
    public void updateConfigDisplayWh(ConfigDisplayWhEntity configVo);
    public void insertConfigDisplayWh(ConfigDisplayWhEntity configVo);
}
