/*
 * Adds an acceleration button bar to the object list editor that shows an accelerators flat folder
 * selected in the admin explorer. The outer class listens to that explorer's selection. When a
 * flat folder is selected, it finds the editor for the folder's parent database, or installs a
 * part listener that waits for such an editor to open. For each editor it keeps one
 * SingleEditorController in a weak map. Each controller reads private widgets of the editor by
 * reflection, adds start, stop, force-stop, add, remove and manage buttons above the quick filter,
 * and shows or hides the bar as the editor's context changes.
 */
package com.ibm.datatools.aqt.dse2;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.AcceleratorCategory;
import com.ibm.datatools.aqt.dse.AcceleratorRoot;
import com.ibm.datatools.aqt.dse.DWAStatus;
import com.ibm.datatools.aqt.dse.IAcceleratorModelListener;
import com.ibm.datatools.aqt.dse.IAqtDseNode;
import com.ibm.datatools.aqt.dse.actions.AddAcceleratorAction;
import com.ibm.datatools.aqt.dse.actions.ManageAcceleratorAction;
import com.ibm.datatools.aqt.dse.actions.RemoveAcceleratorAction;
import com.ibm.datatools.aqt.dse.actions.StartAcceleratorAction;
import com.ibm.datatools.aqt.dse.actions.StopAcceleratorAction;
import com.ibm.datatools.aqt.dse.utilities.DWAInfoUtility;
import com.ibm.datatools.aqt.ui.widgets.ActionButtonFactory;
import com.ibm.datatools.aqt.utilities.AccessibilityUtility;
import com.ibm.datatools.dse.ui.AdministratorUIPlugin;
import com.ibm.datatools.dse.ui.internal.objectlist.editor.ObjectListContentListener;
import com.ibm.datatools.dse.ui.internal.objectlist.editor.ObjectListContentSource;
import com.ibm.datatools.dse.ui.internal.objectlist.editor.ObjectListEditor;
import com.ibm.datatools.dse.ui.internal.objectlist.prop.impl.ObjectListContext;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.BaseSelectionListenerAction;

/**
 * when an object list editor containing the Flat Acceleration Folder is active
 * button bar controller adds the button bar for acceleration management
 */

@SuppressWarnings("restriction")
public class OleButtonBarController implements ISelectionListener
{

	/**
	 * Selection provider id; it is used both to register for selection events and to read the
	 * explorer's current selection in partOpened.
	 */
	public static final String ADM_EXP_VIEWER_ID = "com.ibm.datatools.admin.explorer";

	/**
	 * Weak keys give one controller per editor, and an editor no longer referenced elsewhere drops
	 * its entry. Entries are added only by createSingleEditorController and removed by remove and
	 * dispose.
	 */
	private final Map<ObjectListEditor, SingleEditorController> mMap;

	/**
	 * Non-null only while waiting for an editor to open; createSingleEditorController creates at
	 * most one at a time, and partOpened nulls it when it unregisters.
	 */
	private MyPartListener mPartListener;

	/**
	 * Listener to wait for ole to be activated
	 */
	private class MyPartListener implements IPartListener
	{ 
		/**
		 * Registers itself with the active window's part service on construction, so creating the
		 * object is enough to start listening.
		 */
		MyPartListener()
		{
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService().addPartListener(this);
		}
		/**
		 * Only partOpened does anything; the other part callbacks are deliberately empty.
		 */
		public void partActivated(IWorkbenchPart part)
		{
		}
		public void partBroughtToTop(IWorkbenchPart part)
		{
		}
		public void partClosed(IWorkbenchPart part)
		{
		}
		public void partDeactivated(IWorkbenchPart part)
		{
		}
		/**
		 * Removes itself only after an ObjectListEditor opens while the explorer selection is
		 * still the flat folder. Until then it keeps waiting, and later calls with no editor
		 * reuse it.
		 */
		public void partOpened(IWorkbenchPart part)
		{
			// Other opened parts are ignored and the listener stays registered.
			if (part instanceof ObjectListEditor)
			{
				// restart listening
				IWorkbenchWindow wbw = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				// Reads the explorer's current selection directly, because the editor can open
				// after the folder was already selected and no new selection event will arrive.
				ISelection sel = wbw.getSelectionService().getSelection(ADM_EXP_VIEWER_ID);
				if (sel instanceof IStructuredSelection && !sel.isEmpty())
				{
					Object o = ((IStructuredSelection)sel).getFirstElement();
					// Unregistering and nulling happen before the call below, so a later lookup
					// with no editor can install a fresh listener.
					if (o instanceof IAcceleratorsFlatFolder)
					{
						// stop listening
						wbw.getPartService().removePartListener(this);
						mPartListener = null;
						createSingleEditorController((IAcceleratorsFlatFolder)o, (ObjectListEditor)part);
					}
				}
			}
		}
	}
	
	/**
	 * Per-editor controller: contextChanged shows or hides the bar, widgetDisposed on the editor's
	 * toolbar composite tears it down, paintControl draws the label frame, and modelChanged keeps
	 * the table and stop/force buttons current.
	 */
	private class SingleEditorController implements ObjectListContentListener,
															DisposeListener,
															PaintListener,
															IAcceleratorModelListener
	{
		private ObjectListEditor mOle;
		/**
		 * Editor's table, obtained reflectively; the five selection-driven actions follow its
		 * selection.
		 */
		private TableViewer mOleTabviewer;
		Composite mOleToolbarComp;
		private ToolBar mOleToolbarWidget;
		Composite mOleQfilterComp;
		/**
		 * Original layout data captured in initOleFields; hideButtonBar puts it back.
		 */
		private FormData mOleToolbarWidgetFD;
		private FormData mOleQfilterCompFD;
		/**
		 * Shifted copies built in createButtonBar; the wrap listener changes their top offsets in
		 * place, so adjustments persist across hide/unhide cycles.
		 */
		FormData mOleToolbarWidgetNewFD;
		FormData mOleQfilterCompNewFD;
		Composite mButtonBar;
		/**
		 * Zero-size layout data that collapses the bar while it is hidden.
		 */
		private FormData mButtonBarFD = new FormData(0,0);
		/**
		 * Layout that pins the bar to the top-left corner; unhideButtonBar reapplies it.
		 */
		private FormData mButtonBarNewFD;
		private Label mAccelLabel;
		private Color mAccelLabelColor;
		private StartAcceleratorAction mStartAction = null;
		private StopAcceleratorAction mStopAction = null;
		private StopAcceleratorAction mForceAction = null;
		private AddAcceleratorAction mAddAction = null;
		private RemoveAcceleratorAction mRemoveAction = null;
		ManageAcceleratorAction mManageAction = null;
		/**
		 * Actions that follow the table selection; the add action is left out because its
		 * selection is fixed to the database in the constructor.
		 */
		private BaseSelectionListenerAction[] mAccelActions = null;
		private Database mDatabase;
		/**
		 * Two shared GridData instances; modelChanged compares the force button's layout data
		 * against them by identity to tell whether stop or force is showing.
		 */
		private GridData gridDataVisible;
		private GridData gridDataInvisible;
		private Button mStopButton;
		private Button mForceButton;

		/**
		 * Order matters: actions must exist before createButtonBar builds buttons for them, and
		 * initOleFields must run before listeners are added because it supplies mOleToolbarComp
		 * and mOleTabviewer.
		 */
		public SingleEditorController(ObjectListEditor ole, Database db)
		{
			mDatabase = db;
			// 1. initialize controls and actions
			mOle = ole;
			mStartAction = new StartAcceleratorAction();
			mStopAction = new StopAcceleratorAction(false);
			mForceAction = new StopAcceleratorAction(true);
			mAddAction = new AddAcceleratorAction(Messages.ADD_3P, false);
			mAddAction.selectionChanged(new StructuredSelection(db));
			mRemoveAction = new RemoveAcceleratorAction();
			mManageAction = new ManageAcceleratorAction();
			mAccelActions = new BaseSelectionListenerAction[]{mStartAction,mStopAction,mForceAction,mRemoveAction,mManageAction};

			initOleFields();

			// 2. add listener(s)
			mOleToolbarComp.addDisposeListener(this);
			// The editor model's content listener is how contextChanged learns which container the
			// editor shows.
			mOle.model.addContentListener(this);
			for (BaseSelectionListenerAction action : mAccelActions)
			{
				mOleTabviewer.addSelectionChangedListener(action);
			}
			// Double-click pushes the clicked selection into the manage action explicitly before
			// running it.
			mOleTabviewer.addDoubleClickListener(new IDoubleClickListener(){
	            public void doubleClick(DoubleClickEvent event) {
	                ISelection sel = event.getSelection();
	                
	                if (sel instanceof IStructuredSelection) {
	                	mManageAction.selectionChanged((IStructuredSelection)sel);
	                    mManageAction.run();
	                }
	            }
	        });
			// Any accessible-name request on the table sets a global flag saying a screen reader
			// is in use.
			mOleTabviewer.getControl().getAccessible().addAccessibleListener(new AccessibleAdapter(){
				public void getName(AccessibleEvent e)
				{
					AccessibilityUtility.IS_SCREEN_READER_USED = true;
				}
			});
			// The root reports events for every database, so modelChanged filters by mDatabase.
			AcceleratorRoot.getInstance().addModelListener(this);

			createButtonBar();
		}

		/**
		 * Disposal of the editor's toolbar composite is the normal trigger for tearing this
		 * controller down.
		 */
		public void widgetDisposed(DisposeEvent e)
		{
			dispose();
		}

		public void contentChanged(ObjectListContentSource source)
		{
		}

		/**
		 * The bar is visible only while the editor shows an accelerators flat folder; any other
		 * container collapses it and restores the original layout.
		 */
		public void contextChanged(ObjectListContext context)
		{
			if (context.container instanceof IAcceleratorsFlatFolder)
				unhideButtonBar();
			else
				hideButtonBar();
		}

		/**
		 * draws the label box on the button bar
		 */
		public void paintControl(PaintEvent event)
		{
			// Draws an open frame around the label at its vertical middle. For a label at x=40,
			// y=0, width 60, height 16: y1=9, y2=18, x2=36, x3=103, x4=138. Lines run (3,9)-(36,9)
			// and (103,9)-(136,9), verticals at x=1 and x=138 from y=11 to 18, with corner points
			// at (2,10) and (137,10).
			GC gc = event.gc;
			gc.setForeground(mAccelLabelColor);
			Rectangle lRec = mAccelLabel.getBounds();
			int y1 = lRec.y + (lRec.height / 2) +1;
			int y2 = y1 + 9;
			int x1 = 1;
			int x2 = lRec.x -4;
			int x3 = lRec.x + lRec.width -1 + 4;
			// x4 mirrors the left margin on the right: x4 - x3 equals x2 - 1.
			int x4 = x3 + x2 -1;

			gc.drawLine(x1 + 2, y1, x2, y1);
			gc.drawLine(x3, y1, x4 -2, y1);
			gc.drawLine(x1, y1 + 2, x1, y2);
			gc.drawLine(x4, y1 + 2, x4, y2);
			gc.drawPoint(x1+1, y1+1);
			gc.drawPoint(x4-1, y1+1);
		}


		/**
		 * Removes the model listener and the map entry first. The dispose-listener removal is
		 * guarded because this runs from widgetDisposed, when the composite is already disposed.
		 * clearOleFields comes last because the earlier steps still use those fields.
		 */
		void dispose() {
			AcceleratorRoot.getInstance().removeModelListener(this);
			OleButtonBarController.this.remove(mOle);
			if (!mOleToolbarComp.isDisposed()) {
				mOleToolbarComp.removeDisposeListener(this);
			}
			if (mOle.model != null) {
				mOle.model.removeContentListener(this);
			}
			for (BaseSelectionListenerAction action : mAccelActions) {
				mOleTabviewer.removeSelectionChangedListener(action);
			}
			if (!mButtonBar.isDisposed()) {
				mButtonBar.dispose();
			}
			// The color was created with new Color in createButtonBar, so this controller owns it
			// and must dispose it.
			if (!mAccelLabelColor.isDisposed()) {
				mAccelLabelColor.dispose();
			}
			clearOleFields();
		}

		/**
		 * Depends on ObjectListEditor's private fields tabviewer, qfilterLabel and toolbarWidget.
		 * The quick filter composite and the toolbar composite are taken as the parents of the
		 * label and the toolbar.
		 */
		private void initOleFields() {
			mOleTabviewer = (TableViewer) getFieldValue(mOle, "tabviewer");
			Label oleQfilterLabel = (Label) getFieldValue(mOle, "qfilterLabel");
			mOleQfilterComp = oleQfilterLabel.getParent();
			mOleToolbarWidget = (ToolBar) getFieldValue(mOle, "toolbarWidget");
			mOleToolbarComp = mOleToolbarWidget.getParent();
			mOleQfilterCompFD = (FormData)mOleQfilterComp.getLayoutData();
			mOleToolbarWidgetFD = (FormData)mOleToolbarWidget.getLayoutData();
		}

		/**
		 * Drops only references to editor widgets; the button bar, label, color and actions stay
		 * referenced.
		 */
		private void clearOleFields() {
			mOle = null;
			mOleQfilterComp = null;
			mOleQfilterCompFD = null;
			mOleQfilterCompNewFD = null;
			mOleTabviewer = null;
			mOleToolbarComp = null;
			mOleToolbarWidget = null;
			mOleToolbarWidgetFD = null;
			mOleToolbarWidgetNewFD = null;
		}

		/**
		 * A six-column grid: the first row holds the label and a spacer, three columns each. The
		 * second row holds start, stop, force, add, remove and manage, one column each, with the
		 * force button collapsed at first.
		 */
		private void createButtonBar()
		{
			//create the button bar inside the toolbar composite
			mButtonBar = new Composite(mOleToolbarComp, SWT.NONE);

			//set the composite layout
			GridLayout gl = new GridLayout(6, false);
			gl.verticalSpacing = 1;
			gl.horizontalSpacing = 0;
			mButtonBar.setLayout(gl);

			//create label
			mAccelLabelColor = new Color(mOleToolbarComp.getDisplay(), 100, 147, 233);
			mAccelLabel = new Label(mButtonBar, SWT.NONE);
			mAccelLabel.setText(Messages.ACCELERATION);
			mAccelLabel.setForeground(mAccelLabelColor);
			mAccelLabel.setBackground(mButtonBar.getBackground());
			GridData gd = new GridData(SWT.CENTER, SWT.CENTER,
                    false, false, 3, 1);
			mAccelLabel.setLayoutData(gd);
			// This paint listener draws the frame around the label.
			mButtonBar.addPaintListener(this);

			// add spacing before first actual button
			Label l = new Label(mButtonBar, SWT.NONE);
			gd = new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 3, 1);
			l.setLayoutData(gd);

			//add buttons
			Button startButton = ActionButtonFactory.createAccessibleButton(mButtonBar, mStartAction, 
			           Messages.StartAccelerator_AccessibleText);
			gd = new GridData();
			startButton.setLayoutData(gd);
			mStopButton = ActionButtonFactory.createAccessibleButton(mButtonBar, mStopAction, 
			           Messages.StopAccelerator_AccessibleText);
			gd = new GridData();
			gd.horizontalIndent = 5;
			mStopButton.setLayoutData(gd);
			mForceButton = ActionButtonFactory.createAccessibleButton(mButtonBar, mForceAction, 
			           Messages.ForceStopAccelerator_AccessibleText);
			gridDataVisible = new GridData();
			gridDataVisible.horizontalIndent = 5;
			gridDataInvisible = new GridData();
			gridDataInvisible.widthHint = 0;
			gridDataInvisible.verticalSpan = 0;
			gridDataInvisible.heightHint = 0;
			gridDataInvisible.horizontalIndent = 0;
			// The force button starts collapsed, so only the stop button is visible until
			// modelChanged swaps them.
			mForceButton.setLayoutData(gridDataInvisible);
			Button addButton = ActionButtonFactory.createAccessibleButton(mButtonBar, mAddAction, 
			           Messages.AddAccelerator_AccessibleText);
			gd = new GridData();
			gd.horizontalIndent = 12;
			addButton.setLayoutData(gd);
			Button removeButton = ActionButtonFactory.createAccessibleButton(mButtonBar, mRemoveAction, 
			           Messages.RemoveAccelerator_AccessibleText);
			gd = new GridData();
			gd.horizontalIndent = 5;
			removeButton.setLayoutData(gd);
			Button manageButton = ActionButtonFactory.createAccessibleButton(mButtonBar, mManageAction, 
			           Messages.ManageAccelerator_AccessibleText);
			gd = new GridData();
			gd.horizontalIndent = 12;
			manageButton.setLayoutData(gd);
			// attach the button bar to the top left corner
			FormData fd = new FormData();
			fd.left = new FormAttachment(0,0);
			fd.top = new FormAttachment(0,0);
			mButtonBar.setLayoutData(fd);
			mButtonBarNewFD = fd;

			// Moves the quick filter and toolbar down 25 pixels to make room for the bar. Clones
			// are used so the originals stay intact for hideButtonBar.
			fd = cloneFormData(mOleQfilterCompFD);
			fd.top.offset += 25;
			mOleQfilterComp.setLayoutData(fd);
			mOleQfilterCompNewFD = fd;

			fd = cloneFormData(mOleToolbarWidgetFD);
			fd.top.offset += 25;
			mOleToolbarWidget.setLayoutData(fd);
			mOleToolbarWidgetNewFD = fd;
			
			// add listener that detects when the button bar hits the q filter
			ControlListener cl = new ControlListener()
			{
				// mWrapped records whether the filter and toolbar have been pushed further down
				// below the bar. It wraps when the bar's right edge plus 10 passes the filter's x;
				// for example, a bar at x=0 with width 400 against a filter at x=380 gives 410 >
				// 380. With bar height 45 this adds 24 to both offsets. It unwraps when the edge
				// falls below the filter's x, subtracting the current height minus 21. At exact
				// equality nothing changes.
				boolean mWrapped = false;
				public void controlMoved(ControlEvent e)
				{
					handle(e);
				}
				public void controlResized(ControlEvent e)
				{
					handle(e);
				}
				private void handle(ControlEvent e)
				{
					{
						Rectangle bbRec = mButtonBar.getBounds();
						Rectangle flRec = mOleQfilterComp.getBounds();
						if (mWrapped)
						{
							if (bbRec.x + bbRec.width + 10 < flRec.x)
							{
								// change layout mode
								mWrapped = false;
								//text box
								mOleQfilterCompNewFD.top.offset -= (bbRec.height - 21);
								// toolbar
								mOleToolbarWidgetNewFD.top.offset -= (bbRec.height - 21);
								// refresh layout
								mOleToolbarComp.getDisplay().asyncExec(new Runnable()
								{
									public void run()
									{
										// Deferred with asyncExec so the grandparent is laid out
										// after the current move or resize event rather than
										// inside it.
										mOleToolbarComp.getParent().getParent().layout();
									}
								});
							}
						}
						else
						{
							if (bbRec.x + bbRec.width + 10 > flRec.x)
							{
								// change layout mode
								mWrapped = true;
								//text box
								mOleQfilterCompNewFD.top.offset += (bbRec.height - 21);
								// toolbar
								mOleToolbarWidgetNewFD.top.offset += (bbRec.height - 21);
								// refresh layout
								mOleToolbarComp.getDisplay().asyncExec(new Runnable()
								{
									public void run()
									{
										mOleToolbarComp.getParent().getParent().layout();
									}
								});
							}
						}
					}
				}
			};
			// Registered on both the bar and the filter, so movement of either re-checks the
			// overlap.
			mButtonBar.addControlListener(cl);
			mOleQfilterComp.addControlListener(cl);

			mOleToolbarComp.getParent().layout();
		}
		
		/**
		 * Restores the original layouts and collapses the bar; only the toolbar composite's parent
		 * is laid out again.
		 */
		private void hideButtonBar()
		{
			mButtonBar.setLayoutData(mButtonBarFD);
			mOleQfilterComp.setLayoutData(mOleQfilterCompFD);
			mOleToolbarWidget.setLayoutData(mOleToolbarWidgetFD);
			mOleToolbarComp.getParent().layout();
		}

		/**
		 * Reapplies the shifted layouts. The grandparent is laid out as well, so the change in
		 * height of the toolbar area takes effect.
		 */
		private void unhideButtonBar()
		{
			mButtonBar.setLayoutData(mButtonBarNewFD);
			mOleQfilterComp.setLayoutData(mOleQfilterCompNewFD);
			mOleToolbarWidget.setLayoutData(mOleToolbarWidgetNewFD);
			mOleToolbarComp.getParent().layout();
			mOleToolbarComp.getParent().getParent().layout();
		}

		/**
		 * Ignores events whose parent is not an accelerator category of this controller's
		 * database. Otherwise it refreshes the table, then restores the prior selection, or
		 * selects the category's first accelerator after deletions, child updates, or when nothing
		 * was selected.
		 */
		public void modelChanged(com.ibm.datatools.aqt.dse.IAcceleratorModelListener.EventType eventType,
								 IAqtDseNode[] nodes,
								 IAqtDseNode parent)
		{
			// only care about our own accelerator categories
			if (parent instanceof AcceleratorCategory)
			{
				AcceleratorCategory accelCat = (AcceleratorCategory)parent;
				if (accelCat.getParent() != mDatabase)
				{
					return;
				}
				// The selection is captured before refresh because refresh(true) can change it.
				IStructuredSelection selectionBeforeRefresh = (IStructuredSelection) mOleTabviewer.getSelection();
				mOleTabviewer.refresh(true);
				if (selectionBeforeRefresh != null && !selectionBeforeRefresh.isEmpty() &&
					eventType != EventType.DELETED && eventType != EventType.CHILDRENUPDATED)
				{
					mOleTabviewer.setSelection(selectionBeforeRefresh);
					DWAInfoUtility.AccelInfo accelInfo = null;
					// Assumes the first selected element is an AbstractAccelerator.
					AbstractAccelerator accel = (AbstractAccelerator) selectionBeforeRefresh.getFirstElement();
					if (accel != null) {
						accelInfo = accel.getAccelInfo();
					}
					// The force button replaces stop only when the force action is enabled and the
					// status is STOPPING or STOPPEND; in every other case stop is shown. The
					// buttons swap by exchanging the shared GridData, with a layout only when a
					// swap happened.
					if (mForceAction.isEnabled() && accelInfo != null) {
						//see if status is stopping or stopped
						if (DWAStatus.STOPPING == accelInfo.status ||
							DWAStatus.STOPPEND == accelInfo.status) {
							// if stop is visible switch to force
							if (mForceButton.getLayoutData() == gridDataInvisible) {
								//if stop was not visible, switch buttons, refresh layout
								mForceButton.setLayoutData(gridDataVisible);
								mStopButton.setLayoutData(gridDataInvisible);
								mOleToolbarComp.layout();
							}
						} else {
							//if force was visible, switch to stop button
							if (mForceButton.getLayoutData() == gridDataVisible) {
								mStopButton.setLayoutData(gridDataVisible);
								mForceButton.setLayoutData(gridDataInvisible);
								mOleToolbarComp.layout();
							}
						}
					} else {
						//if force was visible, switch to stop button
						if (mForceButton.getLayoutData() == gridDataVisible) {
							mStopButton.setLayoutData(gridDataVisible);
							mForceButton.setLayoutData(gridDataInvisible);
							mOleToolbarComp.layout();
						}
					}
				}
				else
				{
					// retrieve all leaf nodes and put the first one into the selection
					AbstractAccelerator[] accel = accelCat.getChildren();
					// An empty category leaves whatever selection the refresh produced.
					if (accel != null && accel.length > 0)
					{
						mOleTabviewer.setSelection(new StructuredSelection(accel[0]));
					}
				}
			}
		}
		
	}

	/**
	 * Registers on the calling thread. If that throws a RuntimeException, it retries once on the
	 * display thread, and failures there are swallowed, leaving the controller with no selection
	 * listener.
	 */
	public OleButtonBarController()
	{
		mMap = new WeakHashMap<ObjectListEditor, SingleEditorController>();
		try {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().addSelectionListener(ADM_EXP_VIEWER_ID, this);
		} catch (RuntimeException e) {
			// retry on UI thread
			try {
				PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
					public void run() {
						try {
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().addSelectionListener(ADM_EXP_VIEWER_ID, OleButtonBarController.this);
						} catch (RuntimeException e) {
							// what can we do?
						}
						
					}
				});
			} catch (RuntimeException e1) {
				// what can we do?
			}
		}
	}


	/**
	 * look for our acceleration flat folder
	 */
	public void selectionChanged(IWorkbenchPart part, ISelection selection)
	{
		// Only the first selected element is checked; a null editor makes
		// createSingleEditorController look up the editor itself.
		if (selection instanceof IStructuredSelection) {
			Object o = ((IStructuredSelection)selection).getFirstElement();
			if (o instanceof IAcceleratorsFlatFolder) {
				createSingleEditorController((IAcceleratorsFlatFolder)o, null);
			}
		}
	}

	/**
	 * if the ole is known do nothing, otherwise add a (hidden) button bar
	 * in case old object list editor is closed and another editor pops up
	 * start listening again
	 */
	public void createSingleEditorController(IAcceleratorsFlatFolder accelsFolder, ObjectListEditor ole)
	{
		// Assumes the folder's parent is a Database; the cast fails otherwise.
		Database db = ((Database)accelsFolder.getParent());
		if (ole == null) {
			// Asks the DSE selection listener for the editor part showing this database, and casts
			// it to ObjectListEditor.
			ole = (ObjectListEditor) AdministratorUIPlugin.getDefault().getDseSelectionListener().getEditorPart(db);
		}
		// With no editor yet, one part listener waits; its partOpened calls back with the editor
		// it finds.
		if (ole == null)
		{
			// editor may not have been activated or object list Editor could be a docked view
			if (mPartListener == null)
			{
				mPartListener = new MyPartListener();
			}
		}
		else
		{
			// An editor that already has a controller is left alone, so repeated selections never
			// stack button bars.
			SingleEditorController ctrl = mMap.get(ole);
			if (ctrl == null)
			{
				// create new controller for this object list editor
				mMap.put(ole, new SingleEditorController(ole, db));
			}
		}
	}

	/**
	 * Called from SingleEditorController.dispose so a torn-down editor leaves the map.
	 */
	void remove(ObjectListEditor ole) {
		mMap.remove(ole);
	}

	public void dispose() {
		synchronized (OleButtonBarController.class) {
			try {
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().removeSelectionListener(ADM_EXP_VIEWER_ID, this);
			} catch (RuntimeException e) {
				// catch for safety
			}
			// Copies the values first because each controller.dispose calls remove, which modifies
			// mMap during iteration.
			Collection<SingleEditorController> col = new ArrayList<SingleEditorController>(mMap.values());
			for (SingleEditorController controller : col) {
				controller.dispose();
			}
			col.clear();
			mMap.clear();
		}
	}

	/**
	 * Null in gives null out. Attachments are copied as new objects, so changing top.offset on the
	 * copy leaves the original untouched, while the attached control reference is shared.
	 */
	public static FormData cloneFormData(FormData fd) {
		FormData ret = null;
		if (fd != null) {
			ret = new FormData();
			ret.bottom = cloneFormAttachment(fd.bottom);
			ret.height = fd.height;
			ret.left = cloneFormAttachment(fd.left);
			ret.right = cloneFormAttachment(fd.right);
			ret.top = cloneFormAttachment(fd.top);
			ret.width = fd.width;
		}
		return ret;
	}

	public static FormAttachment cloneFormAttachment(FormAttachment fa) {
		FormAttachment ret = null;
		if (fa != null) {
			ret = new FormAttachment();
			ret.alignment = fa.alignment;
			ret.control = fa.control;
			ret.denominator = fa.denominator;
			ret.numerator = fa.numerator;
			ret.offset = fa.offset;
		}
		return ret;
	}

	/**
	 * @param ole object list edior
	 * @param fieldName
	 * @return SWT object list editor private field 'fieldName'
	 * <br>
	 * if the field does not exist or cannot be accessed, null is returned
	 */
	public static Object getFieldValue(ObjectListEditor ole, String fieldName) {
		// Looks up the field declared on ObjectListEditor itself, not on superclasses, makes it
		// accessible, and reads it from ole. A missing field or an access failure prints a stack
		// trace and returns null.
		Object ret = null;
		try {
			Field f = ObjectListEditor.class.getDeclaredField(fieldName);
			if (f != null) {
				if (!f.isAccessible()) {
					f.setAccessible(true);
				}
				ret = f.get(ole);
			}
		} catch (NoSuchFieldException ex) {
			ex.printStackTrace();
		} catch (IllegalAccessException ex) {
			ex.printStackTrace();
		}
		return ret;
	}

}
