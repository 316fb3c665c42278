-- 023_sync: the departments a UUMS user belongs to (the others the syncs write are the
-- administration's department, employee, role, user, user-role and user-data-department tables and
-- the common warehouse table)
CREATE TABLE T_UUMS_USER_DEPT (
  ID VARCHAR(64) PRIMARY KEY,
  USER_CODE VARCHAR(50) NOT NULL,
  DEPT_CODE VARCHAR(50) NOT NULL,
  CREATE_USER VARCHAR(64),
  CREATE_DATE TIMESTAMP
);
