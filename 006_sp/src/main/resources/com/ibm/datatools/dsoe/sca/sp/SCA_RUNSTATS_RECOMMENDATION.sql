-- The statistics (RUNSTATS) recommendation procedure of 006_sp and the one table it needs that DB2
-- does not have, in the order to run them; statements end with a semicolon at the end of a line.
-- The feedback it reads (SYSIBM.SYSSTATFEEDBACK, SYSIBM.SYSTABLES_PROFILES) is DB2's own; the
-- licence function DB2OE.QT_LIC() belongs to the server's licence and is not created here.

-- Statistics recommendations a user chose to ignore (columns as SCASQLs reads and writes them).
CREATE TABLE DB2OSC.AOC_STATS_HIST (
  ID               INTEGER GENERATED ALWAYS AS IDENTITY NOT NULL PRIMARY KEY,
  TBCREATOR        VARCHAR(128) NOT NULL,
  TBNAME           VARCHAR(128) NOT NULL,
  IXCREATOR        VARCHAR(128),
  IXNAME           VARCHAR(128),
  COLNAME          VARCHAR(128),
  NUMCOLUMNS       SMALLINT,
  COLGROUPCOLNO    VARCHAR(254) FOR BIT DATA,
  COLGROUPCOLNAMES VARCHAR(2000),
  TYPE             CHAR(1),
  DBNAME           VARCHAR(24),
  TSNAME           VARCHAR(24),
  ADVICE_REASON    CHAR(8),
  DISABLE_REASON   VARCHAR(254),
  DISABLE_TIME     TIMESTAMP,
  REMARKS          VARCHAR(762)
);

CREATE PROCEDURE SYSPROC.SCA_RUNSTATS_RECOMMENDATION (
  INOUT MAJOR_VERSION    INTEGER,
  INOUT MINOR_VERSION    INTEGER,
  IN    REQUESTED_LOCALE VARCHAR(33),
  IN    XML_INPUT        BLOB(2M),
  OUT   XML_OUTPUT       BLOB(2M),
  OUT   XML_MESSAGE      BLOB(2M))
  LANGUAGE JAVA
  PARAMETER STYLE JAVA
  MODIFIES SQL DATA
  DYNAMIC RESULT SETS 0
  WLM ENVIRONMENT DSNWLM_JAVA
  COMMIT ON RETURN NO
  EXTERNAL NAME 'com.ibm.datatools.dsoe.sca.sp.SCASP.RUNSTATS_RECOMMENDATION';
