/*
 * Serializable holder for one warehouse's outbound figures. The stages are waves to be set,
 * picking, review, shipped and cancelled, plus shortage figures for the current day and cumulative
 * totals. Each stage has a count and an SKU total, and most stages also have a monthly pair of
 * fields. A flag and mark pair tags the row. Every field is boxed and has only a plain getter and
 * setter, so an unset figure stays null.
 */
package com.brilarix.dpap.module.report.homePage.share.domain;

import java.io.Serializable;

/**
 * 出库详细信息
 */
public class OutStockDetailsEntity implements Serializable{

	/**
	 * Fixed at 1L, so serialized forms stay compatible only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 仓库编码
	 */
	private String warehouseCode;
	
	/**
	 * 仓库名称
	 */
	private String warehouseName;
	
	/**
	 * 待配浪
	 */
	private Double toSetWave;
	
	/**
	 * 待配浪SKU总数
	 */
	private Double  toSetWaveSum;
	
	/**
	 * 待配浪月
	 */
	private Double  toMonthSetWave;
	
	/**
	 * 待配浪SKU总数月
	 */
	private Double  toMonthSetWaveSum;
	
	/**
	 * 待拣货
	 */
	private Double  toPickedUp;
	
	/**
	 * 待拣货SKU总数
	 */
	private Double  toPickedUpSum;
	
	/**
	 * 待拣货月
	 */
	private Double  toMonthPickedUp;
	
	/**
	 * 待拣货SKU总数月
	 */
	private Double  toMonthPickedUpSum;
	
	/**
	 * 待复核
	 */
	private Double  toReview;
	
	/**
	 * 待复核SKU总数
	 */
	private Double  toReviewSum;
	
	/**
	 * 待复核月
	 */
	private Double  toMonthReview;
	
	/**
	 * 待复核SKU总数月
	 */
	private Double  toMonthReviewSum;
	
	/**
	 * 已出货月
	 */
	private Double  toMonthShipment;
	
	/**
	 * 已出货SKU总数月
	 */
	private Double  toMonthShipmentSum;
	
	/**
	 * 取消月
	 */
	private Double  toMonthCancel;
	
	/**
	 * 取消SKU总数月
	 */
	private Double  toMonthCancelSum;
	
	/**
	 * 已出货
	 */
	private Double  toShipment;
	
	/**
	 * 已出货SKU总数
	 */
	private Double  toShipmentSum;
	
	/**
	 * 取消
	 */
	private Double  toCancel;
	
	/**
	 * 取消SKU总数
	 */
	private Double  toCancelSum;
	
	/**
	 *上班订单/波次配货
	 */
	private String  flag;
	
	/**
	 * A boxed Long paired with flag; it is null until set.
	 */
	private Long   mark;
	
	/**
	 * 当日缺货
	 */
	private Double toDayLack;
	
	
	/**
	 * 当日缺货总数
	 */
	private Double toDayLackSum;
	
	/**
	 * 累计缺货
	 */
	private Double toAllLack;
	
	/**
	 * 累计缺货总数
	 */
	private Double toAllLackSum;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	/**
	 * The daily figures below pair with the month-suffixed fields, which have their own getters
	 * further down.
	 */
	public Double getToSetWave() {
		return toSetWave;
	}

	public void setToSetWave(Double toSetWave) {
		this.toSetWave = toSetWave;
	}

	public Double getToSetWaveSum() {
		return toSetWaveSum;
	}

	public void setToSetWaveSum(Double toSetWaveSum) {
		this.toSetWaveSum = toSetWaveSum;
	}

	/**
	 * Returns null when picking figures were never filled, so callers summing across rows must
	 * guard against null before unboxing.
	 */
	public Double getToPickedUp() {
		return toPickedUp;
	}

	public void setToPickedUp(Double toPickedUp) {
		this.toPickedUp = toPickedUp;
	}

	public Double getToPickedUpSum() {
		return toPickedUpSum;
	}

	public void setToPickedUpSum(Double toPickedUpSum) {
		this.toPickedUpSum = toPickedUpSum;
	}

	/**
	 * This review count is separate from toMonthReview; setting one never changes the other.
	 */
	public Double getToReview() {
		return toReview;
	}

	public void setToReview(Double toReview) {
		this.toReview = toReview;
	}

	public Double getToReviewSum() {
		return toReviewSum;
	}

	public void setToReviewSum(Double toReviewSum) {
		this.toReviewSum = toReviewSum;
	}

	/**
	 * The daily shipped figure; the monthly one lives in toMonthShipment.
	 */
	public Double getToShipment() {
		return toShipment;
	}

	public void setToShipment(Double toShipment) {
		this.toShipment = toShipment;
	}

	public Double getToShipmentSum() {
		return toShipmentSum;
	}

	public void setToShipmentSum(Double toShipmentSum) {
		this.toShipmentSum = toShipmentSum;
	}

	/**
	 * Cancellation count for the daily series; its SKU total is held in toCancelSum.
	 */
	public Double getToCancel() {
		return toCancel;
	}

	public void setToCancel(Double toCancel) {
		this.toCancel = toCancel;
	}

	public Double getToCancelSum() {
		return toCancelSum;
	}

	public void setToCancelSum(Double toCancelSum) {
		this.toCancelSum = toCancelSum;
	}

	/**
	 * Free-form String tag; nothing here restricts which values it can take.
	 */
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * Returns a boxed Long that is null until set, so unboxing it into a long would throw.
	 */
	public Long getMark() {
		return mark;
	}

	public void setMark(Long mark) {
		this.mark = mark;
	}

	/**
	 * Shortage figures have no monthly variant; instead they come as a current-day pair and a
	 * cumulative pair.
	 */
	public Double getToDayLack() {
		return toDayLack;
	}

	public void setToDayLack(Double toDayLack) {
		this.toDayLack = toDayLack;
	}

	public Double getToDayLackSum() {
		return toDayLackSum;
	}

	public void setToDayLackSum(Double toDayLackSum) {
		this.toDayLackSum = toDayLackSum;
	}

	/**
	 * The cumulative shortage count, kept apart from the current-day figure in toDayLack.
	 */
	public Double getToAllLack() {
		return toAllLack;
	}

	public void setToAllLack(Double toAllLack) {
		this.toAllLack = toAllLack;
	}

	public Double getToAllLackSum() {
		return toAllLackSum;
	}

	public void setToAllLackSum(Double toAllLackSum) {
		this.toAllLackSum = toAllLackSum;
	}

	/**
	 * The accessors for the monthly fields start here, after the shortage accessors, even though
	 * those fields are declared earlier in the class.
	 */
	public Double getToMonthSetWave() {
		return toMonthSetWave;
	}

	public void setToMonthSetWave(Double toMonthSetWave) {
		this.toMonthSetWave = toMonthSetWave;
	}

	public Double getToMonthSetWaveSum() {
		return toMonthSetWaveSum;
	}

	public void setToMonthSetWaveSum(Double toMonthSetWaveSum) {
		this.toMonthSetWaveSum = toMonthSetWaveSum;
	}

	/**
	 * Monthly picking count; it is null until set, like every other boxed figure.
	 */
	public Double getToMonthPickedUp() {
		return toMonthPickedUp;
	}

	public void setToMonthPickedUp(Double toMonthPickedUp) {
		this.toMonthPickedUp = toMonthPickedUp;
	}

	public Double getToMonthPickedUpSum() {
		return toMonthPickedUpSum;
	}

	public void setToMonthPickedUpSum(Double toMonthPickedUpSum) {
		this.toMonthPickedUpSum = toMonthPickedUpSum;
	}

	/**
	 * Monthly review count, paired with toMonthReviewSum for its SKU total.
	 */
	public Double getToMonthReview() {
		return toMonthReview;
	}

	public void setToMonthReview(Double toMonthReview) {
		this.toMonthReview = toMonthReview;
	}

	public Double getToMonthReviewSum() {
		return toMonthReviewSum;
	}

	public void setToMonthReviewSum(Double toMonthReviewSum) {
		this.toMonthReviewSum = toMonthReviewSum;
	}

	/**
	 * Monthly shipped count; the SKU total is in toMonthShipmentSum.
	 */
	public Double getToMonthShipment() {
		return toMonthShipment;
	}

	public void setToMonthShipment(Double toMonthShipment) {
		this.toMonthShipment = toMonthShipment;
	}

	public Double getToMonthShipmentSum() {
		return toMonthShipmentSum;
	}

	public void setToMonthShipmentSum(Double toMonthShipmentSum) {
		this.toMonthShipmentSum = toMonthShipmentSum;
	}

	/**
	 * Monthly cancellation count, held apart from the daily toCancel.
	 */
	public Double getToMonthCancel() {
		return toMonthCancel;
	}

	public void setToMonthCancel(Double toMonthCancel) {
		this.toMonthCancel = toMonthCancel;
	}

	/**
	 * Last monthly accessor; it returns the cancellation SKU total, or null if it was never set.
	 */
	public Double getToMonthCancelSum() {
		return toMonthCancelSum;
	}

	public void setToMonthCancelSum(Double toMonthCancelSum) {
		this.toMonthCancelSum = toMonthCancelSum;
	}
	
	
}
