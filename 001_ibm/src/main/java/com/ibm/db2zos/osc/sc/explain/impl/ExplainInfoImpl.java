/*
 * Holds the outcome of explaining one SQL statement: the explain parameters, the query model tree,
 * the raw explain data kept in an `EPResultSet`, status flags and warnings. The parameter getters
 * delegate to `epParas`, so they work only after `setEpParas`. `save` writes the data through
 * `EPResultSet` to an XML file named from the begin time. `load` reads such a file back into the
 * data, copies its fields into this object, and then has an `ExplainThread` rebuild the model.
 * `dispose` resets every field and returns the query and this object to `EPElementFactory`, so a
 * disposed instance may be handed out again by `generate`.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.Query;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainInfoStatus;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainSource;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.constants.TableType;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.impl.apg.DVNDAGenXML;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.HealthStatus;
import com.ibm.db2zos.osc.sc.input.RecommendationPriority;
import com.ibm.db2zos.osc.sc.input.SQLInfoImpl;
import com.ibm.db2zos.osc.sc.input.SQLInfoStatus;
import com.ibm.db2zos.osc.sc.input.exception.OSCIOException;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ExplainInfoImpl extends SQLInfoImpl implements ExplainInfo {

  private static final String className = ExplainInfoImpl.class.getName();

  /**
   * Separate pooling flag read by EPElementFactory, since this class is not an ExplainElement.
   */
  protected boolean isInFactory = false;

  /**
   * Backs getSQLID, getDegree, getSchema and the other parameter getters; it is null before
   * setEpParas and after dispose, when those getters throw NullPointerException.
   */
  private ExplainParameters epParas;

  private ExplainSource source;

  /**
   * Store the warnings encountered when doing explain.
   */
  private List warnings = new ArrayList();

  /**
   * A class describing the query.
   */
  private QueryImpl query;

  /**
   * The class stores the data got from the explain tables.
   */
  private EPResultSet epData;

  /**
   * the DB version
   */
  private String dbVersion;

  /**
   * query text
   */
  private String sqlText;

  /**
   * explain status
   */
  private ExplainInfoStatus infoStatus = ExplainInfoStatus.FULL;

  /*
   * indicate if all tables in the top query block are used by the FULL SELECTs in the APG
   * statement.
   */
  private boolean isTableFull = true;

  public ExplainInfoImpl() {
    super();
    // Created eagerly so save and load always have a data holder.
    epData = new EPResultSet();
  }

  void setInfoStatus(ExplainInfoStatus status) {
    this.infoStatus = status;
  }

  public ExplainInfoStatus getInfoStatus() {
    return this.infoStatus;
  }

  void setTableFull(boolean isFull) {
    this.isTableFull = isFull;
  }

  public boolean isExplainTablesFull() {
    return this.isTableFull;
  }

  void setEpParas(ExplainParameters epParas) {
    this.epParas = epParas;
  }

  void setQuery(QueryImpl query) {
    this.query = query;
  }

  void setSource(ExplainSource source) {
    this.source = source;
  }

  void addWarnings(Object msg) {
    this.warnings.add(msg);
  }

  /**
   * Get this object's id.
   * 
   * @return epInfo Id
   */
  public int getNo() {
    // A query number of 0 counts as unset: with no query, or a query numbered 0, the number comes
    // from the explain parameters instead.
    if (this.query != null && this.query.getQueryNo() != 0) {
      return this.query.getQueryNo();
    } else {
      return epParas.getQUERYNO();
    }
  }

  /**
   * get the SQLID
   * 
   * @return a String.
   */
  public String getSQLID() {
    return this.epParas.getSQLID();
  }

  /**
   * get the DEGREE (special register CURRENT DEGREE)
   * 
   * @return a String.
   */
  public String getDegree() {
    return this.epParas.getDEGREE();
  }

  public String getMQTAGE() {
    return this.epParas.getMQT_AGE();
  }

  public String getMQT() {
    return this.epParas.getMQT();
  }

  /**
   * get the SCHEMA
   * 
   * @return a String.
   */
  public String getSchema() {
    return this.epParas.getSCHEMA();
  }

  /**
   * get the optimizer hint
   * 
   * @return a String.
   */
  public String getHint() {
    return this.epParas.getHINT();
  }

  public ExplainSource getSource() {
    return source;
  }

  public boolean isByStoredProc() {
    return this.epParas.isBYPROC();
  }

  public Query getQuery() {
    return query;
  }

  public List getWarnings() {
    return warnings;
  }

  public Timestamp getBeginTime() {
    return this.beginTime;
  }

  public Timestamp getEndTime() {
    return this.endTime;
  }

  public SQLInfoStatus getStatus() {
    return this.status;
  }

  public HealthStatus getHealthStatus() {
    // Always NA for explain results.
    return HealthStatus.NA;
  }

  public RecommendationPriority getPriority() {
    // Priority is not supported here; every call throws.
    throw new UnsupportedOperationException();
  }

  public synchronized void forceCancel() {
    // Only STARTED moves to CANCELING; other states are left alone. This is synchronized with
    // setStatus, so the check and the write are not interleaved with a status change.
    if (SQLInfoStatus.STARTED == this.status) {
      this.status = SQLInfoStatus.CANCELING;
    }
  }

  public boolean isCanceling() {
    // Unsynchronized read of the status written by forceCancel or setStatus.
    if (SQLInfoStatus.CANCELING == this.status) {
      return true;
    }

    return false;
  }

  /**
   * to store the explain model into a xml file.
   * 
   * @param filePath
   *          directory in which the explain model file will be stored
   * 
   * @return explain model file name
   * @throws OSCIOException
   */
  public String save(String filePath) throws OSCIOException {
    String methodName = "save(String fileName)";

    // Drops one trailing separator so the path does not get a doubled separator when the name is
    // appended.
    if (filePath.endsWith(File.separator)) {
      filePath = filePath.substring(0, filePath.length() - 1);
    }
    // The name comes from beginTime, which must be non-null; spaces, dashes, colons and dots in
    // its text all become underscores, giving a file-system-friendly name under filePath.
    String fileName = filePath
        + File.separator
        + "epInfo_"
        + beginTime.toString().replace(' ', '_').replace('-', '_').replace(':', '_').replace('.',
            '_') + ".xml";

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName,
          "Starts to save the explain info to a file: " + fileName);
    }

    saveWithFileName(fileName);

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Succeeds to save the explain info to a file: " + fileName);
    }

    return fileName;
  }

  void saveWithFileName(String fileName) throws OSCIOException {
    String methodName = "saveWithFileName(String fileName)";

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName,
          "Starts to save the explain info to a file: " + fileName);
    }
    try {

      // epData is normally non-null, since both the constructor and dispose create one.
      if (epData != null) {
        // This object's own fields are added to the XML before it is written, so load can restore
        // them.
        epData.addEPInfoToXML(this);
        epData.save(fileName);
      } else {
        if (EPLogTracer.isTraceEnabled()) {
          EPLogTracer.traceOnly(className, methodName, "No data saved for epData = null");
        }
      }
    } catch (OSCIOException e) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.exceptionTraceOnly(e, className, methodName,
            "Fails to save the explain info to a file: " + fileName);
      }
      // Both handlers only trace; the exception propagates unchanged.
      throw e;
    } catch (RuntimeException e) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.exceptionTraceOnly(e, className, methodName,
            "Fails to save the explain info to a file: " + fileName);
      }
      throw e;
    }

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Succeeds to save the explain info to a file: " + fileName);
    }
  }

  public boolean load(String fileName) throws OSCException {
    String methodName = "load(String fileName)";

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName,
          "Starts to load explain model from file :" + fileName);
    }

    ExplainThread explainer = new ExplainThread();

    if (this.epData == null) {
      this.epData = new EPResultSet();
    }
    // Opening happens outside the try, so a failure here propagates without the failure trace
    // below.
    this.epData.openEPData(fileName);

    try {
      // The order matters: this object's fields are filled from the XML first, then the explainer
      // builds the model from this object.
      this.epData.getEPInfoFromXML(this);
      explainer.loadEPInfo(this);
    } catch (OSCException e) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.exceptionTraceOnly(e, className, methodName,
            "Fails to load explain model from file :" + fileName);
      }

      throw e;
    }

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Succeds to load explain model from file :" + fileName);
    }

    // Success always returns true; failures arrive as exceptions.
    return true;
  }

  public boolean dispose() {
    String methodName = "dispose()";
    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName, "Starts to dispose the ExplainInfo.");
    }
    // Every field is reset so an instance later reused by EPElementFactory.generate starts clean.
    this.beginTime = null;
    this.endTime = null;
    this.status = null;
    this.epParas = null;
    this.epData = null;

    // A fresh, empty data holder lets a reused instance save or load without stale data.
    this.epData = new EPResultSet();

    if (this.query != null) {
      // The query releases its own contents before it is pooled, and the reference is cleared so
      // this object no longer reaches it.
      this.query.dispose();
      EPElementFactory.drop(this.query);
      this.query = null;
    }
    this.source = null;
    this.sqlText = null;
    this.status = null;
    this.dbVersion = null;
    if (this.warnings != null) {
      this.warnings.clear();
    }

    // Restores the same defaults as the field initializers.
    infoStatus = ExplainInfoStatus.FULL;
    isTableFull = true;

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName, "Finished to dispose the ExplainInfo.");
    }
    // Pooling comes last, after all resets, because once dropped the instance may be handed to
    // another caller by generate.
    EPElementFactory.drop(this);

    // Always returns true.
    return true;
  }

  HashMap cloneCatalogInfo(ExplainInfoImpl epInfo) throws ExtractExplainDataException {
    String methodName = "cloneCatalogInfo(ExplainInfoImpl epInfo)";

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.entryTraceOnly(className, methodName,
          "Starts to build a copy of catalog information for the explain model.");
    }

    // Requires a non-null query.
    HashMap fullNameTableMap = query.getFullNameTableMap();
    // HashMap.clone is shallow, so the copy starts out sharing the same TableImpl values as the
    // original.
    HashMap newFullNameTableMap = (HashMap) fullNameTableMap.clone();

    Collection keys = newFullNameTableMap.keySet();
    Iterator iter = keys.iterator();
    // Only existing keys are overwritten while iterating the copy's key set; that is not a
    // structural change, so the iterator stays valid.
    while (iter.hasNext()) {
      String key = (String) iter.next();
      // Values are read from the original map, so each clone is made from the unmodified table.
      TableImpl newTable = (TableImpl) fullNameTableMap.get(key);

      // Only entries typed as TABLE or MQT, in either constant set, get cloned catalog
      // information; all other entries keep the shared reference.
      if (TableType.TABLE.equals(newTable.getType())
          || TableType.MQT.equals(newTable.getType())
          || TabTypeInAccessPath.TABLE.equals(newTable.getType())
          || TabTypeInAccessPath.MQT.equals(newTable.getType())) {
        newFullNameTableMap.put(key, newTable.cloneCatalogInfo(epInfo, true));
      }
    }

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Succeed to build a copy of catalog information for the explain model: ");
    }

    return newFullNameTableMap;
  }

  public EPResultSet getEpData() {
    return epData;
  }

  synchronized void setStatus(SQLInfoStatus status) {
    // Synchronized so it does not interleave with forceCancel's check and update.
    this.status = status;

  }

  public void setBeginTime(Timestamp beginTime) {
    this.beginTime = beginTime;
  }

  public void setEndTime(Timestamp endTime) {
    this.endTime = endTime;
  }

  protected synchronized boolean isInFactory() {
    return isInFactory;
  }

  protected synchronized void setInFactory(boolean isInFactory) {
    this.isInFactory = isInFactory;
  }

  public String getDBVersion() {
    return this.dbVersion;
  }

  String getApgXml() throws ExplainException {
    // The APG XML is built from this object's current state.
    return DVNDAGenXML.genApgXml(this);
  }

  void setDbVersion(String dbVersion) {
    this.dbVersion = dbVersion;
  }

  public String getSqlText() {
    return sqlText;
  }

  void setSqlText(String sqlText) {
    this.sqlText = sqlText;
  }

  ExplainParameters getEpParas() {
    return epParas;
  }

}
