-- Static statements of TableManagerStaticSQLExecutorImpl, by statement number (= sqlNo).
-- package OSC.OSCTBM version 20090301 (the package this profile binds as; see package.xml)
[0]
SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME = ? AND CREATOR = ?
[1]
SELECT NAME FROM SYSIBM.SYSINDEXES WHERE NAME = ? AND CREATOR = ? AND TBNAME = ? AND TBCREATOR = ?
[2]
SELECT NAME FROM SYSIBM.SYSDATABASE WHERE NAME = ?
[3]
SELECT NAME FROM SYSIBM.SYSTABLESPACE WHERE NAME = ? AND DBNAME = ?
[4]
SELECT BPOOL FROM SYSIBM.SYSTABLESPACE WHERE NAME = ? AND DBNAME = ?
[5]
SELECT CREATOR FROM SYSIBM.SYSTABLES WHERE NAME = 'DSN_STATEMENT_CACHE_TABLE'
[6]
SELECT CREATOR FROM SYSIBM.SYSTABLES WHERE NAME = 'PLAN_TABLE'
[7]
-- sqlNo 7: the text in the executor has one :NAMELIST marker where the call site binds 40 names and the creator
SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) AND CREATOR = ? ORDER BY NAME
[8]
SELECT COLCOUNT FROM SYSIBM.SYSTABLES WHERE NAME = ? AND CREATOR = ?
[9]
SELECT NAME, COLTYPE, LENGTH, NULLS, DEFAULT FROM SYSIBM.SYSCOLUMNS WHERE TBNAME = ? AND TBCREATOR = ? ORDER BY COLNO
[10]
SELECT NAME FROM SYSIBM.SYSSEQUENCES WHERE NAME = ? AND SCHEMA = ?
[11]
SELECT DBNAME, TSNAME FROM SYSIBM.SYSTABLES WHERE NAME = ? AND CREATOR = ?
[12]
-- sqlNo 12: the executor's sqls[12] is empty; the call site binds one name into IterStgName (getStgName)
SELECT NAME FROM SYSIBM.SYSSTOGROUP WHERE NAME = ?
[13]
SELECT TBNAME, TBCREATOR FROM SYSIBM.SYSTABLES WHERE NAME = ? AND CREATOR = ? AND TYPE = 'A'
[14]
-- sqlNo 14: the call site reads NAME, CREATOR, TBNAME and TBCREATOR (IterTbProper) for 40 names and the creator
SELECT NAME, CREATOR, TBNAME, TBCREATOR FROM SYSIBM.SYSTABLES WHERE NAME IN (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) AND CREATOR = ? ORDER BY NAME
