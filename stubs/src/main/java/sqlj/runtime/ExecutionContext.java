/*
 * Stand-in for the SQLJ runtime's execution context (the SQLJ runtime ships only with the DB2
 * driver, which this project does not use). It runs each static statement through JDBC on the
 * context's connection: registerStatement prepares statement IDX of the key's profile, the
 * RTStatement setters bind in order, executeQuery/executeUpdate run it. With batching on,
 * executeUpdate queues the statement (COMMIT and ROLLBACK run the queue and then themselves) and
 * executeBatch runs the queue.
 */
package sqlj.runtime;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import sqlj.runtime.profile.Profile;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.RTStatement;

public class ExecutionContext {

  private PreparedStatement current;

  private String currentSql;

  private int updateCount = -1;

  private boolean batching = false;

  /** Statements queued for the batch, by SQL text, in order of first use. */
  private final Map<String, PreparedStatement> batch = new LinkedHashMap<String, PreparedStatement>();

  /** The statement whose further result sets getNextResultSet returns. */
  private Statement lastExecuted;

  private boolean firstResultPending;

  /** Executed statements still open because a result set of theirs may still be read. */
  private final List<Statement> open = new ArrayList<Statement>();

  /** Result sets handed out, with the statement each came from. */
  private final Map<ResultSet, Statement> handedOut = new LinkedHashMap<ResultSet, Statement>();

  public RTStatement registerStatement(ConnectionContext ctx, Object profileKey, int stmtNumber)
      throws SQLException {
    sweep();
    Profile profile = (Profile) profileKey;
    String sql = profile.getSQL(stmtNumber);
    if (sql == null || sql.length() == 0) {
      throw new SQLException("statement " + stmtNumber + " not found in profile "
          + profile.getProfileName(), "51002", -805);
    }
    currentSql = sql;
    if (batching && batch.containsKey(sql)) {
      current = batch.get(sql);
    } else {
      current = ctx.getConnection().prepareStatement(sql);
    }
    return new RTStatement(current);
  }

  public RTResultSet executeQuery() throws SQLException {
    ResultSet rs = current.executeQuery();
    executed(current, false);
    handedOut.put(rs, current);
    updateCount = -1;
    return new RTResultSet(rs);
  }

  public int executeUpdate() throws SQLException {
    boolean transactionEnd = currentSql.trim().toUpperCase(Locale.ROOT).matches("(COMMIT|ROLLBACK)\\b.*");
    if (batching && transactionEnd) {
      executeBatch(); // a statement that can't be batched runs the pending batch, then itself
    } else if (batching) {
      current.addBatch();
      batch.put(currentSql, current);
      updateCount = -1;
      return updateCount;
    }
    boolean hasResult = current.execute();
    updateCount = hasResult ? -1 : current.getUpdateCount();
    executed(current, hasResult);
    return updateCount;
  }

  public int[] executeBatch() throws SQLException {
    List<Integer> counts = new ArrayList<Integer>();
    try {
      for (PreparedStatement ps : batch.values()) {
        for (int c : ps.executeBatch()) {
          counts.add(c);
        }
      }
    } finally {
      for (PreparedStatement ps : batch.values()) {
        ps.close();
      }
      batch.clear();
    }
    int[] result = new int[counts.size()];
    updateCount = 0;
    for (int i = 0; i < result.length; i++) {
      result[i] = counts.get(i);
      updateCount += Math.max(result[i], 0);
    }
    return result;
  }

  /** Releases the registered statement; one with an open result set closes with its last one. */
  public void releaseStatement() throws SQLException {
    if (current != null && !open.contains(current) && !batch.containsValue(current)) {
      current.close();
    }
    current = null;
  }

  /** The next result set of the statement run last (a CALL's result sets), or null. */
  public ResultSet getNextResultSet() throws SQLException {
    if (lastExecuted == null) {
      return null;
    }
    ResultSet rs;
    if (firstResultPending) {
      firstResultPending = false;
      rs = lastExecuted.getResultSet();
    } else {
      rs = lastExecuted.getMoreResults(Statement.KEEP_CURRENT_RESULT) ? lastExecuted.getResultSet() : null;
    }
    if (rs != null) {
      handedOut.put(rs, lastExecuted);
    }
    return rs;
  }

  public int getUpdateCount() {
    return updateCount;
  }

  /** No fetch size is set: the driver's default. */
  public int getFetchSize() {
    return 0;
  }

  /** No row limit is set. */
  public int getMaxRows() {
    return 0;
  }

  public void setBatching(boolean on) {
    batching = on;
  }

  public boolean isBatching() {
    return batching;
  }

  /** Closes what this context still holds open. */
  public void close() throws SQLException {
    for (Statement s : open) {
      s.close();
    }
    open.clear();
    handedOut.clear();
    lastExecuted = null;
  }

  private void executed(Statement s, boolean firstResult) {
    lastExecuted = s;
    firstResultPending = firstResult;
    if (!open.contains(s)) {
      open.add(s);
    }
  }

  /** Closes executed statements whose result sets are all closed, but the one run last. */
  private void sweep() throws SQLException {
    handedOut.keySet().removeIf(rs -> {
      try {
        return rs.isClosed();
      } catch (SQLException e) {
        return true;
      }
    });
    for (int i = open.size() - 1; i >= 0; i--) {
      Statement s = open.get(i);
      if (s == lastExecuted) {
        continue;
      }
      if (!handedOut.containsValue(s)) {
        s.close();
        open.remove(i);
      }
    }
  }
}
