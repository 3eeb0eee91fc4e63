package com.ixsafen.api.client

import java.util.Locale
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import serializers.LocaleSerializer

/**
 * As a (JsonBuilder) -> Unit, this object can be passed directly as the builder action to
 * Json(...).
 */
internal object JsonParserConfigurator : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.run {
            // Do not encode null values of properties
            explicitNulls = false

            // Do encode default values
            encodeDefaults = true

            // Allow relaxed parsing of malformed JSON
            isLenient = true

            // Ignore unmapped JSON keys
            ignoreUnknownKeys = true

            // There are a few places where we use Locale as an argument / context identifier for possibly customizable
            // content in the SDK, so it needs to be serializable.
            serializersModule = SerializersModule {
                // Only properties marked @Contextual use this serializer, since Locale has no
                // built-in one.
                contextual(Locale::class, LocaleSerializer())
            }

            // Without coercion, encountering enum values not registered in our model
            // throws a run-time exception, so such values fall back to the property's default.
            coerceInputValues = true
        }
    }
}
