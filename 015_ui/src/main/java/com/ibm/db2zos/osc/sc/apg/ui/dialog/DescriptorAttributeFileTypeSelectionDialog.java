package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**This dialog allows user to select what format to export descriptors.
 * Current format contains text (.txt), xml, html, comma-separated variable (.csv). 
 * */
public class DescriptorAttributeFileTypeSelectionDialog extends BaseDialog 
{
    
    /**A radio button for text format selection*/
    private Button txtFormatCheckBox ;
    
    /**A radio button for xml format selection*/
    private Button xmlFormatCheckBox ;
    
    /**A radio button for html format selection*/
    private Button htmlFormatCheckBox ;
    
    /**
     * A radio button for comma-separated variable format selection.
     */
    private Button commaFormatCheckBox ;
    
    /**Text format selection*/
    public final static int TEXT_FORMAT = 1 ;
    
    /**Xml format selection*/
    public final static int XML_FORMAT = 2 ;
    
    /**HTML format selection.
     * */
    public final static int HTML_FORMAT = 3 ;
    
    /**Comma-separated variable format selection.*/
    public final static int COMMA_SEPARATED_VARIABLE_FORMAT = 4 ;
    
    /**Constructor*/
    public DescriptorAttributeFileTypeSelectionDialog() {
        super(APGUtility.getMessage("SELECT_FILE_TYPE_DIALOG_TITLE"));
    }
    
    /**Create a dialog area.
     * 
     * @see BaseDialog#createDialogArea(Composite)
     * */
    protected Control createDialogArea(Composite parent) 
    {

        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        
        composite.setLayout(layout); 

        Label label = new Label(composite, SWT.NONE);
        label.setText(APGUtility.getMessage("SELECT_FILE_TYPE_DIALOG_DESCRIPTION"));
        // The separator's width hint of 300 pixels sets the minimum width of the dialog area.
        Label seperator = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
        GridData data = new GridData(GridData.FILL_BOTH) ;
        data.widthHint = 300 ;
        seperator.setLayoutData(data);
            
        // The four radio buttons share one parent, so SWT lets only one of them be selected at a
        // time.
        txtFormatCheckBox = new Button(composite,SWT.RADIO) ;
        txtFormatCheckBox.setText(APGUtility.getMessage("SELECT_FILE_TYPE_DIALOG_TEXT_FORMAT")) ;
        xmlFormatCheckBox = new Button(composite,SWT.RADIO) ;
        xmlFormatCheckBox.setText(APGUtility.getMessage("SELECT_FILE_TYPE_DIALOG_XML_FORMAT")) ;
        htmlFormatCheckBox = new Button(composite,SWT.RADIO) ;
        htmlFormatCheckBox.setText(APGUtility.getMessage("SELECT_FILE_TYPE_DIALOG_HTML_FORMAT")) ;
        commaFormatCheckBox = new Button(composite,SWT.RADIO) ;
        commaFormatCheckBox.setText(APGUtility.getMessage("SELECT_FILE_TYPE_DIALOG_COMMA_SEPARATED_VARIABLE_FORMAT")) ;
        
        // Text is preselected so that one format is always chosen.
        txtFormatCheckBox.setSelection(true) ;
        
        return composite ;
    }
    
    /**Called when the OK button is clicked.**/
    protected void okPressed() 
    {
        int selectedFormat = TEXT_FORMAT ;
        if (txtFormatCheckBox.getSelection())
        {
            selectedFormat = TEXT_FORMAT ;
        }
        else if (xmlFormatCheckBox.getSelection())
        {
            selectedFormat = XML_FORMAT ;
        }
        else if (htmlFormatCheckBox.getSelection())
        {
            selectedFormat = HTML_FORMAT ;
        }
        else
        {
            // This branch is reached only when the first three radios are unselected, which with
            // one radio always selected means the comma radio.
            selectedFormat = COMMA_SEPARATED_VARIABLE_FORMAT ;
        }
        // The result must be stored before super.okPressed closes the dialog and disposes the
        // radios. On cancel the result stays null.
        setResult(new Integer(selectedFormat)) ;
        super.okPressed();
    }
}
