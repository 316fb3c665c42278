package com.brilarix.dpap.module.oms.shared.domain;

/**
 * 商品信息反馈相应参数
 * @ClassName OmsItemInfoResponse
 *
 */
public class OmsItemInfoResponse {
}
