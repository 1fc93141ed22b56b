package com.ibm.db2zos.osc.sc.apg.ui.util;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Applies JFace registry fonts to registered controls and all their descendants, growing GridData
 * hints so text still fits.
 */
public class FontPropertyChangeListener{
	private static HashMap register = new HashMap();
	private static ArrayList controlList = new ArrayList();
	private static ArrayList boldFontList = new ArrayList();

	/**
	 * A control is registered once per font key, and registering it again does nothing. The font
	 * is applied at once.
	 */
	public static void regist(String fontKey, Control control){
		ArrayList list = (ArrayList)register.get(fontKey);
		if(list == null){
			list = new ArrayList();
		}
		if(list.contains(control))
			return;
		else{
			list.add(control);
			register.put(fontKey, list);
			controlList.add(control);
			final ArrayList keyList = list;
			control.addDisposeListener(new DisposeListener(){
				public void widgetDisposed(DisposeEvent e){
					keyList.remove(e.widget);
					controlList.remove(e.widget);
				}
			});
			setFont(control, JFaceResources.getFont(fontKey),false);
		}
	}
	
	
	/**
	 * inherent is true while recursing into children. Controls registered on their own keep their
	 * font, and bold Labels or Sections keep theirs.
	 */
	private static void setFont(Object object, Font font, boolean inherent){	
		if(inherent ){
			if(controlList.contains(object)){
				return;
			}
			else if((boldFontList.contains(object))&&
					((object instanceof Label)||(object instanceof Section))){
				return;
			}
		}
		
		if(( object instanceof Control)){
			Control control = (Control)object;

			control.setFont(font);
			Object o = control.getLayoutData();
			/*
			 * If it extends Button and its layout data is GridData, then the button font size may cause some problems
			 * (button's width/height may not accommodate font size)
			 * solution : Adjust button's width/height after the font size changed
			 */
			if( control instanceof Button && o instanceof GridData){

				GC gc = new GC(control);
				/**
				 * Get a big example letter to calculate the button text width
				 */
				Point p = gc.stringExtent("Q");//$NON-NLS-1$
				gc.dispose();
			
				if(control instanceof Button){						
					// Width estimate is the width of "Q" times the text length, e.g. 8 px × 6
					// characters = 48. widthHint only grows, and -1 (default) is left alone.
					int size = p.x * ((Button)control).getText().length();
				
					//Now, adjust button size
					if(	((GridData)o).widthHint != -1 && ((GridData)o).widthHint < size ){
						((GridData)o).widthHint = size;
					}
					((GridData)o).minimumWidth = size;						
				}

			}	
			/**
			 * Traverse all of this composite's children to set font			 			 
			 */
			if(control instanceof Composite){
				Control[] cs = ((Composite)control).getChildren();

				for (int j=cs.length; j-->0; ) {
					setFont(cs[j], font, true);
				}					

				Point point = ((Composite)control).computeSize(-1, -1, true);	
				o = control.getLayoutData();

				/*
				 *If layoutdata is GridData, we also need to adjust this composite's fixed width/height,
				 *so that the text of this composite can accommodate while no more space left/needed
				 * 
				 */		
				if(o instanceof GridData){
					if(((GridData)o).widthHint != -1 && ((GridData)o).widthHint < point.x){
						((GridData)o).widthHint = point.x;
					}
					// CLabel heights are never grown.
					if(((GridData)o).heightHint != -1 && !(control instanceof CLabel) &&   //hard coded CLabel to be excluded
							((GridData)o).heightHint < point.y){
						((GridData)o).heightHint = point.y;
					}
				}
				((Composite)control).layout(true, true);
			}
			control.redraw();
	
		}		

}
}
