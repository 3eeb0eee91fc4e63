/*
 * Tracks one Koin instance's scopes in concurrent collections: scopeMap finds a scope by id, and
 * scopes holds the registered qualifiers. Construction builds the root scope and registers it
 * under "_root_".
 */
package scope.registry

import app.keys.RootQualifier
import koin.Koin
import scope.Scope
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

public class ScopeRegistry(public val koin: Koin) {
    public val scopeMap: ConcurrentHashMap<String, Scope> = ConcurrentHashMap()
    public val scopes: MutableSet<RootQualifier> = Collections.newSetFromMap(ConcurrentHashMap<RootQualifier, Boolean>())
    public val rootScope: Scope

    /**
     * rootDefinition lives in the companion object, so every registry adds the same qualifier
     * instance to its own set.
     */
    init {
        val definition = rootDefinition
        this.rootScope = Scope(definition, "_root_", true, koin)
        this.scopes.add(definition)
        this.scopeMap["_root_"] = this.rootScope
    }

    public companion object {
        @JvmField
        public val rootDefinition: RootQualifier = RootQualifier()
    }
}
