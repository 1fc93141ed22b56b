/*
 * Shows a resizable popup that lists recommendation items, each with an icon and a description,
 * plus an optional "more" hyperlink that passes the item to its callback action and closes the
 * popup. The constructor stores the caller's bounds and items and then builds the shell at once,
 * so the bounds and items must be set before create() runs. The bounds later supply the popup's
 * initial location and size. A deferred one-pixel resize runs after construction. createDialogArea
 * builds one group of rows per item in a two-column grid.
 */
package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import com.ibm.db2zos.osc.sc.apg.ui.IRecommendationItem;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.List;

import org.eclipse.jface.dialogs.PopupDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ImageHyperlink;

public class RecommendationInfoPopupDialog extends PopupDialog
{

    /**
     * Screen rectangle from the caller: x and y become the initial location, and width and height
     * become the initial size.
     */
    private Rectangle bounds = null;
    private List<IRecommendationItem> items = null;

    public RecommendationInfoPopupDialog(Shell parent, int shellStyle, Rectangle bounds,
            List<IRecommendationItem> items)
    {
        // The shell style is fixed to SWT.RESIZE. The title comes from a UI message key, and the
        // info text is empty.
        super(parent, SWT.RESIZE, true, false, false, false, false,
                AccessPlanGraphConfigurationAccess.getInstance().getUIMessage(
                        "RECOMMENDATION_INFO_DIALOG_TITLE"), "");
        this.bounds = bounds;
        this.items = items;
        // Builds the shell and its widgets right away, showing a busy cursor while the rows are
        // created.
        BusyIndicator.showWhile(parent == null ? null : parent.getDisplay(), new Runnable()
        {
            public void run()
            {
                RecommendationInfoPopupDialog.this.create();
            }
        });
        // getShell() is non-null here because create() has already run. The posted runnable grows
        // the height by one pixel on a later event-loop pass, which triggers a resize and relayout
        // of the finished content. The disposed check covers a popup that is closed before the
        // runnable runs.
        getShell().getDisplay().asyncExec(new Runnable()
        {
            public void run()
            {
                Shell shell = RecommendationInfoPopupDialog.this.getShell();
                if (shell != null && !shell.isDisposed())
                {
                    Point size = shell.getSize();
                    shell.setSize(size.x, size.y + 1);
                }
            }
        });
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.PopupDialog#getInitialLocation(org.eclipse.swt.graphics.Point)
     */
    protected Point getInitialLocation(Point initialSize)
    {
        // Ignores the computed initialSize and places the popup at the caller's corner.
        return new Point(bounds.x, bounds.y);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.dialogs.PopupDialog#getInitialSize()
     */
    protected Point getInitialSize()
    {
        return new Point(bounds.width, bounds.height);
    }

    @Override
    protected Control createDialogArea(Composite parent)
    {
        Composite composite = (Composite) super.createDialogArea(parent);

        // FillLayout makes the single form container fill the whole dialog area.
        composite.setLayout(new FillLayout());
        // The toolkit owns resources such as colors. The dispose listener frees it together with
        // the composite, so it lives exactly as long as the popup's content.
        final FormToolkit formToolkit = new FormToolkit(Display.getCurrent());
        composite.addDisposeListener(new DisposeListener()
        {
            public void widgetDisposed(DisposeEvent e)
            {
                formToolkit.dispose();
            }
        });
        Composite container = formToolkit.createComposite(composite);
        GridLayout layout = new GridLayout();
        layout.horizontalSpacing = 0;
        layout.marginWidth = 2;
        layout.verticalSpacing = 4;
        layout.marginHeight = 2;
        // Two columns: a 22-pixel icon column and a description column that takes the remaining
        // width.
        layout.numColumns = 2;
        container.setLayout(layout);
        
        // With no items, the popup shows an empty container.
        if(items == null)
        {
            return composite;
        }
        
        int count = items.size();
        // Each item adds an icon-and-description row, then, only when it has a callback, a
        // blank-and-link row, and finally an 8-pixel spacer spanning both columns. For example,
        // two items where only one has a callback produce five rows.
        for(int i=0;i<count;i++)
        {
            IRecommendationItem item = items.get(i);
            CLabel imgLabel = new CLabel(container, SWT.FLAT);
             Image img = null;
             // A null source leaves the label without an image, but the label still occupies the
             // first column.
             if(item.getSource()!=null)
             {
                 img = APGUtility.getImage("advisor/" + item.getSource().getIcon());
             }
             imgLabel.setImage(img);
             imgLabel.setText("");
             GridData gd = new GridData();
             gd.widthHint = 22;
             gd.verticalAlignment = SWT.BEGINNING;
             imgLabel.setLayoutData(gd);
            FormText descText = formToolkit.createFormText(container, false);
            // A null description becomes empty text. The two false flags make FormText show the
            // text as plain text, not parsed markup or URLs.
            String desc = item.getDescription() == null ? "" : item.getDescription();
            descText.setText(desc, false, false);
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            descText.setLayoutData(gd);
            
            // link
            if(item.getCallbackAction()!=null)
            {
                // The blank label fills the first column, so the link lines up under the
                // description in the second column.
                Label label = formToolkit.createLabel(container, "", SWT.FLAT);
                label.setLayoutData(new GridData());
            ImageHyperlink link = formToolkit.createImageHyperlink(container, SWT.FLAT);
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            link.setLayoutData(gd);
            link.setText(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("MORE_LINK_TITLE"));
            link.setImage(APGUtility.getImage("link_ovr.gif"));
            link.addHyperlinkListener(new IHyperlinkListener()
            {
                public void linkActivated(HyperlinkEvent e)
                {
                    // Runs the callback first and then closes the popup.
                    item.getCallbackAction().onRecommendationSelected(item);
                    RecommendationInfoPopupDialog.this.close();
                }

                public void linkEntered(HyperlinkEvent e)
                {
                }

                public void linkExited(HyperlinkEvent e)
                {
                }
            });
            }
            Label sep = formToolkit.createLabel(container, "");
            gd = new GridData();
            gd.heightHint = 8;
            gd.horizontalSpan = 2;
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            sep.setLayoutData(gd);
        }
        
        return composite;
    }
}
