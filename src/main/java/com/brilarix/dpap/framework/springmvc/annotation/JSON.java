/*
 * Runtime-visible marker for controller classes or handler methods whose request body
 * JSONInterceptor reads as JSON, whatever the content type.
 */
package com.brilarix.dpap.framework.springmvc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface JSON {}
