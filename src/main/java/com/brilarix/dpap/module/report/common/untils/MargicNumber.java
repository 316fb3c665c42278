/*
 * Gathers numeric literals as public static final constants so other code can refer to them by
 * name; the class has no methods or state beyond these constants. Most are int, with a few typed
 * short, byte, long or float and one boxed Double, and the type matters wherever a constant meets
 * arithmetic. Each is a compile-time constant except the boxed Double, so using code gets the
 * value copied in when it is compiled, and changing one here means recompiling its users.
 */
package com.brilarix.dpap.module.report.common.untils;

/**
 * Named constants where each name spells its value, except the entries noted below; values jump
 * from 115 to 200.
 */
public class MargicNumber {

	/**
	 * From int_0 to int_115 each step adds one, so int_n equals n across that run.
	 */
	public static final int int_0 = 0;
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
	/**
	 * int_100 times int_100 equals int_10000.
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
	public static final int int_115 = 115;
	public static final int int_200 = 200;
	public static final int int_250 = 250;
	/**
	 * 255 is the largest unsigned byte value and 256 is 2^8.
	 */
	public static final int int_255 = 255;
	/**
	 * int_256 counts the values 0 to 255, so x % int_256 for a non-negative x lands in that range.
	 */
	public static final int int_256 = 256;
	/**
	 * int_350 and short_350 hold the same value in different types.
	 */
	public static final int int_350 = 350;
	public static final int int_404 = 404;
	public static final int int_500 = 500;
	public static final int int_600 = 600;
	public static final int int_610 = 610;
	/**
	 * int_1000 and int_1024 differ: 1000 is a decimal thousand, while 1024 is 2^10.
	 */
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
	 * int_4096 is 4 * 1024, or 2^12.
	 */
	public static final int int_4096 = 4096;
	public static final int int_5000 = 5000;
	public static final int int_6000 = 6000;
	public static final int int_7000 = 7000;
	public static final int int_8000 = 8000;
	/**
	 * int_10000, int_20000, int_30000 and int_50000 step in decimal units, and int_100000 is
	 * int_10000 * 10.
	 */
	public static final int int_10000 = 10000;
	public static final int int_20000 = 20000;
	public static final int int_30000 = 30000;
	public static final int int_50000 = 50000;
	public static final int int_100000 = 100000;
	/**
	 * int_1000000 equals int_1000 * int_1000.
	 */
	public static final int int_1000000 = 1000000;
	/**
	 * Holds 0.01 and is a boxed Double, so == against another Double
	 * compares references, not values.
	 */
	public static final Double double_0_0_1 = 0.01;
	/**
	 * 1048576 is 1024 * 1024.
	 */
	public static final int int_1048576 = 1048576;
	/**
	 * Short constants must fit -32768 to 32767. As constants, short_4, short_11 and short_16 also
	 * fit in a byte without a cast, but short_350 and short_500 exceed 127 and need one. Each has
	 * an int twin of the same value.
	 */
	public static final short short_350 = 350;
	public static final short short_4 = 4;
	public static final short short_11 = 11;
	public static final short short_16 = 16;
	public static final short short_500 = 500;
	/**
	 * Typed byte, so it can be used where a byte is required without a cast.
	 */
	public static final byte byte_41 = 41;
	/**
	 * Typed long so arithmetic with it runs in 64 bits. long_1048576 * long_1048576 is
	 * 1099511627776, exact in long, while int_1048576 * int_1048576 wraps to 0 in int.
	 */
	public static final long long_1048576 = 1048576;
	/**
	 * Equal in value to int_1024, but it promotes int operands to long when they are multiplied.
	 */
	public static final long long_1024 = 1024;
	/**
	 * 1073741824 is 1024 * 1024 * 1024 (2^30); it fits in int, but doubling it overflows past
	 * 2147483647.
	 */
	public static final int int_1073741824 = 1073741824;
	/**
	 * 86400000 ms is one day: 24 * 60 * 60 * 1000. The L suffix makes the last multiplication
	 * long.
	 */
	public static final long long_86400000 = 24*60*60*1000L;
	/**
	 * 0.5f and the other float values here are exact in binary floating point, unlike the 0.01
	 * held by double_0_0_1.
	 */
	public static final float float_05 = 0.5f;
	public static final float float_15 = 15.0f;
	public static final float float_8 = 8.0f;
	/**
	 * Mixing these with int operands promotes the int to float, so int_1 / float_100 is about
	 * 0.01f rather than 0.
	 */
	public static final float float_100 = 100.0f;
	/**
	 * Holds -30 even though the name shows no sign.
	 */
	public static final int int30 = -30;
	/**
	 * Holds -7; the leading underscore marks the negative value.
	 */
	public static final int _int_7 = -7;
	
}
