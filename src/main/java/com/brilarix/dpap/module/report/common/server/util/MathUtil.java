package com.brilarix.dpap.module.report.common.server.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class MathUtil {
    /**
     * 格式化数字 ： 规定小数位数，四舍五入
     * @param number  double数值
     * @param digit   要保留的小数位数
     * @return 格式化后的数字 
     */
    public static String roundStr( double number, int digit )
    {
            // BigDecimal.valueOf takes the double's shortest decimal form, so roundStr(2.675, 2)
            // gives "2.68". NaN or infinity throws NumberFormatException.
            BigDecimal b = BigDecimal.valueOf( number );
            return b.setScale(digit, RoundingMode.HALF_UP).toString();
    }  
    
    /**
     * 格式化数字 ： 规定小数位数，四舍五入
     * @param number  double数值
     * @param digit   要保留的小数位数
     * @return 格式化后的数字 
     */
    public static double round( double number, int digit )
    {
    	BigDecimal bg = BigDecimal.valueOf( number );
        return bg.setScale(digit, BigDecimal.ROUND_HALF_UP).doubleValue();
    } 
    
    /**
     * 日期按天数增减
     * @param date
     * @param num
     * @return Date
     */
	public static Date addDate(Date date , int num){
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// Calendar rolls over month and year ends, so adding 1 to 31 January gives 1 February.
		// date must not be null.
		calendar.add(calendar.DATE, num);// 把日期增加num天.正数往后推,负数往前移动
		Date newDate = calendar.getTime();
		return newDate;
	}
}
