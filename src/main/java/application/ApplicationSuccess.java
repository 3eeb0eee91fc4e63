/*
 * Value type for a successful application result that holds the list of shifts applied for;
 * equality, hash and text form all rest on that one list.
 */
package application;

import app.ui.render.ApplicationStateRenderer;

import java.util.ArrayList;

public final class ApplicationSuccess extends ApplicationResult
{
    public final ArrayList appliedForShift;

    public ApplicationSuccess(ArrayList appliedForShift)
    {
        this.appliedForShift = appliedForShift;
    }

    @Override
    public final boolean equals(Object object)
    {
        if(this == object)
            return true;
        if(!(object instanceof ApplicationSuccess))
            return false;
        ApplicationSuccess applicationsuccess = (ApplicationSuccess)object;
        // Equal only to another ApplicationSuccess whose list matches element by element in order;
        // the field must not be null.
        return appliedForShift.equals(applicationsuccess.appliedForShift);
    }

    @Override
    public final int hashCode()
    {
        // Uses the list hash unchanged, which keeps it consistent with equals.
        return appliedForShift.hashCode();
    }

    @Override
    public final String toString()
    {
        return ApplicationStateRenderer.appendAndClose(")", (new StringBuilder()).append("Success(appliedForShift="), appliedForShift);
    }
}
