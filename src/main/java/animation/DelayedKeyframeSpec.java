/*
 * Wraps another SpecFactory: create builds the inner VectorSpec with the same converter and hands
 * it to Decimal together with the delay.
 */
package animation;

import specs.SpecFactory;
import specs.ValueConverter;
import specs.VectorSpec;

public final class DelayedKeyframeSpec implements SpecFactory
{
    /**
     * Milliseconds; 250 becomes 250,000,000 in create, computed in long.
     */
    public final int delayMillis;
    public final SpecFactory spec;
    
    public DelayedKeyframeSpec(final SpecFactory spec, final int delayMillis) {
        this.spec = spec;
        this.delayMillis = delayMillis;
    }
    
    @Override
    public final VectorSpec create(final ValueConverter converter) {
        // Delay is passed on in nanoseconds
        return new Decimal(this.spec.create(converter), this.delayMillis * 1000000L);
    }
}
