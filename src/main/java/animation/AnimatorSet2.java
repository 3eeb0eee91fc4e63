/*
 * Combines child a_2 animators into one that either starts them all together or chains them end to
 * end, as the Ordering decides. The constructor fixes the combined length once, through the
 * OrderingOrdinals table, and c() returns it, so an enclosing set can nest this one like any other
 * child. b() passes each child the shared targets and overallDuration, with a start offset that
 * depends on the same ordering. equals and hashCode use only the child list and the ordering,
 * because duration is derived from them.
 */
package animation;

import androidx.collection.G_2;
import androidx.compose.animation.graphics.vector.Ordering;
import androidx.compose.animation.graphics.vector.a_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class AnimatorSet2 extends a_2
{
    public final ArrayList animators;
    public final int duration;
    public final Ordering ordering;
    
    public AnimatorSet2(final ArrayList animators, final Ordering ordering) {
        this.animators = animators;
        this.ordering = ordering;
        // The case number, not the ordinal, decides here: 1 for Together, 2 for Sequentially. Any
        // ordinal without a table entry maps to 0 and ends in NoWhenBranchMatchedException.
        final int mappedCase = OrderingOrdinals.$SwitchMap$androidx$compose$animation$graphics$vector$Ordering[ordering.ordinal()];
        int total = 0;
        Label_0158: {
            // Together: longest child; Sequentially: sum of all children
            if (mappedCase != 2) {
                if (mappedCase != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                final Iterator<Object> iterator = animators.iterator();
                Object next;
                if (iterator.hasNext()) {
                    next = iterator.next();
                    if (iterator.hasNext()) {
                        int maxDuration = ((a_2)next).c();
                        do {
                            final Object candidate = iterator.next();
                            final int candidateDuration = ((a_2)candidate).c();
                            // The strict comparison keeps the earlier child on ties, so lengths
                            // 300, 500, 500 keep the first 500; an empty list leaves total at 0.
                            if (maxDuration < candidateDuration) {
                                next = candidate;
                                maxDuration = candidateDuration;
                            }
                        } while (iterator.hasNext());
                    }
                }
                else {
                    next = null;
                }
                final a_2 longest = (a_2)next;
                if (longest != null) {
                    total = longest.c();
                }
                break Label_0158;
            }
            final Iterator<Object> iterator2 = animators.iterator();
            // For lengths 300, 500, 500 this gives 1300; an empty list gives 0.
            int sum = 0;
            while (iterator2.hasNext()) {
                sum += ((a_2)iterator2.next()).c();
            }
            total = sum;
        }
        this.duration = total;
    }
    
    public final void b(final G_2 targets, final int overallDuration, final int startOffset) {
        final int ordinal = this.ordering.ordinal();
        if (ordinal == 1) {
            // Sequential children start one after another
            int i = 0;
            int offset = startOffset;
            while (i < this.animators.size()) {
                final a_2 animator = (a_2)this.animators.get(i);
                animator.b(targets, overallDuration, offset);
                // Offsets accumulate, so with startOffset 50 and children of 100 and 200, the
                // children start at 50 and 150.
                offset += animator.c();
                ++i;
            }
        }
        else if (ordinal == 0) {
            final Iterator<a_2> iterator = this.animators.iterator();
            while (iterator.hasNext()) {
                iterator.next().b(targets, overallDuration, startOffset);
            }
        }
    }
    
    @Override
    public final int c() {
        return this.duration;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AnimatorSet2) {
                final AnimatorSet2 animatorSet2 = (AnimatorSet2)o;
                if (this.animators.equals(animatorSet2.animators) && this.ordering == animatorSet2.ordering) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.ordering.hashCode() + this.animators.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "AnimatorSet(animators=" + this.animators + ", ordering=" + this.ordering + ")";
    }
}
