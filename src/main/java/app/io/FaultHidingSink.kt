/*
 * Wraps a sink so that the first IOException from write, flush or close goes to an error callback
 * instead of propagating. The shared hasErrors flag records that failure. From then on, writes
 * discard their bytes from the source, and flush and close return without touching the delegate.
 * Each constructor fixes the callback type and the matching kind. Every method branches on kind
 * only to cast onError correctly before calling it.
 */
package app.io

import callbacks.CallbackDispatcher
import app.stream.Buffer
import app.stream.ForwardingSink
import app.stream.Sink
import app.stream.StreamSink
import java.io.IOException

// kind 0 reports errors to a plain function, kind 1 to a CallbackDispatcher
class FaultHidingSink : ForwardingSink{

    /**
     * Set once by the chosen constructor; it decides which cast each method applies to onError.
     */
    @JvmField val kind: Int

    /**
     * Typed loosely so that both callback types fit one field; the cast before each call must
     * agree with kind.
     */
    @JvmField val onError: Function<*>

    constructor(delegate: Sink, onError: (IOException) -> Unit) : super(delegate) {
        this.kind=0
        this.onError=onError

    }

    constructor(delegate: StreamSink, onError: CallbackDispatcher) : super(delegate) {
        this.kind=1
        this.onError=onError
    }


    /** Whether invoking the error callback has caused this sink to drop data.  */
    @JvmField var hasErrors = false

    override fun write(source: Buffer, byteCount: Long) {
        if (kind==0){
            if (hasErrors) {
                // Instead of forwarding, the bytes are skipped in source, so nothing more reaches
                // the delegate after a failure.
                source.skip(byteCount)
                return
            }

            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                // The flag is set before the callback runs, so a write, flush or close made from
                // inside the callback is already short-circuited.
                hasErrors = true
                (onError as (IOException) -> Unit)(e)
            }
        }else{
            if (hasErrors) {
                source.skip(byteCount)
                return
            }

            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                hasErrors = true
                (onError as CallbackDispatcher)(e)
            }
        }
    }

    override fun flush() {
        if (kind==0){
            // After an earlier failure, flush neither reaches the delegate nor reports again.
            if (hasErrors) return

            try {
                super.flush()
            } catch (e: IOException) {
                hasErrors = true
                (onError as (IOException) -> Unit)(e)
            }
        }else{
            if (hasErrors) return

            try {
                super.flush()
            } catch (e: IOException) {
                hasErrors = true
                (onError as CallbackDispatcher)(e)
            }
        }
    }

    override fun close() {
        if (kind==0){
            // Once an error has been seen, the delegate's close is never called from here.
            if (hasErrors) return

            try {
                super.close()
            } catch (e: IOException) {
                hasErrors = true
                (onError as (IOException) -> Unit)(e)
            }
        }else{
            if (hasErrors) return

            try {
                super.close()
            } catch (e: IOException) {
                hasErrors = true
                (onError as CallbackDispatcher)(e)
            }
        }
    }
}
