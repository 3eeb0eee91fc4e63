/*
 * Keys a Kotlin class by its cached class name, which serves as its value, its string form and its
 * hash. Equality needs an object of exactly TypeKey, not a subclass, with a matching name.
 */
package app.keys

import app.cache.ClassNameCache
import kotlin.reflect.KClass

class TypeKey(val type: KClass<*>) : ValueProvider {

    val name: String = ClassNameCache.getClassName(type)

    override val value: String get() = name

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other != null && other.javaClass == TypeKey::class.java -> name == (other as TypeKey).name
            else -> false
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return name
    }
}
