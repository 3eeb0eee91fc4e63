/*
 * Holds a set made by joining StreamTypes.streamTypes with AdditionalTypes.types through
 * SetUtils.plus and D0, plus an empty mutable list.
 */
package app.types;

import java.util.ArrayList;
import java.util.Set;

import collection.SetUtils;

public final class ExcludedTypes {

    public final Set excludedTypes = kotlin.collections.d_2.D0(SetUtils.plus(StreamTypes.streamTypes, (Iterable) AdditionalTypes.types));

    public final ArrayList items = new ArrayList();
}
