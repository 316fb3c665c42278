/*
 * Transactional contract for saving an ASN from JSON, with one method for each source system.
 * Every method takes the payload and an int, and it returns a JSON result.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;

import org.springframework.transaction.annotation.Transactional;

public interface IOmsAsnTest1Service {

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
