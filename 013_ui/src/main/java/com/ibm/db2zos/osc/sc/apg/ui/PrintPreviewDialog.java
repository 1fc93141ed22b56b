/*
 * Shows prepared print pages in a maximized modal shell, with a zoom combo, a Close button and
 * keyboard scrolling. open builds the toolbar and a FigureCanvas, then buildContent wraps the
 * figures, page images and page size in a PreviewFigure sized to the canvas client area. Resize
 * and move events pass the new client size to that figure, and the key handler reads scale, page
 * size and page row count back from it. After the shell opens, open sets scale 1.0 and scrolls to
 * the top, then runs the event loop until the shell is disposed, when every page image releases
 * its image resource.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.figure.PreviewFigure;
import com.ibm.db2zos.osc.sc.apg.ui.print.ImageGraphPrintFigure;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class PrintPreviewDialog extends Dialog {

    /**
     * Shell created in open; the Close button and the event loop both work on it.
     */
    Shell dialog;

    /**
     * Holds the last vertical scroll offset in pixels set by the key handler, not a page index.
     */
    int currentPage = 0;

    /**
     * Page images from the caller; their image resources are disposed along with the shell, and a
     * null array is allowed.
     */
    ImageGraphPrintFigure[] pageImages;

    Figure[] figures = null;

    protected FigureCanvas figureCanvas;

    Dimension pageSize;

    /**
     * Created by buildContent; the scale combo, resize listener and key handler all call into it,
     * so they rely on buildContent having run.
     */
    PreviewFigure content;

    Combo scaleCombox;
    
    /**
     * Pixels scrolled per arrow-key press.
     */
    private static int ARRAW_STEP=20;

    
    public PrintPreviewDialog(Shell parent, Figure[] figures, ImageGraphPrintFigure[] images, Dimension pageSize) {
        super(parent);
        this.pageImages = images;
        this.figures = figures;
        this.pageSize = pageSize;
        
    }

    
    /**
     * Needs figureCanvas to exist already, since the preview gets the canvas client area as its
     * screen size.
     */
    private void buildContent() {
        Dimension screenSize = new Dimension(figureCanvas.getClientArea().width, figureCanvas.getClientArea().height);
        content = new PreviewFigure(figures, this.pageImages, this.pageSize, screenSize);
        figureCanvas.setContents(content);
        content.validate();
    }
    
    private void screenSizeChange(){
        Dimension screenSize = new Dimension(figureCanvas.getClientArea().width, figureCanvas.getClientArea().height);
        content.setScreenSize(screenSize);
    }

    /**
     * Blocks the caller until the preview shell is disposed, running its own event loop.
     */
    public void open() {
        Shell parent = getParent();
        dialog = new Shell(parent, SWT.TITLE | SWT.CLOSE | SWT.RESIZE | SWT.MAX | SWT.BORDER | SWT.MODELESS | SWT.APPLICATION_MODAL);        
        dialog.setMaximized(true);
        dialog.setLayout(new FillLayout());
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        dialog.setLayout(layout);

        dialog.setText(APGUtility.getMessage("PRINT_PREVIEW_DIALOG_TITLE"));

        ToolBar toolBar = new ToolBar(dialog, SWT.FLAT | SWT.HORIZONTAL);
        GridData gd;
        gd = new GridData();
        gd.horizontalSpan = 1;
        gd.grabExcessHorizontalSpace = true;
        gd.horizontalAlignment = SWT.FILL;
        toolBar.setLayoutData(gd);

        ToolItem sep = new ToolItem(toolBar, SWT.SEPARATOR);
        scaleCombox = new Combo(toolBar, SWT.FLAT | SWT.BORDER | SWT.READ_ONLY);
        scaleCombox.add("  125%  ");
        scaleCombox.add("  100%  ");
        scaleCombox.add("   75%  ");
        scaleCombox.add("   50%  ");
        scaleCombox.add("   25%  ");
        scaleCombox.add("   10%  ");
        // Maps the selected entry to a scale factor, e.g. index 2 ("75%") gives 0.75; with no
        // selection (-1) the scale is left unchanged.
        scaleCombox.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                int index = scaleCombox.getSelectionIndex();
                if (index == -1)
                    return;
                double scale = 1;
                if (index == 0)
                    scale = 1.25;
                else if (index == 1)
                    scale = 1.0;
                else if (index == 2)
                    scale = 0.75;
                else if (index == 3)
                    scale = 0.5;
                else if (index == 4)
                    scale = 0.25;
                else if (index == 5)
                    scale = 0.1;

                content.setScale(scale);
            }
        });
        // The combo is packed first so the separator item can take its width and host it inside
        // the toolbar.
        scaleCombox.pack();
        sep.setWidth(scaleCombox.getSize().x);
        sep.setControl(scaleCombox);

        toolBar.pack();
        // Selecting 100% here only sets the shown entry, since select sends no selection event;
        // the matching scale 1.0 is applied after the shell opens.
        scaleCombox.select(1);

        ToolItem closeItem = new ToolItem(toolBar, SWT.PUSH | SWT.BORDER);
        closeItem.setText(" Close ");
        closeItem.addSelectionListener(new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {
                dialog.close();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
        toolBar.pack();

        {
            figureCanvas = new FigureCanvas(dialog);
            gd = new GridData();
            gd.horizontalSpan = 1;
            gd.grabExcessHorizontalSpace = true;
            gd.grabExcessVerticalSpace = true;
            gd.horizontalAlignment = SWT.FILL;
            gd.verticalAlignment = SWT.FILL;

            figureCanvas.setLayoutData(gd);
            figureCanvas.setBackground(APGUtility.DARKGRAY);
            // Both moving and resizing the canvas send the current client size to the preview so
            // its layout follows the visible area.
            figureCanvas.addControlListener(new ControlListener(){

                public void controlMoved(ControlEvent e) {
                    screenSizeChange();
                    
                }

                public void controlResized(ControlEvent e) {
                    screenSizeChange();
                    
                }});

            figureCanvas.addKeyListener(new KeyListener(){

                public void keyPressed(KeyEvent e) {
                    // Page Up moves the view up by one client-area height, clamped at 0.
                    if(e.keyCode==SWT.PAGE_UP){
                        //PageUp
                        int pageStep=figureCanvas.getClientArea().height;
                        int currentPosition=figureCanvas.getViewport().getViewLocation().y;
                        int position=currentPosition-pageStep;
                        if(position>0)
                            currentPage=position;
                        else
                            currentPage=0;
                        figureCanvas.getViewport().setVerticalLocation(currentPage); 
                    }else if(e.keyCode==SWT.PAGE_DOWN){
                        //pageDown
                        int pageStep=figureCanvas.getClientArea().height;
                        // Content height is 40 pixels plus each page row's scaled height and a
                        // 20-pixel gap, minus the last gap; e.g. page height 1000 at scale 0.5
                        // with 3 rows gives 40 + 520*3 - 20 = 1580.
                        int totalHeight=40+(((int)(content.getPageSize().height*content.getScale()))+20)*content.getPageRowCount()-20;
                        int currentPosition=figureCanvas.getViewport().getViewLocation().y;
                        int position=currentPosition+pageStep;
                        // Past the end, the view is placed one step above totalHeight; e.g. offset
                        // 1300 plus a 400 step with total 1580 gives 1180.
                        if(position<totalHeight)
                            currentPage=position;
                        else
                            currentPage=totalHeight-pageStep;
                        figureCanvas.getViewport().setVerticalLocation(currentPage);
                    }
                    else if(e.keyCode==SWT.ARROW_UP){
                        //scroll up one step
                        int currentPosition=figureCanvas.getViewport().getViewLocation().y;
                        // Arrow Up scrolls by ARRAW_STEP pixels, stopping at 0.
                        int position=currentPosition-PrintPreviewDialog.ARRAW_STEP;
                        if(position>0)
                            currentPage=position;
                        else
                            currentPage=0;
                        figureCanvas.getViewport().setVerticalLocation(currentPage); 
                    }else if(e.keyCode==SWT.ARROW_DOWN){
                        //scroll down one step
                        int pageStep=PrintPreviewDialog.ARRAW_STEP;
                        // Same content height as Page Down, with ARRAW_STEP as the step instead of
                        // the client height.
                        int totalHeight=40+(((int)(content.getPageSize().height*content.getScale()))+20)*content.getPageRowCount()-20;
                        int currentPosition=figureCanvas.getViewport().getViewLocation().y;
                        int position=currentPosition+pageStep;
                        if(position<totalHeight)
                            currentPage=position;
                        else
                            currentPage=totalHeight-pageStep;
                        figureCanvas.getViewport().setVerticalLocation(currentPage);
                    }
                }

                public void keyReleased(KeyEvent e) {
                }});

        }
        buildContent();

        dialog.open();
        // Scale and position are reset after open so the preview starts at 100% at the top; focus
        // goes to the canvas so key scrolling works at once.
        content.setScale(1.0);
        figureCanvas.getViewport().setVerticalLocation(0);
        this.figureCanvas.setFocus();
        
        // Releases each page image's resource once the shell is gone; the loop condition also
        // covers a null array.
        dialog.addDisposeListener(new DisposeListener(){

            public void widgetDisposed(DisposeEvent e) {
                for(int i=0;pageImages!=null&&i<pageImages.length;i++){
                	ImageGraphPrintFigure img=pageImages[i];
                	img.disposeImageResource();
                }
                
            }});
        

        Display display = parent.getDisplay();
        // The local event loop keeps open from returning until the shell is closed.
        while (!dialog.isDisposed()) {
            if (!display.readAndDispatch())
                display.sleep();
        }
        dialog.dispose();
    }

}
