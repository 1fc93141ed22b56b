package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.print.ImageFigure;
import com.ibm.db2zos.osc.sc.apg.ui.print.ImageGraphPrintFigure;
import com.ibm.db2zos.osc.sc.apg.ui.print.PagePreviewFigure;

import java.util.ArrayList;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 *   A figures carried all page preview figure for printing preview.
 *
 */
public class PreviewFigure extends Figure {
	
	/**
	 * list of image pages images
	 */
	ImageGraphPrintFigure[] images;
	
	/**
	 * list of page figures
	 */
	Figure[] figures;
	
	/**
	 * the whole preview figure height
	 */
	int figureHeight=0;
	
	/**
	 * the total preview rows
	 */
	int pageRowCount=0;
	
	/**
	 * page size
	 */
	Dimension pageSize;
	
	/**
	 * The screen size of display
	 */
	Dimension screenSize;
	
	/**
	 * The percentage scale of page figure.
	 */
	double scale=1.0;
	
	/**
	 * The top margin value.
	 */
	public static final int TOP_MARGIN=40;
	
	/**
	 * The bottom margin value.
	 */
	static final int BOTTOM_MARGIN=40;
	
	/**
	 * The space value
	 */
	public static final int SPACE=20;
	
	/**
	 * The list of page figures shown in the preview.
	 */
	ArrayList pageFigures;
	
	/**
	 * Create PriviewFigure, which display the preview 
	 * @param figures - page figures
	 * @param images - page images
	 * @param pageSize - page size
	 * @param screenSize - display size
	 */
	public PreviewFigure(Figure[] figures, ImageGraphPrintFigure[] images,
			Dimension pageSize, Dimension screenSize) {
		this.images = images;
		this.figures = figures;
		this.pageSize = pageSize;
		this.screenSize = screenSize;
		pageFigures = new ArrayList();
		setLayoutManager(new XYLayout());
		createContent();
		validate();
		repaint();
	}

	/**
	 * create page preview
	 * at runtime.
	 *  
	 */
	private void createContent() {
		try {
			int count = 0;
			if (figures != null) {
				count = figures.length;
				for (int i = 0; i < count; i++) {
					// Every entry of figures is cast to PagePreviewFigure. Any other type throws,
					// and the catch at the end skips the layout, so no page is added.
					PagePreviewFigure fig = (PagePreviewFigure) figures[i];
					fig.setScale(scale);
					pageFigures.add(fig);
				}
			}
			// Page figures come before image pages, and this order is the order they appear on
			// screen.
			if (images != null) {
				count = images.length;
				for (int i = 0; i < count; i++) {
					ImageGraphPrintFigure page = images[i];
					page.setScale(scale);
					pageFigures.add(page);
				}
			}

			int screenWidth = screenSize.width;
			int pageWidth = (int) (pageSize.width * scale);
			int pageHeight = (int) (pageSize.height * scale);

			int space = (int) (SPACE * scale);
			int margin = 0;

			int columns = 0;
			// One column is used unless two pages plus three spaces fit. At scale 1 with a
			// 600-wide page and space 20, that needs 1260: a 1000-wide screen gives one column
			// with margin 200. A 1300-wide screen gives 1320 / 620 = 2 columns with margin (1300 -
			// 1200 - 20) / 2 = 40.
			if (screenWidth < pageWidth * 2 + 3 * space) // Only one column
			{
				columns = 1;
				margin = (screenWidth - pageWidth) / 2;
			} else // There are more than one column
			{
				columns = (screenWidth + space) / (pageWidth + space); // By
																		// total
																		// page
																		// screen
																		// width
																		// to
																		// get
																		// total
																		// page
																		// columns
				margin = (screenWidth - pageWidth * columns - space
						* (columns - 1))
						/ 2;

			}

			int x = 0;
			int y = 0;

			Figure fig;

			count = pageFigures.size();
			for (int i = 0; i < count; i++) {
				// Pages are placed row by row, left to right.
				int row = i / columns;
				int col = i % columns;

				x = margin + (pageWidth + space) * col;
				y = TOP_MARGIN + (pageHeight + space) * row;
				fig = (Figure) pageFigures.get(i);
				add(fig);
				// Width and height of -1 let XYLayout use the figure's preferred size.
				getLayoutManager().setConstraint(fig,
						new Rectangle(x, y, -1, -1));
				fig.setLocation(new Point(x, y));
			}

			// Rounds up, so 5 pages in 2 columns take 3 rows.
			int max = count / columns;
			if (count % columns > 0)
				max++;
			pageRowCount = max;

			// Only the top margin is added, so the height ends one space below the last row.
			figureHeight = TOP_MARGIN + (pageHeight + space) * max;

		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method set the scale of the preview paper.
	 * @param scale  The scale
	 */
	public void setScale(double scale) {
		this.scale = scale;
		// Scale changes page size and spacing, so all children are removed and laid out again from
		// scratch.
		removeAll();
		pageFigures.clear();
		createContent();
		repaint();
	}

	/**
	 * Lays out the pages again for the new screen size.
	 */
	public void setScreenSize(Dimension screenSize) {
		this.screenSize = screenSize;

		if (images == null && figures == null)
			return;

		int screenWidth = screenSize.width;
		int pageWidth = (int) (pageSize.width * scale);
		int pageHeight = (int) (pageSize.height * scale);
		int space = (int) (SPACE * scale);
		int margin = 0;

		int columns = 0;
		if (screenWidth < pageWidth * 2 + 3 * space) // Only one column
		{
			columns = 1;
			margin = (screenWidth - pageWidth) / 2;
		} else // There are more than one column
		{
			columns = (screenWidth + space) / (pageWidth + space);
			margin = (screenWidth - pageWidth * columns - space
					* (columns - 1));
			margin /= 2;
		}

		int x = 0;
		int y = 0;

		Figure fig;
		int count = pageFigures.size();
		for (int i = 0; i < count; i++) {
			int row = i / columns;
			int col = i % columns;

			x = margin + (pageWidth + space) * col;
			// 40 equals TOP_MARGIN, so pages line up with the layout from createContent.
			y = 40 + (pageHeight + space) * row;
			fig = (Figure) pageFigures.get(i);
			// A child of none of these types keeps its previous position.
			if (fig instanceof PrintPageFigure) {
				PrintPageFigure pg = (PrintPageFigure) fig;
				getLayoutManager().setConstraint(pg,
						new Rectangle(x, y, -1, -1));
				pg.setLocation(new Point(x, y));
				pg.repaint();
			} else if (fig instanceof ImageFigure) {
				ImageFigure pg = (ImageFigure) fig;
				getLayoutManager().setConstraint(pg,
						new Rectangle(x, y, -1, -1));
				pg.setLocation(new Point(x, y));
				pg.repaint();
			} else if (fig instanceof PagePreviewFigure) {
				PagePreviewFigure pg = (PagePreviewFigure) fig;
				getLayoutManager().setConstraint(pg,
						new Rectangle(x, y, -1, -1));
				pg.setLocation(new Point(x, y));
				pg.repaint();
			} else if (fig instanceof ImageGraphPrintFigure) {
				ImageGraphPrintFigure pg = (ImageGraphPrintFigure) fig;
				getLayoutManager().setConstraint(pg,
						new Rectangle(x, y, -1, -1));
				pg.setLocation(new Point(x, y));
				pg.repaint();
			}
		}

		int max = count / columns;
		if (count % columns > 0)
			max++;
		pageRowCount = max;

		figureHeight = TOP_MARGIN + (pageHeight + space) * max;

		repaint();
	}

	/**
	 * This method returns the page size.
	 * @return the page size
	 */
	public Dimension getPageSize() {
		return pageSize;
	}

	/**
	 * This method returns the scale.
	 * @return the scale
	 */
	public double getScale() {
		return scale;
	}

	/**
	 * this method returns the total figure height.
	 * @return the total figure height
	 */
	public int getFigureHeight() {
		return figureHeight;

	}

	/**
	 * This method returns the total preview row.
	 * @return the total preview row count
	 */
	public int getPageRowCount() {
		return pageRowCount;
	}

}
