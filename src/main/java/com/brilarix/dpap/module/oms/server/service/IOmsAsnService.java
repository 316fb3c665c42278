/*
 * Transactional service contract for saving an ASN received as JSON, with one method per source
 * system. Each method takes the JSON payload plus an int and returns a JSON result.
 */
package com.brilarix.dpap.module.oms.server.service;

import com.alibaba.fastjson.JSONObject;

import org.springframework.transaction.annotation.Transactional;

public interface IOmsAsnService {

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
