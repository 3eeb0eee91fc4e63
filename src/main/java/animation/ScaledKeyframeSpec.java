/*
 * Builds a SequencedVectorSpec from (time, SpecFactory) pairs, creating each factory's spec with
 * the same converter and keeping the pairs in list order.
 */
package animation;

import java.util.ArrayList;

import kotlin.Pair;

import specs.SequencedVectorSpec;
import specs.SpecFactory;
import specs.ValueConverter;
import specs.VectorSpec;

public final class ScaledKeyframeSpec implements SpecFactory
{
    public final ArrayList pairs;
    
    public ScaledKeyframeSpec(final ArrayList pairs) {
        this.pairs = pairs;
    }
    
    @Override
    public final VectorSpec create(final ValueConverter converter) {
        final ArrayList list = new ArrayList(this.pairs.size());
        for (int i = 0; i < this.pairs.size(); ++i) {
            // Times are read as any Number and scaled in long arithmetic, so 16 becomes
            // 16,000,000.
            final Pair pair = (Pair)this.pairs.get(i);
            // Milliseconds become nanoseconds
            list.add(new Pair(((Number)pair.getFirst()).intValue() * 1000000L, ((SpecFactory)pair.getSecond()).create(converter)));
        }
        return new SequencedVectorSpec(list);
    }
}
