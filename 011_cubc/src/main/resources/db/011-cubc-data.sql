-- 011_cubc: one queued message of each type the program sends to CUBC (READY; 015's WmsToCubcLogJob
-- sends them through wmsToCubcLogService and marks them FINISH or FAIL)
INSERT INTO T_DPC_INTERFACE_TO_LOG (TYPE, FROM_SYS, TO_SYS, WARE_HOUSE_CODE, REQUEST_CONTENT, STATUS, MESSAGE_TYPE, REQUEST_TIME, SAVE_TIME) VALUES
 ('WMS_WBMS_CARRIER', 'WMS', 'CUBC', 'WH001', '{"list":[{"carrierCode":"CYS202401150001","warehouseCode":"WH001","carrierName":"顺丰速运有限公司","operateType":"ADD","active":"Y"},{"carrierCode":"CYS202401150002","warehouseCode":"WH001","carrierName":"中通快递股份有限公司","operateType":"ADD","active":"Y"}]}', 'READY', 'JSON', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP),
 ('WMS_WBMS_CARRIER_CONTRACT', 'WMS', 'CUBC', 'WH001', '{"list":[{"contractNo":"HT202401150001","carrierCode":"CYS202401150001","warehouseCode":"WH001"}]}', 'READY', 'JSON', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP),
 ('WBMS_WMS_DIST_SIGN', 'WMS', 'CUBC', 'WH001', '{"distSignInfos":[{"orderCode":"SO202401150001","signTime":"2024-01-16 10:00:00","signer":"张三"}]}', 'READY', 'JSON', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP),
 ('WMS_WBMS_RECEIVALBILL', 'WMS', 'CUBC', 'WH001', '{"billDetailList":[{"id":1,"orderCode":"SO202401150001","feeType":"STORAGE","amount":120.50}]}', 'READY', 'JSON', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP),
 ('WMS_WBMS_RECEIVALCHANGE', 'WMS', 'CUBC', 'WH001', '{"receiveList":[{"sourceId":1,"orderId":"SO202401150001","amount":-20.00}]}', 'READY', 'JSON', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP);
