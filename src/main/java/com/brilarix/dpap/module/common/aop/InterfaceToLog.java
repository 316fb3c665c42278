/*
 * Runtime annotation on methods or parameters whose interface code, source and target systems and
 * service codes InterfaceToLogRecord copies into each log row; each defaults to empty.
 */
package com.brilarix.dpap.module.common.aop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 生产推送编码注册
 */

@Target({ java.lang.annotation.ElementType.PARAMETER,ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface InterfaceToLog {
	String type() default "";//接口编码

	String fromSYS() default "";//源系统

	String esbServiceCode() default "";//ESB服务编码

	String backServiceCode() default "";//回源服务编码

	String toSYS() default "";//目标系统
}
