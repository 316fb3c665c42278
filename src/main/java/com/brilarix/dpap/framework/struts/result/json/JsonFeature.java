/*
 * Holds a null-handling mode name and applies it to JSON text. The mode is compared
 * case-insensitively. Only ALLOW_NULL_REPLACED_EMPTY rewrites null tokens to "", and any other
 * mode leaves them unchanged. The shared default uses ALLOW_NULL.
 */
package com.brilarix.dpap.framework.struts.result.json;

/**
 * <p>
 * 实现JSON特性
 * </p>
 * 
 */
class JsonFeature {

	public final static String ALLOW_NULL_REPLACED_EMPTY = "ALLOW_NULL_REPLACED_EMPTY";
	
	public final static String ALLOW_NULL = "ALLOW_NULL";
	
	/**
	 * Matches "null", 'null' or a bare null not touching word characters or quotes, so {"a":null}
	 * becomes {"a":""} but nullable stays.
	 */
	public final static String REGEX_NULL = "\"null\"|'null'|(?<![\\w\"'])null(?![\\w\"'])";
	
	public final static String EMPTY_STRING = "\"\"";
	
	public final static String NULL_STRING = "null";
	
	final static JsonFeature defaultJsonFeature = new JsonFeature(ALLOW_NULL);
	
	//JSON特性
	private String feature;

	public JsonFeature(String feature){
		this.feature = feature;
	}
	
	public static JsonFeature getDefaultJsonFeature(){
		return defaultJsonFeature;
	}
	
	public String getFeature() {
		return feature;
	}
	
	public String doFeature(){
		if(feature.equalsIgnoreCase(ALLOW_NULL_REPLACED_EMPTY)){
			return EMPTY_STRING;
		}
		return NULL_STRING;
	}
	
	public String doFeature(String text){
		if(feature.equalsIgnoreCase(ALLOW_NULL_REPLACED_EMPTY)){
			return text.replaceAll(REGEX_NULL, EMPTY_STRING);
		}
		return text;
	}
}
