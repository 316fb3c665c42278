/*
 * A warehouse record holding code, name, city, address, a person in charge, status, discriminator,
 * creator, creation and update times, last operator, raw JSON and a publish flag. Its id field is
 * named ids, giving the bean properties getIds and setIds. Its publish flag is a short, while the
 * user and organization records use int, so copying an int flag into it needs a narrowing cast.
 * Every member is a plain field or accessor.
 */
package com.brilarix.dpap.module.common.shared.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 仓库（UUMS/MDM 同步）
 * </p>
 */
public class UumsWarehouseEntity implements Serializable {

	private static final long serialVersionUID = 31075996082598L;

	/**
	 * The property name is ids, so mappings that expect a property named id will not fill it.
	 */
	private BigDecimal ids;

	private String code;

	private String name;

	private String city;

	private String address;

	private String chargePerson;

	private String status;

	private String discriminator;

	private String createUser;

	/**
	 * The property is createDate, while other records here use createdTime, so copying by property
	 * name between them skips this field.
	 */
	private Date createDate;

	private Date updateTime;

	private String lastOperator;

	/**
	 * Kept as the raw string and never parsed here.
	 */
	private String jsonContent;

	/**
	 * A primitive short that defaults to 0 on a new instance.
	 */
	private short bePublish;

	public BigDecimal getIds() {
		return ids;
	}

	public void setIds(BigDecimal ids) {
		this.ids = ids;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getChargePerson() {
		return chargePerson;
	}

	public void setChargePerson(String chargePerson) {
		this.chargePerson = chargePerson;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDiscriminator() {
		return discriminator;
	}

	public void setDiscriminator(String discriminator) {
		this.discriminator = discriminator;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getLastOperator() {
		return lastOperator;
	}

	public void setLastOperator(String lastOperator) {
		this.lastOperator = lastOperator;
	}

	public String getJsonContent() {
		return jsonContent;
	}

	public void setJsonContent(String jsonContent) {
		this.jsonContent = jsonContent;
	}

	public short getBePublish() {
		return bePublish;
	}

	public void setBePublish(short bePublish) {
		this.bePublish = bePublish;
	}
}
