/*
 * Renders one DOM table element as fixed-width plain text. transform runs three stages on shared
 * instance state: rows are read into rowList, then a rectangular cells grid is built with
 * placeholder cells for spans and each column's width is measured, then the grid is written row by
 * row into sb. Each later stage reads the grid built before it, so the order inside transform must
 * be kept.
 */
package com.ibm.datatools.dsoe.tuningservice.report;

import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Element;

public class HTMLTable {
	
	/**
	 * HTML DOM Element Table 
	 */
	private Element table;
	
	/**
	 * Table rows, each a list of cells.
	 */
	private ArrayList<ArrayList<Cell>> rowList = new ArrayList<ArrayList<Cell>>();
	
	private Cell[][] cells;
	private int[] colWidth;
	
	private StringBuilder sb = new StringBuilder();
	
	public HTMLTable(Element table){
		this.table = table;
	}
	
	public String transform(){
		loadFromElement();
		adjustTable();
		output();
		return sb.toString();
	}
	
	private void loadFromElement(){
		// Rows come from the tbody when present, otherwise directly from the table.
		Element tbody = XMLUtility.getElementByTagName(table, "tbody");
		if(tbody == null){
			tbody = table;
		}		
		ArrayList<Element> rows = XMLUtility.getElementsByTagName(tbody, "tr");
		for (Element ele: rows) {
			boolean isTH = false;
			// A row with any th cell is a header row and only its th cells are read; rows with
			// neither are skipped.
			ArrayList<Element> cols = XMLUtility.getElementsByTagName(ele, "th");
			if(cols.size() > 0){
				isTH = true;
			}else{
				cols = XMLUtility.getElementsByTagName(ele, "td");
			}
			if(cols.size() > 0){
				ArrayList<Cell> row = new ArrayList<Cell>();
				for (Element ecell : cols) {
					row.add(processCell(ecell, isTH));
				}
				rowList.add(row);
			}
		}
	}
	
	private Cell processCell(Element ecell, boolean isTH){
		Cell cell = new Cell();
		String text = getCellText(ecell);
		if(isTH){
			// Header text is quoted, so "Name" becomes "'Name'" with length 6 and adjustLength 8.
			text = new StringBuilder("'").append(text).append("'").toString();
		}
		cell.text = text;
		cell.colspan = XMLUtility.getXMLInteger(ecell.getAttribute("colspan"));
		cell.rowspan = XMLUtility.getXMLInteger(ecell.getAttribute("rowspan"));
		cell.length = cell.text==null||"".equals(cell.text) ? 0 : cell.text.length();
		cell.adjustLength = cell.length ==0 ? 2 : (cell.length + 2);
		// Only a span greater than 1 removes the right or bottom line.
		cell.hasRightLine = !(cell.colspan > 1);
		cell.hasBottomLine = !(cell.rowspan > 1);
		cell.isHead = isTH;
		return cell;
	}
	
	private String getCellText(Element ecell){
		// Bold font text takes precedence and gets a trailing asterisk, which drawCellText strips
		// before its number test.
		Element b = XMLUtility.getElementByTagName(ecell, "b");
		if(b != null){
			Element font = XMLUtility.getElementByTagName(b, "font");
			if(font != null && font.getTextContent() != null && !"".equals(font.getTextContent().trim())){
				return new StringBuilder(font.getTextContent().trim()).append("*").toString();
			}
		}
		if(ecell.getTextContent() != null && !"".equals(ecell.getTextContent().trim()) && !"\n".equals(ecell.getTextContent().trim())){
			return XMLUtility.getXMLString(ecell.getTextContent());
		}
		return "";
	}
	
	
	private void adjustTable(){
		defineArray();
		fillInArray();
		calculateWidth();
	}
	
	private void defineArray(){
		int rowCount = rowList.size();
		// The grid is as wide as the widest row, counting each cell's colspan (or 1); cells with
		// colspan 3 and 1 need 4 columns.
		int maxCols = 0;
		for(int i = 0; i < rowCount; i++){
			int sum = 0;
			ArrayList<Cell> cols = rowList.get(i);
			Iterator<Cell> itr = cols.iterator();
			while(itr.hasNext()){
				Cell cell = itr.next();
				if(cell.colspan > 1){
					sum += cell.colspan;
				}else{
					sum++;
				}
			}
			if(sum >= maxCols){
				maxCols = sum;
			}
		}
		cells = new Cell[rowCount][maxCols];
		colWidth = new int[maxCols];
	}
	
	/**
	 * Each cell takes the first free slot at or after its list index, stepping past slots already
	 * taken by rowspans from earlier rows. Colspan placeholders go to the right, and the last one
	 * regains the right line. Rowspan placeholders go into every column the cell spans. They stop
	 * at the last row.
	 */
	private void fillInArray(){
		int rowCount = rowList.size();
		for(int i = 0; i < rowCount; i++){
			ArrayList<Cell> cols = rowList.get(i);
			for(int j = 0; j < cols.size(); j++){
				int n = j;
				Cell cell = cols.get(j);
				while(cells[i][n] != null){
					n++;
				}
				cells[i][n] = cell;
				// start and n bound the columns the cell covers in this row; rowspan placeholders
				// fill start to n inclusive.
				int start = n;
				if(cell.colspan > 1){
					int span = cell.colspan;
					Cell incell = null;
					while(span > 1){
						incell = new Cell();
						incell.isHead = cell.isHead;
						incell.hasRightLine = false;
						cells[i][++n] = incell;
						span--;
					}
					incell.hasRightLine = true;
				}
				if(cell.rowspan > 1){
					int span = cell.rowspan;
					int row = i + 1;
					Cell incell = null;
					while(span > 1 && row < rowCount){
						for(int c = start; c <= n; c++){
							incell = new Cell();
							incell.isHead = cell.isHead;
							incell.hasBottomLine = false;
							cells[row][c] = incell;
						}
						span--;
						row++;
					}
					// Example: a cell at row 0, column 1 with colspan 2 and rowspan 2 fills (0,1)
					// and (0,2), adds placeholders at (1,1) and (1,2), and this loop gives row 1
					// its bottom line back.
					for(int c = start; c <= n; c++){
						cells[row - 1][c].hasBottomLine = true;
					}
				}
			}
		}
	}
	
	private void calculateWidth(){
		int rowCount = rowList.size();
		for(int j = 0; j < colWidth.length; j++){
			// Width is the largest adjustLength in the column; placeholders count 2, so a colspan
			// cell's text widens only its first column. Every slot is read, so fillInArray must
			// have filled each one.
			int max = 2;
			for(int i = 0; i < rowCount; i++){
				if(cells[i][j].adjustLength > max){
					max = cells[i][j].adjustLength;
				}
			}
			colWidth[j] = max;
		}
	}
	
	private void output(){
		int rowCount = rowList.size();
		for(int i = 0; i < rowCount; i++){
			for(int j = 0; j < colWidth.length; j++){
				// Each row starts with one space; interior columns get an extra space after their
				// text.
				if( j == 0 ){
					drawCol();
				}
				drawCellText(cells[i][j].text, i, j);
				if( j != 0 && j != colWidth.length - 1){
					drawSpace(1);
				}
				// Either branch adds one space, so every cell gets one trailing space whatever its
				// right line.
				if(!cells[i][j].hasRightLine){
					drawSpace(1);
				}
				if(cells[i][j].hasRightLine){
					drawSpace(1);
				}
				if( j == colWidth.length - 1){
					drawCol();
				}
			}
			drawLineSep();
			boolean draw = false;
			// Under a row with header cells, dashes as wide as each such column are drawn with no
			// gaps, then a line break; other rows get no rule.
			for(int j = 0; j < colWidth.length; j++){
				if(cells[i][j].hasBottomLine && cells[i][j].isHead == true){
					draw = true;
					drawDash(colWidth[j]);
				}
			}
			if(draw){
				drawLineSep();
			}
		}
		drawLineSep();
	}
	
	private void drawCellText(String text, int i, int j){
		// numbers are right-aligned, everything else left-aligned
		String plain = text.replace(",", "").replace("*", "");
		boolean isInteger = false;
		boolean isDouble = false;
		try {
			Integer.parseInt(plain);
			isInteger = true;
		} catch (Exception e) {
			//Do nothing
		}
		try {
			Double.parseDouble(plain);
			isDouble = true;
		} catch (Exception e) {
			//Do nothing
		}
		if(isInteger || isDouble){
			// Padding is colWidth minus adjustLength, which already includes two spare characters:
			// with width 8 and "42" (adjustLength 4), 4 spaces are added and the text takes 2.
			if (cells[i][j].adjustLength < colWidth[j]){
				drawSpace(colWidth[j] - cells[i][j].adjustLength);
			}
			sb.append(text);
		}else{
			sb.append(text);
			if (cells[i][j].adjustLength < colWidth[j]){
				drawSpace(colWidth[j] - cells[i][j].adjustLength);
			}
		}
	}
	
	private void drawDash(int count){
		while(count > 0){
			sb.append("-");
			count--;
		}
	}
	
	private void drawCol(){
		sb.append(" ");
	}
	
	private void drawSpace(int count){
		while(count > 0){
			sb.append(" ");
			count--;
		}
	}
    
    private void drawLineSep(){
    	sb.append(TextReportTransformer.LINE_SEP);
    }
	
}
