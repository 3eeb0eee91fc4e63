/*
 * Base for items named by a string, which ObjectAnimatorGroup passes to targets.b and targets.i.
 */
package animation;

public abstract class NamedAnimationItem extends ClientModel
{
    public final String name;
    
    public NamedAnimationItem(final String name) {
        this.name = name;
    }
}
