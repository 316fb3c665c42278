/*
 * Returns the days of the month, as strings, for the seven days that run from seven days before
 * the given date up to the day before it. Example: 3 March in a non-leap year gives
 * "24","25","26","27","28","1","2".
 */
package com.brilarix.dpap.module.report.homePage.server.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HelpUtil {
	
	/**
	 * Negative offset applied once to step back before counting forward.
	 */
	public static final int SEVEN = -7;

	public static final int SEVEN_INT = 7;
	
	public static List<String> getSevenDay(Date date){
		List<String> sevenDay = new ArrayList<String>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// The Calendar rolls across month and year boundaries, so the returned numbers can wrap
		// from the month's end back to 1.
		calendar.add(Calendar.DAY_OF_MONTH, SEVEN);
		for(int i=0;i<SEVEN_INT;i++){
			sevenDay.add(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		return sevenDay;
	}
	
}
