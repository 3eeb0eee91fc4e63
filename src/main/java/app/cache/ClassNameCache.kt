package app.cache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val classNames: ConcurrentHashMap<KClass<*>, String> = ConcurrentHashMap()

/**
 * Returns the JVM name of this class, cached per class after the first lookup.
 */
fun KClass<*>.getClassName(): String {
    // Not atomic: concurrent first calls may both compute java.name and store equal strings.
    var className = classNames[this]

    if (className == null) {
        className = java.name
        classNames[this] = className
    }

    return className
}

/** The form that callers use: the cached JVM name of a class. */
object ClassNameCache {
    @JvmStatic
    fun getClassName(type: KClass<*>): String = type.getClassName()
}
