package app.textfield

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

/**
 * Finds the polymorphic serializer registered for the class named [property],
 * or throws if no such subclass is registered.
 */
@OptIn(InternalSerializationApi::class)
fun <T : Any> AbstractPolymorphicSerializer<T>.findSerializer(
    decoder: CompositeDecoder,
    property: String?,
): DeserializationStrategy<T> {
    // A null lookup result throws a SerializationException naming property and baseClass.
    return findPolymorphicSerializerOrNull(decoder, property) ?: throwSerializerNotFound(property, baseClass)
}

/**
 * Finds the polymorphic serializer for given [value] in given [encoder],
 * or throws if the class of [value] is not registered.
 */
@OptIn(InternalSerializationApi::class)
fun <T : Any> AbstractPolymorphicSerializer<T>.findPolymorphicSerializer(
    encoder: Encoder,
    value: T,
): SerializationStrategy<T> {
    return findPolymorphicSerializerOrNull(encoder, value) ?: run {
        val klass = value::class
        // simpleName is null for anonymous and local classes, so the error message falls back to
        // the class's toString().
        throwSerializerNotFound(klass.simpleName ?: klass.toString(), baseClass)
    }
}
