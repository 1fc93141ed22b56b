/*
 * Base class for a form section page. Subclasses build controls into a parent with a form toolkit,
 * return the built control, react to named property changes, and clear and enable themselves. The
 * panel passed to the setter is stored here and is null until it is set.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class AbstractFormSectionPage {

    private AccessPlanGraphPanel mainPanel = null;

    public void setMainPanel(AccessPlanGraphPanel panel) {
        this.mainPanel = panel;
    }

    public AccessPlanGraphPanel getMainPanel() {
        return this.mainPanel;
    }

    public abstract void createFormContent(Composite parent, FormToolkit toolkit);

    public abstract Control getFormContent();

    public abstract void propertyChange(String propertyName, Object newValue);

    public abstract void clearContent();

    public abstract void setEnabeled(boolean enabled);

}
