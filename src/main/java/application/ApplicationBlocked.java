/*
 * Value type for an application result that carries two lists, the shifts applied for and the
 * shifts blocked from; equality, hashing and text form are all built from both lists.
 */
package application;

import app.ui.render.ApplicationStateRenderer;

import java.util.ArrayList;

public final class ApplicationBlocked extends ApplicationResult
{
    public final ArrayList appliedForShift;
    public final ArrayList blockedFromShift;

    public ApplicationBlocked(ArrayList appliedForShift, ArrayList blockedFromShift)
    {
        this.appliedForShift = appliedForShift;
        this.blockedFromShift = blockedFromShift;
    }

    @Override
    public final boolean equals(Object object)
    {
        if(this == object)
            return true;
        if(!(object instanceof ApplicationBlocked))
        {
            return false;
        } else
        {
            ApplicationBlocked applicationblocked = (ApplicationBlocked)object;
            // Equal only when both lists match element by element in order, as ArrayList.equals
            // defines it; both fields are dereferenced, so neither may be null.
            return appliedForShift.equals(applicationblocked.appliedForShift) && blockedFromShift.equals(applicationblocked.blockedFromShift);
        }
    }

    @Override
    public final int hashCode()
    {
        // Combines the two list hashes as 31 times the first plus the second, so swapping the
        // lists usually changes the hash; for example hashes 2 and 5 give 67.
        return appliedForShift.hashCode() * 31 + blockedFromShift.hashCode();
    }

    @Override
    public final String toString()
    {
        // Builds the text up to the blocked label here, then hands the builder, the second list
        // and the closing parenthesis to the renderer helper.
        return ApplicationStateRenderer.appendAndClose(")", (new StringBuilder()).append("ApplicationIsBlocked(appliedForShift=").append(appliedForShift).append(", blockedFromShift="), blockedFromShift);
    }
}
