/*
 * A runtime-retained marker on fields or types that ValidateUtils reads to find required fields,
 * using name in the failure message.
 */
package com.brilarix.dpap.module.common.shared.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @ClassName: Validate
 * @Description: 校验注解
 */
@Target({ElementType.FIELD,ElementType.TYPE})
@Inherited
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Validate {
    int LEN = 100;
    public String name();
    // The default rule is the one ValidateUtils compares against ESBConstants.NOT_NULL.
    public String rule() default "not null";
    public int length() default LEN;
}
