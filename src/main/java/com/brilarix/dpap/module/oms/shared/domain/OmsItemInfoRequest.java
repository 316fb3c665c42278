package com.brilarix.dpap.module.oms.shared.domain;

/**
 * 商品信息反馈请求参数
 * @ClassName OmsItemInfoRequest
 *
 */
public class OmsItemInfoRequest {
}
