/*
 * Qualifier annotation for dispatchers; BINARY retention keeps it in class files but hides it from
 * runtime reflection.
 */
package works.temper.quatavan.core.di.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
