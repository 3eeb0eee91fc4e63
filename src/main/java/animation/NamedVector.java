/*
 * Pairs a name with an a_2 animator; TimedAnimatorList reads the animator's c() to find the
 * longest one.
 */
package animation;

import androidx.compose.animation.graphics.vector.a_2;

public final class NamedVector
{
    public final String name;
    public final a_2 vector;
    
    public NamedVector(final String name, final a_2 vector) {
        this.name = name;
        this.vector = vector;
    }
}
