package com.ibm.db2zos.osc.ssa.ui;

import com.ibm.db2zos.osc.misc.JRunStats;
import com.ibm.db2zos.osc.misc.Notifiable;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;
import com.ibm.db2zos.osc.ssa.report.StatisticsTask;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.sql.Connection;
import java.util.LinkedList;

/**
 * Runs the advisor's RUNSTATS tasks one at a time. runTask() starts one task on the shared runner,
 * and the runner's notify() callback starts the next, so runs never overlap.
 */
public class RunTaskDialog extends javax.swing.JDialog implements Notifiable {
	private JRunStats runner;
	private LinkedList tasks;
	private StatisticsAdvisor advisor;
	private volatile boolean started = false;
	private Thread thread;

	/** Creates the dialog */
	public RunTaskDialog(Frame parent, boolean modal, StatisticsAdvisor adv, 
				Connection con) {
		super(parent, modal);

		// Must run before the listeners below are added, because it creates the buttons.
		initComponents();
		advisor = adv;

		runner = new JRunStats(con, this);

		// Pressing Enter triggers Start/Stop.
		getRootPane().setDefaultButton(playButton);
	
		okButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				closeDialog(null);
			}
		});
	
		playButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				if (!started) {
					started = true;
					setCursor(new Cursor(Cursor.WAIT_CURSOR));
					playButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					resultTextArea.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	
					playButton.setText("Stop");

					synchronized (RunTaskDialog.this) {
						// Get the list of tasks: the advisor's own list, from which runTask()
						// removes each task it starts, so Continue goes on with the tasks left.
						tasks = advisor.getStatisticsCollectionTasks();
						// A task that still runs starts the next one itself when it ends.
						// Otherwise the list must not be empty, or removeFirst() throws
						// NoSuchElementException.
						if (thread == null || !thread.isAlive())
							runTask();
					}

				}
				else {
					// Restores the cursors and relabels the button; notify() starts no further task
					// until Continue.
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					resultTextArea.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

					started = false;
					playButton.setText("Continue");					
				}
			}
		});
	
	}

	//----------------------------------------------------------
	// JRunStats notifier
	//----------------------------------------------------------
	public synchronized void notify(String data) {
		thread = null;
		String s = resultTextArea.getText();
		s = s + data;
		resultTextArea.setText(s);
		// The data must be non-empty. For an empty text area, length - 1 is -1 and
		// setCaretPosition throws.
		resultTextArea.setCaretPosition(s.length() - 1);
		 		
		if (tasks.isEmpty()) {
			// done
			playButton.setText("Done");
			playButton.setEnabled(false);
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			resultTextArea.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			s = s +  "\nDone!\n"; 
			resultTextArea.setText(s);
			resultTextArea.setCaretPosition(s.length() - 1);
		}
		else if (started) {
			runTask();
		}
	}


	private void runTask() {
		StatisticsTask st = (StatisticsTask)(tasks.removeFirst());

		String s = resultTextArea.getText();
		s = s + st.runstats + "\n\n";
		resultTextArea.setText(s);
		resultTextArea.setCaretPosition(s.length() - 1);

		runner.initialize(st.runstats);
		// The single runner is re-initialized and given a new thread for each task. This relies on
		// the previous run having already called notify() or ended.
		thread = new Thread(runner);
		thread.start();
	}

	private void initComponents() {
		jPanel1 = new javax.swing.JPanel();
		jScrollPane1 = new javax.swing.JScrollPane();
		resultTextArea = new javax.swing.JTextArea();
		jPanel2 = new javax.swing.JPanel();
		jPanel3 = new javax.swing.JPanel();
		playButton = new javax.swing.JButton();
		okButton = new javax.swing.JButton();
		jPanel4 = new javax.swing.JPanel();
		jPanel5 = new javax.swing.JPanel();

		setTitle("Executing RUNSTATS Tasks");
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				closeDialog(evt);
			}
		});

		jPanel1.setBorder(new javax.swing.border.EtchedBorder());
		resultTextArea.setColumns(76);
		resultTextArea.setRows(35);
		jScrollPane1.setViewportView(resultTextArea);

		jPanel1.add(jScrollPane1);

		getContentPane().add(jPanel1, BorderLayout.CENTER);
		getContentPane().add(jPanel2, BorderLayout.NORTH);

		playButton.setText("Start");
		jPanel3.add(playButton);
		okButton.setText("OK");
		jPanel3.add(okButton);

		getContentPane().add(jPanel3, BorderLayout.SOUTH);

		getContentPane().add(jPanel4, BorderLayout.EAST);
		getContentPane().add(jPanel5, BorderLayout.WEST);

		pack();
	}

	/** Closes the dialog */
	final void closeDialog(java.awt.event.WindowEvent evt) {
		// evt is unused; the OK button passes null.
		setVisible(false);
		dispose();
	}

	public static void main(String args[]) {
	}


	//----------------------------------------------------------
	// Field declaration
	//----------------------------------------------------------
	private javax.swing.JPanel jPanel5;
	private javax.swing.JPanel jPanel4;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JButton okButton;
	private javax.swing.JTextArea resultTextArea;
	private javax.swing.JButton playButton;
	// End of variables declaration

}
