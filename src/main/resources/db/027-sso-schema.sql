-- single sign-on tokens of TokenDatabaseStore (TokenDao)
CREATE TABLE IF NOT EXISTS T_SSO_TOKEN (
  ID         VARCHAR(64)   NOT NULL PRIMARY KEY,
  TOKEN      VARCHAR(1000) NOT NULL,
  CACHE_TIME TIMESTAMP     NOT NULL
);
