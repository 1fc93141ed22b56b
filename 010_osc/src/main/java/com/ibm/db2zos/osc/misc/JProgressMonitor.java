/*
 * Shows a non-modal progress dialog while a UserThread runs, and disables the given components
 * until that thread ends. start shows the dialog, disables the components, then starts the user
 * thread and a TimerThread. The timer polls every 100 ms to refresh the elapsed time and the
 * animated dots, and passes a cancel request from the dialog on to the user thread. Once the user
 * thread is no longer alive, the timer disposes the dialog and re-enables the components on the
 * event thread. The dialog's isCanceled flag is the only signal from the Swing side to the timer.
 */
package com.ibm.db2zos.osc.misc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JProgressMonitor {

	ProgressDialog progressDialog;

	UserThread userThread;
	
	private Component parent;

	private TimerThread timer;

	private JComponent [] disabledItems;

	public JProgressMonitor(JFrame f, String n, String msg, UserThread t, JComponent []d) {
		// The second string argument ends up as the message label text and the third as the dialog
		// title, because ProgressDialog.init receives them in that order.
		this.progressDialog = new ProgressDialog(this, f,n, msg);
		this.disabledItems=d;
		init(t,f);
	}

	public JProgressMonitor(JDialog f, String n, String msg, UserThread t, JComponent []d) {
		this.progressDialog = new ProgressDialog(this, f,n, msg);
		this.disabledItems=d;
		init(t,f);
	}

	
	private void init(UserThread thr,Component f) {

		this.userThread = thr;
		this.parent=f;
		timer = new TimerThread(this);
	}
	
	/**
	 * The timer must start after the user thread: isAlive is false before start, so an earlier
	 * timer would close the dialog at once.
	 */
	public void start() {

		this.progressDialog.show();

		if(this.disabledItems!=null)
			for(int i=0;i<this.disabledItems.length;i++)
				this.disabledItems[i].setEnabled(false);

		this.userThread.start();

		this.timer.start();
	}
	
	public void setMessage(String m) {
		if(progressDialog!=null)
			progressDialog.setMessage(m);

	}
	
	/**
	 * Elapsed time is measured again from now, so the next tick shows about 0 seconds.
	 */
	public void resetTimer() {
		if(this.progressDialog!=null)
			this.progressDialog.resetTimer();

	}

	public void setVisible(boolean b) {
		if(this.progressDialog!=null)
			this.progressDialog.setVisible(b);
	}
	
	static class TimerThread extends Thread {

		final JProgressMonitor monitor;

		TimerThread(JProgressMonitor monitor){
			this.monitor=monitor;
		}

		public void run () {
			try {
				while(true) {
					// Each tick does one of three things: it finishes up if the user thread has
					// ended, it handles a pending cancel, or it refreshes the displayed time.
					sleep(100);
					if(!this.monitor.userThread.isAlive()) {
						// The dispose and re-enable steps are posted to the event thread, and the
						// return ends polling the first time the user thread is seen dead.
						EventQueue.invokeLater(new Runnable() {
							public void run() {
								if(monitor.progressDialog!=null) {
									if(monitor.progressDialog.isShowing())
										monitor.progressDialog.dispose();
								}
								if(monitor.disabledItems!=null) {
									for(int i=0;i<monitor.disabledItems.length;i++)
										monitor.disabledItems[i].setEnabled(true);
								}
							}
						});					
						
						return;
						
					} else {
						// While cancel is pending, elapsed time stops updating. The dispose and
						// cancelThread request is posted again on every tick until
						// userThread.isCanceled reports true.
						if(this.monitor.progressDialog.isCanceled()) {
							if(!this.monitor.userThread.isCanceled())
								EventQueue.invokeLater(new Runnable() {
									public void run() {
										try {
											monitor.progressDialog.dispose();
											monitor.userThread.cancelThread();
										} catch (Exception e) {

										}

									}

								});	
						} else {
							this.monitor.progressDialog.setEllapsedTime();
						}
					}
				}
			} catch (Exception e) {

			}

		}
	}

	static class ProgressDialog extends JDialog {

		/**
		 * Set by the Cancel button or the window close box on the event thread, and read by the
		 * timer thread.
		 */
		boolean isCanceled;

		private String message_init;

		String message_new;

		JLabel ellapsedTimeLabel;
		JLabel messageLabel;

		private JButton cancelButton;

		private long initialTime;

		String ellapsedTimeString;

		private static final int NUM_DOT=10;
		/**
		 * Number of ". " pairs appended to the message, cycling from 0 to NUM_DOT-1.
		 */
		private int dot_init;

		private DecimalFormat df;


		private final JProgressMonitor monitor;

		public ProgressDialog(JProgressMonitor monitor,JFrame f, String n, String msg) {
			super(f, "",false);
			this.monitor=monitor;
			init(n,msg);
		}


		public ProgressDialog(JProgressMonitor monitor,JDialog f, String n, String msg) {
			super(f, "",false);
			this.monitor=monitor;
			init(n,msg);
		}


		public void setMessage(String msg) {
			message_init = msg;
		}

		public void resetTimer() {
			initialTime = System.currentTimeMillis();		
		}
		
		/**
		 * msg here is the constructor's n argument and t is its msg argument.
		 */
		private void init(String msg,String t) {


			setTitle(t);

			this.message_init = msg;
			initialTime =System.currentTimeMillis();

			isCanceled = false;

			df = new DecimalFormat("0.#");


			getContentPane().add(getPanel(), BorderLayout.NORTH);
			getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

			setSize(300, 120);
			setLocationRelativeTo(this.monitor.parent);
			setResizable(false);

			addWindowListener(
					new WindowAdapter() {
						public void windowClosing(WindowEvent e) {
							isCanceled = true;
						}
					});
		}

		public void setEllapsedTime() {
			// After 9 dots the next tick gives (9+1)%10 = 0, so the message is shown bare and the
			// animation restarts.
			dot_init =(++dot_init) % NUM_DOT;

			// With "0.#", 1234 ms becomes 1.234 and then "1.2 seconds", and 2000 ms becomes "2
			// seconds".
			ellapsedTimeString = new StringBuffer().append(df.format((System.currentTimeMillis() - initialTime) / 1000.0)).append(" seconds").toString();

			message_new = message_init;

			for(int i=0;i<dot_init;i++)
				message_new = message_new.concat(". ");


			// This method runs on the timer thread, so the labels are updated on the event thread.
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					messageLabel.setText(message_new);
					ellapsedTimeLabel.setText(ellapsedTimeString);
				}
			});

		}

		public boolean isCanceled() {
			return isCanceled;
		}

		private JPanel getPanel() {
			JPanel panel = new JPanel(new GridLayout(2,0,10,10));

			panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

			messageLabel = new JLabel("");
			panel.add(messageLabel);

			JPanel nameValuePanel2 = new JPanel(new BorderLayout());

			JLabel ellapsedFixedLabel = new JLabel("Elapsed time is ");
			ellapsedTimeLabel = new JLabel("0.0 seconds");

			nameValuePanel2.add(ellapsedFixedLabel, BorderLayout.WEST);
			nameValuePanel2.add(ellapsedTimeLabel, BorderLayout.CENTER);
			panel.add(nameValuePanel2);

			return panel;		
		}

		private JPanel getButtonPanel() {
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
			cancelButton = new JButton("Cancel");
			panel.add(cancelButton);

			cancelButton.addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							isCanceled=true;
						}
					});
			return panel;
		}

	}
}
