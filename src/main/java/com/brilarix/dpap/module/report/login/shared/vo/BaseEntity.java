/*
 * Adds nothing to the framework base entity except its own serialization id.
 */
package com.brilarix.dpap.module.report.login.shared.vo;

/**
 * <p>
 * 报表实体基类：即框架的实体基类（主键与创建、修改信息）
 * </p>
 */
public class BaseEntity extends com.brilarix.dpap.framework.entity.BaseEntity {

	private static final long serialVersionUID = 1L;
}
