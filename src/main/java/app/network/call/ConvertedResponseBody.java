package app.network.call;

import okhttp3.ResponseBody;

/** A response body that only reports the content type and length of an already converted body. */
public final class ConvertedResponseBody extends ResponseBody {
    
    public final ci.z contentType;
    public final long contentLength;
    
    public ConvertedResponseBody(ci.z contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }
    
    @Override public ci.z e() {
        return contentType;
    }
    
    @Override public long d() {
        return contentLength;
    }
    
    /**
     * Only the content type and length survive conversion. Reading the raw bytes always throws, so
     * callers must use the converted value instead.
     */
    @Override public si.l_2 g() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
