package app.http

import java.lang.reflect.Method

/** Finds a method declared on a class or one of its superclasses and makes it callable. */
object ReflectionUtil {
    @JvmStatic
    fun findMethod(type: Class<*>, name: String, vararg parameterTypes: Class<*>): Method {
        var current: Class<*>? = type
        while (current != null) {
            try {
                return current.getDeclaredMethod(name, *parameterTypes).apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                current = current.superclass
            }
        }
        throw NoSuchMethodException("Method $name not found on $type")
    }
}
