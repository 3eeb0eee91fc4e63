/*
 * Final ReceiverBase subclass that only forwards its size to the base constructor.
 */
package app.receiver;

import app.core.ReceiverBase;

public final class ReceiverFilter extends ReceiverBase {
    public ReceiverFilter(int size) {
        super(size);
    }
}
