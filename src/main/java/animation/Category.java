/*
 * Named animation item with no data beyond its name; ObjectAnimatorGroup adds nothing for it.
 */
package animation;

public final class Category extends NamedAnimationItem
{
    public Category(final String name) {
        super(name);
    }
}
