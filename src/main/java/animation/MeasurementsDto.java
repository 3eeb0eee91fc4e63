/*
 * Named item with values; ObjectAnimatorGroup records its timing under a d_2 entry for its name.
 */
package animation;

import java.util.ArrayList;

public final class MeasurementsDto extends NamedAnimationItem
{
    public final ArrayList values;
    
    public MeasurementsDto(final String name, final ArrayList values) {
        super(name);
        this.values = values;
    }
}
