/*
 * Shows a resizable, modal error dialog with the system error icon, a wrapped message, and OK and
 * Details buttons. Pressing Details toggles a read-only text area below the message; pressing it
 * again disposes that area. The text lists the message and, when the exception object is a
 * Throwable, any CoreException status tree, the stack trace, and the same for each nested
 * InvocationTargetException target. Each toggle swaps the shell size with a cached one, so hiding
 * the details restores the size the shell had before they were shown. The error icon is a static
 * field shared by every instance and is fetched only once.
 */
package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**Dialog to display exception detail information.
 * Use the open() method to invoke this dialog.***/
public class ExceptionDetailsDialog extends Dialog 
{
    private final String title;
    private final String message;
    /**
     * Set on the first call to createDialogArea and reused afterwards; it is a system image owned
     * by the display, and this class never disposes it.
     */
    private static Image image;
    private Button detailsButton;
    private Control detailsArea;
    /**
     * Null until the first toggle; after that it holds the shell size from just before the most
     * recent toggle.
     */
    private Point cachedWindowSize;
    /**
     * Only a Throwable adds a stack trace to the details; any other non-null object leaves the
     * trace section empty.
     */
    private final Object exception ;
    
    
    /**Creates a dialog object. Use open() to run the dialog.
     * 
     * @param parentShell - parent shell, or null to create a top-level shell
     * @param title the title
     * @param message the message
     * @param exception exception containing the details
     */
    public ExceptionDetailsDialog(Shell parentShell, String title, String message, Object exception) 
    {
        super(parentShell);
        this.title = title;
        this.message = message;
        this.exception = exception;
        
        setShellStyle(SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
    }
    
    protected void buttonPressed(int id) 
    {
        // The Details id toggles the details area and leaves the dialog open; every other id gets
        // the default handling, so OK closes the dialog.
        if (id == IDialogConstants.DETAILS_ID) 
        {
            showDetailsArea();
        } 
        else 
        {
            super.buttonPressed(id);
        }
    }
    
    protected void configureShell(Shell shell) 
    {
        super.configureShell(shell);
        if (title != null) 
        {
            shell.setText(title);
        }
    }
    
    /**Create the OK and Details buttons.
     * @see #showDetailsArea()
     * @see #okPressed()
     * */
    protected void createButtonsForButtonBar(Composite parent) 
    {
        // create OK and Details buttons
        createButton(parent, 
                        IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
                        true);
        // Kept so that showDetailsArea can switch this button's label between the show and hide
        // texts.
        detailsButton = createButton(parent, 
                        IDialogConstants.DETAILS_ID,
                        IDialogConstants.SHOW_DETAILS_LABEL, false);
    }
    
    protected void okPressed() 
    {
        super.okPressed();
    }

    protected Control createDialogArea(Composite parent) 
    {
        // Create a composite with standard margins and spacing
        Composite composite = (Composite) super.createDialogArea(parent);
        composite
                .setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        if (image == null) 
        {
            // Display.getCurrent() is null off the UI thread, so the first dialog area must be
            // built on the UI thread.
            image = Display.getCurrent().getSystemImage(SWT.ICON_ERROR);
        }
        ((GridLayout) composite.getLayout()).numColumns = 2;
        // Two grid columns: the icon on the left and the wrapped message on the right.
        Label label = new Label(composite, SWT.NULL);
        image.setBackground(label.getBackground());
        label.setImage(image);
        label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER
                | GridData.VERTICAL_ALIGN_BEGINNING));
        label = new Label(composite, SWT.WRAP);
        if (message != null) 
        {
            label.setText(message);
        }
        GridData data = new GridData(GridData.FILL_HORIZONTAL
                | GridData.VERTICAL_ALIGN_CENTER); 
        // A width hint lets the message wrap at a minimum width instead of stretching the dialog.
        data.widthHint = convertHorizontalDLUsToPixels(IDialogConstants.MINIMUM_MESSAGE_AREA_WIDTH);
        label.setLayoutData(data);
        label.setFont(parent.getFont());
        
        APGUtility.createSpacer(composite,2) ;
		APGUtility.createSpacer(composite) ;
		
        return composite;
    }

    
    protected void showDetailsArea() 
    {
        // On the first show the new size is derived from the change in content height. For a
        // 400x200 shell with 180-pixel contents that grow to 500, the result is 400x520. Each
        // later toggle reuses the swapped cached size.
        Point oldWindowSize = getShell().getSize();

        Point newWindowSize = cachedWindowSize;
        cachedWindowSize = oldWindowSize;

        // Show or hide the details area.
        if (detailsArea == null) 
        {
            detailsArea = createDetailsArea((Composite) getContents());
            detailsButton.setText(IDialogConstants.HIDE_DETAILS_LABEL);
        }  
        else 
        {
            detailsArea.dispose();
            detailsArea = null;
            detailsButton.setText(IDialogConstants.SHOW_DETAILS_LABEL);
        }

        // Compute the new window size.
        Point oldSize = getContents().getSize();
        Point newSize = null ;
        if (detailsArea != null && !detailsArea.isDisposed())
        {
        	 newSize = getContents().computeSize(SWT.DEFAULT, SWT.DEFAULT);
        	// Contents are capped at 600 pixels tall while the details are shown. In the example
        	// above, a computed height of 900 becomes 600, giving a 400x620 shell.
        	if (newSize.y > 600) 
	        { 
	            newSize.y = 600;
	        }
       }
        else
        {
        	newSize = getContents().computeSize(SWT.DEFAULT, SWT.DEFAULT);
        }
        
        // Only the first toggle computes a size; afterwards the cached size from the previous
        // toggle is restored unchanged.
        if (newWindowSize == null) 
        {
            newWindowSize = new Point(oldWindowSize.x, oldWindowSize.y
                    + (newSize.y - oldSize.y));
        }

        getShell().setSize(newWindowSize);
        
        ((Composite) getContents()).layout();
    }

    //-----------------------------------------------------------------------------
    // detail area methods
    //-----------------------------------------------------------------------------  
    
    private Control createDetailsArea(Composite parent) 
    {
        // Create the detailed status list
        Composite panel = new Composite(parent, SWT.NONE);
        
        panel.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL
                | GridData.GRAB_VERTICAL | GridData.FILL_HORIZONTAL
                | GridData.FILL_VERTICAL));
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        panel.setLayout(layout);
        createDetailsViewer(panel);
        return panel;
    }

    private Control createDetailsViewer(Composite parent) 
    {
        Text text = new Text(parent, SWT.READ_ONLY | SWT.MULTI | SWT.BORDER
                | SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL);
        text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL
                | GridData.FILL_VERTICAL));
        
        // With no exception object, only the header text and the message are shown, and the
        // stack-trace section is omitted.
        if (exception == null) 
        {
            text.setText(APGUtility.getMessage("DIALOG_ERROR_DMESSAGE") + "\n" + message+"\n");
            return text;
        }
        
        StringWriter writer = new StringWriter(1000);
        // The writer stays empty for non-Throwable objects, so the trace heading is followed by
        // nothing.
        if (exception instanceof Throwable) 
        {
            appendException(new PrintWriter(writer), (Throwable) exception);
        }
        text.setText(APGUtility.getMessage("DIALOG_ERROR_DMESSAGE")+"\n" + message + "\n\n"+APGUtility.getMessage("DIALOG_ERROR_DSTACKTRACE")+"\n"
                + writer.toString());
        
        return text;
    }
    
    private void appendException(PrintWriter writer, Throwable ex) 
    {
        // A CoreException's status tree is printed first and separated by a blank line, then its
        // stack trace.
        if (ex instanceof CoreException) 
        {
            appendStatus(writer, ((CoreException) ex).getStatus(), 0);
            writer.println();
        }
        appendStackTrace(writer, ex);
        // Recursion appends the wrapped target exception after the outer trace, so chained
        // invocation failures appear in order, outermost first.
        if (ex instanceof InvocationTargetException) 
        {
            appendException(writer, ((InvocationTargetException) ex)
                    .getTargetException());
        }
    }
    
    private void appendStatus(PrintWriter writer, IStatus status, int nesting) 
    {
        // One space of indentation per nesting level: the root status gets none, its children one
        // space, and their children two.
        for (int i = 0; i < nesting; i++) 
        {
            writer.print(" "); //$NON-NLS-1$
        }

        writer.println(status.getMessage());
        IStatus[] children = status.getChildren();
        for (int i = 0; i < children.length; i++) 
        {
            appendStatus(writer, children[i], nesting + 1);
        }
    }
    
    private void appendStackTrace(PrintWriter writer, Throwable ex) 
    {
        ex.printStackTrace(writer);
    }
}
