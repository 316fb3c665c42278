/*
 * Empty class with no fields, methods or behaviour.
 */
package com.brilarix.dpap.module.common.interceptor;

public class MyInterceptor {
}
