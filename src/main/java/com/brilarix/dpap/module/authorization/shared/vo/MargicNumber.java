/*
 * Gathers fixed numbers under fields whose names spell their values, so other code can use a named
 * field instead of a bare literal. Most are int, and a few are Double, short, byte, long and
 * float. Every field is public static final, and all but the Double one are compile-time constants
 * that javac copies into each class using them. Editing one of those values therefore reaches the
 * using classes only after they are recompiled. The Double field is a boxed object read at run
 * time, so it cannot serve where a constant expression is required, such as an annotation value.
 */
package com.brilarix.dpap.module.authorization.shared.vo;

/**
 * 
 * 数字常量定义类
 */

public class MargicNumber {
	/**
	 * From int_0 to int_115 the values run without a gap, each equal to the number in its name;
	 * being constant expressions, they are valid as case labels and annotation values.
	 */
	public static final int int_0 = 0;
	public static final int int_1 = 1;
	public static final int int_2 = 2;
	public static final int int_3 = 3;
	public static final int int_4 = 4;
	public static final int int_5 = 5;
	public static final int int_6 = 6;
	public static final int int_7 = 7;
	/**
	 * Shifting a byte by int_8 first promotes it to int with sign extension, so (byte) -1 << int_8
	 * gives -256; mask with 0xFF before shifting to treat the byte as unsigned.
	 */
	public static final int int_8 = 8;
	public static final int int_9 = 9;
	/**
	 * In int division the result truncates toward zero: 25 / int_10 gives 2 and -25 / int_10 gives
	 * -2, so use a floating operand where a fraction is needed.
	 */
	public static final int int_10 = 10;
	public static final int int_11 = 11;
	public static final int int_12 = 12;
	public static final int int_13 = 13;
	public static final int int_14 = 14;
	public static final int int_15 = 15;
	/**
	 * An unsigned shift by int_16 moves the high half of an int down, e.g. 0x12345678 >>> int_16
	 * gives 0x1234.
	 */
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
	/**
	 * Java masks an int shift distance to its low five bits, so 1 << int_32 yields 1, not 0; int
	 * shifts by 32 or more wrap around.
	 */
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
	/**
	 * int_60 * int_60 is 3600, the same value as int_3600, and the product is folded at compile
	 * time.
	 */
	public static final int int_60 = 60;
	public static final int int_61 = 61;
	public static final int int_62 = 62;
	public static final int int_63 = 63;
	/**
	 * For a long the shift distance is masked to six bits, so 1L << int_64 yields 1L, while 1L <<
	 * int_63 gives Long.MIN_VALUE.
	 */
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
	/**
	 * Multiplying by int_100 stays in int arithmetic and wraps silently past 2147483647: 30000000
	 * * int_100 gives -1294967296, so widen one operand to long when the product can exceed that.
	 */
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
	/**
	 * Last of the unbroken run; after it the fields jump to picked values from 200 upward, so a
	 * number such as 116 has no field here.
	 */
	public static final int int_115 = 115;
	/**
	 * 200常量定义
	 */
	public static final int int_200 = 200;
	
	/**
	 * 250常量定义
	 */
	public static final int int_250 = 250;
	
	/**
	 * 255常量定义
	 */
	public static final int int_255 = 255;
	/**
	 * 256常量定义
	 */
	public static final int int_256 = 256;
	/**
	 * 350常量定义
	 */
	public static final int int_350 = 350;
	/**
	 * 404常量定义
	 */
	public static final int int_404 = 404;
	/**
	 * 500常量定义
	 */
	public static final int int_500 = 500;
	/**
	 * 600常量定义
	 */
	public static final int int_600 = 600;
	/**
	 * 610常量定义
	 */
	public static final int int_610 = 610;
	/**
	 * 1000常量定义
	 */
	public static final int int_1000= 1000;
	/**
	 * 1024常量定义
	 */
	public static final int int_1024= 1024;
	/**
	 * 2000常量定义
	 */
	public static final int int_2000= 2000;
	/**
	 * 2121常量定义
	 */
	public static final int int_2121= 2121;
	/**
	 * 2278常量定义
	 */
	public static final int int_2278= 2278;
	/**
	 * 3000常量定义
	 */
	public static final int int_3000= 3000;
	/**
	 * 3001常量定义
	 */
	public static final int int_3001= 3001;
	/**
	 * 3285常量定义
	 */
	public static final int int_3285= 3285;
	/**
	 * 4000常量定义
	 */
	public static final int int_4000= 4000;
	/**
	 * 4096常量定义
	 */
	public static final int int_4096= 4096;
	/**
	 * 5000常量定义
	 */
	public static final int int_5000= 5000;
	/**
	 * 6000常量定义
	 */
	public static final int int_6000= 6000;
	/**
	 * 7000常量定义
	 */
	public static final int int_7000= 7000;
	/**
	 * 8000常量定义
	 */
	public static final int int_8000= 8000;
	/**
	 * 10000 常量定义
	 */
	public static final int int_10000= 10000;
	/**
	 * 20000 常量定义
	 */
	public static final int int_20000= 20000;
	/**
	 * 30000 常量定义
	 */
	public static final int int_30000= 30000;
	/**
	 * 50000常量定义
	 */
	public static final int int_50000= 50000;
	/**
	 * 100000常量定义
	 */
	public static final int int_100000= 100000;
	/**
	 * 1000000常量定义
	 */
	public static final int int_1000000= 1000000;
	/**
	 * double 0.11常量定义
	 */
	public static final Double double_0_0_1 = 0.11D;
	
	/**
	 * 1048576常量定义
	 */
	public static final int int_1048576 = 1048576;

	/**
	 * 350常量定义
	 */
	public static final short short_350 = 350;
	/**
	 * 4常量定义
	 */
	public static final short short_4 = 4;
	/**
	 * 11常量定义
	 */
	public static final short short_11 = 11;
	/**
	 * 16常量定义
	 */
	public static final short short_16 = 16;
	/**
	 * 500常量定义
	 */
	public static final short short_500 = 500;

	/**
	 * 41常量定义
	 */
	public static final byte byte_41 = 41;

	/**
	 * 字常量定义1024*1024
	 */
	public static final long long_1048576 = 1048576L;
	/**
	 * 字常量定义1024
	 */
	public static final long long_1024 = 1024L;

	/**
	 * 字常量定义1024*1024*1024
	 */
	public static final int int_1073741824 = 1073741824;

	/**
	 * 字常量定义24*60*60*1000
	 */
	public static final long long_86400000 = 86400000L;
	
	/**
	 * 0.5常量定义
	 */
	public static final float float_05 = 0.5f;
	
	/**
	 * 15常量定义
	 */
	public static final float float_15 = 15f;
	
	/**
	 * 8常量定义
	 */
	public static final float float_8 = 8f;

	/**
	 * 100常量定义
	 */
	public static final float float_100 = 100f;
	
	/**
	 * 负数30常量定义
	 */
	public static  final int int30 = -30;
	/**
	 * 3600常量定义
	 */
	public static final int int_3600= 3600;
}
