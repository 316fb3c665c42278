/*
 * Declares a single method whose implementations supply a string via demoInfo.
 */
package com.brilarix.dpap.module.dpcOpenServer.server.service;

/**
 * 测试接口demo
 *
 */
public interface IDemo {
    public String demoInfo();
}
