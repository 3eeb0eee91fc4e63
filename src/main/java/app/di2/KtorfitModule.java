/*
 * Builds, once when the class is first loaded, a module DSL that holds one singleton definition
 * for Ktorfit and publishes it through the static module field. The definition combines the root
 * scope qualifier, the Ktorfit class as primary type, a definition factory, the singleton kind and
 * an empty list of secondary types.
 */
package app.di2;

import app.di.KoinDefinitionFactory;
import de.jensklingenberg.ktorfit.Ktorfit;
import definitions.InstanceDefinition;
import dsl.ModuleDsl;
import factories.SingletonFactory;
import helpers.ToStringHelper;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.Kind;
import qualifiers.NamedQualifier;
import scopes.ScopeDefaults;

public abstract class KtorfitModule {
    /**
     * Assigned only at the end of the static initializer, so readers see the module after its
     * definition is registered.
     */
    public static final ModuleDsl module;

    static {
        // Declares Ktorfit as a singleton in the root scope
        ModuleDsl moduleDsl = new ModuleDsl(false);
        KoinDefinitionFactory definition = new KoinDefinitionFactory(10);
        Kind kind = Kind.Singleton;
        // No secondary types, so the definition is bound to the Ktorfit class alone.
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        KClass primaryType = Reflection.getOrCreateKotlinClass(Ktorfit.class);
        NamedQualifier scopeQualifier = ScopeDefaults.rootQualifier;
        // The helper receives the definition together with the DSL and returns the factory that
        // the check below may add.
        SingletonFactory instanceFactory = ToStringHelper.registerSingle(
                new InstanceDefinition(scopeQualifier, primaryType, definition, kind, secondaryTypes), moduleDsl);
        // The factory is added to the DSL's definition list only when the createdAtStart flag is
        // set.
        if (moduleDsl.createdAtStart) {
            moduleDsl.definitions.add(instanceFactory);
        }
        Unit unit = Unit.INSTANCE;
        module = moduleDsl;
    }
}
