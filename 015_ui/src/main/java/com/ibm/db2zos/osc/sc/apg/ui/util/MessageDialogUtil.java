/*
 * Shows error dialogs in the workbench. Each showErrorDialog overload runs on the workbench
 * Display thread through syncExec, so the caller blocks until the dialog closes, and nothing is
 * shown when APGUtility has no default shell. An OSCException shows its message text, or the
 * internal-error code with its OSCMessage text when it carries no messages. Other exceptions show
 * their message or toString. The Throwable overload dispatches by type and wraps throwables that
 * are not exceptions. errorAlert opens a plain error box on the caller's thread.
 */
package com.ibm.db2zos.osc.sc.apg.ui.util;

import com.ibm.db2zos.osc.sc.apg.ui.dialog.ExceptionDetailsDialog;
import com.ibm.db2zos.osc.sc.apg.ui.exception.OSCException;
import com.ibm.db2zos.osc.sc.apg.ui.message.OSCMessage;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class MessageDialogUtil {
	private static String className =  MessageDialogUtil.class.getName();
	/**
	 * Code shown when the OSCException is null or has no messages; it is passed together with the
	 * OSCMessage text for that code.
	 */
	public static final String INTERNAL_ERROR = "99020108";
	
	// disable constructor
	private MessageDialogUtil()
	{
		
	}
	
	public static void showErrorDialog(OSCException e)
	{
		final OSCException ex = e;

		Display display = PlatformUI.getWorkbench().getDisplay();
		display.syncExec(new Runnable()
		{
			public void run() {
				String methodName = "public void run()";
				if (APGUtility.getDefaultShell() == null)
				{
					return;
				}

				if(ex != null && ex.getMessages() != null)
				{
					try
					{
						ExceptionDetailsDialog dialog = new ExceptionDetailsDialog(APGUtility.getDefaultShell(), 
								APGUtility.getMessage("DIALOG_ERROR"), getOSCExceptionMessage(ex), ex);   
						dialog.open();
					}
					catch (Throwable e)
					{
						// Failures while building or opening the dialog are logged and printed
						// inside the Runnable instead of escaping from syncExec.
						UIConstant.exceptionLogTrace(e, className , methodName, "" + e.getMessage());
						e.printStackTrace();
					}
				}
				else
				{
					try
					{			
						ExceptionDetailsDialog dialog = new ExceptionDetailsDialog(APGUtility.getDefaultShell(), 
								APGUtility.getMessage("DIALOG_ERROR"), INTERNAL_ERROR, new OSCMessage(INTERNAL_ERROR).getString() );   
						dialog.open();
					}
					catch (Throwable e)
					{
						UIConstant.exceptionLogTrace(e, className , methodName, "" + e.getMessage());
						e.printStackTrace();
					}
				}
			}
		});
	}

	public static void showErrorDialog(Exception e)
	{
		final Exception ex = e;
		Display display = PlatformUI.getWorkbench().getDisplay();
		display.syncExec(new Runnable()
		{
			public void run() {
				if (APGUtility.getDefaultShell() == null)
				{
					return;
				}
				// A message-less exception shows toString, which is at least its class name, so
				// the dialog text is never null.
				if((ex.getMessage() == null))
				{
					ExceptionDetailsDialog dialog = new ExceptionDetailsDialog(APGUtility.getDefaultShell(), 
							APGUtility.getMessage("DIALOG_ERROR"), ex.toString(), ex);   
					dialog.open();
				}
				else
				{
					ExceptionDetailsDialog dialog = new ExceptionDetailsDialog(APGUtility.getDefaultShell(), 
							APGUtility.getMessage("DIALOG_ERROR"), ex.getMessage(), ex);   
					dialog.open();
				}
			}
		});

	}

	private static String getOSCExceptionMessage(OSCException ex)
	{
		String methodName = "getOSCExceptionMessage";
		try
		{
			// Returns "" for a null exception, for one without messages, and when reading the
			// message throws.
			if(ex == null || ex.getMessages() == null)
			    return "";
			else
			{
				return ex.getMessage();
			}
		}
		catch(Throwable e)
		{
			UIConstant.exceptionLogTrace(e, className , methodName, "" + e.getMessage());
			return "";
		}

	}

	/**
	 * Shows an OSCException or another exception in the matching dialog; an Error is shown as
	 * the cause of an exception.
	 */
	public static void showErrorDialog(Throwable e)
	{
		if (e instanceof OSCException)
			showErrorDialog((OSCException) e);
		else if (e instanceof Exception)
			showErrorDialog((Exception) e);
		else
			showErrorDialog(new Exception(e));
	}

	/**
	 * Shows the message in an error box over the shell.
	 */
	public static void errorAlert(String message, Shell shell)
	{
		MessageDialog.openError(shell, APGUtility.getMessage("DIALOG_ERROR"), message);
	}
}
