/*
 * Gives direct access to the stream's internal buffer, not a copy.
 */
package app.files

import java.io.ByteArrayOutputStream

class ExposedByteStream(size: Int) : ByteArrayOutputStream(size) {
    val byteArray: ByteArray get() = buf
}
