package com.brilarix.dpap.framework.service;

/**
 * <p>
 * 服务接口标记
 * </p>
 */
public interface IService {

}
