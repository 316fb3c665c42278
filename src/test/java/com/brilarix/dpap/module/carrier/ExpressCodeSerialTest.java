/*
 * Checks the express abbreviation-code serial without a database or Spring context. Each case
 * builds a fresh service and gives it a JDK dynamic proxy as its DAO. The proxy answers
 * selectMaxCode with the chosen highest code and records the entity passed to any other call. The
 * test then reads the code the service set on that recorded entity.
 */
package com.brilarix.dpap.module.carrier;

import static org.junit.Assert.assertEquals;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierExpressDao;
import com.brilarix.dpap.module.carrier.server.service.impl.WmsCarrierExpressService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The abbreviation code: CJC + today + a four-digit serial that follows the highest code of the
 * day, and starts at 0001 on a new day.
 */
public class ExpressCodeSerialTest {

	private static final String TODAY = "CJC" + new SimpleDateFormat("yyyyMMdd").format(new Date());

	private String codeAfter(final String maxCode) {
		// A one-element array lets the lambda hand the inserted entity back, because a lambda can
		// only capture effectively final locals.
		final WmsCarrierExpressEntity[] inserted = new WmsCarrierExpressEntity[1];
		IWmsCarrierExpressDao dao = (IWmsCarrierExpressDao) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IWmsCarrierExpressDao.class }, (proxy, method, args) -> {
					if ("selectMaxCode".equals(method.getName())) {
						return maxCode;
					}
					// Any method other than selectMaxCode is treated as the insert: its first
					// argument is kept, and returning 1 reports one row written.
					inserted[0] = (WmsCarrierExpressEntity) args[0];
					return 1;
				});
		WmsCarrierExpressService service = new WmsCarrierExpressService();
		// The service is created with new, so its DAO field is set by name through reflection.
		ReflectionTestUtils.setField(service, "wmsCarrierExpressDao", dao);
		service.addWmsCarrierExpress(new WmsCarrierExpressEntity());
		// If the service never made a call other than selectMaxCode, inserted[0] stays null and
		// this line throws NullPointerException.
		return inserted[0].getCode();
	}

	@Test
	public void serialFollowsTodaysHighestCodeAndRestartsOtherwise() {
		// Today's highest serial 0041 gives 0042. A code from another day, or no code at all,
		// restarts the serial at 0001.
		assertEquals(TODAY + "0042", codeAfter(TODAY + "0041"));
		assertEquals(TODAY + "0001", codeAfter("CJC202401150003"));
		assertEquals(TODAY + "0001", codeAfter(null));
	}
}
