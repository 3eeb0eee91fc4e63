/*
 * A forwarding source whose behaviour is picked by kind, which each constructor fixes. Reads and
 * closes are passed to the superclass: kinds 0 and 2 record read failures, and kind 1 closes the
 * owner's stream first. A recorded exception is always rethrown, so callers still see the failure.
 */
package app.network.call;

import java.io.IOException;

public final class ExceptionTrackingSource extends si.q_2 {
    // 0: stores read failures on the owning response body; 1: also closes the owner's stream on close;
    // 2: keeps the last read failure in owner.
    public final int kind;
    /**
     * Not final because kind 2 writes the caught exception into it. For kind 0 it holds the
     * response body, for kind 1 a ci.c_2, and for kind 2 it starts null.
     */
    public Object owner;

    public ExceptionTrackingSource(ExceptionCatchingResponseBody owner, si.l_2 delegate) {
        super(delegate);
        this.kind = 0;
        this.owner = owner;
    }

    @Override
    public long A0(si.j sink, long byteCount) throws IOException {
        switch (kind) {
            case 0:
                try {
                    return super.A0(sink, byteCount);
                } catch (IOException e) {
                    ((ExceptionCatchingResponseBody) this.owner).failure = e;
                    throw e;
                }
            case 2:
                try {
                    return super.A0(sink, byteCount);
                } catch (Exception e) {
                    this.owner = e;
                    throw e;
                }
            default:
                return super.A0(sink, byteCount);
        }
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 1:
                ((ci.c_2) owner).e.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    public ExceptionTrackingSource(si.I_2 delegate) {
        super(delegate);
        this.kind = 2;
    }

    public ExceptionTrackingSource(si.I_2 delegate, ci.c_2 owner) {
        super(delegate);
        this.kind = 1;
        this.owner = owner;
    }
}
