/*
 * Holds one person's performance ranking row, joined from several tables: an identifier, the badge
 * number, a total rank, and one rank for each area (storage, move, inventory, damage, delivery).
 * The fields are public and also have getters and setters, so either route reads or changes the
 * same value.
 */
package com.brilarix.dpap.module.report.movedoc.shared.vo;

import java.io.Serializable;

/**
 * 多表联查 
 * 绩效排行
 */
public class MultRankVo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	public String id ; //主标题编码
	
	public String rankId ;  //工牌号
	
	/**
	 * Ranks are Strings, so when they are compared as text, "10" sorts before "9"; parse them
	 * before ordering them as numbers.
	 */
	public String rankRank ;  //总分排名
	
	public String storageRank ;  //存储排名
	
	public String moveRank ;  //移库排名
	
	public String inventoryRank ;  //盘库排名
	
	public String damageRank ;  //破损排名
	
	public String deliveryRank ; // 配送排名

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRankId() {
		return rankId;
	}

	public void setRankId(String rankId) {
		this.rankId = rankId;
	}

	public String getRankRank() {
		return rankRank;
	}

	public void setRankRank(String rankRank) {
		this.rankRank = rankRank;
	}

	public String getStorageRank() {
		return storageRank;
	}

	public void setStorageRank(String storageRank) {
		this.storageRank = storageRank;
	}

	public String getMoveRank() {
		return moveRank;
	}

	public void setMoveRank(String moveRank) {
		this.moveRank = moveRank;
	}

	public String getInventoryRank() {
		return inventoryRank;
	}

	public void setInventoryRank(String inventoryRank) {
		this.inventoryRank = inventoryRank;
	}

	public String getDamageRank() {
		return damageRank;
	}

	public void setDamageRank(String damageRank) {
		this.damageRank = damageRank;
	}

	public String getDeliveryRank() {
		return deliveryRank;
	}

	public void setDeliveryRank(String deliveryRank) {
		this.deliveryRank = deliveryRank;
	}
	
}
