package com.ibm.db2zos.osc.sc.apg.test;

/**
 * The statements the test clients explain, indexed by case number. They read the sample tables
 * SYSADM.DEPT, SYSADM.EMP and SYSADM.PROJ (001_ibm/src/main/resources/ddl/apg_test_tables.sql).
 * Cases without a statement are null.
 */
public class TestSQLs
{
  public static String[] testSQLs = new String[111];

  static
  {
    // two tables joined
    testSQLs[0] = "SELECT E.EMPNO, E.LASTNAME, D.DEPTNAME FROM SYSADM.EMP E, SYSADM.DEPT D WHERE E.WORKDEPT = D.DEPTNO";
    // one table by its primary key
    testSQLs[1] = "SELECT EMPNO, LASTNAME, SALARY FROM SYSADM.EMP WHERE EMPNO = '000010'";
    // grouped and sorted
    testSQLs[2] = "SELECT WORKDEPT, COUNT(*), AVG(SALARY) FROM SYSADM.EMP GROUP BY WORKDEPT ORDER BY WORKDEPT";
    // three tables joined
    testSQLs[3] = "SELECT P.PROJNAME, D.DEPTNAME, E.LASTNAME FROM SYSADM.PROJ P, SYSADM.DEPT D, SYSADM.EMP E "
      + "WHERE P.DEPTNO = D.DEPTNO AND P.RESPEMP = E.EMPNO";
    // a subquery
    testSQLs[4] = "SELECT EMPNO, LASTNAME FROM SYSADM.EMP WHERE SALARY > (SELECT AVG(SALARY) FROM SYSADM.EMP)";
    // three tables joined, ordered
    testSQLs[110] = "SELECT D.DEPTNAME, E.LASTNAME, P.PROJNAME FROM SYSADM.DEPT D, SYSADM.EMP E, SYSADM.PROJ P "
      + "WHERE E.WORKDEPT = D.DEPTNO AND P.RESPEMP = E.EMPNO AND E.SALARY > 30000 ORDER BY D.DEPTNAME, E.LASTNAME";
  }
}
