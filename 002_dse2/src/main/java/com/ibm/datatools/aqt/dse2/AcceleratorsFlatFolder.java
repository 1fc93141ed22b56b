/*
 * Supplies the navigator folder that lists a database's accelerators. When the folder is expanded,
 * loadContents hands one shared loader to LoadManager. The loader refreshes the database
 * synchronously, looks up that database's accelerator category, sorts its accelerators and then
 * schedules a status refresh. Non-database parents, a missing category or any exception produce no
 * children rather than a failure.
 */
package com.ibm.datatools.aqt.dse2;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.AcceleratorCategory;
import com.ibm.datatools.aqt.dse.AcceleratorRoot;
import com.ibm.datatools.aqt.dse.jobs.Refresher;
import com.ibm.datatools.aqt.utilities.DwaStatus;
import com.ibm.datatools.dse.ui.internal.content.flatfolders.AbstractFlatFolder;
import com.ibm.datatools.dse.ui.internal.content.loadmgr.ILoadChildren;
import com.ibm.datatools.dse.ui.internal.content.loadmgr.ILoadManagerListener;
import com.ibm.datatools.dse.ui.internal.content.loadmgr.LoadManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.datatools.modelbase.sql.schema.Database;
import org.eclipse.ui.statushandlers.StatusManager;

class AcceleratorsFlatFolder extends AbstractFlatFolder implements IAcceleratorsFlatFolder
{

    private static class MyChildrenLoader implements ILoadChildren
    {
        MyChildrenLoader()
        {}

        public boolean includeChild(Object child)
        {
            return child instanceof AbstractAccelerator;
        }

        /**
         * Turns the null that load returns (wrong parent type, no category, or an exception) into
         * an empty list, so callers always receive a list.
         */
        protected List<Object> basicLoad(Object parent, Object data)
        {
            Object[] objArray = load(parent);
            if (objArray == null)
            {
                return Collections.emptyList();
            }
            else
            {
                return Arrays.asList(objArray);
            }
        }

        public Object[] load(Object parent)
        {
            // Only a Database parent can have accelerators; any other parent yields null.
            if ((parent instanceof Database) == false)
            {
                return null;
            }
            try
            {
                Database db = (Database) parent;
                // The refresh runs before the category lookup so that getChild sees current data;
                // the null progress monitor means no progress is reported.
                Refresher.refreshDatabase(db, false, SubMonitor.convert(new NullProgressMonitor()));
                AcceleratorCategory accelCat = AcceleratorRoot.getInstance().getChild(db);
                if (accelCat == null)
                {
                    return null;
                }
                AbstractAccelerator[] ret = accelCat.getChildren();
                // Sorts the returned array in place, so the folder shows accelerators in the
                // comparator's order rather than the category's order.
                Arrays.sort(ret, AbstractAccelerator.getComparator());

                // refresh accelerator status
                Refresher ref = Refresher.getInstance(db);
                // The status refresh goes to the Refresher tied to this database through
                // schedule(), after the sorted array is already built.
                ref.schedule();
                return ret;
            }
            catch (Exception ex)
            {
                // The error is both logged and shown to the user, then null is returned, which
                // basicLoad turns into an empty list.
                StatusManager.getManager().handle(
                    new DwaStatus(DwaStatus.ERROR, "com.ibm.datatools.aqt.dse2.ds221", ex.getLocalizedMessage(), ex), StatusManager.LOG | StatusManager.SHOW);
                return null;
            }
        }
    }

    /**
     * The loader has no fields, so one instance serves every folder.
     */
    private static final MyChildrenLoader cAccelLoader = new MyChildrenLoader();

    AcceleratorsFlatFolder(Object parent)
    {
        super(parent, Messages.ACCELERATORS);
    }

    @Override
    protected void loadContents(ILoadManagerListener listener)
    {
        LoadManager.load(this, listener, new ILoadChildren[]
        { cAccelLoader });
    }

    @Override
    protected boolean hasContents()
    {
        // Always reports contents so the folder can be expanded before anything is loaded.
        return true;
    }
}
