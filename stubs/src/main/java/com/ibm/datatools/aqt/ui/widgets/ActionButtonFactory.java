/*
 * Stand-in for the host IDE's button factory (com.ibm.datatools.aqt.ui.widgets.
 * ActionButtonFactory): a push button that shows an action, follows its enablement, runs it when
 * pressed, and gives screen readers the accessible text.
 */
package com.ibm.datatools.aqt.ui.widgets;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class ActionButtonFactory {

	public static Button createAccessibleButton(Composite parent, final IAction action, final String accessibleText) {
		final Button button = new Button(parent, SWT.PUSH);
		button.setText(action.getText());
		button.setToolTipText(accessibleText);
		button.setEnabled(action.isEnabled());
		final IPropertyChangeListener listener = event -> {
			if (IAction.ENABLED.equals(event.getProperty()) && !button.isDisposed()) {
				button.setEnabled(action.isEnabled());
			}
		};
		action.addPropertyChangeListener(listener);
		button.addDisposeListener(e -> action.removePropertyChangeListener(listener));
		button.addListener(SWT.Selection, e -> action.runWithEvent(e));
		button.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				e.result = accessibleText;
			}
		});
		return button;
	}
}
