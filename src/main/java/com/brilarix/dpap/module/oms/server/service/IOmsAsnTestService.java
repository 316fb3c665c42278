/*
 * Transactional contract for saving an ASN sent as JSON, with a separate method per source. Each
 * method takes the payload together with an int and returns JSON describing the result.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;

import org.springframework.transaction.annotation.Transactional;

public interface IOmsAsnTestService {

	@Transactional
	JSONObject saveWmsAsnFromWLB(JSONObject jsonObject,int i);

	@Transactional
	JSONObject saveWmsAsnFromQM(JSONObject jsonObject, int i);
	
	@Transactional
	JSONObject saveWmsAsnReturnFromQM(JSONObject jsonObject, int i);

	@Transactional
	JSONObject saveWmsAsnFromBZOfErp(JSONObject jsonObject, int i);

	@Transactional
	JSONObject saveWmsAsnFromDeSha(JSONObject jsonObject, int i);

        @Transactional
        JSONObject saveWmsAsnFromOMS(JSONObject jsonObject, int i);
}
