/*
 * Shows rows of plan-table data in a table whose columns follow one of two fixed column-name
 * lists, chosen in a read-only combo. setModel stores a list of maps keyed by column name and
 * forces a rebuild. Choosing in the combo calls the same rebuild, formatChanged, which runs only
 * when the selection differs from the last one shown. Each rebuild clears rows and columns, keeps
 * only the listed names that are keys of the first row, and writes every row's values in list
 * order.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class PlanTableContentPanel extends Composite{
	/**
	 * Used when the combo's second entry (index 1) is selected; names missing from the first row's
	 * keys are dropped at rebuild.
	 */
	public static String[] PLAN_TABLE_COLUMNS_SHORT=new String[]{
		"QUERYNO",
		"QBLOCKNO",
		"PLANNO",
		"PARENT_QBLOCKNO",
		"PARENT_PLANNO",
		"METHOD",
		"MERGE_JOIN_COLS",
		"CREATOR",
		"TNAME",
		"TABNO",
		"ACCESSTYPE",
		"MATCHCOLS",
		"ACCESSCREATOR",
		"ACCESSNAME",
		"INDEXONLY",
		"SORTN_JOIN",
		"SORTC_UNIQ",
		"SORTC_JOIN",
		"SORTC_ORDERBY",
		"SORTC_GROUPBY",
		"PREFETCH",
		"COLUMN_FN_EVAL",
		"MIXOPSEQ",
		"ACCESS_DEGREE",
		"ACCESS_PGROUP_ID",
		"JOIN_DEGREE",
		"JOIN_PGROUP_ID",
		"SORTC_PGROUP_ID",
		"SORTN_PGROUP_ID",
		"PARALLELISM_MODE",
		"CORRELATION_NAME",
		"PAGE_RANGE",
		"JOIN_TYPE",
		"QBLOCK_TYPE",
		"BIND_TIME",
		"TABLE_TYPE"};
	/**
	 * Used for combo index 0, the default; its order, not the map's, sets column order, so the
	 * same data shows columns in a different order than under the short list.
	 */
	public static String[] PLAN_TABLE_COLUMNS_V10_ALL =new String[]{
		"QUERYNO" ,
		"QBLOCKNO" ,
		"APPLNAME" ,
		"PROGNAME" ,
		"PLANNO" ,
		"METHOD" ,
		"CREATOR" ,
		"TNAME" ,
		"TABNO" ,
		"ACCESSTYPE" ,
		"MATCHCOLS" ,
		"ACCESSCREATOR" ,
		"ACCESSNAME" ,
		"INDEXONLY" ,
		"SORTN_UNIQ" ,
		"SORTN_JOIN" ,
		"SORTN_ORDERBY" ,
		"SORTN_GROUPBY" ,
		"SORTC_UNIQ" ,
		"SORTC_JOIN" ,
		"SORTC_ORDERBY" ,
		"SORTC_GROUPBY" ,
		"TSLOCKMODE" ,
		"TIMESTAMP" ,
		"REMARKS" ,
		"PREFETCH" ,
		"COLUMN_FN_EVAL" ,
		"MIXOPSEQ" ,
		"VERSION" ,
		"COLLID" ,
		"ACCESS_DEGREE" ,
		"ACCESS_PGROUP_ID" ,
		"JOIN_DEGREE" ,
		"JOIN_PGROUP_ID" ,
		"SORTC_PGROUP_ID" ,
		"SORTN_PGROUP_ID" ,
		"PARALLELISM_MODE" ,
		"MERGE_JOIN_COLS" ,
		"CORRELATION_NAME" ,
		"PAGE_RANGE" ,
		"JOIN_TYPE" ,
		"GROUP_MEMBER" ,
		"IBM_SERVICE_DATA" ,
		"WHEN_OPTIMIZE" ,
		"QBLOCK_TYPE" ,
		"BIND_TIME" ,
		"OPTHINT" ,
		"HINT_USED" ,
		"PRIMARY_ACCESSTYPE" ,
		"PARENT_QBLOCKNO" ,
		"TABLE_TYPE" ,
		"TABLE_ENCODE" ,
		"TABLE_SCCSID" ,
		"TABLE_MCCSID" ,
		"TABLE_DCCSID" ,
		"ROUTINE_ID" ,
		"CTEREF" ,
		"STMTTOKEN" ,
		"PARENT_PLANNO" ,
		"BIND_EXPLAIN_ONLY" ,
		"SECTNOI" ,
		"EXPLAIN_TIME",
		"MERGC",
		"MERGN"};
	
	/**
	 * Rows as Maps from column name to value; null until setModel is called, and formatChanged
	 * does nothing while it stays null.
	 */
	private List datas=null;
	/**
	 * Keys behind the current table columns, so table column j shows each row's value under
	 * visibleColumns[j].
	 */
	private String[] visibleColumns=null;
	private Table table=null;
	private Combo combo=null;
	/**
	 * Combo index last rendered; compared with the new selection so an unchanged format skips the
	 * rebuild.
	 */
	private int formatMode=0;
	
	public PlanTableContentPanel(Composite parent , int style){
		super(parent,style);
		GridLayout layout=new GridLayout();
		layout.marginHeight=5;
		layout.marginWidth=5;
		layout.numColumns=2;
		this.setLayout(layout);
		{
			
			Label label=new Label(this,SWT.FLAT);
			label.setText(APGUtility.getMessage("SELECT_FORMAT_LABEL"));
			GridData gd=new GridData();
			gd.horizontalAlignment=SWT.BEGINNING;
			label.setLayoutData(gd);
		}
		{
			combo=new Combo(this,SWT.BORDER|SWT.READ_ONLY);
			GridData gd=new GridData();
			gd.horizontalAlignment=SWT.BEGINNING;
			gd.widthHint=120;
			combo.setLayoutData(gd);
			combo.add(APGUtility.getMessage("PLAN_TABLE_LONG_FORMAT_LABEL"));
			combo.add(APGUtility.getMessage("PLAN_TABLE_SHORT_FORMAT_LABEL"));
			combo.select(0);
			formatMode=0;
			combo.addSelectionListener(new SelectionListener(){

				public void widgetDefaultSelected(SelectionEvent e) {
				    formatChanged(false);						
				}

				public void widgetSelected(SelectionEvent e) {
				    formatChanged(false);						
				}});
		}
		
		
		
		
		table=new Table(this,SWT.FLAT| SWT.FULL_SELECTION | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		GridData gd=new GridData();
		gd.grabExcessHorizontalSpace=true;
		gd.grabExcessVerticalSpace=true;
		gd.horizontalAlignment=SWT.FILL;
		gd.verticalAlignment=SWT.FILL;
		gd.horizontalSpan=2;
		table.setLayoutData(gd);
		
	}
	
	/**
	 * force is true only from setModel, so new data is redrawn even when the format has not
	 * changed.
	 */
	private void formatChanged(boolean force){
	    if(datas==null) return;
	    int newMode=combo.getSelectionIndex();
	    if(newMode==formatMode&&(!force)) return;
	    formatMode=newMode;
	    
	    // Rows and old columns are removed first so columns of the previous format never remain
	    // beside the new ones.
	    table.removeAll();
	    TableColumn[] columns=table.getColumns();
	    for(TableColumn column:columns){
	    	column.dispose();
	    }
	    
	    String[] allColumns=null;
	    if(formatMode==0){
	    	allColumns=PLAN_TABLE_COLUMNS_V10_ALL;
	    }else{
	    	allColumns=PLAN_TABLE_COLUMNS_SHORT;
	    }
	    
	    // With an empty list the table ends up with no columns and no rows.
	    if(datas.size()>0){
			// Only the first row decides which columns exist; e.g. keys QUERYNO, TNAME and FOO
			// under the short list give columns QUERYNO then TNAME, and FOO is never shown.
			Map item0=(Map)datas.get(0);
			List<String> availableColumns=new ArrayList<String>();
			for(String c:allColumns){
				if(item0.keySet().contains(c)){
					availableColumns.add(c);
				}
			}
			this.visibleColumns=availableColumns.toArray(new String[0]);
			for(String c:this.visibleColumns){
				TableColumn column=new TableColumn(table,SWT.FLAT);
				column.setText(c);
				// Width is the header text width in the table font plus 25 pixels of padding.
				column.setWidth(APGUtility.getStringWidth(table.getFont(), c)+25);
			}
						
			int count=datas.size();
			for(int i=0;i<count;i++){
				Map item=(Map)datas.get(i);
				TableItem row=new TableItem(table,SWT.NONE);
				
				int num=this.visibleColumns.length;
				for(int j=0;j<num;j++){
					String c=this.visibleColumns[j];
					Object value=item.get(c);
					// A missing key or null value shows as an empty cell; anything else shows its
					// string form.
					row.setText(j,(value==null?"":(""+value)));
				}
			}
	    }
		table.update();
	}
	
	/**
	 * Replaces the data and forces a rebuild in whichever format the combo currently shows.
	 */
	public void setModel(List datas){
		this.datas=datas;
		this.formatChanged(true);
	}
}
