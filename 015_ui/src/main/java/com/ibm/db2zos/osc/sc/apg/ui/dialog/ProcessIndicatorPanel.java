package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;

/** The panel contains a progressBar control and a label.
 *	This is used in a dialog to display the current access plan's process status.
 */
public class ProcessIndicatorPanel extends Composite {
	/** The progressBar to display the current progress status */
	private ProgressBar processBar;
	
	/** The label associated to the progressbar */
	private Label msgLabel;
	
	/** The maximum progress bar value */
	private int max = 100;
	
	/** The current selection value of the progressBar */
	private int currentValue = 0;
	
	/** The current message */
	private String msg = "";
	
	/**Gets the current message.
	 * 
	 * @return the current message */
	public String getMsg() {
		return msg;
	}
	/** Sets the current message.
	 * 
	 * @param msg	the current message to set */
	public void setMsg(String msg) {
		this.msg = msg;
		// update() makes the new text paint at once, even while the UI thread is busy with the
		// work being reported.
		this.msgLabel.setText(this.msg);
		this.update();
	}
	
	/** Constructor.
	 * 
	 * @param parent	the parent Composite 
	 * @param style		the style for this panel */
	public ProcessIndicatorPanel(Composite parent, int style){
		super(parent, style);
		initUI();
	}
	
	/** Creates the widgets.*/
	private void initUI(){
		GridLayout layout = new GridLayout();
		layout.horizontalSpacing = 0;
		layout.numColumns = 1;
		layout.makeColumnsEqualWidth = true;
		this.setLayout(layout);
		processBar = new ProgressBar(this, SWT.SMOOTH | SWT.FLAT);
		GridData gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.grabExcessHorizontalSpace = true;
		gd.horizontalSpan = 1;
		processBar.setLayoutData(gd);
		msgLabel = new Label(this, SWT.FLAT);
		gd = new GridData();
		gd.horizontalAlignment = GridData.FILL;
		gd.horizontalSpan = 1;
		gd.grabExcessHorizontalSpace = true;
		msgLabel.setLayoutData(gd);
		msgLabel.setText("");
	}
	
	/**Gets the maximum number of step for the progress.
	 * 
	 * @return the maximum number of step
	 */
	public int getMax() {
		return max;
	}
	
	/**Sets the maximum number of step for the progress.
	 * 
	 * @param max	the maximum number of step that was set
	 **/
	public void setMax(int max) {
		this.max = max;
		// The field defaults to 100, which matches the SWT ProgressBar default maximum until this
		// is called.
		this.processBar.setMaximum(max);
	}

	/** Gets the current progress value */
	public int getCurrentValue() {
		return currentValue;
	}

	/**
	 * Sets the new progress value
	 * @param currentValue	the new progress value
	 */
	public void setCurrentValue(int currentValue) {
		this.currentValue = currentValue;
		// Repaints at once for the same reason as setMsg.
		this.processBar.setSelection(this.currentValue);
		this.update();
	}

}
