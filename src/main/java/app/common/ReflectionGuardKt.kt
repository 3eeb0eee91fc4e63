/*
 * Reflection helpers: hasReturnType checks a method's return type against a Kotlin class, and
 * guardReflection runs a check, logs a false result when a name is given, and logs missing classes
 * or methods as false.
 */
package app.common

import app.profile.screens.FirebaseLogger
import java.lang.reflect.Method
import kotlin.reflect.KClass

fun hasReturnType(method: Method, clazz: KClass<*>): Boolean {
    return method.returnType == clazz.java
}

fun guardReflection(name: String?, block: () -> Boolean): Boolean {
    return try { val ok = block(); if (!ok && name != null) FirebaseLogger.log("ReflectionGuard", name); ok }
    catch (e: ClassNotFoundException) { FirebaseLogger.log("ReflectionGuard", "ClassNotFound: ${name ?: ""}"); false }
    catch (e: NoSuchMethodException) { FirebaseLogger.log("ReflectionGuard", "NoSuchMethod: ${name ?: ""}"); false }
}
