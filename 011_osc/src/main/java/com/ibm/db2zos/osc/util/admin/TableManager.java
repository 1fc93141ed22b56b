package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.XMLParserFailException;
import com.ibm.db2zos.osc.sc.da.ConnParameters;
import com.ibm.db2zos.osc.sc.da.ConnParametersType2;
import com.ibm.db2zos.osc.sc.da.ConnParametersType4;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.da.ParaType;
import com.ibm.db2zos.osc.sc.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TableManager {

    /** Will be used for trace. */
    final static String className = TableManager.class.getName();

    /** SQL statement to get current SQLID. */
    private static final String GET_CURRENT_SQLID =
        "SELECT CURRENT SQLID FROM SYSIBM.SYSDUMMY1";

    /** SQL statement to get current schema. */
    private static final String GET_CURRENT_SCHEMA =
        "SELECT CURRENT SCHEMA FROM SYSIBM.SYSDUMMY1";

    /** HashMap to save the objects SubsystemProperties. */
    private static HashMap subSystemMap = new HashMap();

    /**
     * Creates a DB2 Database with the specified parameters.
     * @param con a <code>Connection</code>
     * @param dbName a <code>String</code> The DB2 Database name.
     * @param bpName a <code>String</code> Bufferpool Name.
     * @param indexbp a <code>String</code> Indexbufferpool Name.
     * @param storgroup a <code>String</code> Storage Group Name.
     * @param ccsid a <code>String</code>  The CCSID
     *  @throws OSCSQLException an <code>OSCSQLException</code>
     *  @throws ConnectionFailException an <code>ConnectionFailException</code>
     *  An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.
    * */
    public static synchronized void createDB(Connection con, String dbName,
        String bpName, String indexbp, String storgroup,String ccsid)
        throws OSCSQLException, ConnectionFailException{
        String methodName =
            "void createDB(Connection con, String qualifier, String dbName, " +
            "String bpName, String indexbp,String storgroup, String ccsid)";

        AdminConst.entryLogTrace(className,methodName,"Began to create the " +
            "database.");
        AdminConst.infoLogTrace(className, methodName,
            new StringBuffer("Database: ").append(dbName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Bufferpool: ").append(bpName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Index Bufferpool: ").append(indexbp).toString());
        AdminConst.infoLogTrace(className, methodName,
            new StringBuffer("CCSID: ").append(ccsid).toString());

        StringBuffer sb = new StringBuffer();
        sb.append(new StringBuffer("CREATE DATABASE ").append(dbName)
            .append(" \n").toString());
        if (bpName != null && ! bpName.equals(""))
            sb.append(new StringBuffer("BUFFERPOOL ").append(bpName)
                      .append(" \n").toString());
        if (indexbp != null && ! indexbp.equals(""))
            sb.append(new StringBuffer("INDEXBP ").append(indexbp)
                      .append(" \n").toString());
        if (storgroup != null && ! storgroup.equals(""))
            sb.append(new StringBuffer("STOGROUP ").append(storgroup).append("\n").toString());
        if (ccsid != null && ! ccsid.equals(""))
            sb.append(new StringBuffer("CCSID ").append(ccsid).append(" \n").toString());

        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);
        try {
            sqlExecutor.setSQLStatement(sb.toString());
            sqlExecutor.executeUpdate();
            if (!con.getAutoCommit())
                con.commit();
        } catch (SQLException sqlEx) {

            throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
                                      sqlEx.getErrorCode(),
                                      sqlEx.getSQLState());
        } catch (OSCSQLException oscSqlEx) {

            throw oscSqlEx;
        } catch (ConnectionFailException conFailEx) {
            throw conFailEx;
        } finally {
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        AdminConst.exitLogTrace(className,methodName,"Succeeded to create the "+
                                "database.");
    }

    /**
     * Creates a table space with the specified parameters in a database that has already been created.
     * @param con a <code>Connection</code>
     * @param dbName a <code>String</code> The database name in which the table space will be created.
     * @param tsName a <code>String</code> The table space name to create.
     * @param segsize an <code>int</code> be the segment size for the new table space.
     * @param storgroup a <code>String</code> The Storage Group Name.
     * @param priqty an <code>int</code> The Primary Quantity.
     * @param secqty an <code>int</code> The Secondary Quantity Value.
     * @param freepage an <code>int</code> The Value used in FREEPAGE as reservation of free pages within the table space.
     * @param pctfree an <code>int</code> The Value used in PCTFREE as reservation of free pages with the table space.
     * @param bpName a <code>String</code> The name of a bufferpool for this table space.
     * @param ccsid a <code>String</code> The CCSID
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.

     */
    public static synchronized void createTS(Connection con, String dbName,
        String tsName, int segsize, String storgroup, int priqty, int secqty,
        int freepage, int pctfree, String bpName, String ccsid)
        throws OSCSQLException, ConnectionFailException {
        String methodName =
            "void createTS(Connection con, String qualifier, String dbName, " +
            "String tsName, int segsize,String storgroup, int priqty, int secqty, int freepage," +
            "int pctfree, String bpName, String ccsid)";

        AdminConst.entryLogTrace(className,methodName,"Began to create the " +
                                 "table space.");
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Database: ").append(dbName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Tablespace: ").append(tsName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("SEGSIZE: ").append(segsize).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Storage Group: ").append(storgroup).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("PRIQTY: ").append(priqty).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("SECQTY: ").append(secqty).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("FREEPAGE: ").append(freepage).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("PCTFREE: ").append(pctfree).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Bufferpool: ").append(bpName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("CCSID: ").append(ccsid).toString());

        StringBuffer sb = new StringBuffer();
        sb.append(new StringBuffer("CREATE TABLESPACE ").append(tsName)
            .append(" \n").toString());
        if ((dbName != null) && !dbName.equals(""))
            sb.append(new StringBuffer("IN ").append(dbName)
                .append(" \n").toString());
        else
            sb.append("IN DSNDB04 \n");
        if (segsize != 0)
            sb.append(new StringBuffer("SEGSIZE ").append(segsize)
                .append(" \n").toString());
        if (storgroup != null && ! storgroup.equals(""))
            sb.append(new StringBuffer("USING STOGROUP ").append(storgroup).append("\n").toString());
        if (priqty != 0)
            sb.append(new StringBuffer("PRIQTY ").append(priqty)
                .append(" \n").toString());
        if (secqty != 0)
            sb.append(new StringBuffer("SECQTY ").append(secqty)
                .append(" \n").toString());
        if (freepage != 0)
            sb.append(new StringBuffer("FREEPAGE ").append(freepage)
                .append(" \n").toString());
        if (pctfree != 0)
            sb.append(new StringBuffer("PCTFREE ").append(pctfree)
                .append(" \n").toString());
        if (bpName != null && ! bpName.equals(""))
            sb.append(new StringBuffer("BUFFERPOOL ").append(bpName)
                .append(" \n").toString());
        if (ccsid != null && ! ccsid.equals(""))
            sb.append(new StringBuffer("CCSID ").append(ccsid).append(" \n").toString());

        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);

        sqlExecutor.setSQLStatement(sb.toString());
	try {
	    sqlExecutor.executeUpdate();
	    if (! con.getAutoCommit())
		con.commit();
        }
	catch (SQLException sqlEx) {

	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException oscSqlEx) {

	    throw oscSqlEx;
	} catch (ConnectionFailException conFailEx) {
	    throw conFailEx;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
        AdminConst.exitLogTrace(className,methodName,
                                "Succeeded to create the table space.");
    }

    /**
     * Creates a LARGE table space with the specified parameters in a database that has already been created and allows the table space to grow greater than 64GB.
     * @param con a <code>Connection</code>
     * @param dbName a <code>String</code> The database name in which the table space will be created.
     * @param tsName a <code>String</code> The table space name to create.
     * @param bpName a <code>String</code> The name of a bufferpool for this table space.
     * @param ccsid a <code>String</code> The CCSID
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.

     */
    public static synchronized void createLargeTS(Connection con,
        String dbName, String tsName, String bpName, String ccsid)
        throws OSCSQLException, ConnectionFailException {
        String methodName =
            "void createLargeTS(Connection con," +
            "String qualifier, String dbName, String tsName, " +
            "String bpName, String ccsid)";

        AdminConst.entryLogTrace(className,methodName,
                                 "Began to create the Large tablespace.");
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Database: ").append(dbName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Tablespace: ").append(tsName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Bufferpool: ").append(bpName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("CCSID: ").append(ccsid).toString());

        StringBuffer sb = new StringBuffer();
        sb.append(new StringBuffer("CREATE LARGE TABLESPACE ").append(tsName)
            .append(" \n").toString());
        if ((dbName != null) && !dbName.equals(""))
            sb.append(new StringBuffer("IN ").append(dbName)
                      .append(" \n").toString());
        if (bpName != null && ! bpName.equals(""))
            sb.append(new StringBuffer("BUFFERPOOL ").append(bpName)
                      .append(" \n").toString());
        if (ccsid != null && ! ccsid.equals(""))
            sb.append(new StringBuffer("CCSID ").append(ccsid).append(" \n").toString());

        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);

	sqlExecutor.setSQLStatement(sb.toString());
	try {
	    sqlExecutor.executeUpdate();
            if (! con.getAutoCommit())
		con.commit();
	}
	catch (SQLException sqlEx) {

	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException ex) {

	    throw ex;
	} catch (ConnectionFailException ex) {
	    throw ex;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
        AdminConst.exitLogTrace(className,methodName,
                                "Succeeded to create the LARGE tablespace.");
    }

    /**
     * Creates a LOB table space with the specified parameters in a database that has already been created.
     * @param con a <code>Connection</code>
     * @param dbName a <code>String</code> The database name in which the table space will be created.
     * @param tsName a <code>String</code> The table space name to create.
     * @param bpName a <code>String</code> The name of a bufferpool for this table space.
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.

     */
    public static synchronized void createLOBTS(Connection con,
        String dbName, String tsName, String bpName)
        throws OSCSQLException, ConnectionFailException {
        String methodName =
            "void createLOBTS(Connection con," +
            "String qualifier, String dbName, String tsName, " +
            "String bpName, String ccsid)";

        AdminConst.entryLogTrace(className,methodName,
                                 "Began to create the LOB tablespace.");
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Database: ").append(dbName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Tablespace: ").append(tsName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Bufferpool: ").append(bpName).toString());

        StringBuffer sb = new StringBuffer();
        sb.append(new StringBuffer("CREATE LOB TABLESPACE ").append(tsName)
            .append(" \n").toString());
        if ((dbName != null) && !dbName.equals(""))
            sb.append(new StringBuffer("IN ").append(dbName)
                      .append(" \n").toString());
        if (bpName != null && ! bpName.equals(""))
            sb.append(new StringBuffer("BUFFERPOOL ").append(bpName)
                      .append(" \n").toString());

        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);

	sqlExecutor.setSQLStatement(sb.toString());
	try {
	    sqlExecutor.executeUpdate();
            if (! con.getAutoCommit())
		con.commit();
	}
	catch (SQLException sqlEx) {

	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException ex) {

	    throw ex;
	} catch (ConnectionFailException ex) {
	    throw ex;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
        AdminConst.exitLogTrace(className,methodName,
                                "Succeeded to create the LOB tablespace.");
    }

    /**
     * Creates an alias to the table or view.
     * @param con a <code>Connection</code>
     * @param alias a <code>String</code> the new name of the alias to be created.
     * @param tbOrViewName a <code>String</code> a fully qualified name of the table or view.
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.

     */
    public static synchronized void createAlias(Connection con, String alias,
        String tbOrViewName) throws OSCSQLException, ConnectionFailException {
        String methodName =
            "void createAlias(Connection con,String alias,String tbOrViewName)";
        AdminConst.exitLogTrace(className,methodName,
                                    "Began to create the alias.");
        AdminConst.traceOnly(className,methodName,
                                 new StringBuffer("Alias:").append(alias).
                                 toString());
        AdminConst.traceOnly(className,methodName,
                                 new StringBuffer("Table of view:").append(tbOrViewName).
                                 toString());

        String stmt =
            new StringBuffer("CREATE ALIAS ").append(alias).
            append(" FOR ").append(tbOrViewName).
            toString();
        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);

        sqlExecutor.setSQLStatement(stmt);
        try {
            sqlExecutor.executeUpdate();
            if (! con.getAutoCommit())
                con.commit();
        }
        catch (SQLException sqlEx) {
            AdminConst.exceptionLogTrace(sqlEx,className,methodName,
                                         "Failed to create the alias.");

            throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
                                      sqlEx.getErrorCode(),
                                      sqlEx.getSQLState());
        } catch (OSCSQLException ex) {
            if ( ! ex.getSqlCode().equals("-601")){
                AdminConst.exceptionLogTrace(ex,className,methodName,
                                         "Failed to create the alias.");
                throw ex;
            }
            else
                AdminConst.exceptionLogTrace(ex,className,methodName,
                                         new StringBuffer("The alias ").
                                         append(alias).
                                         append(" already existed.").
                                         toString());
        } catch (ConnectionFailException ex) {
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         "Failed to create the alias.");
            throw ex;
        }finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        AdminConst.exitLogTrace(className,methodName,
                                    "Succeeded to create the alias.");
    }

    /**
     * Creates a SEQUENCE.
     * @param con a <code>Connection</code>
     * @param name a <code>String</code> the name of the sequence to be created.
     * @param owner a <code>String</code> the owner of the sequence.
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.

     */
    public static synchronized void createSequence(Connection con, String name,
        String owner) throws OSCSQLException, ConnectionFailException {
        String methodName =
            "createSequence(Connection con, String name,String Owner)";
        AdminConst.exitLogTrace(className,methodName,
                                    "Began to create the sequence.");
        AdminConst.traceOnly(className,methodName,
                                 new StringBuffer("name:").
                                 append(name).
                                 toString());
        AdminConst.traceOnly(className,methodName,
                                 new StringBuffer("owner:").
                                 append(owner).
                                 toString());
        String seqFullName;
        if (owner!=null && owner.trim().length()>0){
            seqFullName = new StringBuffer(owner.trim())
                .append(".")
                .append(name.trim())
                .toString();
        }
        else{
            seqFullName = name.trim();
        }

        String stmt =
            new StringBuffer("CREATE SEQUENCE ").
            append(seqFullName).
            toString();
        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);

        sqlExecutor.setSQLStatement(stmt);
        try {
            sqlExecutor.executeUpdate();
            if (! con.getAutoCommit())
                con.commit();
        }
        catch (SQLException sqlEx) {
            AdminConst.exceptionLogTrace(sqlEx,className,methodName,
                                         "Failed to create the alias.");

            throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
                                      sqlEx.getErrorCode(),
                                      sqlEx.getSQLState());
        } catch(OSCSQLException ex){
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         "Failed to create the alias.");
            throw ex;
        } catch (ConnectionFailException ex) {
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         "Failed to create the alias.");
            throw ex;
        }finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        AdminConst.exitLogTrace(className,methodName,
                                    "Succeeded to create the alias.");
    }

    /**
     * Check if a sequence exists.
     * @param con a <code>Connection</code>
     * @return a <code>boolean</code> The status of the sequence. True = exists, false = not exist.
     * @param name a <code>String</code> the name of the sequence.
     * @param schema a <code>String</code> the schema of the sequence.
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.
     */
    public static synchronized boolean isSequenceExist(Connection con, String name,
        String schema) throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
        String methodName =
            "isSequenceExist(Connection con,String name,String owner)";
         StaticSQLExecutor sqlExecutor = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR,ParaType.VARCHAR };
            String[] hostVars = { name.toUpperCase(),schema.toUpperCase() };
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(10, pType, hostVars);
            if(rs.next()){
                AdminConst.exitLogTrace(className,methodName,
                                            new StringBuffer("The sequence ").
                                            append(schema).
                                            append(".").
                                            append(name).
                                            append(" exists.").
                                            toString());
                return true;
            }else{
                AdminConst.exitLogTrace(className,methodName,
                                            new StringBuffer("The sequence ").
                                            append(schema).
                                            append(".").
                                            append(name).
                                            append(" does not exist.").
                                            toString());
                return false;
            }
        }
        catch (SQLException sqlEx) {
            AdminConst.exceptionLogTrace(sqlEx,className,methodName,
                                         "Failed to create the alias.");

            throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
                                      sqlEx.getErrorCode(),
                                      sqlEx.getSQLState());
        } catch(OSCSQLException ex){
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         "Failed to create the alias.");
            throw ex;
        } catch (ConnectionFailException ex) {
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         "Failed to create the alias.");
            throw ex;
        }
        catch(StaticSQLExecutorException staticSqlEx){
            throw staticSqlEx;
        }finally{
            if(sqlExecutor != null)
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
    }

    /**
     * Removes a previously defined alias.
     * @param con a <code>Connection</code>
     * @param qualifier a <code>String</code> The name or alias the qualifier
     * of the alias
     * @param alias a <code>String</code> the alias to be removed.
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.

     */
    public static synchronized void dropAlias(Connection con,
    		String qualifier,String alias)
        throws OSCSQLException,ConnectionFailException {
        String methodName =
            "void dropAlias(Connection con,String qualifier,String alias)";
        AdminConst.exitLogTrace(className,methodName,
                                    "Began to drop the alias.");
        AdminConst.traceOnly(className,methodName,
                             new StringBuffer("Alias:").
                             append(alias).
                             toString());

        String fullName = null;
        if (qualifier != null && qualifier.length()>0)
        	fullName = new StringBuffer("\"").
        		append(qualifier).
        		append("\".\"").
        		append(alias).
        		append("\"").
        		toString();
        else
        	fullName = new StringBuffer("\"").
    		append(alias).
    		append("\"").
    		toString();
        String stmt =
            new StringBuffer("DROP ALIAS ").
            append(fullName).toString();
        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);

	sqlExecutor.setSQLStatement(stmt);
	try {
	    sqlExecutor.executeUpdate();
            if (! con.getAutoCommit())
		con.commit();
	}
	catch (SQLException sqlEx) {
            AdminConst.exceptionLogTrace(sqlEx,className,methodName,
                                         "Failed to drop the alias.");

	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException ex) {
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         "Failed to drop the alias.");
	    throw ex;
	} catch (ConnectionFailException ex) {
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         "Failed to drop the alias.");
	    throw ex;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
        AdminConst.exitLogTrace(className,methodName,
                                    "Succeeded to drop the alias.");
    }

    /**
     * Grants a table privileges.
     * @param con a <code>Connection</code>
     * @param tableOrView a <code>String</code> The table or view name or the alias of table or view.
     * @param privileges a <code>List</code> The type of privileges to be granted.
     * Valid privileges are DELETE, INSERT, SELECT, UPDATE, REFERENCES, ALTER, INDEX, ALL, ALL PRIVILEGES.
     * @param authID a <code>String</code> The Ids to be granted privileges.
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.

     */
    public static synchronized void grantTable(Connection con,
                         String tableOrView, List privileges,String authID)
    throws OSCSQLException,ConnectionFailException{

        String methodName =
            "grantTable(Connection con,String tableOrView," +
            "String privileges[],String authID )";

        AdminConst.entryLogTrace(className,methodName,
                                    new StringBuffer("Began to grante the privileges on ").
                                    append(tableOrView).
                                    append(" to ").
                                    append(authID).
                                    append('.').
                                    toString());
        String privilege = "";
        Iterator itr = privileges.iterator();
        String preName = "";
        int i = 0;
        while (itr.hasNext()){
         preName = (String)itr.next();
         if (preName!=null && preName.length()!=0){
            if (i == 0)
              privilege += preName;
            else
              privilege += (" , " + preName);
            i++;
         }
       }
       AdminConst.traceOnly(className,methodName,privilege);
       String stmt =
            new StringBuffer("GRANT ").
            append(privilege).
            append(" ON ").
            append(tableOrView).
            append(" TO ").
            append(authID).toString();
        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);
        sqlExecutor.setSQLStatement(stmt);
	try {
	    sqlExecutor.executeUpdate();
            if (! con.getAutoCommit())
		con.commit();
	}
	catch (SQLException sqlEx) {
            AdminConst.exceptionLogTrace(sqlEx,className,methodName,
                                         "Failed to grant the privileges.");

	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException ex) {
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         new StringBuffer("Failed to grant the privileges on ").
                                         append(tableOrView).
                                         append(" to ").
                                         append(authID).
                                         toString());
	    throw ex;
	} catch (ConnectionFailException ex) {
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         new StringBuffer("Failed to grant the privileges on ").
                                         append(tableOrView).
                                         append(" to ").
                                         append(authID).
                                         toString());
	    throw ex;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
        AdminConst.exitLogTrace(className,methodName,
                                    new StringBuffer("Succeeded to grante the privileges on ").
                                    append(tableOrView).
                                    append(" to ").
                                    append(authID).
                                    append('.').
                                    toString());
    }

    /**
     * Revoke a table privileges.
     * @param con a <code>Connection</code>
     * @param tableOrView a <code>String</code> The table or view name or the alias of table or view.
     * @param privileges a <code>List</code> The type of privileges to be revoked.
     * Valid privileges are DELETE, INSERT, SELECT, UPDATE, REFERENCES, ALTER, INDEX, ALL, ALL PRIVILEGES.
     * @param authID a <code>String</code> The Ids whose privileges are revoked.
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.

     */
    public static synchronized void revokeTable(Connection con,
                         String tableOrView,List privileges,String authID)
    throws OSCSQLException,ConnectionFailException{

        String methodName = "revokeTable(Connection con, String tableOrView, " +
        			"List privileges, String authID)";
        AdminConst.entryLogTrace(className,methodName,
                                    new StringBuffer("Began to revoke the privileges on ").
                                    append(tableOrView).
                                    append(" from ").
                                    append(authID).
                                    append('.').
                                    toString());
        String privilege = "";
        Iterator itr = privileges.iterator();
        String preName = "";
        int i = 0;
        while (itr.hasNext()){
         preName = (String)itr.next();
         if (preName!=null && preName.length()!=0){
            if (i == 0)
              privilege += preName;
            else
              privilege += (" , " + preName);
            i++;
         }
       }
       AdminConst.traceOnly(className,methodName,privilege);
       String stmt =
            new StringBuffer("REVOKE ").
            append(privilege).
            append(" ON ").
            append(tableOrView).
            append(" FROM ").
            append(authID).
            toString();
        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);
        sqlExecutor.setSQLStatement(stmt);
	try {
	    sqlExecutor.executeUpdate();
            if (! con.getAutoCommit())
		con.commit();
	}
	catch (SQLException sqlEx) {
            AdminConst.exceptionLogTrace(sqlEx,className,methodName,
                                         "Failed to revoke the privileges.");

	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException ex) {
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         new StringBuffer("Failed to revoke the privileges on ").
                                         append(tableOrView).
                                         append(" from ").
                                         append(authID).
                                         toString());
	    throw ex;
	} catch (ConnectionFailException ex) {
            AdminConst.exceptionLogTrace(ex,className,methodName,
                                         new StringBuffer("Failed to revoke the privileges on ").
                                         append(tableOrView).
                                         append(" from ").
                                         append(authID).
                                         toString());
	    throw ex;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
        AdminConst.exitLogTrace(className,methodName,
                                    new StringBuffer("Succeeded to revoke the privileges on ").
                                    append(tableOrView).
                                    append(" from ").
                                    append(authID).
                                    append('.').
                                    toString());
    }

   /**
    * Drops the table
    * @param con a <code>Connection</code>
    * @param creatorName a <code>String</code> The creator of the table.
    * @param tbName a <code>String</code> The table name to be dropped.
    *  @exception  OSCSQLException an <code>OSCSQLException</code>
    *  @exception  ConnectionFailException an <code>ConnectionFailException</code>
    *  An incompatible or incorrectly specified option is specified.
    * This includes unsupported embedded substitutable parameters and
    * occurs when the Component ID could not be extracted from the
    * TypeII Connection.
*/
    public static synchronized void dropTB(Connection con, String creatorName,String tbName)
    throws OSCSQLException,ConnectionFailException{
        String methodName =
            "void dropTB(Connection con, String creatorName, String tbName)";

        AdminConst.entryLogTrace(className,methodName,
                                     "Began to drop the table.");
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Creator: ").append(creatorName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Table: ").append(tbName).toString());
            DynamicSQLExecutor sqlExecutor =
                SQLExecutorFactory.newDynamicSQLExecutor(con);

        try{
            StringBuffer sb = new StringBuffer("");
            if (sb.length() > 0)
                sb.delete(0,sb.length());
            sb.append(new StringBuffer("DROP TABLE ").
                          append(creatorName).
                          append(".").
                          append(tbName).
                          toString());
            sqlExecutor.setSQLStatement(sb.toString());
            sqlExecutor.executeUpdate();

            if (! con.getAutoCommit())
                con.commit();

            AdminConst.exitLogTrace(className,methodName,
                                        "Succeeded to drop the table.");
        } catch (SQLException sqlEx) {

            throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
                                      sqlEx.getErrorCode(),
                                      sqlEx.getSQLState());
        } catch (OSCSQLException ex) {

     	    throw ex;
        } catch (ConnectionFailException ex) {
           throw ex;
        } finally {
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
    }

    /**
     * Drop the table space
     * @param con a <code>Connection</code>
     * @param dbName a <code>String</code> The database name of the table space.
     * @param tsName a <code>String</code> The table space name to drop.
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.
     */
    public static synchronized void dropTS(Connection con,
        String dbName, String tsName)
        throws OSCSQLException, ConnectionFailException {
        String methodName =
            "void dropTS(Connection con, String creatorName, String dbName, String tsName)";

        AdminConst.entryLogTrace(className,methodName,
                                     "Began to dropt the table space.");
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Database: ").append(dbName).toString());
        AdminConst.infoLogTrace(className,methodName,
            new StringBuffer("Table space: ").append(tsName).toString());
        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);

        try{
            StringBuffer sb = new StringBuffer("");
            if (sb.length() > 0)
                sb.delete(0,sb.length());
            sb.append(new StringBuffer("DROP TABLESPACE ").
                          append(dbName).
                          append(".").
                          append(tsName).
                          toString());
            sqlExecutor.setSQLStatement(sb.toString());
            sqlExecutor.executeUpdate();

            if (! con.getAutoCommit())
                con.commit();

            AdminConst.exitLogTrace(className,methodName,
                                        "Succeeded to dropt the table space.");
        } catch (SQLException sqlEx) {

            throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
                                      sqlEx.getErrorCode(),
                                      sqlEx.getSQLState());
        } catch (OSCSQLException ex) {

            if (!ex.getSqlCode().equalsIgnoreCase("-204")){
	         throw ex;
             }
        } catch (ConnectionFailException ex) {
            throw ex;
        } finally {
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
    }

    /**
     * Check if a table exist in the database
     * @param con a <code>Connection</code>
     * @param tableName a <code>String</code> The name of the table to be checked
     * @param qualifier a <code>String</code> The qualifier of the table
     * @return True if table already existed, otherwise return false
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.
     */
    public static boolean isTableExist(Connection con,
        String tableName, String qualifier) throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException{
        StaticSQLExecutor sqlExecutor = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR,ParaType.VARCHAR };
            String[] hostVars = { tableName.toUpperCase(), qualifier.toUpperCase()};
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(0, pType, hostVars);
            if (!rs.next())
                return false;
        }catch(OSCSQLException oscSqlE){
            throw oscSqlE;
        }catch (SQLException ex) {

            throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                      ex.getErrorCode(),
                                      ex.getSQLState());
        } catch (StaticSQLExecutorException staticSqlEx) {
            throw staticSqlEx;
        } catch (ConnectionFailException conFailE) {
            throw conFailE;
        } finally {
	    if (sqlExecutor != null)
		SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        return true;
    }

    public static boolean isIndexExist(Connection con,String indexName,
        String creator, String tbName, String tbCreator)
        throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException{
        StaticSQLExecutor sqlExecutor = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR,ParaType.VARCHAR,ParaType.VARCHAR,ParaType.VARCHAR };
            String[] hostVars = { indexName.toUpperCase(),
                                  creator.toUpperCase(),
                                  tbName.toUpperCase(),
                                  tbCreator.toUpperCase()};
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(1, pType, hostVars);
            if (!rs.next()){
                return false;
            }
        }catch(OSCSQLException oscSqlEx){
            throw oscSqlEx;
        }catch (ConnectionFailException conFailEx) {
            throw conFailEx;
        }catch (SQLException ex) {
            throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                      ex.getErrorCode(),
                                      ex.getSQLState());
        }catch(StaticSQLExecutorException staticSqlEx){
            throw staticSqlEx;
        }finally{
            if(sqlExecutor != null)
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        return true;
    }

    /**
     * Check if a DB2 database exist on the DB2 server
     * @param con a <code>Connection</code>
     * @param dbName a <code>String</code> DB2 Database name will be checked.
     * @return True if we can create a new database using this name, otherwise return false
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.
     */
    public static boolean isNewDatabase(Connection con, String dbName)
        throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException{
        StaticSQLExecutor sqlExecutor = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR };
            String[] hostVars = { dbName.toUpperCase() };
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(2, pType, hostVars);
            if (!rs.next()){
                return true;
            }
        }catch(OSCSQLException oscSqlE){
            throw oscSqlE;
        }catch (ConnectionFailException conFailE) {
            throw conFailE;
        }catch (SQLException ex) {
            throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                      ex.getErrorCode(),
                                      ex.getSQLState());
        }catch(StaticSQLExecutorException staticSqlEx){
            throw staticSqlEx;
        }finally{
            if(sqlExecutor != null)
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        return false;
    }

    /**
     * Check if a tablespace exist on the DB2 server
     * @param con a <code>Connection</code>
     * @param dbName a <code>String</code> DB2 Database name of the tablespace.
     * @param tsName a <code>String</code> DB2 Tablespace name will be checked.
     * @return True if we can create a new tablespace using this name, otherwise return false
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.
     */
    public static boolean isNewTablespace(Connection con, String dbName, String tsName)
        throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException{
        StaticSQLExecutor sqlExecutor = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR , ParaType.VARCHAR};
            String[] hostVars = { tsName.toUpperCase() , dbName.toUpperCase()};
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(3, pType, hostVars);
            if (!rs.next()){
                return true;
            }
        }catch(OSCSQLException oscSqlE){
            throw oscSqlE;
        }catch (ConnectionFailException conFailE) {
            throw conFailE;
        }catch (SQLException ex) {
            throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                      ex.getErrorCode(),
                                      ex.getSQLState());
        }catch(StaticSQLExecutorException staticSqlEx){
            throw staticSqlEx;
        }finally{
            if(sqlExecutor != null)
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        return false;
    }


    /**
     * Set current SQLID.
     * @param con a <code>Connection</code>
     * @param sqlID a <code>String</code>
     */
    public static void setCurrentSQLID(Connection con, String sqlID)
        throws OSCSQLException, ConnectionFailException{

        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);
	String query =
	    new StringBuffer("SET CURRENT SQLID = ").
		append('\'').append(sqlID.toUpperCase().replace("'", "''"))
		.append('\'').toString();
	try {
	    sqlExecutor.setSQLStatement(query);
	    sqlExecutor.executeUpdate();
            if (! con.getAutoCommit())
		con.commit();
	}
	catch (SQLException sqlEx) {
	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException oscSqlEx) {

	    throw oscSqlEx;
	} catch (ConnectionFailException conFailEx) {
	    throw conFailEx;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
    }

    /**
     * Get current SQLID.
     * @param con a <code>Connection</code>
     * @return the current SQLID
     */
    public static String getCurrentSQLID(Connection con)
        throws OSCSQLException, ConnectionFailException {
        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);

        ResultSet rs = null;
        String curSqlID = "";
	try {
	    sqlExecutor.setSQLStatement(GET_CURRENT_SQLID);

	    rs = sqlExecutor.executeQuery();

	    if (rs.next()) {
		curSqlID = rs.getString(1);
		if (curSqlID != null)
		    curSqlID = curSqlID.trim();
	    }
	} catch (SQLException sqlEx) {
	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException oscSqlEx) {

	    throw oscSqlEx;
	} catch (ConnectionFailException conFailEx) {
	    throw conFailEx;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        return curSqlID;
    }
    /**
     * Set current schema. Skipped on DB2 V8 below mode 5.
     * @param con a <code>Connection</code>
     * @param schema a <code>String</code>
     */
    public static void setCurrentSchema(Connection con, String schema)
        throws OSCSQLException, ConnectionFailException{
        if(ConnectionFactory.getDBVersion(con) == 8){
           if(ConnectionFactory.getDbMode(con)<5)
               return;
        }
        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);
	String query =
	    new StringBuffer("SET CURRENT SCHEMA = ").
		append('\'').append(schema.toUpperCase().replace("'", "''"))
		.append('\'').toString();
	try {
	    sqlExecutor.setSQLStatement(query);
	    sqlExecutor.executeUpdate();
            if (! con.getAutoCommit())
		con.commit();
	}
	catch (SQLException sqlEx) {
	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException oscSqlEx) {

	    throw oscSqlEx;
	} catch (ConnectionFailException conFailEx) {
	    throw conFailEx;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

    }

     /**
     * Get current schema. Returns an empty string on DB2 V8 below mode 5.
     * @param con a <code>Connection</code>
     * @return the current schema
     */
    public static String getCurrentSchema(Connection con)
        throws OSCSQLException, ConnectionFailException {
        if(ConnectionFactory.getDBVersion(con) == 8){
            if(ConnectionFactory.getDbMode(con)<5)
                return "";
         }
        DynamicSQLExecutor sqlExecutor =
            SQLExecutorFactory.newDynamicSQLExecutor(con);

        ResultSet rs = null;
        String curSchema = "";
	try {
	    sqlExecutor.setSQLStatement(GET_CURRENT_SCHEMA);

	    rs = sqlExecutor.executeQuery();

	    if (rs.next()) {
            curSchema = rs.getString(1);
		if (curSchema != null)
            curSchema = curSchema.trim();
	    }
	} catch (SQLException sqlEx) {
	    throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
				      sqlEx.getErrorCode(),
				      sqlEx.getSQLState());
	} catch (OSCSQLException oscSqlEx) {

	    throw oscSqlEx;
	} catch (ConnectionFailException conFailEx) {
	    throw conFailEx;
	}finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        return curSchema;
    }



    static void checkValidInput(Connection con, String dbName,
          String tsName) throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException{

      if ((dbName != null) && (dbName.length() != 0)){
          boolean isTbExist= !isNewDatabase (con, dbName);
          if (!isTbExist)
              throw new OSCSQLException(null, new OSCMessage("17020112",dbName));
      }

    if ((tsName != null) && (tsName.length() != 0)){
        String curDbName = dbName.equals("")? "DSNDB04" : dbName;
        boolean isTsExist= !isNewTablespace (con, curDbName, tsName);
        if (!isTsExist){
          String[] errorToken = {curDbName, tsName};
          throw new OSCSQLException(null, new OSCMessage("17020113", errorToken));
        }
   }

 }

    /**
     * Get the version of the current database.
     * @param con a <code>Connection</code>
     * @return the database product version
     */
    public static String getDBVersion(Connection con)
        throws OSCSQLException, ConnectionFailException{
        String dbVersion;
        try{
            if(con == null)
               throw (new ConnectionFailException(null, null));
            else{
                DatabaseMetaData meta = con.getMetaData();
                dbVersion = meta.getDatabaseProductVersion();
                if(dbVersion != null)
                    dbVersion = dbVersion.trim();
            }
            return dbVersion;
        }catch(SQLException sqlEx){
            throw new OSCSQLException(sqlEx, new OSCMessage("04010201"),
                                      sqlEx.getErrorCode(),
                                      sqlEx.getSQLState());
        }
    }

    /**
     * Get bufferpool name
     */
    static String getBPool(String tsName,String dbName,Connection con)
    throws OSCSQLException,ConnectionFailException, StaticSQLExecutorException{
        String methodName = "String getBPool(String tsName, String dbName, " +
        		"Connection con)";
        AdminConst.entryLogTrace(className,methodName,
                                 new StringBuffer("Began to get the bufferpool " +
                                 		"for database: ").
                                 append(dbName).
                                 append(" table space: ").
                                 append(tsName).
                                 append('.').
                                 toString());
        try{
            AdminConst.exitLogTrace(className,methodName,
                                    new StringBuffer("Succeeded to get the " +
                                    		"bufferpool for database: ").
                                    append(dbName).
                                    append(" table space: ").
                                    append(tsName).
                                    append('.').
                                    toString());
            return getBPoolStatic(tsName, dbName, con);
        }catch(OSCSQLException oscSqlE){
            throw oscSqlE;
        }catch(ConnectionFailException conFailE){
            throw conFailE;
        }
    }

    /**
     * Static implementation of getBPool().
     * @param tsName a <code>String</code>
     * @param dbName a <code>String</code>
     * @param con a <code>Connection</code>
     * @return result from executing the SQL statement.
     * @throws OSCSQLException when SQLException occurs.
     * @throws ConnectionFailException when Connection fails.
     * @throws StaticSQLExecutorException
     */
    private static String getBPoolStatic(String tsName, String dbName, Connection con)
    throws OSCSQLException,ConnectionFailException, StaticSQLExecutorException{
        String methodName = "String getBPool(String tsName,String dbName," +
        		"Connection con)";
        AdminConst.entryTraceOnly(className,methodName,
                                 new StringBuffer("Began to get the bufferpool " +
                                 		"for database: ").
                                 append(dbName).
                                 append(" table space: ").
                                 append(tsName).
                                 append('.').
                                 toString());
        StaticSQLExecutor sqlExecutor = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR,ParaType.VARCHAR };
            String[] hostVars = { tsName.toUpperCase(), dbName.toUpperCase() };
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(4, pType, hostVars);
            String bpool = null;
            if(rs.next()){
                bpool = rs.getString(1).trim();
                if(bpool != null)
                    bpool = bpool.trim();
            }
            AdminConst.exitTraceOnly(className,methodName,
                                    new StringBuffer("Succeeded to get the " +
                                    		"bufferpool for database: ").
                                    append(dbName).
                                    append(" table space: ").
                                    append(tsName).
                                    append('.').
                                    toString());
            return bpool;
        }catch(OSCSQLException oscSqlEx){
            throw oscSqlEx;
        }catch (ConnectionFailException conFailEx) {
            throw conFailEx;
        }catch (SQLException ex) {
            throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                      ex.getErrorCode(),
                                      ex.getSQLState());
        }catch(StaticSQLExecutorException staticSqlEx){
            throw staticSqlEx;
        }finally{
            if(sqlExecutor != null)
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
    }

    /**
     * return a list of possible qualifiers for given user whose SQL ID is CREATOR
     * @param connection a <code>Connection</code>
     * @param sourceType a <code>int</code> 0 = base table, 1 = Alias
     * @return set of possible qualifiers.
     * @throws TableManagerException.
     *
     */
    public static String[] listAvailableAuthIDs(Connection connection, int sourceType
            ) throws TableManagerException {
        StaticSQLExecutor sqlExecutor = null;
        try{
            //set up the static executor and options
            sqlExecutor =
                SQLExecutorFactory.
                    newStaticSQLExecutor(connection,
                    "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");

            ArrayList authIdList = new ArrayList();
            ResultSet rs = null;
            ParaType[] pType = new ParaType[0];
            String[] hostVars = new String[0];

            switch (sourceType) {
            //base table
            case 0:
                rs = sqlExecutor.executeQuery(6, pType, hostVars);
                break;
            //alias
            case 1:
                rs = sqlExecutor.executeQuery(5, pType, hostVars);
                break;
            }
            while (rs != null && rs.next()) {
                String creator = rs.getString("CREATOR");
                if (creator != null)
                    creator = creator.trim();
                authIdList.add(creator);
            }
            int length = authIdList.size();
            String[] authIdArray = new String[length];
            for (int i=0;i<length;i++)
                authIdArray[i] = (String)authIdList.get(i);
            return authIdArray;
        }catch(OSCSQLException oscSqlE){
            throw new TableManagerException(oscSqlE,
                                            new OSCMessage("17020105"));
        }catch (ConnectionFailException conFailEx) {
            throw new TableManagerException(conFailEx,
                                            new OSCMessage("17020105"));
        }catch (SQLException ex) {
            OSCSQLException oscSqlEx =
                new OSCSQLException(ex, new OSCMessage("04010201"),
                                          ex.getErrorCode(),
                                          ex.getSQLState());
            throw new TableManagerException(oscSqlEx,new OSCMessage("17020105"));
        }catch(StaticSQLExecutorException staticSqlE){
            throw new TableManagerException(staticSqlE,
                                            new OSCMessage("17020105"));
        }finally{
            if(sqlExecutor != null)
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
    }


    /**
     * Check if current sql id has sysadm authority.
     *
     * @param con a <code>Connection</code>
     * @return a <code>boolean</code> True if current sql id has sysadm authority.
     * @throws OSCSQLException when SQLException occurs.
     * @throws ConnectionFailException when Connection fails.
     *
     */
    public static synchronized boolean isSysadm(Connection con)
        throws OSCSQLException, ConnectionFailException {
        String methodName = "isSysadm(Connection)";
        AdminConst.entryLogTrace(className, methodName,
                                 "Start to check whether current SQL ID has SYSADM authority.");

        boolean isSysadm = false;
        String authId = getCurrentSQLID(con);
        AdminConst.traceOnly(className, methodName,
                                 new StringBuffer("Current SQLID is ").
                                 append(authId).
                                 append(".").
                                 toString());
        DynamicSQLExecutor dynamicExecutor = SQLExecutorFactory.
            newDynamicSQLExecutor(con);
        dynamicExecutor.setSQLStatement("SET CURRENT SQLID = ?");

        ParaType[] hvType = {ParaType.VARCHAR};
        Object[] hvData = {"SYSADM"};
        try {
            dynamicExecutor.executeUpdatePreparedStmt(hvType, hvData);
            isSysadm = true;

            hvData[0] = authId;
            dynamicExecutor.executeUpdatePreparedStmt(hvType, hvData);
        } catch (ConnectionFailException cfe) {
            AdminConst.exceptionLogTrace(cfe, className, methodName,
                                         "there is no database connection");
            throw cfe;
        } catch (OSCSQLException ose) {
            if (ose.getSqlCode().equals("-553")) {
                isSysadm = false;
                AdminConst.traceOnly(className, methodName,
                                         new StringBuffer(
                                             "user ").append(authId).append(
                                                 " does not have sysadm authority.").toString());
                //this sql error will be thrown if ID does not have sysadm authority.
            } else {
                throw ose;
            }
        } finally {
            SQLExecutorFactory.releaseSQLExecutor(dynamicExecutor);
        }

        AdminConst.exitLogTrace(className, methodName,
                                    new StringBuffer(
                                            "Succeeded to check whether ").append(authId).append(" has SYSADM authority.").toString());
        return isSysadm;
    }


    /**
     * Get the name of the base table for the alias.
     * @param con a <code>Connection</code>
     * @param aliasCreator a <code>String</code> the creator of the alias
     * @param aliasName a <code>String</code> the name of the alias.
     * @return String[] with base table name and creator
     * @throws OSCSQLException when SQLException occurs.
     * @throws ConnectionFailException when Connection fails.
     * @throws StaticSQLExecutorException
     */
    public static String[] getTableForAlias(Connection con,
            String aliasCreator, String aliasName
            ) throws OSCSQLException,ConnectionFailException, StaticSQLExecutorException {
        StaticSQLExecutor sqlExecutor = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR,ParaType.VARCHAR };
            String[] hostVars = { aliasCreator.toUpperCase(),aliasName.toUpperCase() };
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(13, pType, hostVars);
            if (!rs.next())
                return null;

            String tbName = rs.getString(1).trim();
            if (tbName != null)
                tbName = tbName.trim();

            String tbCreator = rs.getString(2).trim();
            if (tbCreator != null)
                tbCreator = tbCreator.trim();

            return new String[] {tbName,tbCreator};
        }catch(OSCSQLException oscSqlE){
            throw oscSqlE;
        }catch (SQLException ex) {
            throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                      ex.getErrorCode(),
                                      ex.getSQLState());
        }catch(StaticSQLExecutorException staticSqlEx){
            throw staticSqlEx;
        }catch (ConnectionFailException conFailE){
            throw conFailE;
        }finally{
            if(sqlExecutor != null)
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
    }

    /**
     * Get the name of database and tablespace for the table
     * @param con a <code>Connection</code>
     * @param qualifier a <code>String</code> the creator of the table
     * @param tableName a <code>String</code> the name of the table.
     * @return String[] with database name and tablespace name
     * @throws OSCSQLException when SQLException occurs.
     * @throws ConnectionFailException when Connection fails.
     * @throws StaticSQLExecutorException
     */
    public static String[] getDbAndTsName(Connection con,
            String qualifier, String tableName
            ) throws OSCSQLException,ConnectionFailException, StaticSQLExecutorException {
        StaticSQLExecutor sqlExecutor = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR,ParaType.VARCHAR };
            String[] hostVars = { qualifier.toUpperCase(),tableName.toUpperCase() };
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(11, pType, hostVars);
            if (!rs.next())
                return null;

            String dbName = rs.getString(1).trim();
            if (dbName != null)
                dbName = dbName.trim();

            String tsName = rs.getString(2).trim();
            if (tsName != null)
                tsName = tsName.trim();

            return new String[] {dbName,tsName};
        }catch(OSCSQLException oscSqlE){
            throw oscSqlE;
        }catch (SQLException ex) {
            throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                      ex.getErrorCode(),
                                      ex.getSQLState());
        }catch(StaticSQLExecutorException staticSqlEx){
            throw staticSqlEx;
        }catch(ConnectionFailException conFailE){
            throw conFailE;
        }finally{
            if(sqlExecutor != null)
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
    }

    /**
     * Check if the table list include alias,
     * @param connection a <code>Connection</code>
     * @param qualifier a <code>String</code> the creator of the tables
     * @param existingTb a <code>ArrayList</code> the table name list to be checked.
     * @return String[] with alias and base table owner
     * @throws OSCSQLException
     * @throws ConnectionFailException
     * @throws TableManagerException
     */
    public static String[] checkAliases(
            Connection connection, String qualifier, ArrayList existingTb)
        throws OSCSQLException,ConnectionFailException,
            StaticSQLExecutorException, TableManagerException{

        Iterator tbNameItr = existingTb.iterator();
        int aliasCount = 0;
        String aliasNames = "";
        String baseTableOwner = "";
        boolean isAlias = false;
        while (tbNameItr.hasNext()) {
            String aliasName = (String)tbNameItr.next();
            if (aliasCount == 0) {
                String[] baseTables =
                    getTableForAlias(connection, qualifier, aliasName);
                    if (baseTables == null)
                        break;
                    else {
                        baseTableOwner = baseTables[1];
                        isAlias = true;
                    }
            }
            if (isAlias == false)
                break;
            if (aliasCount == 0)
                aliasNames += aliasName;
	    else
                aliasNames += ", " + aliasName;
            aliasCount ++;
        }
        if (isAlias) {
            return new String[] {aliasNames,baseTableOwner};
        }
        else
            return null;
    }

    static String getTimestampString(Timestamp timestamp)
    {
        String time = timestamp.toString();
        return time.replace(':','.').replace(' ','-');
    }

    /**
     * Get the subsystem id of the current connection.<br>
     * If the connection is generated by com.ibm.db2zos.osc.sc.da.ConnectionFactory,
     * then it is retrived from the connection, the return String has a format as "serverName.dbName".<br>
     * Otherwise,it will return string of the subsystem id is unknown for the
     * connection is generated from outside of the OSC.
     * @param con The Connection.  Can be any valid database connection
     * @return String to represent the id of the subsystem.
     */
    public static String getSubsystemID(Connection con)
    {
        String methodName = "getSubsystemID(Connection con)";
        String systemId = null;
        ConnParameters conPara = ConnectionFactory.getConnParameters(con);
        if(conPara instanceof ConnParametersType4){
            AdminConst.traceOnly(className,methodName,
                "The connection was build with type4 driver.");
            systemId =
                new StringBuffer(((ConnParametersType4)conPara).getServerName().
                                 trim().
                                 toUpperCase()).
                append(".").
                append(((ConnParametersType4)conPara).getDBName().
                       trim().
                       toUpperCase()).
                toString();
        }else if(conPara instanceof ConnParametersType2){
            AdminConst.traceOnly(className,methodName,
                "The connection was build with type2 driver.");
            systemId = ((ConnParametersType2)conPara).getDBAlias().trim().
                                                      toUpperCase();
        }else{
            AdminConst.traceOnly(className,methodName,
                "The connection was not generated by " +
                "com.ibm.db2zos.osc.sc.da.ConnectionFactory and the subsystem id is unknown.");
        }
        if(systemId ==null){
            systemId = "Unkown subsystem";
            AdminConst.infoLogTrace(className,methodName,
                "The connection is not generated by " +
                "com.ibm.db2zos.osc.sc.da.ConnectionFactory, so no id can be found and the default value is '" +
                systemId+
                "'");
        }
        return systemId;
    }

    /**
     * return version of database.
     * @param con a <code>Connection</code>
     * @return version of database. UNKNOWN means failing to retrive the string
     * representation of this database's version.
     * If this method is successful, It may return "UNKNOWN" if the underlying database can not return a version.
     */
    public static String getIBMVersion(Connection con){
        String methodName = "String getIBMVersion(Connection con)";
        String version = "UNKNOWN";
        StaticSQLExecutor sqlExecutor = null;
        AdminConst.entryLogTrace(className,methodName,
                                 "Begin to get the version of the database.");
        try{
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(12, null, null);
            if(rs.next())
                version = rs.getString(1);
            rs.close();
        }catch(StaticSQLExecutorException e){
            AdminConst.exceptionTraceOnly(e,className,methodName,"Failed to get the version of the database.");
        }catch(ConnectionFailException e){
            AdminConst.exceptionTraceOnly(e,className,methodName,"Failed to get the version of the database.");
        }catch(OSCSQLException e){
            AdminConst.exceptionTraceOnly(e,className,methodName,"Failed to get the version of the database.");
        }catch(SQLException e){
            AdminConst.exceptionTraceOnly(e,className,methodName,"Failed to get the version of the database.");
        }finally{
            SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }
        AdminConst.exitLogTrace(className,methodName,
                                new StringBuffer("The version of the database is ").
                                append(version).
                                toString());
        return version.trim().toUpperCase();
    }

    /**
     * Update the cached subsystem table and file.The system id of the current connection is extracted and updated into the cached subsystem table so that all the calling routines can benefit from the static instance.
     * If the system id is not in the cached table, then try to load the necessary information from the file in the local disk.<br>
     * If the system id is not even in the local disk, a SubsystemProperties instance will be created for the current connection and added into the cached table.
     * When an instance of the SubsystemProperties is newly created or the System ID is newly appended, it is always cached into the Hashmap.
     * @param con The Connection.  Can be any valid database connection in current subsystem
     * @param ots OSCTableStatus object to be cached.
     * @see com.ibm.db2zos.osc.util.admin.OSCTableType
     * @see com.ibm.db2zos.osc.util.admin.OSCTableStatus
     * @see com.ibm.db2zos.osc.util.admin.SubsystemProperties
     */
    static synchronized void updateSubsysMap(Connection con, OSCTableStatus ots)
    {
        String methodName = "updateSubsysMap(Connection connection, OSCTableStatus ost)";

        String subsystemId = getSubsystemID(con);

        AdminConst.entryTraceOnly(className,methodName,
                                 new StringBuffer("Begin to update the subsystem properties of :").
                                 append(subsystemId).
                                 toString());
        AdminConst.traceOnly(className,methodName,
                                 new StringBuffer("Table Type: ").
                                 append(ots.getType().toString()).
                                 append(", SQLID: ").
                                 append(ots.getQualifier()).
                                 toString());

        SubsystemProperties subsysProp;

        if(subSystemMap.containsKey(subsystemId)){
            AdminConst.traceOnly(className,methodName,
                                 new StringBuffer("The properties of the subssysem ").
                                 append(subsystemId).
                                 append(" is found in cache").
                                 toString());

            subsysProp = (SubsystemProperties)subSystemMap.get(subsystemId);
        }else{
            AdminConst.traceOnly(className,methodName,
                                 new StringBuffer("The properties of the subssysem ").
                                 append(subsystemId).
                                 append(" is not found in cache. Try to load from " +
                                 		"the local file.").
                                 toString());

            subsysProp = new SubsystemProperties();
            try{
                subsysProp.loadData(con);
                subSystemMap.put(subsystemId,subsysProp);
            }catch(XMLParserFailException e){
                AdminConst.exceptionTraceOnly(e,className,methodName,
                                              new StringBuffer("Failed to load the " +
                                              		"properties of the subsystem ").
                                              append(subsystemId).
                                              append(" from the local file.").
                                              toString());
                subsysProp = null;
            }
            if(subsysProp == null || !subsysProp.isValid()
               || !subsysProp.isInMemoryCacheValid(con)){
                subsysProp = new SubsystemProperties(con);
                subSystemMap.put(subsystemId,subsysProp);
            }
        }
        subsysProp.addTableStatus(ots);

        AdminConst.exitTraceOnly(className,methodName,
                                 new StringBuffer("Successed to update the subsystem properties of :").
                                 append(subsystemId).
                                 toString());
    }

    /**
     * Write the subsystem properties, cached in the memory, into the local file.
     * @param con The Connection.  Can be any valid database connection in current subsystem
     * @see com.ibm.db2zos.osc.util.admin.SubsystemProperties
     */
    static synchronized void writeSubsysMap(Connection con){
        String methodName = "writeSubsysMap(Connection connection)";
        String subsystemId = getSubsystemID(con);

        AdminConst.entryTraceOnly(className,methodName,
                                 new StringBuffer("Begin to write the " +
                                 		"subsystem properties of :").
                                 append(subsystemId).
                                 toString());

        SubsystemProperties subsysProp;
        if(subSystemMap.containsKey(subsystemId)){
            AdminConst.traceOnly(className,methodName,
                                 new StringBuffer("The properties of the " +
                                 		"subssysem ").
                                 append(subsystemId).
                                 append(" is found in cache").
                                 toString());

            subsysProp = (SubsystemProperties)subSystemMap.get(subsystemId);

            try{
                subsysProp.toXML();
            }catch(XMLParserFailException e){
                AdminConst.exceptionTraceOnly(e,className,methodName,
                                              new StringBuffer("Failed to save " +
                                              		"the subsystem properties of :").
                                              append(subsystemId).
                                              append(" to local file.").
                                              toString());
            }
        }
    }

    /**
     * Drop the local properties of current subsystem.<br>The subsystem id of the current connection is extracted and the related information is removed from both the cached table and the local file. So that the following add operations will create a brand new instance.
     * @param con The Connection.  Can be any valid database connection in current subsystem
     * @see com.ibm.db2zos.osc.util.admin.SubsystemProperties
     */
    public static synchronized void dropSubsysProp(Connection con)
    {
        String methodName = "dropSubsysProp(Connection con)";
        String subsystemId = getSubsystemID(con);
        AdminConst.entryTraceOnly(className,methodName,
                                 new StringBuffer("Begin to drop the subsystem properties of :").append(subsystemId).toString());

        subSystemMap.remove(subsystemId);
        String path = new StringBuffer(SubsystemProperties.BASEPATH).append(File.separator).
            append(subsystemId).append(".xml").toString();

        File file = new File(path);
        
        if(!file.exists()){
            AdminConst.exitTraceOnly(className,methodName,
                                     new StringBuffer("The file ").append(path).
                                     append(" of the properties of the subsystem does not exist.").
                                     toString());
        }else{
            file.delete();

            AdminConst.exitTraceOnly(className,methodName,
                                         new StringBuffer("The file ").append(path).
                                         append(" of the properties of the subsystem is removed.").
                                         toString());
        }
    }

    /**
     * Get the table status from the cached hashmap.
     * @param qualifier a <code>String</code>  The qualifier of tables.
     * @param con a <code>Connection</code>  The Connection.  Can be any valid database connection in current subsystem
     * @see com.ibm.db2zos.osc.util.admin.ContentMonitor
     * @return OSCTableStatus instance object.
     */
    static synchronized OSCTableStatus getTableStatus(
            Connection con, OSCTableType ot, String qualifier)
    {
        String methodName =
            "OSCTableStatus getTableStatusFromCache(Connection con,OSCTableType ot,String qualifier)";
        String subsystemId = getSubsystemID(con);
        SubsystemProperties subsysProp;

        AdminConst.
            entryTraceOnly(className,methodName,
                           new StringBuffer("Begin to get the ").
                           append(ot.toString()).
                           append(" tables status for ").
                           append(qualifier).
                           append(" from ").
                           append(subsystemId).
                           toString());

        if(subSystemMap.containsKey(subsystemId)){
        AdminConst.infoLogTrace(className,methodName,
                                 new StringBuffer("The properties of the subsystem ").
                                 append(subsystemId).
                                 append(" is found from the local memory cache.").
                                 toString());

        subsysProp = (SubsystemProperties)subSystemMap.get(subsystemId);
        if(subsysProp.isInMemoryCacheValid(con)){
            AdminConst.infoLogTrace(className,methodName,
                                     new StringBuffer("The cached properties " +
                                     		"of the subsystem ").
                                     append(subsystemId).
                                     append(" is valid.").
                                     toString());
            return subsysProp.getTableStatus(qualifier, ot);
        }else{
            AdminConst.exitLogTrace(className,methodName,
                                     new StringBuffer("The cached properties of " +
                                     		"the subsystem ").
                                     append(subsystemId).
                                     append(" is not valid and removed from the hashmap.").
                                     toString());
            subSystemMap.remove(subsystemId);

            return null;
        }
        }else{
        AdminConst.exitTraceOnly(className,methodName,
                                 new StringBuffer("The properties of the subsystem ").
                                 append(subsystemId).
                                 append(" is not found in the cache. " +
                                 		"Try to load them from the local file.").
                                 toString());

        subsysProp = new SubsystemProperties();
            try{
                subsysProp.loadData(con);

                if(subsysProp != null && subsysProp.isValid()){
                    AdminConst.exitTraceOnly(className,methodName,
                                             new StringBuffer("Successed to " +
                                             		"load the properties of the " +
                                             		"subsystem ").
                                             append(subsystemId).
                                             append(" and get the table status from it.").
                                             toString());

                    subSystemMap.put(subsystemId,subsysProp);

                    return subsysProp.getTableStatus(qualifier, ot);
                }else{
                    AdminConst.exitLogTrace(className,methodName,
                                             new StringBuffer("The loaded " +
                                             		"properties of the subsystem ").
                                             append(subsystemId).
                                             append(" is not valid and removed " +
                                             		"from the hashmap.").
                                             toString());
                    return null;
                }
            }catch(XMLParserFailException e){
                AdminConst.exceptionTraceOnly(e,className,methodName,
                                              new StringBuffer("Failed to load " +
                                              		"the properties of the subsystem ").
                                              append(subsystemId).
                                              append(" from the local file.").
                                              toString());
                subsysProp = null;
                return null;
            }
        }
    }

    /**
     * Remove all of the mappings from this map.The map will be empty after this call returns.
     * @param con a <code>Connection</code>  The Connection.  Can be any valid database connection in current subsystem
     */
    public static void releaseCache(Connection con){
        synchronized (TableManager.class) {
            if(subSystemMap != null)
                subSystemMap.clear();
        }
    }

    /**
     * Check if the Storage Group exists on the server
     * @param con a <code>Connection</code>  The Connection.  Can be any valid database connection in current subsystem
     * @param name The name of the Storage Group
     * @exception  OSCSQLException an <code>OSCSQLException</code>
     * @exception  ConnectionFailException an <code>ConnectionFailException</code>
     * An incompatible or incorrectly specified option is specified.
     * This includes unsupported embedded substitutable parameters and
     * occurs when the Component ID could not be extracted from the
     * TypeII Connection.
     * @exception  StaticSQLExecutorException an <code>StaticSQLExecutorException</code>
     */
    public static boolean isStgExist(Connection con, String name)
        throws OSCSQLException,ConnectionFailException,StaticSQLExecutorException{

        String methodName =
            "isStgExist(Connection con,String name)";
         StaticSQLExecutor sqlExecutor = null;

        try {
            ParaType[] pType = { ParaType.VARCHAR };
            String[] hostVars = { name.toUpperCase() };
            sqlExecutor =
                SQLExecutorFactory.
                newStaticSQLExecutor(con,
                "com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl");
            ResultSet rs = sqlExecutor.executeQuery(12, pType, hostVars);
            if(rs.next()){
                AdminConst.exitTraceOnly(className,methodName,
                                            new StringBuffer("The storage group ").
                                            append(name).
                                            append(" exists.").
                                            toString());
                return true;
            }else{
                AdminConst.exitTraceOnly(className,methodName,
                                            new StringBuffer("The storage group ").
                                            append(name).
                                            append(" does not exist.").
                                            toString());
            }
        }catch(OSCSQLException oscSqlE){
            throw oscSqlE;
        }catch (SQLException ex) {
            throw new OSCSQLException(ex, new OSCMessage("04010201"),
                                      ex.getErrorCode(),
                                      ex.getSQLState());
        }catch(StaticSQLExecutorException staticSqlEx){
            throw staticSqlEx;
        }catch(ConnectionFailException conFailE){
            throw conFailE;
        }finally{
            if(sqlExecutor != null)
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
        }

        return false;
    }

}
