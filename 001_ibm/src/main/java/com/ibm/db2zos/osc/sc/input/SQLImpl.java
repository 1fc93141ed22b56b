/*
 * Holds one SQL statement's text, a map of named attributes and the results of operations run on
 * it, which are grouped into lists by result type. The attribute map is supplied through
 * setAttributes, and setAttr only writes into a map already supplied. Results enter through
 * addInfo with the newest first, are read back by type or by begin time, and leave through
 * removeInfo or release, each disposing what it takes out. release empties everything once, marks
 * the object released and hands it to SQLFactory.drop.
 */
package com.ibm.db2zos.osc.sc.input;

import com.ibm.db2zos.osc.exception.OSCException;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * This class represents an SQL statement. 
 */
public class SQLImpl implements SQL, SQLAttributes {

	/**
	 * Runtime class name, so trace entries name the subclass when one is used.
	 */
	private final String className = this.getClass().getName();
	private String sqlText;
	/**
	 * Set only through setAttributes, which keeps the caller's map reference itself, so later
	 * changes to that map show here and the reverse.
	 */
	private HashMap sqlAttributes;
	/**
	 * Maps a type name to a LinkedList of SQLInfo objects with the most recently added at the
	 * head; release sets it to null, and addInfo creates it again.
	 */
	private HashMap sqlInfoMap = new HashMap();
	/**
	 * Guards release so its disposal and the SQLFactory.drop call happen once per object, unless
	 * setIsReleased clears the flag.
	 */
	private boolean released = false;

	public String getText() {
		return sqlText;
	}

	public void setText(String sqlText) {
		this.sqlText = sqlText;
	}

	protected void setAttributes(HashMap attrList) {
		String methodName = "void setAttributes(HashMap attrList) ";
		if (InputConst.isTraceEnabled()) {
			InputConst.entryTraceOnly(className, methodName, "Began to set the attributes for the SQL object.");
		}
		
		sqlAttributes = attrList;

		if (InputConst.isTraceEnabled()) {
			InputConst.exitTraceOnly(className, methodName, "Succeeded to set the attributes for the SQL object.");
		}
	}

	/**
	 * Reads the same map as get; returns null both for a missing key and before any map is set.
	 */
	public Object getAttr(String key) {
		if (sqlAttributes != null) {
			return sqlAttributes.get(key);
		}
		return null;
	}

	/**
	 * Returns the previous value under the key, and null if there was none or if no map has been
	 * set, in which case nothing is stored.
	 */
	public Object setAttr(String key, Object value) {
		String methodName = "Object setAttr(String key, Object value)";

		if (InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
			InputConst.entryLogTrace(className, methodName, "Began to set an attribute.");
		}

		if (InputConst.isTraceEnabled()) {
			InputConst.traceOnly(className, methodName, "Key: " + key);
		}

		if (sqlAttributes != null) {

			if (InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
				InputConst.exitLogTrace(className, methodName, "Succeeded to set an attribute.");
			}

			return sqlAttributes.put(key, value);
		} else {
			if (InputConst.isTraceEnabled()) {
				InputConst.traceOnly(className, methodName, "The sqlAttrubutes is null.");
			}
		}

		if (InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
			InputConst.exitLogTrace(className, methodName, "Failed to set an attribute.");
		}

		return null;
	}

	/**
	 * The object is its own SQLAttributes view, so get and getNames reflect later setAttr calls at
	 * once.
	 */
	public SQLAttributes getAttributes() {

		return this;
	}

	/**
	 * Returns the live map rather than a copy, and null after release.
	 */
	public HashMap listInfo() {
		return sqlInfoMap;
	}

	/**
	 * Because addInfo puts new objects at the head, this returns the most recently added object of
	 * the type, or null if there is none.
	 */
	public SQLInfo getInfo(String type) {
		if (sqlInfoMap != null) {
			LinkedList sqlInfoHeader = (LinkedList) sqlInfoMap.get(type);

			if (sqlInfoHeader != null) {
				return (SQLInfo) sqlInfoHeader.getFirst();
			}
		} else {
			return null;
		}

		return null;
	}

	/**
	 * Only objects with a non-null begin time can match, so a null beginTime always gives null
	 * here, unlike removeInfo.
	 */
	public SQLInfo getInfo(String type, Timestamp beginTime) {
		if (sqlInfoMap != null) {
			LinkedList sqlInfoHeader = (LinkedList) sqlInfoMap.get(type);
			SQLInfo currSQLInfo = null;

			if (sqlInfoHeader != null) {
				for (Iterator itr = sqlInfoHeader.iterator(); itr.hasNext();) {
					currSQLInfo = (SQLInfo) itr.next();

					if (currSQLInfo.getBeginTime() != null && currSQLInfo.getBeginTime().equals(beginTime)) {
						return currSQLInfo;
					}
				}
			}
		} else {
			return null;
		}

		return null;
	}

	public boolean addInfo(SQLInfo info) {
		String methodName = "boolean addInfo(SQLInfo info)";

		if (InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
			InputConst.entryLogTrace(className, methodName, "Began to add an SQLInfo object.");
		}

		// Recreates the map after release so objects can be added again.
		if (sqlInfoMap == null) {
			sqlInfoMap = new HashMap();
		}

		if (sqlInfoMap != null) {

			boolean added = false;
			// The key is the name of the first interface declared directly by the runtime class of
			// info; getInfo and removeInfo callers must pass that same name.
			String type = info.getClass().getInterfaces()[0].getName();

			if (InputConst.isTraceEnabled()) {
				InputConst.traceOnly(className, methodName, "The SQLInfo type is: " + type);
			}

			LinkedList sqlInfoHeader = (LinkedList) sqlInfoMap.get(type);

			if (sqlInfoHeader != null) {
				// Adding at the head keeps each list ordered newest to oldest, and duplicates are
				// not checked.
				sqlInfoHeader.addFirst(info);
				added = true;
			} else {
				LinkedList newHeader = new LinkedList();
				sqlInfoMap.put(type, newHeader);
				newHeader.addFirst(info);
				added = true;
			}

			if (InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
				InputConst.exitLogTrace(className, methodName, "Succeeded to add the SQLInfo object.");
			}

			return added;
		} else {

			if (InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
				InputConst.exitLogTrace(className, methodName, "Failed to add the SQLInfo object.");
			}

			return false;
		}
	}

	/**
	 * Removes and disposes at most one matching object; returns true only if one was found, and a
	 * failed dispose still counts as removed.
	 */
	public boolean removeInfo(String type, Timestamp beginTime) {
		String methodName = "removeInfo(String type, Timestamp beginTime)";

		if (InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
			InputConst.entryLogTrace(className, methodName, "Began to remove an SQLInfo object.");
		}

		if (InputConst.isTraceEnabled()) {
			InputConst.traceOnly(className, methodName, "The SQLInfo type: " + type + '.');
		}

		if (sqlInfoMap != null) {

			boolean removed = false;
			LinkedList sqlInfoHeader = (LinkedList) sqlInfoMap.get(type);
			SQLInfo currSQLInfo = null;

			if (sqlInfoHeader != null) {

				for (Iterator itr = sqlInfoHeader.iterator(); itr.hasNext();) {
					currSQLInfo = (SQLInfo) itr.next();

					// A null beginTime matches the first object of this
					// type whose begin time is null.
					if (beginTime == null) {
						if (currSQLInfo.getBeginTime() == null) {

							try {
								currSQLInfo.dispose();
							} catch (OSCException ex) {
								// Disposing failed; just continue.
							}

							itr.remove();
							currSQLInfo = null;
							removed = true;

							break;
						}
					} else if (currSQLInfo.getBeginTime() != null) {
						if (currSQLInfo.getBeginTime().equals(beginTime)) {

							try {
								currSQLInfo.dispose();
							} catch (OSCException ex) {
								// Disposing failed; just continue.
							}

							itr.remove();
							currSQLInfo = null;
							removed = true;

							break;
						}
					}
				}

				// Drops the type key once its list is empty, so listInfo never shows empty lists
				// left by this method.
				if (sqlInfoHeader.size() == 0) {
					sqlInfoMap.remove(type);
				}
			}

			if (InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
				InputConst.exitLogTrace(className, methodName, "Succeeded to remove an SQLInfo object.");
			}

			return removed;
		} else {

			if (InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
				InputConst.exitLogTrace(className, methodName, "Failed to remove an SQLInfo object.");
			}

			return false;
		}
	}

	/**
	 * Each object is taken out of its list before dispose is called, so a dispose that throws is
	 * traced and never stops the rest from being released.
	 */
	public void release() {
		String methodName = "void release()";

		if (InputConst.isTraceEnabled()) {
			InputConst.entryTraceOnly(className, methodName, "Began to reset the SQL object.");
		}

		if (released == false) {
			sqlText = null;

			if (sqlAttributes != null) {
				sqlAttributes.clear();
				sqlAttributes = null;
			}

			if (sqlInfoMap != null) {
				String infotype = null;
				LinkedList sqlInfoHeader = null;
				SQLInfo currSQLInfo = null;
				Iterator itr = null;

				for (Iterator keyItr = sqlInfoMap.keySet().iterator(); keyItr.hasNext();) {
					infotype = (String) keyItr.next();

					if (InputConst.isTraceEnabled()) {
						InputConst.traceOnly(className, methodName, "Began to dispose the objects of " + infotype);
					}

					sqlInfoHeader = (LinkedList) sqlInfoMap.get(infotype);
					currSQLInfo = null;

					if (sqlInfoHeader != null) {

						for (itr = sqlInfoHeader.iterator(); itr.hasNext();) {

							currSQLInfo = (SQLInfo) itr.next();

							if (currSQLInfo != null) {
								itr.remove();

								if (InputConst.isTraceEnabled()) {
									InputConst.traceOnly(className, methodName, "The object is removed.");
								}

								try {
									currSQLInfo.dispose();

									if (InputConst.isTraceEnabled()) {
										InputConst.traceOnly(className, methodName, "The object is disposed.");
									}
								} catch (OSCException ex) {
									if (InputConst.isTraceEnabled()) {
										InputConst.exceptionTraceOnly(ex, className, methodName,
												"Exception occured during dispose the " + infotype + " object");
									}
								}
							}
						}
					}

					// Removing through the key iterator keeps the outer loop valid while entries
					// leave the map.
					keyItr.remove();
				}

				sqlInfoMap.clear();
				sqlInfoMap = null;
			}

			// Set before SQLFactory.drop, so a nested call to release during the drop does
			// nothing.
			released = true;

			SQLFactory.drop(this);
		}

		if (InputConst.isTraceEnabled()) {
			InputConst.exitTraceOnly(className, methodName, "Succeeded to reset the SQL object.");
		}
	}

	/**
	 * Same lookup as getAttr, for callers holding only the SQLAttributes view.
	 */
	public Object get(String attrName) {
		if (sqlAttributes != null) {
			return sqlAttributes.get(attrName);
		}
		return null;
	}

	/**
	 * 
	 * @return a Set view of the names contained in this SQLAttributes.
	 */
	public Set getNames() {
		// Returns the map's live key set, so removing a name through it also removes that
		// attribute; null before any map is set.
		if (sqlAttributes != null) {
			return sqlAttributes.keySet();
		}
		return null;
	}

	/**
	 * Lets the package reset the flag, after which release runs its cleanup and the drop again.
	 */
	void setIsReleased(boolean isReleased) {
		released = isReleased;
	}
}
