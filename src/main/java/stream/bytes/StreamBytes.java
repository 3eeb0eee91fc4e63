/*
 * Byte source whose kind is fixed by the constructor: kind 0 when built from a MeasurementsDto,
 * and kind 1 when built empty, with source null until it is assigned through the public field.
 */
package stream.bytes;

import app.profile.screens.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import streams.ByteStream;
import streams.ByteStreamAdapter;
import streams.MeasurementsDto;

public final class StreamBytes implements BytesSource {

    public final int kind;
    public ByteStream source;

    public StreamBytes(MeasurementsDto source) {
        this.kind = 0;
        this.source = source;
    }

    /**
     * Reads the whole stream into memory, and the finally block closes the stream even when
     * copying throws.
     */
    public byte[] readBytes() throws IOException {
        InputStream stream = null;
        try {
            stream = ((MeasurementsDto) this.source).openStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            StreamUtils.copy(stream, buffer);
            return buffer.toByteArray();
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    @Override
    public final ByteStream getSource() {
        // Only the cast differs by kind; the same field is returned.
        switch (this.kind) {
            case 0:
                return (MeasurementsDto) this.source;
            default:
                return (ByteStreamAdapter) this.source;
        }
    }

    public StreamBytes() {
        this.kind = 1;
    }
}
