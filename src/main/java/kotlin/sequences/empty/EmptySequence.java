/*
 * Stateless shared empty sequence. Iteration uses the shared empty iterator, and a(n) returns the
 * same EMPTY instance for any n, including zero or a negative number.
 */
package kotlin.sequences.empty;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

/**
 * A sequence that yields no elements.
 */
public final class EmptySequence implements Sequence, DropTakeSequence {

    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Sequence a(int n) {
        return EMPTY;
    }

}
