package app.dispatch

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds one target for a kind of callback. As a Koin definition (the app module's kinds 2 to 7) it
 * hands out the target instance it was built with.
 */
class NegotiationActions(@JvmField val target: Any, @JvmField val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = target
}
