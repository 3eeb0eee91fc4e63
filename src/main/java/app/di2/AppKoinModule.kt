/*
 * Registers six ready-made objects as singleton definitions in a module DSL. Each block wraps one
 * constructor field in a NegotiationActions definition with its own number (2 through 7). It then
 * builds an InstanceFactory keyed by that field's class under the shared root qualifier, declares
 * it through ToStringHelper.declare, and adds the result to the module's eager list when the
 * module has createdAtStart set. The six blocks do not depend on one another, and their order only
 * sets the order in which they are declared.
 */
package app.di2

import app.dispatch.NegotiationActions
import app.keys.RootQualifier
import auth.AuthRepository
import context.AppContext
import definition.InstanceFactory
import dsl.ModuleDsl
import helpers.ToStringHelper
import inbox.AppearanceModelCompanion
import inbox.SalesForceInboxRepository
import org.koin.core.definition.Kind
import settings.FlexpoolSettings
import works.temper.temperAndroid.network.ApiClient
import kotlin.reflect.KClass

/**
 * Implements (ModuleDsl) -> Unit so it can be used as a module body; KoinStartup creates a fresh
 * ModuleDsl and calls invoke on it.
 */
class AppKoinModule(
    val authModule: AuthRepository,
    val tokenStore: AppearanceModelCompanion,
    val settingsStore: SalesForceInboxRepository,
    val analyticsTracker: FlexpoolSettings,
    val clockSource: AppContext,
    val apiClient: ApiClient,
) : (ModuleDsl) -> Unit {
    override fun invoke(
        moduleDsl: ModuleDsl,
    ) {
        val instance = this.authModule
        // Each field is paired with a different number (2 to 7), so a field and its number must
        // move together if blocks are reordered or added.
        val definition = NegotiationActions(instance, 2)
        // Read once and reused for all six factories, so every definition is declared under the
        // same root qualifier.
        val rootDefinition = RootQualifier.value
        val kind = Kind.Singleton
        // An empty KClass list is passed, so each factory is keyed only by the class given just
        // above it.
        val scopeValue = emptyList<KClass<*>>()
        val f = InstanceFactory(
            rootDefinition,
            AuthRepository::class,
            definition,
            kind,
            scopeValue)
        val declared = ToStringHelper.declare(f, moduleDsl)
        // Read once, so the same flag decides eager creation for all six declared definitions.
        val createdAtStart = moduleDsl.createdAtStart
        if (createdAtStart) {
            // Only the value returned by declare is queued, not the factory itself.
            moduleDsl.eagerInstances.add(declared)
        }
        val instance2 = this.tokenStore
        val definition2 = NegotiationActions(instance2, 3)
        val kind2 = Kind.Singleton
        val scopeValue2 = emptyList<KClass<*>>()
        val f2 = InstanceFactory(
            rootDefinition,
            AppearanceModelCompanion::class,
            definition2,
            kind2,
            scopeValue2)
        val declared2 = ToStringHelper.declare(f2, moduleDsl)
        if (createdAtStart) {
            moduleDsl.eagerInstances.add(declared2)
        }
        val instance3 = this.settingsStore
        val definition3 = NegotiationActions(instance3, 4)
        val kind3 = Kind.Singleton
        val scopeValue3 = emptyList<KClass<*>>()
        val f3 = InstanceFactory(
            rootDefinition,
            SalesForceInboxRepository::class,
            definition3,
            kind3,
            scopeValue3)
        val declared3 = ToStringHelper.declare(f3, moduleDsl)
        if (createdAtStart) {
            moduleDsl.eagerInstances.add(declared3)
        }
        val instance4 = this.analyticsTracker
        val definition4 = NegotiationActions(instance4, 5)
        val kind4 = Kind.Singleton
        val scopeValue4 = emptyList<KClass<*>>()
        val f4 = InstanceFactory(
            rootDefinition,
            FlexpoolSettings::class,
            definition4,
            kind4,
            scopeValue4)
        val declared4 = ToStringHelper.declare(f4, moduleDsl)
        if (createdAtStart) {
            moduleDsl.eagerInstances.add(declared4)
        }
        val instance5 = this.clockSource
        val definition5 = NegotiationActions(instance5, 6)
        val kind5 = Kind.Singleton
        val scopeValue5 = emptyList<KClass<*>>()
        val f5 = InstanceFactory(
            rootDefinition,
            AppContext::class,
            definition5,
            kind5,
            scopeValue5)
        val declared5 = ToStringHelper.declare(f5, moduleDsl)
        if (createdAtStart) {
            moduleDsl.eagerInstances.add(declared5)
        }
        val instance6 = this.apiClient
        val definition6 = NegotiationActions(instance6, 7)
        val kind6 = Kind.Singleton
        val scopeValue6 = emptyList<KClass<*>>()
        // ApiClient is keyed by its concrete class, so lookups must ask for ApiClient::class.
        val f6 = InstanceFactory(
            rootDefinition,
            ApiClient::class,
            definition6,
            kind6,
            scopeValue6)
        val declared6 = ToStringHelper.declare(f6, moduleDsl)
        if (createdAtStart) {
            moduleDsl.eagerInstances.add(declared6)
        }
    }
}
