/*
 * Declares one entry method that takes a JSON argument string and returns a string.
 */
package com.brilarix.dpap.module.dpcOpenServer.server.service;

/**
 * VTS调用DPC接口的入口
 *  调用DPC接口方法名称为 dpcOpenInterface(String jsonArgs)
 *
 */
public interface VtsToDpcInterfaceChannel {
    String dpcOpenInterface(String jsonArgs);
}
