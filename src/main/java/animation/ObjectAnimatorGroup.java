/*
 * Represents one animator that applies a list of holders for duration after startDelay, then
 * repeats repeatCount more times in repeatMode. The constructor derives totalDuration, which c()
 * reports to enclosing sets. b() records a HolderTiming for each supported holder in the targets
 * container, under the holder's name. Holders are handled by type: GroupItem, ExperienceLevelDto
 * and MeasurementsDto each get their own entry class, while NoShowDisputeEvent, Category and any
 * other type add nothing. equals and hashCode cover the five constructor arguments but not the
 * derived totalDuration.
 */
package animation;

import androidx.collection.G_2;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.graphics.vector.a_2;
import androidx.compose.animation.graphics.vector.b_2;
import androidx.compose.animation.graphics.vector.c_2;
import androidx.compose.animation.graphics.vector.d_2;

import java.util.ArrayList;

public final class ObjectAnimatorGroup extends a_2
{
    public final int duration;
    public final ArrayList holders;
    public final int repeatCount;
    public final RepeatMode repeatMode;
    /**
     * Added to each holder's start, after the startOffset that a parent set supplies.
     */
    public final int startDelay;
    /**
     * Length including the delay and every repeat; this is what c() returns, not duration.
     */
    public final int totalDuration;
    
    public ObjectAnimatorGroup(final int duration, final int startDelay, final int repeatCount, final RepeatMode repeatMode, final ArrayList holders) {
        this.duration = duration;
        this.startDelay = startDelay;
        this.repeatCount = repeatCount;
        this.repeatMode = repeatMode;
        this.holders = holders;
        int totalDuration;
        // A repeat count of -1 repeats forever
        if (repeatCount == -1) {
            // Integer.MAX_VALUE makes this animator the largest in any maximum taken by
            // AnimatorSet2 or TimedAnimatorList.
            totalDuration = Integer.MAX_VALUE;
        }
        else {
            // The animator runs repeatCount + 1 times after one delay. Duration 300, repeatCount 2
            // and startDelay 100 give 300 * 3 + 100 = 1000, and repeatCount 0 gives 400.
            totalDuration = duration * (repeatCount + 1) + startDelay;
        }
        this.totalDuration = totalDuration;
    }
    
    @Override
    public final void b(final G_2 targets, final int overallDuration, final int startOffset) {
        for (int i = 0; i < this.holders.size(); ++i) {
            final ClientModel clientModel = (ClientModel)this.holders.get(i);
            if (clientModel instanceof NoShowDisputeEvent) {
                continue;
            }
            if (clientModel instanceof GroupItem) {
                final GroupItem groupItem = (GroupItem)clientModel;
                // Whatever targets.b returns for this name is extended; only a null result leads
                // to a fresh c_2.
                VectorTarget groupTarget = (c_2)targets.b(groupItem.name);
                if (groupTarget == null) {
                    groupTarget = new c_2();
                }
                // Each timing starts at startOffset + startDelay, so startOffset 200 and
                // startDelay 100 give 300; duration, repeatCount and repeatMode carry over
                // unchanged.
                groupTarget.children.add(new HolderTiming(startOffset + this.startDelay, this.duration, this.repeatCount, this.repeatMode, (NamedAnimationItem)clientModel));
                // The entry is handed back to targets.i under the same name, even when it came
                // from targets.b.
                targets.i(groupItem.name, groupTarget);
            }
            else if (clientModel instanceof ExperienceLevelDto) {
                final ExperienceLevelDto experienceLevelDto = (ExperienceLevelDto)clientModel;
                VectorTarget levelTarget = (b_2)targets.b(experienceLevelDto.name);
                if (levelTarget == null) {
                    levelTarget = new b_2();
                }
                levelTarget.children.add(new HolderTiming(startOffset + this.startDelay, this.duration, this.repeatCount, this.repeatMode, (NamedAnimationItem)clientModel));
                targets.i(experienceLevelDto.name, levelTarget);
            }
            else if (clientModel instanceof MeasurementsDto) {
                final MeasurementsDto measurementsDto = (MeasurementsDto)clientModel;
                VectorTarget measurementsTarget = (d_2)targets.b(measurementsDto.name);
                if (measurementsTarget == null) {
                    measurementsTarget = new d_2();
                }
                measurementsTarget.children.add(new HolderTiming(startOffset + this.startDelay, this.duration, this.repeatCount, this.repeatMode, (NamedAnimationItem)clientModel));
                targets.i(measurementsDto.name, measurementsTarget);
            }
            else if (clientModel instanceof Category) {}
        }
    }
    
    @Override
    public final int c() {
        return this.totalDuration;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ObjectAnimatorGroup) {
                final ObjectAnimatorGroup objectAnimatorGroup = (ObjectAnimatorGroup)o;
                // Compares the five constructor fields in turn and returns false at the first
                // difference.
                if (this.duration != objectAnimatorGroup.duration) {
                    return false;
                }
                if (this.startDelay != objectAnimatorGroup.startDelay) {
                    return false;
                }
                if (this.repeatCount != objectAnimatorGroup.repeatCount) {
                    return false;
                }
                if (this.repeatMode != objectAnimatorGroup.repeatMode) {
                    return false;
                }
                if (!this.holders.equals(objectAnimatorGroup.holders)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return (((this.duration * 31 + this.startDelay) * 31 + this.repeatCount) * 31 + this.repeatMode.hashCode()) * 31 + this.holders.hashCode();
    }
    
    @Override
    public final String toString() {
        return "ObjectAnimator(duration=" + this.duration + ", startDelay=" + this.startDelay + ", repeatCount=" + this.repeatCount + ", repeatMode=" + this.repeatMode + ", holders=" + this.holders + ")";
    }
}
