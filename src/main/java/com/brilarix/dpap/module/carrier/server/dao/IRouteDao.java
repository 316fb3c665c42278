package com.brilarix.dpap.module.carrier.server.dao;

import com.brilarix.dpap.module.carrier.shared.domain.RouteEntity;
import com.brilarix.dpap.module.carrier.shared.dto.RouteDto;

import java.util.List;

/**
 * 路由接口
 *
 */
public interface IRouteDao {
	/**命名空间*/
	public static final String NAMESPACE = "com.brilarix.dpap.module.carrier.server.dao.RouteMapper.";
	/**
	 * 根据id删除
	 * @param id
	 */
	int deleteByPrimaryKey(String id);

    /**
     * The RouteDao implementation overwrites any id on the record with a fresh 32-character UUID
     * before inserting, so a caller-supplied id is never kept.
     */
    int insert(RouteEntity record);

    /**
     * As with insert, the id is replaced with a new random value before the row is written.
     */
    int insertSelective(RouteEntity record);
   /**
    * 根据id查询
    * @return
    * @param id
    */
    RouteDto selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(RouteEntity record);

    int updateByPrimaryKey(RouteEntity record);
    /**
     * 展示列表数据
     * @param routeDto
     * @param start
     * @param limit
     * @return
     */
    List<RouteDto> selectList(RouteDto routeDto, int start, int limit);
    /**
     * 展示数据个数
     * @param routeDto
     * @return
     */
	Long selectTotalCount(RouteDto routeDto);
        
}
