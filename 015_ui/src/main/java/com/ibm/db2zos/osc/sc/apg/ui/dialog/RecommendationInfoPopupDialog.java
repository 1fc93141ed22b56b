/*
 * Shows recommendation items in a resizable popup placed over a caller-given rectangle. The
 * constructor stores the bounds and items, builds the shell under a busy cursor, then queues a
 * one-pixel height growth on the display thread. createDialogArea lays each item out in a
 * two-column grid: an icon beside its description, an optional "more" hyperlink row when the item
 * has a callback action, and a full-width spacer. Activating a link hands the item to its callback
 * and closes the popup.
 */
package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import com.ibm.db2zos.osc.sc.apg.ui.IRecommendationItem;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.FontPropertyChangeListener;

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

/**
 * This class represents the recommendation information popup dialog.
 */
public class RecommendationInfoPopupDialog extends PopupDialog {

	/**
	 * Read by getInitialLocation and getInitialSize while create() sizes the shell, so it must be
	 * non-null.
	 */
	private Rectangle bounds = null;
	private List<IRecommendationItem> items = null;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 * 		parent shell
	 * @param shellStyle
	 * 		shell style (not used; the dialog is always resizable)
	 * @param bounds
	 * 		area where the dialog pops up.
	 * @param items
	 * 		items to show on the dialog.
	 */
	public RecommendationInfoPopupDialog(final Shell parent, int shellStyle, Rectangle bounds, final List<IRecommendationItem> items) {
		// The remaining flags make the popup take focus on open, persist neither size nor
		// location, and show no dialog menu or persist actions.
		super(parent, SWT.RESIZE, true, false, false, false,
				false, AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("RECOMMENDATION_INFO_DIALOG_TITLE"), "");
		// Both fields are set before create() runs, because building the shell reads the bounds
		// and the items.
		this.bounds = bounds;
		this.items = items;
		BusyIndicator.showWhile(parent == null ? null : parent.getDisplay(), new Runnable() {
			@Override
			public void run() {
				create();
			}
		});
		// create() has already run, so getShell() returns the new shell here.
		final Display display = getShell().getDisplay();
		// grow the shell by one pixel afterwards to force a relayout
		display.asyncExec(new Runnable() {
			public void run() {
				Shell shell = getShell();
				// The popup may be closed or disposed before this queued runnable executes.
				if (shell != null && !shell.isDisposed()) {
					Point size = shell.getSize();
					shell.setSize(size.x, size.y + 1);
				}
			}
		});	
	}

	@Override
	protected Point getInitialLocation(Point initialSize) {
		return new Point(bounds.x, bounds.y);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(bounds.width, bounds.height);
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite)super.createDialogArea(parent);
		composite.setLayout(new FillLayout());

		// A new toolkit is made for each dialog area and disposed with the composite below, so its
		// widgets and resources do not outlive the popup.
		final FormToolkit formToolkit = new FormToolkit(Display.getCurrent());
		composite.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				formToolkit.dispose();
			}
		});
		Composite detailContainer = formToolkit.createComposite(composite);
		GridLayout layout = new GridLayout();
		layout.horizontalSpacing = 0;
		layout.marginWidth = 2;
		layout.verticalSpacing = 4;
		layout.marginHeight = 2;
		// Column one holds the icon or a blank label, column two the description or the link.
		layout.numColumns = 2;
		detailContainer.setLayout(layout);

		// A null list leaves an empty area; an empty list builds no rows either.
		if(items == null)
			return composite;

		int size = items.size();
		for(int index=0; index<size; index++){
			final IRecommendationItem item = items.get(index);
			CLabel img = new CLabel(detailContainer, SWT.FLAT);
			Image image = null;
			// Without a source the image stays null, but the label still fills the icon column so
			// the grid stays aligned.
			if(item.getSource() != null){
				image = APGUtility.getImage("advisor/" + item.getSource().getIcon());
			}
			img.setImage(image);
			img.setText("");
			GridData gridData = new GridData();
			// The fixed width keeps every description starting at the same x position.
			gridData.widthHint = 22;
			gridData.verticalAlignment = SWT.BEGINNING;
			img.setLayoutData(gridData);
			
			FormText recommadationText = formToolkit.createFormText( detailContainer, false );
			// A null description is shown as empty text instead of being passed to setText.
			String desc = item.getDescription() == null ? "" : item.getDescription();
			recommadationText.setText( desc, false, false );
			gridData = new GridData();
			gridData.grabExcessHorizontalSpace = true;
			gridData.horizontalAlignment = SWT.FILL;
			recommadationText.setLayoutData(gridData);
			
			// Items without a callback get no link row, so the grid moves straight on to the
			// spacer.
			if(item.getCallbackAction() != null){	
				Label blank = formToolkit.createLabel(detailContainer, "", SWT.FLAT);
				blank.setLayoutData(new GridData());
				
				ImageHyperlink recommadationLink = formToolkit.createImageHyperlink(detailContainer, SWT.FLAT);
				gridData = new GridData();
				gridData.grabExcessHorizontalSpace = true;
				gridData.horizontalAlignment = SWT.FILL;
				recommadationLink.setLayoutData(gridData);
				recommadationLink.setText(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("MORE_LINK_TITLE"));
				recommadationLink.setImage(APGUtility.getImage("link_ovr.gif"));
	
				recommadationLink.addHyperlinkListener(new IHyperlinkListener() {
					public void linkActivated(HyperlinkEvent e) {
						// The callback runs first and the popup closes afterwards.
						item.getCallbackAction().onRecommendationSelected(item);
						close();
					}
					public void linkEntered(HyperlinkEvent e) {
					}
					public void linkExited(HyperlinkEvent e) {
					}
				});
			}
			Label separator = formToolkit.createLabel( detailContainer, "" );
			gridData = new GridData();
			gridData.heightHint = 8;
			// Spanning both columns makes the spacer take a whole row, so the next item starts in
			// column one.
			gridData.horizontalSpan = 2;
			gridData.grabExcessHorizontalSpace = true;
			gridData.horizontalAlignment = SWT.FILL;
			separator.setLayoutData(gridData);
		}
		// Registers the composite to follow changes to the dialog font preference.
		FontPropertyChangeListener.regist("org.eclipse.jface.dialogfont", composite);

		return composite;
	}
}
