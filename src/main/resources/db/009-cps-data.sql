-- 009_cps seed: the track of the sample pick ticket PT-DEMO-001 (017's seed), which CPS reads
-- through /TrailDetail/queryTrailDetail.mvc.
INSERT INTO T_WMS_TRAIL_DETAIL (BILL_CODE, CONTEXT, STATE, TIME, F_TIME, CREATED_TIME, CHANNEL_CODE, WAYBILL_NO, CARRIER_CODE, OPERATOR, CREATOR, CREATOR_ID) VALUES
 ('PT-DEMO-001', '在上海仓仓库,订单下发', '11', '2024-05-06 09:00:00', '2024-05-06 09:00:00', '2024-05-06 09:00:00', 'CH-PT-001', NULL, NULL, 'admin', 'admin', 0),
 ('PT-DEMO-001', '在上海仓仓库,拣货完成', '12', '2024-05-06 10:30:00', '2024-05-06 10:30:00', '2024-05-06 10:30:00', 'CH-PT-001', NULL, NULL, 'admin', 'admin', 0),
 ('PT-DEMO-001', '在上海仓仓库,发运完成', '14', '2024-05-06 15:00:00', '2024-05-06 15:00:00', '2024-05-06 15:00:00', 'CH-PT-001', '800000000', 'CJC202401150009', 'admin', 'admin', 0);
