/*
 * Runtime annotation on methods or parameters whose description, operation type and client name
 * InterfaceRecord copies into each log entry; each defaults to empty.
 */
package com.brilarix.dpap.module.common.aop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 物流服务注册
 */

@Target({ java.lang.annotation.ElementType.PARAMETER,ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WcsService {
	
	String description() default "";
	
	String oprateType() default "";
	
	String clientName() default "";
}
