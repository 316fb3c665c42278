package com.brilarix.dpap.module.report.asn.server.dao;

import com.brilarix.dpap.module.report.asn.shared.domain.InStorageEntity;
import com.brilarix.dpap.module.report.asn.shared.vo.InStorageEntityVo;

import java.util.List;

/**
 * @title: IInStorageDao.java 
 * @package com.brilarix.dpap.module.report.asn.server.dao 
 * @description: 入库信息Dao层操作
 */
public interface IInStorageDao {

	/**
	 * 
	 * @Function: 单号延迟接收批量保存
	 * @param inStorageList
	 */
	public void storeInStorage(List<InStorageEntity> inStorageList);

	/**
	 * 
	 * @Function: 单号延迟接收分页查询
	 * @param inStorageVo
	 * @param start
	 * @param limit
	 * @return
	 */
	public List<InStorageEntity> queryInStorageList(InStorageEntityVo inStorageVo, int start,
			int limit);

	/**
	 * 
	 * @Function: 单号延迟接收分页查询总条数
	 * @param inStorageVo
	 */
	public Long queryInStorageListCount(InStorageEntityVo inStorageVo);

	/**
	 * 
	 * @Function: 保存单号延迟接收
	 * @param inStorageEntity
	 */
	public void saveInStorage(InStorageEntity inStorageEntity);

	/**
	 * 
	 * @Function: 根据条件查询单号延迟接收
	 * @param inStorageEntity
	 * @return
	 */
	public List<InStorageEntity> queryInStorage(InStorageEntity inStorageEntity);

	/**
	 * 
	 * @Function:修改单号延迟接收
	 * @param inStorageEntity
	 */
	public void updateInStorage(InStorageEntity inStorageEntity);
	
	
	/**
	 * 删除不是当日的mini数据
	 */
	public void deleteMiniInStorage(String whCode);
	
	/**
	 * 插入当日的mini数据
	 */
	public void insertMiniInStorage(List<InStorageEntity> list);
	
}
