/*
 * Builds a vertical, bordered navigation bar in which each added header owns one content control,
 * and only the control of the selected header is shown. Headers and controls share one list as
 * alternating pairs: the header sits at an even position 2k and its control at 2k+1. A slat's
 * entries are therefore found by doubling its index, and a list position is mapped back to a slat
 * by halving. A mouse-up on a header, or Enter on a focused header, goes through setCurrentSlat,
 * which hides the previous control, shows the new one, re-lays out the bar and fires a property
 * change. Up and down arrows move focus between headers.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class OutlookBar extends Composite {

    /**
     * Field initializers run once the superclass constructor returns, so this support object and
     * the mouse listener below exist before the constructor body runs or any item is added.
     */
    private transient PropertyChangeSupport pcsDelegate = new PropertyChangeSupport(this);
    /**
     * Created in the constructor and released by the dispose listener, since an SWT Color holds a
     * system resource until it is disposed.
     */
    private Color borderColor;

    private int borderWidth;
    /**
     * Holds alternating header and control entries; each completed addOutlookBarItem call appends
     * exactly two entries, so size/2 is the number of slats.
     */
    List children = null;

    /**
     * Stays -1 until the first accepted setCurrentSlat call; after that it always holds an
     * in-range slat index, because out-of-range requests return early.
     */
    int currentSelectedBarItemIndex = -1;

    /**
     * Header that the next addOutlookBarItem call will reveal; it is created hidden ahead of that
     * call.
     */
    private OutlookBarItem currentBarItemRef;

    public OutlookBar(Composite parent) {
        this(parent, SWT.BORDER);
    }

    public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
        if (l == null) { throw new IllegalArgumentException(); }
        pcsDelegate.addPropertyChangeListener(l);
    }

    /**
     * Notifies any registered listener of the change.
     * 
     */
    protected void firePropertyChange(String property, Object oldValue, Object newValue) {
        // Nothing is sent unless a listener is registered. Callers pass null as the old value, so
        // the event is not dropped as an unchanged value.
        if (pcsDelegate.hasListeners(property)) {
            pcsDelegate.firePropertyChange(property, oldValue, newValue);
        }
    }

    public int getCurrentSelectedSlatIndex() {
        return currentSelectedBarItemIndex;
    }

    /**
     * Creates an Outlook-Bar according to the specified style, allowing subclasses to provide their own implementation.
     * 
     * @param parent
     *            a widget which will be the parent of the new instance (cannot be null)
     * @param style
     *            the style of widget to construct
     */
    public OutlookBar(Composite parent, int style) {
        super(parent, style);

        checkStyle(style);
        children = new ArrayList();
        borderWidth = 1;

        borderColor = new Color(getDisplay(), 41, 93, 165);

        GridLayout layout = new GridLayout();
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
        // Margins equal to the border width keep the children from painting over the one-pixel
        // frame drawn by the paint listener.
        layout.marginHeight = layout.marginWidth = borderWidth;

        addPaintListener(new PaintListener() {
            public void paintControl(PaintEvent e) {
                Rectangle rect = getClientArea();
                rect.x += borderWidth - 1;;
                rect.y += borderWidth - 1;;
                // With borderWidth 1 the origin stays put and the width and height shrink by one,
                // because drawRectangle covers width+1 pixels: a 200x100 client area gives the
                // rectangle 0,0,199,99, whose edges fall on pixels 0..199 and 0..99.
                rect.width -= borderWidth;
                rect.height -= borderWidth;
                e.gc.setForeground(borderColor);
                e.gc.drawRectangle(rect);
            }
        });

        addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                borderColor.dispose();
            }
        });

        // The first header is created here rather than in addOutlookBarItem, so it comes earlier
        // in the bar's child order than content controls created afterwards; GridLayout places
        // children in that order, which puts each header above its control.
        currentBarItemRef = new OutlookBarItem(this, "   ", "   ", APGUtility.getImage("graph.gif"));
        currentBarItemRef.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Hidden placeholder item, filled in by the next addOutlookBarItem call
        currentBarItemRef.setVisible(false);
        ((GridData) currentBarItemRef.getLayoutData()).exclude = true;

        setLayout(layout);
        getAccessible().addAccessibleListener(getAccessibleListener());

    }

    private AccessibleListener getAccessibleListener() {
        return new AccessibleAdapter() {
            public void getName(AccessibleEvent e) {
                // no accessible name is supplied for the bar itself
            }
        };
    }

    /**
     * add a new bar item to slat container
     * 
     * @param text
     *            -the label of the menu-item
     * @param ico
     *            - image for menuitem
     * @param control
     *            - any valid control
     * @param tooltip
     *            - tooltip to be displayed
     */
    public void addOutlookBarItem(String text, Image ico, Control control, String tooltip) {

        // Reveal the header prepared earlier and give it the caller's label and image.
        currentBarItemRef.setVisible(true);
        ((GridData) currentBarItemRef.getLayoutData()).exclude = false;
        currentBarItemRef.setText(text);
        currentBarItemRef.setIco(ico);

        // One shared mouse listener serves every header; it works out the slat from the header's
        // position in the list.
        currentBarItemRef.addMouseListener(outlookBarItemMouseListener);

        if (tooltip != null) {
            currentBarItemRef.setToolTipText(tooltip);
        }

        // Each header gets its own traversal listener. Focus moves in steps of two because a
        // control sits between each pair of headers in the list: the header at position 2 goes
        // down to 4 and up to 0. The first and last headers stop there without wrapping.
        currentBarItemRef.addTraverseListener(new TraverseListener() {

            public void keyTraversed(TraverseEvent e) {

                if (e.keyCode == SWT.ARROW_DOWN) {
                    if (e.getSource() == null) {
                        return;
                    }
                    if (!(e.getSource() instanceof OutlookBarItem)) {
                        return;
                    }
                    OutlookBarItem barItem = (OutlookBarItem) e.getSource();
                    if (barItem == null) {
                        return;
                    }
					int absoluteIndex = children.indexOf(barItem);
                    if (absoluteIndex == -1) {
                        return;
                    }
                    int index = absoluteIndex + 2;
                    if (index >= children.size()) {
                        return;
                    }
                    OutlookBarItem next = (OutlookBarItem) children.get(index);
                    if (next != null) {
                        next.setFocus();
                    }
                } else if (e.keyCode == SWT.ARROW_UP) {
                    if (e.getSource() == null) {
                        return;
                    }
                    if (!(e.getSource() instanceof OutlookBarItem)) {
                        return;
                    }
                    OutlookBarItem barItem = (OutlookBarItem) e.getSource();
                    if (barItem == null) {
                        return;
                    }
					int absoluteIndex = children.indexOf(barItem);
                    if (absoluteIndex == -1) {
                        return;
                    }
                    int index = absoluteIndex - 2;
                    if (index < 0) {
                        return;
                    }

                    OutlookBarItem next = (OutlookBarItem) children.get(index);
                    if (next != null) {
                        next.setFocus();
                    }
                } else if (e.keyCode == SWT.CR) {
                    if (e.getSource() == null) {
                        return;
                    }
                    if (!(e.getSource() instanceof OutlookBarItem)) {
                        return;
                    }
                    OutlookBarItem barItem = (OutlookBarItem) e.getSource();
                    if (barItem == null) {
                        return;
                    }
					int absoluteIndex = children.indexOf(barItem);
                    if (absoluteIndex == -1) {
                        return;
                    }
                    // Enter selects the slat this header heads: position 4 gives slat 2.
                    int index = absoluteIndex / 2;
                    setCurrentSlat(index);
                }

            }
        });
        // Appending the header and then its control keeps the pair layout, with this header at 2k
        // and the control at 2k+1.
        children.add(currentBarItemRef);

        // A fresh header is prepared, hidden and excluded, for the next call.
        currentBarItemRef = new OutlookBarItem(this, text, tooltip, ico);

        currentBarItemRef.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        GridData gd = new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.FILL_BOTH);

        // Content starts hidden and excluded from layout, and only setCurrentSlat makes it
        // visible, so adding items never changes the page shown. setCurrentSlat casts the
        // control's layout data to GridData, which is why it is assigned here.
        gd.exclude = true;
        control.setVisible(false);
        control.setLayoutData(gd);

        children.add(control);
        currentBarItemRef.setVisible(false);
        ((GridData) currentBarItemRef.getLayoutData()).exclude = true;

        layout();

    }

    /**
     * set the current menuitem selected
     * 
     * @param index
     *            the slat to show
     */
    public void setCurrentSlat(int index) {
        checkWidget();
        // Valid indexes run from 0 to size/2-1. With three items the list holds six entries, so
        // only 0..2 are accepted; any other index is ignored without firing an event.
        if (index < 0 || index >= children.size() / 2) {
            return;
        }

        // On the first selection there is no previous control to hide.
        if (currentSelectedBarItemIndex == -1) {
            currentSelectedBarItemIndex = index;

            Control c = (Control) children.get((currentSelectedBarItemIndex * 2) + 1);

            GridData gd = (GridData) c.getLayoutData();
            gd.exclude = false;
            c.setVisible(true);
        }

        else {
            // Hide the old control before switching the index. When the same index is chosen
            // again, its control is hidden and at once shown again.
            Control c = (Control) children.get((currentSelectedBarItemIndex * 2) + 1);
            GridData gd = (GridData) c.getLayoutData();
            gd.exclude = true;
            c.setVisible(false);
            currentSelectedBarItemIndex = index;
            c = (Control) children.get((currentSelectedBarItemIndex * 2) + 1);
            gd = (GridData) c.getLayoutData();
            gd.exclude = false;
            c.setVisible(true);
        }
        // Changes to the exclude flags only take effect on the next layout pass.
        layout();
        // Listeners receive the new slat index as an Integer under this property name.
        firePropertyChange("OUTLOOKBAR.FORM_PAGE_SELECTION", null, new Integer(index));
    }

    /**
     * Masks the style bits down to the border style.
     * 
     * @param style
     *            the bitwise OR'ing of widget styles
     */
    private void checkStyle(int style) {

        int mask = SWT.BORDER;

        style = style & mask;
    }

    private MouseListener outlookBarItemMouseListener = new MouseAdapter() {

        // Selection happens on mouse-up. The cast relies on this listener being attached only to
        // headers, as addOutlookBarItem does, and a source not found in the list (position -1) is
        // ignored.
        public void mouseUp(MouseEvent e) {

            OutlookBarItem barItem = (OutlookBarItem) e.getSource();

            if (barItem == null) {
                return;
            }
			int absoluteIndex = children.indexOf(barItem);

            if (absoluteIndex == -1) {
                return;
            }

            // Halving maps a header position back to its slat: position 6 is slat 3.
            int index = absoluteIndex / 2;

            setCurrentSlat(index);

        }
    };

}
