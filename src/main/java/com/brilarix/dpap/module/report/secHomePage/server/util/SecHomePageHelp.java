/*
 * Turns dates into the time keys of the home-page reports: yyyyMMddHH hour flags, five-minute
 * buckets and day strings, all read through a default-zone Calendar. makeFlag sets the hour rule,
 * which writes midnight as hour 24 of the day before. makeHourFormat builds its keys through
 * makeFlag, and makeDayFormat appends 24 so that its keys match makeFlag.
 */
package com.brilarix.dpap.module.report.secHomePage.server.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @description 首页时间标识工具类
 */
public class SecHomePageHelp {
	
	/**
	 * int_23, int_55 and int_59 are the 23:55:59 time set in makeFlag's month-start branch, int_24
	 * is that branch's hour, and int_10 is the bound below which parts get a leading zero.
	 */
	public static final int int_23 = 23;
	public static final int int_55 = 55;
	public static final int int_59 = 59;
	public static final int int_24 = 24;
	public static final int int_29 = 29;
	public static final int int_30 = 30;
	public static final int int_10 = 10;
	public static final int int_5 = 5;
	public static final int int_100 = 100;

	/**
	 * @description  生成yyyyMMddHH格式的小时标识，0点记为前一天的24点
	 * @return
	 */
	public static String makeFlag(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int year = 0;
		int month = 0;
		int day = 0;
		int hour = 0;
		// Midnight never yields hour 00 but counts as hour 24 of the previous day, e.g. 00:30 on
		// the 15th becomes the 14th with hour 24; since the day is not 1 here, day minus one stays
		// in the month.
		if (calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.DAY_OF_MONTH) != 1) {
			calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH) + 1;
			day = calendar.get(Calendar.DAY_OF_MONTH);
			// The actual maximum of HOUR_OF_DAY is 23, so hour becomes 24.
			hour = calendar.getActualMaximum(Calendar.HOUR_OF_DAY) + 1;
		} else if (calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.DAY_OF_MONTH) == 1) {
			// Day 1 cannot step back within its month, so move to the previous month (from January
			// this also rolls the year back) and take its last day, e.g. 1 March in a leap year
			// gives the 29th.
			calendar.add(Calendar.MONTH, -1);
			int MaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
			calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), MaxDay, int_23, int_55, int_59);
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH) + 1;
			day = calendar.get(Calendar.DAY_OF_MONTH);
			hour = int_24;
		} else {
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH) + 1;
			day = calendar.get(Calendar.DAY_OF_MONTH);
			hour = calendar.get(Calendar.HOUR_OF_DAY);
		}
		String fmonth = null;
		if (month < int_10) {
			fmonth = "0" + month;
		} else {
			fmonth = String.valueOf(month);
		}
		String fday = null;
		if (day < int_10) {
			fday = "0" + day;
		} else {
			fday = String.valueOf(day);
		}
		String fhour = null;
		// Hour is 1 to 24 here because hour 0 was remapped above, so 1 to 9 gain a leading zero;
		// the year is never padded.
		if (hour != 0 && hour < int_10) {
			fhour = "0" + hour;
		} else {
			fhour = String.valueOf(hour);
		}
		String timeflag = String.valueOf(year) + fmonth + fday + fhour;
		return timeflag;
	}
	
	/**
	 * @description  取整5分钟
	 * @return
	 */
	public static Long getMinuteFlag(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		Integer minute=calendar.get(Calendar.MINUTE);
		// Integer division floors the minute to a multiple of 5, e.g. 37 gives 35; only the minute
		// comes back, not the hour or date.
		minute=(minute/5)*5;		
		return minute.longValue();
	}
	
	/**
	 * @description  格式化日期为yyyy-MM-dd
	 * @return
	 */
	public static String dayFormat(Date date){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String nowDate = sdf.format(date);
		return nowDate;
	}
	/**
	 * @description  取指定日期前num天的日期
	 * @return
	 */
	public static String dayFormat(Date date,int num){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar is lenient by default, so a day below 1 rolls into the previous month, e.g. the
		// 2nd minus 3 gives that month's second-to-last day.
		calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)-num);		
		String nowDate = sdf.format(calendar.getTime());
		return nowDate;
	}
	/**
	 * @description  取当前时间前n天时间
	 * @return
	 */
	public static List<String> makeDayFormat(Date date,int num){
		List<String> list=new ArrayList<String>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		//减去天数
		calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)-num);	
		// The list runs from date minus num up to the day before date, e.g. num 3 on the 10th
		// gives the 7th, 8th and 9th; num of 0 or less yields an empty list.
		for(int i=0;i<num;i++){
			// The fixed 24 makes each entry equal makeFlag of the midnight that ends that day.
			String str = sdf.format(calendar.getTime())+"24";
			list.add(str);
			//每次递增一天
			calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH)+1);	
		}
		return list;
	}
	
	/**
	 * @description  系统时间往前n个小时获取每个自然小时
	 * @return
	 */
	public static List<String> makeHourFormat(Date date,int num){
		List<String> list=new ArrayList<String>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		//减去小时数
		calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)-num);	
		for(int i=1;i<=num;i++){
			//每次递增一小时
			calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY)+1);
			String str = makeFlag(calendar.getTime());
			list.add(str);			
		}
		return list;
	}
	
	/**
	 * Prints the current time and its last six hour flags.
	 */
	public static void main(String[] args) {
		Date date = new Date();
		System.out.println(date);
		List<String> list=makeHourFormat(date,6);
		System.out.println(list.toString());
	}
}
