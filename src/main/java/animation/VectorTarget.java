/*
 * Base for per-name animation entries: children collects the HolderTiming records that
 * ObjectAnimatorGroup adds, and subclasses turn a source, name and duration into a ValueState in
 * createVector.
 */
package animation;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import runtime.ValueState;

public abstract class VectorTarget
{
    public final ArrayList children;
    
    public VectorTarget() {
        this.children = new ArrayList();
    }
    
    public abstract ValueState createVector(final androidx.compose.animation.core.h_2 source, final String name, final int duration, final Composer composer, final int flags);
}
