/*
 * Turns a value into a JSON request body. The Gson type adapter writes through a UTF-8 writer into
 * an in-memory buffer, and the buffered bytes become an okhttp RequestBody labelled as JSON in
 * UTF-8.
 */
package app.converter;

import app.buffer.Buffer;
import app.http.MediaType;
import app.http.MediaTypes;
import app.network.call.Converter;
import app.stream.BufferOutputStream;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import okio.ByteString;

public final class GsonRequestBodyConverter implements Converter {
  public static final MediaType MEDIA_TYPE;

  public final TypeAdapter adapter;
  public final Gson gson;

  static {
    // reading the field makes sure MediaType is initialized first
    Pattern pattern = MediaType.TYPE_PATTERN;
    MEDIA_TYPE = MediaTypes.get("application/json; charset=UTF-8");
  }

  public GsonRequestBodyConverter(Gson gson, TypeAdapter<?> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }


  @Override
  public final Object convert(Object value) throws IOException {
    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer, 1), StandardCharsets.UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing the JsonWriter flushes and closes the writer beneath it, which pushes any characters
    // still held by the OutputStreamWriter into the buffer before its size is read below.
    jsonWriter.close();
    // Takes the buffer's full current size, so the body holds exactly the bytes the adapter wrote.
    ByteString byteString = buffer.readByteString(buffer.size);
    return RequestBody.create(MEDIA_TYPE, (ByteString) byteString);
  }
}
