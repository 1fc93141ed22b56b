-- The explain table the procedure reads its explain handles from. Run under the explain schema
-- (CURRENT SCHEMA = the plist's EXPLAIN_TAB_SCHEMA); EXPLAIN writes its rows there.

CREATE TABLE EXPLAIN_STATEMENT (
  EXPLAIN_REQUESTER VARCHAR(128),
  EXPLAIN_TIME      TIMESTAMP,
  SOURCE_NAME       VARCHAR(128),
  SOURCE_SCHEMA     VARCHAR(128),
  SOURCE_VERSION    VARCHAR(64),
  EXPLAIN_LEVEL     CHAR(1),
  STMTNO            INTEGER,
  SECTNO            INTEGER,
  QUERYNO           INTEGER,
  QUERYTAG          CHAR(20),
  STATEMENT_TEXT    CLOB(2M)
);
