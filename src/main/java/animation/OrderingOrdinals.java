/*
 * Builds, once when the class loads, a table indexed by Ordering ordinal that holds 1 for Together
 * and 2 for Sequentially; AnimatorSet2's constructor reads it.
 */
package animation;

import androidx.compose.animation.graphics.vector.Ordering;

// Maps each ordering's ordinal to its switch case label.
public abstract class OrderingOrdinals
{
    public static final int[] $SwitchMap$androidx$compose$animation$graphics$vector$Ordering;
    
    static {
        final int[] ordinals = new int[Ordering.values().length];
        // Each NoSuchFieldError is caught on its own, so one absent constant does not stop the
        // other assignment.
        try {
            ordinals[Ordering.Together.ordinal()] = 1;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            ordinals[Ordering.Sequentially.ordinal()] = 2;
        }
        catch (final NoSuchFieldError ignored) {}
        $SwitchMap$androidx$compose$animation$graphics$vector$Ordering = ordinals;
    }
}
