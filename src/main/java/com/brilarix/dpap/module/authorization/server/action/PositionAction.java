/*
 * Exposes one paged position search. findPositions reads the search entity from positionVo and
 * treats a blank position name as no filter by passing null. It then asks IPositionService for one
 * page of positions, which is stored back on positionVo, and for the total count with the same
 * filter. A PositionException from either call ends the request through returnError.
 */
package com.brilarix.dpap.module.authorization.server.action;

import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.framework.struts.result.json.annotation.JSON;
import com.brilarix.dpap.module.authorization.server.service.IPositionService;
import com.brilarix.dpap.module.authorization.shared.domain.PositionEntity;
import com.brilarix.dpap.module.authorization.shared.exception.PositionException;
import com.brilarix.dpap.module.authorization.shared.vo.PositionVo;

public class PositionAction extends AbstractAction {
	private static final long serialVersionUID = 9024475037626751099L;

	private IPositionService positionService;
	private PositionVo positionVo;
	private String postionName;

	// 设置positionService的set方法
	public void setPositionService(IPositionService positionService) {
		this.positionService = positionService;
	}

	public PositionVo getPositionVo() {
		return positionVo;
	}

	public void setPositionVo(PositionVo positionVo) {
		this.positionVo = positionVo;
	}

	public String getPostionName() {
		return postionName;
	}

	public void setPostionName(String postionName) {
		this.postionName = postionName;
	}

	/**
	 * 根据岗位名称查询所有岗位数据 实现分页
	 */
	@JSON
	public String findPositions() {

		try {
			PositionEntity positionEntity = this.positionVo
					.getPosEntityDetail();

			// A null or empty name replaces the whole entity with null, so the service gets no
			// filter at all rather than an entity with an empty name. A name made only of spaces
			// is still passed as a filter.
			if (positionEntity.getPostionName() == null
					|| positionEntity.getPostionName().equals(""))
				positionEntity = null;

			/**
			 * 调用PositionService里面的方法 获取数据
			 */
			this.positionVo.setPositionList(positionService.findPositions(
					positionEntity, this.getLimit(), this.getStart()));
			this.setTotalCount(positionService
					.findPositionsNumbers(positionEntity));
		} catch (PositionException e) {
			return this.returnError(e);
		}

		return this.returnSuccess();
	}

}
