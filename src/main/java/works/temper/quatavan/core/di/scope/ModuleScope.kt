/*
 * Declares a runtime-retained javax.inject scope annotation for marking scoped bindings.
 */
package works.temper.quatavan.core.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ModuleScope
