package com.brilarix.dpap.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The rule the jobs that take received messages rest on: a logged message is theirs while READY,
 * or FAIL fewer than three times. (The other module.common services are taken by the tests of the
 * jobs that call them.)
 */
public class CommonServicesTest extends CommonTestSupport {

	@Autowired
	private InterfaceFromLogService interfaceFromLogImplService;

	@Test
	public void fromLogRowsArePendingUntilFinishedOrFailedThreeTimes() {
		int id = interfaceFromLogImplService.saveInterfaceFromLog("DOP_SEND_SKU_WMS", "ESB_DOP2ESB_SEND_SKU_WMS",
				"WMS_ESB2WMS_SEND_SKU_WMS", "DOP", "WMS", "{\"companyCode\":\"OWNER001\"}", "READY", "JSON", null, "BAR-1");
		InterfaceFromLogEntity row = interfaceFromLogImplService.selectByPrimaryKey(id);
		assertEquals("BAR-1", row.getFromSysCode());
		assertEquals(Integer.valueOf(0), row.getCount());
		List<String> types = Arrays.asList("DOP_SEND_SKU_WMS", "DPC_SEND_SKU_WMS");
		assertTrue(ids(interfaceFromLogImplService.selectFromLogByInterfaceCodeList(types, 0, 100)).contains(id));

		row.setFailStatus("{\"resultCode\":0}");
		row.setCount(3);
		interfaceFromLogImplService.updateByPrimaryKeySelective(row);
		assertEquals("FAIL", interfaceFromLogImplService.selectByPrimaryKey(id).getStatus());
		assertTrue(!ids(interfaceFromLogImplService.selectFromLogByInterfaceCodeList(types, 0, 100)).contains(id));
	}

	private static List<Integer> ids(List<InterfaceFromLogEntity> rows) {
		Integer[] ids = new Integer[rows.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = rows.get(i).getId().intValue();
		}
		return Arrays.asList(ids);
	}
}
