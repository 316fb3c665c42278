/*
 * Holds named numeric constants of types int, short, byte, long and float, plus one boxed Double,
 * so callers can use a named field in place of a literal value. There are no methods and no state
 * beyond these fields. Every member is public static final and is read directly as
 * MargicNumber.name.
 */
package com.brilarix.dpap.module.common.util;

/**
 * 设置整型变量
 * 如用到的魔鬼数字则统一写在这里
 *
 */
public class MargicNumber {
	// int
	public static final int int_0 = 0;
	/**
	 * Each primitive field initialized with a constant expression is a compile-time constant, so
	 * Java copies its value into every class that reads it. After changing a value here, callers
	 * must be recompiled or they keep the old number.
	 */
	public static final int int_1 = 1;
	public static final int int_2 = 2;
	public static final int int_3 = 3;
	public static final int int_4 = 4;
	public static final int int_5 = 5;
	public static final int int_6 = 6;
	public static final int int_7 = 7;
	public static final int int_8 = 8;
	public static final int int_9 = 9;
	public static final int int_10 = 10;
	public static final int int_11 = 11;
	public static final int int_12 = 12;
	public static final int int_13 = 13;
	public static final int int_14 = 14;
	public static final int int_15 = 15;
	public static final int int_16 = 16;
	public static final int int_17 = 17;
	public static final int int_18 = 18;
	public static final int int_19 = 19;
	public static final int int_20 = 20;
	public static final int int_21 = 21;
	public static final int int_22 = 22;
	public static final int int_23 = 23;
	public static final int int_24 = 24;
	public static final int int_25 = 25;
	public static final int int_26 = 26;
	public static final int int_27 = 27;
	public static final int int_28 = 28;
	public static final int int_29 = 29;
	public static final int int_30 = 30;
	public static final int int_31 = 31;
	public static final int int_32 = 32;
	public static final int int_33 = 33;
	public static final int int_34 = 34;
	public static final int int_35 = 35;
	public static final int int_36 = 36;
	public static final int int_37 = 37;
	public static final int int_38 = 38;
	public static final int int_39 = 39;
	public static final int int_40 = 40;
	public static final int int_41 = 41;
	public static final int int_42 = 42;
	public static final int int_43 = 43;
	public static final int int_44 = 44;
	public static final int int_45 = 45;
	public static final int int_46 = 46;
	public static final int int_47 = 47;
	public static final int int_48 = 48;
	public static final int int_49 = 49;
	public static final int int_50 = 50;
	public static final int int_51 = 51;
	public static final int int_52 = 52;
	public static final int int_53 = 53;
	public static final int int_54 = 54;
	public static final int int_55 = 55;
	public static final int int_56 = 56;
	public static final int int_57 = 57;
	public static final int int_58 = 58;
	public static final int int_59 = 59;
	public static final int int_60 = 60;
	public static final int int_61 = 61;
	public static final int int_62 = 62;
	public static final int int_63 = 63;
	public static final int int_64 = 64;
	public static final int int_65 = 65;
	public static final int int_66 = 66;
	public static final int int_67 = 67;
	public static final int int_68 = 68;
	public static final int int_69 = 69;
	public static final int int_70 = 70;
	public static final int int_71 = 71;
	public static final int int_72 = 72;
	public static final int int_73 = 73;
	public static final int int_74 = 74;
	public static final int int_75 = 75;
	public static final int int_76 = 76;
	public static final int int_77 = 77;
	public static final int int_78 = 78;
	public static final int int_79 = 79;
	public static final int int_80 = 80;
	public static final int int_81 = 81;
	public static final int int_82 = 82;
	public static final int int_83 = 83;
	public static final int int_84 = 84;
	public static final int int_85 = 85;
	public static final int int_86 = 86;
	public static final int int_87 = 87;
	public static final int int_88 = 88;
	public static final int int_89 = 89;
	public static final int int_90 = 90;
	public static final int int_91 = 91;
	public static final int int_92 = 92;
	public static final int int_93 = 93;
	public static final int int_94 = 94;
	public static final int int_95 = 95;
	public static final int int_96 = 96;
	public static final int int_97 = 97;
	public static final int int_98 = 98;
	public static final int int_99 = 99;
	public static final int int_100 = 100;
	public static final int int_101 = 101;
	public static final int int_102 = 102;
	public static final int int_103 = 103;
	public static final int int_104 = 104;
	public static final int int_105 = 105;
	public static final int int_106 = 106;
	public static final int int_107 = 107;
	public static final int int_108 = 108;
	public static final int int_109 = 109;
	public static final int int_110 = 110;
	public static final int int_111 = 111;
	public static final int int_112 = 112;
	public static final int int_113 = 113;
	public static final int int_114 = 114;
	public static final int int_115 = 115;
	/**
	 * The int series runs without gaps from 0 to 115, then lists only selected larger values. A
	 * needed value above 115 may not exist here and would have to be added.
	 */
	public static final int int_200 = 200;
	public static final int int_250 = 250;
	/**
	 * 255 is the largest unsigned 8-bit value and 256 equals 2 to the 8th power; int_1024 further
	 * down is 2 to the 10th.
	 */
	public static final int int_255 = 255;
	public static final int int_256 = 256;
	public static final int int_350 = 350;
	public static final int int_404 = 404;
	public static final int int_500 = 500;
	public static final int int_600 = 600;
	public static final int int_610 = 610;
	public static final int int_1000 = 1000;
	public static final int int_1024 = 1024;
	public static final int int_2000 = 2000;
	public static final int int_2121 = 2121;
	public static final int int_2278 = 2278;
	public static final int int_3000 = 3000;
	public static final int int_3001 = 3001;
	public static final int int_3285 = 3285;
	public static final int int_4000 = 4000;
	/**
	 * 4096 is 2 to the 12th power, four times int_1024.
	 */
	public static final int int_4096 = 4096;
	public static final int int_5000 = 5000;
	public static final int int_6000 = 6000;
	public static final int int_7000 = 7000;
	public static final int int_10000 = 10000;
	public static final int int_16000 = 16000;
	public static final int int_20000 = 20000;
	public static final int int_30000 = 30000;
	public static final int int_100000 = 100000;
	public static final int int_1000000 = 1000000;
	

	/**
	 * The value is 0.01. Being a boxed Double, it is not a compile-time constant, and == against
	 * another Double compares references, so use equals or unbox first.
	 */
	public static final Double double_0_0_1 = 0.01;

	/**
	 * 1024 * 1024 is folded at compile time to 1,048,576. The product is evaluated in int and fits
	 * well below Integer.MAX_VALUE of 2,147,483,647.
	 */
	public static final int int_1048576 = 1024 * 1024;
	
	//short
	
	public static final short short_350 = 350;
	/**
	 * Each short initializer is an int constant that fits the short range of -32,768 to 32,767, so
	 * Java narrows it without a cast; a value outside that range would not compile. The byte field
	 * below follows the same rule with the range -128 to 127.
	 */
	public static final short short_4 = 4;
	public static final short short_11 = 11;
	public static final short short_16 = 16;
	public static final short short_500 = 500;
	//byte
	public static final byte byte_41 = 41;
	
	//long
	public static final long long_1048576= 1024*1024;
	/**
	 * The long field above is computed as the int product 1024*1024 and then widened to long. That
	 * is exact here, but an int product that overflowed would wrap before widening.
	 */
	public static final long long_1024= 1024;
	/**
	 * 1024 * 1024 * 1024 gives 1,073,741,824, which still fits in int. One more factor of 1024
	 * would pass 2,147,483,647 and wrap to 0 in int arithmetic.
	 */
	public static final int int_1073741824 = 1024 * 1024 *1024;
	/**
	 * 86,400,000 equals 24 × 60 × 60 × 1000. The L suffix makes the literal a long, though the
	 * value would also fit in int.
	 */
	public static final long long_86400000 = 86400000L;
	
	//float
	public static final float float_05 = 0.5f;
	/**
	 * 0.5, 15, 8 and 100 are all exactly representable as float, so these constants carry no
	 * rounding error of their own.
	 */
	public static final float float_15 = 15f;
	public static final float float_8 = 8f;
	public static final float float_100=100f;
	/**
	 * 五个九
	 */
	public static final int FIVE_NINE = 99999;
	
	/**
	 * 万
	 */
	public static final int TEN_THOUSAND=10000;

}
