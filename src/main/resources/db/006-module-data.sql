-- 006_module seed: a department tree, employees, positions, the menu (root function "dpap" = appName),
-- roles, the administrator user 000001 (id 1, password 123456), user 000002 and user 000005
-- (whose department D130 is closed)
INSERT INTO T_DPAP_DEPARTMENT (ID, DEPT_CODE, DEPT_NAME, UNIFIED_CODE, PARENT_CODE, DEPT_SEQ, IS_LEAF, ACTIVE, CREATE_USER, CREATE_DATE) VALUES
 ('D1', 'D000', '物流总部', 'U000', 'ROOT', '/D000', 'N', 'Y', 'system', CURRENT_TIMESTAMP),
 ('D2', 'D100', '华东分部', 'U100', 'D000', '/D000/D100', 'N', 'Y', 'system', CURRENT_TIMESTAMP),
 ('D3', 'D110', '上海仓', 'U110', 'D100', '/D000/D100/D110', 'Y', 'Y', 'system', CURRENT_TIMESTAMP),
 ('D4', 'D120', '杭州仓', 'U120', 'D100', '/D000/D100/D120', 'Y', 'Y', 'system', CURRENT_TIMESTAMP),
 ('D5', 'D200', '华南分部', 'U200', 'D000', '/D000/D200', 'N', 'Y', 'system', CURRENT_TIMESTAMP),
 ('D6', 'D210', '广州仓', 'U210', 'D200', '/D000/D200/D210', 'Y', 'Y', 'system', CURRENT_TIMESTAMP),
 ('D7', 'D130', '南京仓(已撤销)', 'U130', 'D100', '/D000/D100/D130', 'Y', 'N', 'system', CURRENT_TIMESTAMP);
INSERT INTO T_DPAP_EMPLOYEE (ID, EMP_CODE, EMP_NAME, PINYIN, MOBILE_NUMBER, POSITION, DEPT_CODE, ACTIVE, CREATE_USER, CREATE_DATE) VALUES
 ('E1', '000001', '系统管理员', 'xitongguanliyuan', '13800000001', '系统管理员', 'D000', 'Y', 'system', CURRENT_TIMESTAMP),
 ('E2', '000002', '张三', 'zhangsan', '13800000002', '仓库主管', 'D110', 'Y', 'system', CURRENT_TIMESTAMP),
 ('E3', '000003', '李四', 'lisi', '13800000003', '仓管员', 'D120', 'Y', 'system', CURRENT_TIMESTAMP),
 ('E4', '000004', '王五', 'wangwu', '13800000004', '仓管员', 'D210', 'Y', 'system', CURRENT_TIMESTAMP),
 ('E5', '000005', '赵六', 'zhaoliu', '13800000005', '仓管员', 'D130', 'Y', 'system', CURRENT_TIMESTAMP);
INSERT INTO T_DPAP_POSITION (POSTION_CODE, POSTION_NAME, ACTIVE) VALUES
 ('P01', '系统管理员', 'Y'), ('P02', '仓库主管', 'Y'), ('P03', '仓管员', 'Y');
INSERT INTO T_DPAP_FUNCTION (ID, FUNCTION_CODE, FUNCTION_NAME, URI, FUNCTION_LEVEL, PARENT_CODE, FUNCTION_SEQ, DISPLAY_ORDER, CHECKABLE, FUNCTION_TYPE, ACTIVE, VALID_FLAG, SYSTEM_TYPE, ICON_CLS, CLS, LEAF, CREATE_USER, CREATE_DATE) VALUES
 ('F01', 'dpap', '物流平台', NULL, '1', NULL, '/dpap', 1, 'N', 'SUBSYSTEM', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl1', 'N', 'system', CURRENT_TIMESTAMP),
 ('F10', 'AUTH', '权限管理', NULL, '2', 'dpap', '/dpap/AUTH', 1, 'N', 'MODULE', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl1', 'N', 'system', CURRENT_TIMESTAMP),
 ('F11', 'AUTH_USER', '用户管理', '/authorization/user_findAllUser.action', '3', 'AUTH', '/dpap/AUTH/AUTH_USER', 1, 'N', 'MENU', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl4', 'Y', 'system', CURRENT_TIMESTAMP),
 ('F12', 'AUTH_USER_SAVE', '新增用户', '/authorization/user_saveUser.action', '4', 'AUTH_USER', '/dpap/AUTH/AUTH_USER/AUTH_USER_SAVE', 1, 'N', 'BUTTON', 'Y', TRUE, 'WEB', 'dpap-icons-emp', '', 'N', 'system', CURRENT_TIMESTAMP),
 ('F13', 'AUTH_ROLE', '角色管理', '/authorization/role_findAllRoleByCondition.action', '3', 'AUTH', '/dpap/AUTH/AUTH_ROLE', 2, 'N', 'MENU', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl4', 'Y', 'system', CURRENT_TIMESTAMP),
 ('F14', 'AUTH_FUNCTION', '功能管理', '/authorization/functionTree_loadManagerFunctionTree.action', '3', 'AUTH', '/dpap/AUTH/AUTH_FUNCTION', 3, 'N', 'MENU', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl4', 'Y', 'system', CURRENT_TIMESTAMP),
 ('F15', 'AUTH_POSITION', '岗位管理', '/authorization/position_findPositions.action', '3', 'AUTH', '/dpap/AUTH/AUTH_POSITION', 4, 'N', 'MENU', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl4', 'Y', 'system', CURRENT_TIMESTAMP),
 ('F16', 'AUTH_USER_DEPT', '数据权限', '/authorization/userDeptAuthority_loadDepartmentTree.action', '3', 'AUTH', '/dpap/AUTH/AUTH_USER_DEPT', 5, 'N', 'MENU', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl4', 'Y', 'system', CURRENT_TIMESTAMP),
 ('F20', 'ORG', '组织管理', NULL, '2', 'dpap', '/dpap/ORG', 2, 'N', 'MODULE', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl1', 'N', 'system', CURRENT_TIMESTAMP),
 ('F21', 'ORG_DEPT', '部门管理', '/organization/department_loadDepartmentTree.action', '3', 'ORG', '/dpap/ORG/ORG_DEPT', 1, 'N', 'MENU', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl4', 'Y', 'system', CURRENT_TIMESTAMP),
 ('F22', 'ORG_EMP', '员工管理', '/organization/employee_findAllEmployee.action', '3', 'ORG', '/dpap/ORG/ORG_EMP', 2, 'N', 'MENU', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl4', 'Y', 'system', CURRENT_TIMESTAMP),
 ('F30', 'MONITOR', '任务监控', NULL, '2', 'dpap', '/dpap/MONITOR', 3, 'N', 'MODULE', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl1', 'N', 'system', CURRENT_TIMESTAMP),
 ('F31', 'MONITOR_JOB', '任务调度', '/monitor/job_queryJobGridSchedules.action', '3', 'MONITOR', '/dpap/MONITOR/MONITOR_JOB', 1, 'N', 'MENU', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl4', 'Y', 'system', CURRENT_TIMESTAMP),
 ('F32', 'MONITOR_JOB_LOG', '运行日志', '/monitor/job_queryJobGridLogInfo.action', '3', 'MONITOR', '/dpap/MONITOR/MONITOR_JOB_LOG', 2, 'N', 'MENU', 'Y', TRUE, 'WEB', 'dpap-icons-emp', 'ye1-node-lvl4', 'Y', 'system', CURRENT_TIMESTAMP);
INSERT INTO T_DPAP_ROLE (ID, ROLE_CODE, ROLE_NAME, ACTIVE, CREATE_USER, CREATE_DATE) VALUES
 ('R1', 'ADMIN', '系统管理员', 'Y', 'system', CURRENT_TIMESTAMP),
 ('R2', 'WAREHOUSE', '仓库主管', 'Y', 'system', CURRENT_TIMESTAMP),
 ('R3', 'AUDITOR', '审计员', 'Y', 'system', CURRENT_TIMESTAMP);
INSERT INTO T_DPAP_ROLE_FUNCTION (ID, ROLE_CODE, FUNCTION_CODE)
 SELECT 'RF' || ID, 'ADMIN', FUNCTION_CODE FROM T_DPAP_FUNCTION;
INSERT INTO T_DPAP_ROLE_FUNCTION (ID, ROLE_CODE, FUNCTION_CODE) VALUES
 ('RW1', 'WAREHOUSE', 'ORG'), ('RW2', 'WAREHOUSE', 'ORG_EMP');
INSERT INTO T_DPAP_USER (ID, USER_NAME, PASSWORD, ACTIVE, BEGIN_TIME, END_TIME, CREATE_USER, CREATE_DATE) VALUES
 ('1', '000001', 'e10adc3949ba59abbe56e057f20f883e', 'Y', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2999-12-31 00:00:00', 'system', CURRENT_TIMESTAMP),
 ('2', '000002', 'e10adc3949ba59abbe56e057f20f883e', 'Y', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2999-12-31 00:00:00', 'system', CURRENT_TIMESTAMP),
 ('3', '000005', 'e10adc3949ba59abbe56e057f20f883e', 'Y', TIMESTAMP '2024-01-01 00:00:00', TIMESTAMP '2999-12-31 00:00:00', 'system', CURRENT_TIMESTAMP);
INSERT INTO T_DPAP_USER_ROLE (ID, USER_NAME, ROLE_CODE) VALUES
 ('UR1', '000001', 'ADMIN'), ('UR2', '000002', 'WAREHOUSE');
INSERT INTO T_DPAP_USER_DEPT_DATA (ID, USER_CODE, DEPT_CODE, SUB_ORG_FLAG, CREATE_USER, CREATE_DATE) VALUES
 ('UD1', '000001', 'D000', 'Y', 'system', CURRENT_TIMESTAMP),
 ('UD2', '000002', 'D110', 'N', 'system', CURRENT_TIMESTAMP);
