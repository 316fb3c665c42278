/*
 * Checks three framework behaviours through the action test harness: how the message bundle
 * resolves keys and fills arguments, how the Struts date converter handles good, blank and
 * unparseable text, and the JSON error answer an action gives when an exception escapes it.
 */
package com.brilarix.dpap.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.framework.core.message.MessageBundle;
import com.brilarix.dpap.framework.struts.convert.DateConverter;
import com.brilarix.dpap.test.ActionTestSupport;
import com.fasterxml.jackson.databind.JsonNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

import com.opensymphony.xwork2.ActionContext;

public class FrameworkRulesTest extends ActionTestSupport {

	@Test
	public void messageFallsBackToTheKeyTextAndFillsArguments() {
		MessageBundle bundle = MessageBundle.getInstance();
		// A key that has an entry resolves to its configured text rather than to the key.
		assertEquals("数据字典ID为空", bundle.getMessage("dpap.dict.DictionaryIdIsBlankException"));
		// Text with no entry comes back unchanged, so the key itself serves as the message.
		assertEquals("库存不足", bundle.getMessage("库存不足"));
		// The argument fills the {0} placeholder: "第{0}行出错" with 3 gives "第3行出错".
		assertEquals("第3行出错", bundle.getMessage("第{0}行出错", 3));
	}

	@Test
	public void dateConverterParsesOneValueAndGivesNullForBlankOrBadText() throws Exception {
		Map<String, Object> context = new HashMap<String, Object>();
		// The locale is stored under ActionContext.LOCALE, the key Struts uses for the request's
		// locale.
		context.put(ActionContext.LOCALE, Locale.CHINA);
		DateConverter converter = new DateConverter();
		Date date = (Date) converter.convertFromString(context, new String[] { "2026-12-17 08:30:15" }, Date.class);
		assertEquals("2026-12-17 08:30:15", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
		// Text with only a date parses to midnight of that day, as the 00:00:00 in the formatted
		// result shows.
		date = (Date) converter.convertFromString(context, new String[] { "2026-12-17" }, Date.class);
		assertEquals("2026-12-17 00:00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
		// Blank text and text that does not parse both give null rather than an exception.
		assertNull(converter.convertFromString(context, new String[] { " " }, Date.class));
		assertNull(converter.convertFromString(context, new String[] { "17.12.2026x" }, Date.class));
	}

	@Test
	public void uncaughtExceptionOfAJsonActionGivesTheJsonErrorAnswer() throws Exception {
		// no dictionaryTypeEntity: the service fails outside the action's own catch
		login("1");
		// With success false, the JSON answer also carries exception true and a message.
		JsonNode answer = call("/dict/dictionary_addDictionaryType.action");
		assertFalse(answer.get("success").asBoolean());
		assertTrue(answer.get("exception").asBoolean());
		assertTrue(answer.has("message"));
	}
}
