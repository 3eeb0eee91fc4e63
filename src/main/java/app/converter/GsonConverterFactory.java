/*
 * Builds Gson-based converters for the call layer. Both kinds look up the type adapter for the
 * requested type from the shared Gson instance on each call. Response bodies get a TaggedAdapter
 * wrapping that adapter, and request bodies get a GsonRequestBodyConverter that writes values out
 * as JSON.
 */
package app.converter;

import app.network.call.Converter;
import app.network.call.ConverterFactory;
import app.storage.model.TaggedAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

public final class GsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations,
                                           Retrofit retrofit) {
        // The adapter comes from the shared Gson, so any type adapters registered on that instance
        // take part in reading responses.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new TaggedAdapter(gson, adapter, 15);
    }

    @Override public final Converter requestBodyConverter(Type type,
                                                                    Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

}
