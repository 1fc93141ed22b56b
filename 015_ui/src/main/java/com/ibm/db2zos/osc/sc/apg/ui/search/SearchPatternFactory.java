package com.ibm.db2zos.osc.sc.apg.ui.search;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.Hashtable;
import java.util.Map;

/**
 * The search pattern factory.
 *
 *
 */
public class SearchPatternFactory {
	/** Logging header. */
	private static String className = SearchPatternFactory.class.getName();
	
	/** The singleton instance. */
	private static SearchPatternFactory instance = null;
	
	/** search pattern container map. */
	private Map maps = null;

	/**
	 * The private constructor.
	 */
	private SearchPatternFactory(){
		this.maps = new Hashtable();
	}
	
	/**
	 * Get the singleton instance.
	 * @return SearchPatternFactory instance
	 */
	public static synchronized SearchPatternFactory getInstance(){
		// Created lazily. The method is synchronized, so only one factory is ever built.
		if(instance == null){
			instance = new SearchPatternFactory();
		}
		return instance;
	}
	
	/**
	 * Get the search pattern corresponding to a given information.
	 * 
	 * A non-<code>null</code> instance will be returned if it could be found or created.
	 * 
	 * @param info SearchPatternInfo
	 *    the search pattern information.
	 * @return ISearchPattern instance.
	 *    NULL if the pattern doesn't exist and can't be created through the given search information.
	 */
	public synchronized ISearchPattern getSearchPattern(UIConfiguration.SearchPatternInfo info){
		// Synchronized so concurrent callers cannot create two instances for the same class name.
		String methodName ="synchronized public ISearchPattern getSearchPattern(UIConfiguration.SearchPatternInfo info)";
		if(info == null || info.getClassName() == null){
			UIConstant.errorLogTrace(className, methodName, "The given search pattern information is null.");
			return null;
		}
		UIConstant.infoTraceOnly(className, methodName, "Began to find pattern: " + info.getClass());
		// check if it existed.
		if(this.maps.containsKey(info.getClassName().trim())){
			UIConstant.infoTraceOnly(className, methodName, "The pattern("+info.getClass()+") had existed, and was returned.");
			Object obj = this.maps.get(info.getClassName().trim());
			return (ISearchPattern)obj;
		}
		
		UIConstant.infoTraceOnly(className, methodName, "The pattern("+info.getClass()+") didn't existed, and created new one.");
		String className = info.getClassName().trim();
		try {
			// The class needs a public no-argument constructor. Any failure here is caught below
			// and gives null without caching, so the next call tries again. This includes a class
			// that does not implement ISearchPattern.
			Class clazz = Class.forName(className);
			// create a search pattern instance.
			Object service = clazz.newInstance();
			if(service == null){
				UIConstant.errorLogTrace(className, methodName, "The pattern("+info.getClass()+") couldn't be created.");
				return null;
			}
			// set icon path and cache it.
			((ISearchPattern)service).setIcon(info.getIcon());
			this.maps.put(className, service);
			return (ISearchPattern)service;
		} catch(Throwable e){
			e.printStackTrace();
			UIConstant.exceptionLogTrace(e, className, methodName, e.getMessage() + "");
		}
		return null;
	}
}
