/*
 * Pairs seven industry codes with their Chinese labels as string constants: each plain constant's
 * value equals its own name, and its A-prefixed twin holds the label, so a stored code can be
 * turned into display text.
 */
package com.brilarix.dpap.module.report.homePage.share.homePage;

/**
 * 
 * 行业对应常量
 */
public interface ContractIndustryFormatter {

	/**
	 * 英文
	 */
	public static final	String	AUTOPARTS	="AUTOPARTS";//汽配行业
	/**
	 * Label twin of AUTOPARTS; a new industry should follow the same code-plus-label pairing.
	 */
	public static final String AAUTOPARTS ="汽配行业";

	public static final	String	BEAUTYMAKEUP	="BEAUTYMAKEUP";//美妆行业
	public static final String ABEAUTYMAKEUP ="美妆行业";
	
	public static final	String	CLOTHING	="CLOTHING";//服装鞋帽
	public static final String ACLOTHING ="服装鞋帽";
	
	
	public static final	String	HOMEAPPLIANCE	="HOMEAPPLIANCE";//家电行业
	public static final String AHOMEAPPLIANCE ="家电行业";
	
	public static final	String	HOUSEHOLD	="HOUSEHOLD";//家居行业
	public static final String AHOUSEHOLD ="家居行业";
	
	public static final	String	MATERNAL	="MATERNAL";//母婴行业
	public static final String AMATERNAL ="母婴行业";

	public static final	String	WINE	="WINE";//酒类行业
	public static final String AWINE ="酒类行业";

}
