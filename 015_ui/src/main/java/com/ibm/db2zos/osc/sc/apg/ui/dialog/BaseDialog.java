package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**Base class for all dialogs for new look and feel.
 * */
public class BaseDialog extends TrayDialog 
{
    private String title;
    private String okLabelText = null ;
    protected Object result ;
    
    /**Constructor.
     * 
     * @param title - the title for this dialog.
     * */
    protected BaseDialog(String title) 
    {
        // Uses the shell from APGUtility.getDefaultShell() as the parent.
        this(APGUtility.getDefaultShell(),title);
    }
    
    protected BaseDialog(Shell parentShell,String title)
    {
        super(parentShell) ;
        this.title = title ;
    }
    
    /**
     * Creates the shell if needed and opens this dialog if {@link #initDialog()} succeeds;
     * returns CANCEL otherwise.
     */
    public int open() 
    {
        // The shell is created before initDialog runs, so subclasses can fill in widgets there.
        if (getShell() == null) 
        {
            create();
        }
        // When initDialog returns false the dialog is not shown and CANCEL is returned.
        if (initDialog()) 
        {
                return super.open();
        }
        return CANCEL;
    }
    
    /*(non-Javadoc)
     * Initializes the dialog before opening.  Typically at this point, some widget initialization takes place
     */
    protected boolean initDialog()
    {       
        return true ;
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
     */
    protected void configureShell(Shell shell)
    {
        super.configureShell(shell);
        
        // A null title leaves the shell text as it is. setTitle after the shell is configured does
        // not change the shell text.
        if (title != null) 
        {
            shell.setText(title);
        }
        
    }
    
    protected Button getOkButton()
    {
        return getButton(IDialogConstants.OK_ID) ;
    }
    
    protected Button createButton(Composite parent,int id, String label, boolean defaultButton)
    {
        // okLabelText only takes effect if set before the buttons are created. Other button ids
        // keep the label passed in.
        if (id==IDialogConstants.OK_ID && okLabelText!=null)
        {
            return super.createButton(parent,id,okLabelText,defaultButton) ;
        }
        else
        {
            return super.createButton(parent,id,label,defaultButton) ;
        }
    }
    
    /**Returns the title for this dialog.
     * */
    public String getTitle()
    {
        return title ;
    }
    
    /**Sets the title of this dialog.
     * */
    public void setTitle(String title)
    {
        this.title = title ;
    }

    /**Returns the label of the ok button.
     * */
    public String getOkLabelText() {
        return okLabelText;
    }

    /**Sets the label for the ok button; if you want another label, you can set it before this dialog is opened.
     * */
    public void setOkLabelText(String okLabelText) {
        this.okLabelText = okLabelText;
    }
    
    /**Returns the result of this dialog.
     * */
    public Object getResult()
    {
        return result ;
    }
    
    /**Sets the result.
     * */
    public void setResult(Object result)
    {
        this.result = result ;
    }
}
