/*
 * Named item with values; ObjectAnimatorGroup records its timing under a c_2 entry for its name.
 */
package animation;

import java.util.ArrayList;

public final class GroupItem extends NamedAnimationItem
{
    public final ArrayList values;
    
    public GroupItem(final String name, final ArrayList values) {
        super(name);
        this.values = values;
    }
}
