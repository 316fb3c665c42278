package com.brilarix.dpap.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.dao.IDetailFeeDao;
import com.brilarix.dpap.module.common.server.dao.IWmsBillTypeMappingDao;
import com.brilarix.dpap.module.common.server.dao.IWmsOrganizationDao;
import com.brilarix.dpap.module.common.server.dao.InterfaceMQPropertiesDao;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.server.service.ICommonWidgetService;
import com.brilarix.dpap.module.common.server.service.IContractManagementService;
import com.brilarix.dpap.module.common.server.service.IItemInformationService;
import com.brilarix.dpap.module.common.server.service.IUumsWarehouseService;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.server.service.InterfaceToLogService;
import com.brilarix.dpap.module.common.shared.domain.ContractManagementEntity;
import com.brilarix.dpap.module.common.shared.domain.DetailFeeEntity;
import com.brilarix.dpap.module.common.shared.domain.DetailFeeForAdjustmentJsonEntity;
import com.brilarix.dpap.module.common.shared.domain.DetailFeeForReceiveJsonEntity;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.common.shared.domain.ItemEntity;
import com.brilarix.dpap.module.common.shared.domain.WmsBillTypeMappingEntity;
import com.brilarix.dpap.module.common.shared.domain.WmsOrganizationEntity;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The module.common services and DAOs the other folders' jobs call.
 */
public class CommonServicesTest extends CommonTestSupport {

	@Autowired
	private InterfaceFromLogService interfaceFromLogImplService;

	@Autowired
	private InterfaceToLogService interfaceToLogImplService;

	@Autowired
	private IBusinessDataForwardConfigService forwardConfigService;

	@Autowired
	private ICommonWidgetService commonWidgetService;

	@Autowired
	private InterfaceMQPropertiesDao mqPropertiesDao;

	@Autowired
	private IWmsOrganizationDao organizationDao;

	@Autowired
	private IContractManagementService contractService;

	@Autowired
	private IItemInformationService itemService;

	@Autowired
	private IUumsWarehouseService warehouseService;

	@Autowired
	private IWmsBillTypeMappingDao billTypeMappingDao;

	@Autowired
	private IDetailFeeDao detailFeeDao;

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

	@Test
	public void toLogRowsAreSentOnceAndTheirTypeGivesTheServiceCode() {
		jdbc.update("INSERT INTO T_DPC_INTERFACE_TO_LOG (TYPE, REQUEST_CONTENT, STATUS) VALUES ('WMS_WBMS_CARRIER', '{}', 'READY')");
		List<InterfaceToLogEntity> ready = interfaceToLogImplService.selectToLogByInterfaceCodeList(
				Arrays.asList("WMS_WBMS_CARRIER", "WMS_WBMS_CARRIER_CONTRACT"), 0, 100);
		BigDecimal id = ready.get(ready.size() - 1).getId();
		assertEquals(1, interfaceToLogImplService.updateStatusById(id, "FINISH"));
		assertTrue(interfaceToLogImplService.selectToLogByInterfaceCode("WMS_WBMS_CARRIER", 0, 100).isEmpty());
		assertEquals("ESB_WMS2ESB_WBMS_CARRIER", mqPropertiesDao.selectWmsToCubcESBCode("WMS_WBMS_CARRIER"));
		assertEquals("ESB_WMS2ESB_WMS_ORDER_STATE_DOP",
				mqPropertiesDao.selectPropertiesByInterfaceCode("WMS_ORDER_STATE_DOP").getBeforeServiceCode());
	}

	@Test
	public void forwardUrlsAndDictionaryLookups() {
		assertEquals("WH002", last(forwardConfigService.getForwardUrl("WH002", "OWNER002")));
		assertEquals("WH003", last(forwardConfigService.getForwardUrlByWarehouseCode("WH003")));
		assertEquals(2, forwardConfigService.getForwardUrlList(null, "OWNER001").size());
		assertNull(forwardConfigService.getForwardUrl("WH002", "OWNER001"));
		try {
			forwardConfigService.getForwardUrlList(null, "OWNER999");
			fail();
		} catch (BusinessException e) {
			assertEquals("货主:OWNER999没有维护业务转发地址", e.getMessage());
		}
		assertEquals("/sf/waybill", commonWidgetService.queryDictByValueCode("WMS_URLS", "SF_WAYBILL").get(0)
				.getValueName().replaceAll("^http://[^/]+", ""));
		assertTrue(commonWidgetService.queryDictByValueCode("DPC_JOB_IP", "JOB_IP").isEmpty());
	}

	private static String last(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}

	@Test
	public void organizationsContractsItemsAndWarehouses() {
		WmsOrganizationEntity customer = new WmsOrganizationEntity();
		customer.setCode("CRM-C-1");
		customer.setName("杭州客户");
		customer.setIsCarrier("N");
		customer.setIsCompany("Y");
		organizationDao.mergeUpdateInsertWmsOrganization(customer);
		customer.setName("杭州客户有限公司");
		organizationDao.mergeUpdateInsertWmsOrganization(customer);
		assertEquals("杭州客户有限公司", organizationDao.getWmsOrganizationByCode("CRM-C-1").getName());
		assertEquals(1, organizationDao.selectByPrimaryKey(customer, 10, 0).size());

		ContractManagementEntity contract = new ContractManagementEntity();
		contract.setContractNo("CRM-HT-0001");
		ContractManagementEntity found = contractService.selectByPrimaryKey(contract, 10, 0).getDatas().get(0);
		found.setStatus("INACTIVE");
		contractService.updateContractById(found);
		assertEquals("INACTIVE", contractService.selectByPrimaryKey(contract, 10, 0).getDatas().get(0).getStatus());

		ItemEntity item = new ItemEntity();
		item.setOwnerCode("OWNER001");
		item.setItemCode("SKU-1001");
		item.setItemName("保温杯750ml");
		assertEquals(1, itemService.updateItem(item));
		assertEquals("保温杯750ml", itemService.selectItem(item, 5, 0).getDatas().get(0).getItemName());

		assertEquals("广州白云仓", warehouseService.getWarehouseByName("WH002").getName());
		WmsBillTypeMappingEntity mapping = new WmsBillTypeMappingEntity();
		mapping.setPlatformCode("XSCK");
		mapping.setBillType("SHIP");
		mapping.setChanelType("DESHA");
		assertEquals("PTCK", billTypeMappingDao.selectBillTypeMappingByEntity(mapping).get(0).getWmsCode());
	}

	@Test
	public void receivableFeeAndItsAdjustment() {
		DetailFeeForReceiveJsonEntity receive = new DetailFeeForReceiveJsonEntity();
		receive.setId("FEE-1");
		receive.setBillNo("YS-1");
		receive.setAmount(new BigDecimal("100.50"));
		detailFeeDao.insertSelective(new DetailFeeEntity(receive));
		DetailFeeEntity filter = new DetailFeeEntity();
		filter.setDetailFeeId("FEE-1");
		DetailFeeEntity saved = detailFeeDao.selectByPrimary(filter).get(0);

		DetailFeeForAdjustmentJsonEntity adjust = new DetailFeeForAdjustmentJsonEntity();
		adjust.setOrderId("ADJ-1");
		adjust.setSourceId("FEE-1");
		adjust.setAmount(new BigDecimal("-20.00"));
		detailFeeDao.insertSelective(new DetailFeeEntity(adjust, saved));
		filter.setDetailFeeId("ADJ-1");
		filter.setBeAdjustment(true);
		DetailFeeEntity adjustment = detailFeeDao.selectByPrimary(filter).get(0);
		assertEquals("YS-1", adjustment.getBillNo());
		assertEquals("FEE-1", adjustment.getSourceDetailFeeId());
		assertEquals(0, new BigDecimal("-20").compareTo(adjustment.getAmount()));
	}
}
