package app.network.call;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * A wrapping response body that keeps the last IOException thrown while reading the underlying
 * response body.
 */
public final class ExceptionCatchingResponseBody extends ResponseBody {
    
    public final ResponseBody delegate;
    public final si.D_2 source;
    
    /**
     * Stays null until a read through source throws. A later failure overwrites an earlier one.
     */
    public IOException failure;
    
    public ExceptionCatchingResponseBody(ResponseBody delegate) {
        this.delegate = delegate;
        // Reads through g() pass the tracking source, so any IOException from the delegate is
        // stored in failure.
        this.source = si.b_2.c(new ExceptionTrackingSource(this, delegate.g()));
    }
    
    @Override public ci.z e() {
        return delegate.e();
    }
    
    @Override public long d() {
        return delegate.d();
    }
    
    @Override public si.l_2 g() {
        return source;
    }
    
    /**
     * Only the delegate is closed. The wrapping source is not closed here.
     */
    @Override public void close() {
        delegate.close();
    }
}
