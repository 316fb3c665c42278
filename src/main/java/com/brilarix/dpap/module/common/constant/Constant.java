/*
 * Shared constants for the common module: numeric literals, "YES"/"NO" flag strings, result codes,
 * document number prefixes, user-facing error messages and a map from payable bill type codes to a
 * category digit. Several groups reuse the same literal values under different names, so string
 * comparisons against one name also match its twins.
 */
package com.brilarix.dpap.module.common.constant;

import java.util.HashMap;
import java.util.Map;

public class Constant {

	/**
	 * 0
	 */
	public static final int ZERO = 0;
	/**
	 * 0
	 */
	public static final double DOUBLE_ZERO = 0;

	/**
	 * 1
	 */
	public static final int ONE = 1;

	/**
	 * -1
	 */
	public static final int REDUCE_ONE = -1;

	/**
	 * -2
	 */
	public static final int REDUCE_TWO = -2;

	/**
	 * 字符串0
	 */
	public static final String STRING_ZERO = "0";

	/**
	 * 字符串1
	 */
	public static final String STRING_ONE = "1";
	/**
	 * 字符串2
	 */
	public static final String STRING_TWO = "2";

	/**
	 * 2
	 */
	public static final int TWO = 2;

	/**
	 * 3
	 */
	public static final int THREE = 3;
	
	/**
	 * 4
	 */
	public static final int FOUR = 4;

	/**
	 * 99999
	 */
	public static final int FIVE_NINE = 99999;

	/**
	 * 一万
	 */
	public static final int TEN_THOUSAND = 10000;

	/**
	 * 一千
	 */
	public static final int A_THOUSAND = 1000;

	// 付款状态反写
	public static final String PAYMENTSTATUSBACK = "付款状态反写";

	/**
	 * 反写付款状态 TURE
	 */
	public static final boolean PAYMENTSTATUSBACK_TURE = true;

	/**
	 * 反写付款状态 FAlSE
	 */
	public static final boolean PAYMENTSTATUSBACK_FAlSE = false;
	/**************
	 * 公用常量*******
	 */
	public static final String KONG = "";

	/**
	 * Lowercase word, unlike RESULT_FAIL, which is the digit string "0"; a caller that tests a
	 * result must compare against the form the producer used.
	 */
	public static final String FAILED = "failed";

	/**
	 * 返回结果：成功
	 */
	public static final String RESULT_SUCCESS = "1";

	/**
	 * 返回结果：失败
	 */
	public static final String RESULT_FAIL = "0";

	/**
	 * FOU and SHI carry exactly the same strings as NO and YES, so equals() treats the two pairs
	 * as interchangeable.
	 */
	public static final String FOU = "NO";

	public static final String SHI = "YES";

	/**
	 * 否
	 */
	public static final String NO = "NO";

	/**
	 * YES
	 */
	public static final String YES = "YES";

	/**
	 * YES
	 */
	public static final String ACTIVE_YES = "YES";

	/**
	 * NO
	 */
	public static final String ACTIVE_NO = "NO";

	/**
	 * 1.0
	 */
	public static final String VERSION_NO = "1.0";
	/**
	 * Both prefixes end with a hyphen, so appending a sequence gives, for example, "HK-" + "001" =
	 * "HK-001" and "YS-" + "001" = "YS-001".
	 */
	public static final String HK_BEGIN = "HK-"; // 核销单前缀
	public static final String YS_END = "YS-"; // 应收单前缀
	/*** 核销方式：手工 */
	public static final String WRITEOFF_WAY = "HAND";
	/*** 创建人 fins */
	public static final String CREATECODE = "fins";
	/*** 更新人 fins */
	public static final String UPDATECODE = "fins";
	/*** 核销状态： 部分核销 */
	public static final String HEXIAO_PART = "PART";
	/**
	 * Together with HEXIAO_PART ("PART"), these make a three-value write-off status: "YES" for
	 * full, "PART" for partial, "NO" for none.
	 */
	public static final String HEXIAO_ALL = "YES";
	public static final String HEXIAO_NOT = "NO";
	/**
	 * The payment and account-confirmation flags reuse the plain "YES"/"NO" strings, so they
	 * compare equal to YES and NO.
	 */
	public static final String PAY_NO = "NO";
	public static final String PAY_YES = "YES";
	public static final String ACOUNT_SURE_YES = "YES";
	public static final String ACOUNT_SURE_NO = "NO";

	/**
	 * Chinese messages meant for display: an invalid operation type, and a system error caused by
	 * bad data.
	 */
	public static final String OPERATE_TYPE_ERROR = "操作类型有误";
	public static final String SYSTEM_ERROR = "系统异常，数据有误!";
	/**
	 * Message saying the amount not yet written off must not be less than the repayment amount.
	 */
	public static final String WEIHEXIAO_GREATHER_HUANKUAN = "未核销金额不能小于还款金额";

	/***
	 * 调整单常量：
	 */
	/*** 10 */
	public static final Double TEN = 10.00;
	/*** 50 */
	public static final Double FIFTY = 50.00;
	/*** 100 */
	public static final Double ONE_HUNDRED = 100.00;
	/*** 110 */
	public static final Double ONE_HUNDRED_TEN = 110.00;
	/*** 90 */
	public static final Double Ninety = 90.00;

	/**
	 * Filled by an instance initializer on an anonymous HashMap subclass. Three different codes
	 * map to "3", so a value does not identify a single key, and get() on a code not listed
	 * returns null.
	 */
	public static Map<String, String> PAYABLEBILLTYPE = new HashMap<String, String>() {
		// Needed because the anonymous subclass inherits Serializable from HashMap.
		private static final long serialVersionUID = 1L;
		{
			put("OUT_DEL", "3");// 配送派送
			put("LOADING_UNLOADING", "2");// 装卸劳务
			put("SETTLEMENT_CLAIMS", "1");// 结算索赔
			put("OUT-OTHER", "3");// 其他费用
			put("OUT-ADJUST", "3");// 对外调整
		}
	};
}
