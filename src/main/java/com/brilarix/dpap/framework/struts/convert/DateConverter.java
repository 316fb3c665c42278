/*
 * Converts request parameter strings into java.util.Date values during Struts type conversion. A
 * single value is parsed by DateTimeHelper under the locale of the conversion context, and a null
 * or empty array, a blank string or an unparseable string gives null. Targets that are not Date
 * types, and arrays of two or more values, go to the superclass fallback conversion.
 */
package com.brilarix.dpap.framework.struts.convert;

import com.brilarix.dpap.framework.exception.TypeMismatchAccessException;
import com.brilarix.dpap.framework.shared.util.date.DateTimeHelper;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.util.StrutsTypeConverter;

/**
 * <p>
 * 日期类型转换器
 * </p>
 * 
 */
public class DateConverter extends StrutsTypeConverter {

	protected Log logger = LogFactory.getLog(getClass());

	/**
	 * 将字符串类型的参数转成日期对象
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object convertFromString(Map context, String[] values, Class toClass) {
		if (Date.class.isAssignableFrom(toClass)) {
			if ((values == null) || values.length <= 0) {
				return null;
			} else if (values.length == 1) {
				return doConvertToDate(context, values[0], toClass);
			}
		}
		return super.performFallbackConversion(context, values, toClass);
	}

	/**
	 * 将日期转成字符串
	 */
	@SuppressWarnings("rawtypes")
	public String convertToString(Map context, Object o) {
		// Turning a date back into text is left to the default conversion.
		return (String) super.convertValue(o, String.class);
	}

	/**
	 * 实现日期类型转换
	 * 
	 * @param context
	 * @param value
	 * @param toType
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	private Object doConvertToDate(Map<String, Object> context, String value, Class toType) {
		if (StringUtils.isBlank(value)) {
			return null;
		}
		Locale locale = getLocale(context);

		Date result = null;
		try {
			result = DateTimeHelper.getDateFromString(value, locale);
		} catch (TypeMismatchAccessException e) {
			if (logger.isWarnEnabled()) {
				logger.warn("Could not parse date", e);
			}
			return null;
		}
		return result;
	}
}
