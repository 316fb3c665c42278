/*
 * Business exception for the dictionary module, with its error-code strings; a code constant goes
 * to the one-argument constructor, while the others pass a code, a message and optionally a cause
 * to the BusinessException base.
 */
package com.brilarix.dpap.module.dict.shared.exception;

import com.brilarix.dpap.framework.exception.BusinessException;

/**
 * @description 数据字典模块业务异常
 */
public class DictionaryException extends BusinessException {

	private static final long serialVersionUID = 2956915690817509040L;
	/**
	 * Compare these codes by exact value: some end in Exception and some do not.
	 */
	public static final String DICTIONARY_ENTITY_IS_NULL = "dpap.dict.DictionaryEntityIsNullException";
	public static final String DICTIONARY_ID_IS_BLANK = "dpap.dict.DictionaryIdIsBlankException";
	public static final String DICTIONARY_CODE_IS_BLANK = "dpap.dict.DictionaryCodeIsBlank";
	public static final String DICTIONARY_NAME_IS_BLANK = "dpap.dict.DictionaryNameIsBlank";
	public static final String DICTIONARY_CORE_DATA_IS_BLANK = "dpap.dict.DictionaryCoreDataIsBlankException";
	public static final String DICTIONARY_HAS_NO_PARENT = "dpap.dict.DictionaryHasNoParentException";
	public static final String DICTIONARY_HAS_NO_TYPE = "dpap.dict.DictionaryHasNoTypeException";
	public static final String DICTIONARY_HAS_SAME_TYPE_OR_ALIAS = "dpap.dict.DictionaryHasSameTypeOrAliasException";
	public static final String DICTIONARY_HAS_SAME_VALUE_OR_CODE = "dpap.dict.DictionaryHasSameValueOrCodeException";
	public static final String DICTIONARY_HAS_DATA = "dpap.dict.DictionaryHasDataException";

	/**
	 * Assigns the inherited errCode field directly, after the implicit no-argument base
	 * constructor runs, so no message is set here.
	 */
	public DictionaryException(String errCode) {
		super.errCode = errCode;
	}

	public DictionaryException(String code, String msg, Throwable cause) {
		super(code, msg, cause);
	}

	public DictionaryException(String code, String msg) {
		super(code, msg);
	}
	
}
