/*
 * Holds shared numeric constants ten, sixteen and four, plus the boundary characters of the ranges
 * 0-9, A-F and a-f.
 */
package com.brilarix.dpap.module.report.common.until;

public final class ESCConstant {

	public static final int INT_TEN = 10;
	public static final int INT_SIXTEEN = 16;
	public static final int INT_FORE = 4;
	public static final char CHAR_9 = '9';
	public static final char CHAR_U_A = 'A';
	public static final char CHAR_U_F = 'F';
	public static final char CHAR_L_A = 'a';
	public static final char CHAR_L_F = 'f';
	public static final char CHAR_0 = '0';
	
	/**
	 * Private constructor, so the class cannot be instantiated.
	 */
	private ESCConstant(){
		
	}
	
}
