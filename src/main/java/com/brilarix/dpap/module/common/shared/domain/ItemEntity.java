/*
 * A plain record of one product: identifying codes, name, barcode, colour, warehouse and owner,
 * type, SKU property, supplier, and two parallel sets of stock unit, length, width, height,
 * volume, gross weight and conversion figure, the second set held in the fields ending in 2. No
 * method derives one value from another, so volume is not computed from the three dimensions and
 * the second set is not computed from the first. Any such relation has to be kept by whoever sets
 * the fields. All measures are BigDecimal and stay null until set.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 商品
 * </p>
 */
public class ItemEntity implements Serializable {

	private static final long serialVersionUID = 21347187466243L;

	/**
	 * itemId, itemCode and goodsCode are three separate strings, and nothing here links or checks
	 * them against one another.
	 */
	private String itemId;

	private String itemCode;

	private String itemName;

	private String goodsCode;

	/**
	 * The property is barcode in lower case, while WmsItemDetailEntity uses barCode, so copying
	 * between the two by property name will not match this field.
	 */
	private String barcode;

	private String color;

	private String warehouseCode;

	private String ownerCode;

	private String ownerName;

	private String itemType;

	private String skuProperty;

	/**
	 * stockUnit pairs with the first measurement set and stockUnit2 with the fields ending in 2;
	 * the class does not check that they agree.
	 */
	private String stockUnit;

	private String stockUnit2;

	private String supplierName;

	/**
	 * BigDecimal.equals also compares scale, so 1.0 and 1.00 are unequal; compareTo is needed to
	 * compare these measures by value.
	 */
	private BigDecimal length;

	private BigDecimal length2;

	private BigDecimal width;

	private BigDecimal width2;

	private BigDecimal height;

	private BigDecimal height2;

	/**
	 * Stored as given, not derived from length, width and height.
	 */
	private BigDecimal volume;

	private BigDecimal volume2;

	private BigDecimal grossWeight;

	private BigDecimal grossWeight2;

	/**
	 * Stored only; no method here applies it to convert between the two measurement sets.
	 */
	private BigDecimal convertFigure;

	private BigDecimal convertFigure2;

	/**
	 * Unlike DetailFeeEntity, nothing here stamps these times; both stay null until set.
	 */
	private Date createdTime;

	private Date updateTime;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	public String getOwnerCode() {
		return ownerCode;
	}

	public void setOwnerCode(String ownerCode) {
		this.ownerCode = ownerCode;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getSkuProperty() {
		return skuProperty;
	}

	public void setSkuProperty(String skuProperty) {
		this.skuProperty = skuProperty;
	}

	public String getStockUnit() {
		return stockUnit;
	}

	public void setStockUnit(String stockUnit) {
		this.stockUnit = stockUnit;
	}

	public String getStockUnit2() {
		return stockUnit2;
	}

	public void setStockUnit2(String stockUnit2) {
		this.stockUnit2 = stockUnit2;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public BigDecimal getLength() {
		return length;
	}

	public void setLength(BigDecimal length) {
		this.length = length;
	}

	public BigDecimal getLength2() {
		return length2;
	}

	public void setLength2(BigDecimal length2) {
		this.length2 = length2;
	}

	public BigDecimal getWidth() {
		return width;
	}

	public void setWidth(BigDecimal width) {
		this.width = width;
	}

	public BigDecimal getWidth2() {
		return width2;
	}

	public void setWidth2(BigDecimal width2) {
		this.width2 = width2;
	}

	public BigDecimal getHeight() {
		return height;
	}

	public void setHeight(BigDecimal height) {
		this.height = height;
	}

	public BigDecimal getHeight2() {
		return height2;
	}

	public void setHeight2(BigDecimal height2) {
		this.height2 = height2;
	}

	public BigDecimal getVolume() {
		return volume;
	}

	public void setVolume(BigDecimal volume) {
		this.volume = volume;
	}

	public BigDecimal getVolume2() {
		return volume2;
	}

	public void setVolume2(BigDecimal volume2) {
		this.volume2 = volume2;
	}

	public BigDecimal getGrossWeight() {
		return grossWeight;
	}

	public void setGrossWeight(BigDecimal grossWeight) {
		this.grossWeight = grossWeight;
	}

	public BigDecimal getGrossWeight2() {
		return grossWeight2;
	}

	public void setGrossWeight2(BigDecimal grossWeight2) {
		this.grossWeight2 = grossWeight2;
	}

	public BigDecimal getConvertFigure() {
		return convertFigure;
	}

	public void setConvertFigure(BigDecimal convertFigure) {
		this.convertFigure = convertFigure;
	}

	public BigDecimal getConvertFigure2() {
		return convertFigure2;
	}

	public void setConvertFigure2(BigDecimal convertFigure2) {
		this.convertFigure2 = convertFigure2;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
