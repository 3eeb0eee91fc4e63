/*
 * Named item with values; ObjectAnimatorGroup records its timing under a b_2 entry for its name.
 */
package animation;

import java.util.ArrayList;

public final class ExperienceLevelDto extends NamedAnimationItem
{
    public final ArrayList values;
    
    public ExperienceLevelDto(final String name, final ArrayList values) {
        super(name);
        this.values = values;
    }
}
