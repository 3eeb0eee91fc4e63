/*
 * Pairs a VectorImage with its list of NamedVector animators and fixes, at construction, a
 * duration equal to the largest c() among them, or 0 when the list is empty.
 */
package animation;

import image.VectorImage;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimedAnimatorList
{
    public final int duration;
    public final VectorImage image;
    public final ArrayList items;
    
    public TimedAnimatorList(final VectorImage image, final ArrayList items) {
        this.image = image;
        this.items = items;
        // Duration is that of the longest entry; the first one wins ties
        final Iterator<Object> iterator = items.iterator();
        Object next;
        if (iterator.hasNext()) {
            next = iterator.next();
            // With a single entry no comparison runs, and that entry is taken as it is.
            if (iterator.hasNext()) {
                int maxDuration = ((NamedVector)next).vector.c();
                do {
                    final Object candidate = iterator.next();
                    final int candidateDuration = ((NamedVector)candidate).vector.c();
                    if (maxDuration < candidateDuration) {
                        maxDuration = candidateDuration;
                        next = candidate;
                    }
                } while (iterator.hasNext());
            }
        }
        else {
            next = null;
        }
        final NamedVector longest = (NamedVector)next;
        int totalDuration = 0;
        if (longest != null) {
            // For entries of 400, 900 and 900 this reads the first 900; an entry that repeats
            // forever makes it Integer.MAX_VALUE.
            totalDuration = longest.vector.c();
        }
        this.duration = totalDuration;
    }
}
