/*
 * Runs one of several unrelated single-argument actions, chosen by the integer fixed at
 * construction, so each instance always acts as the same function. Most cases configure the object
 * they receive, such as Koin modules, JSON builders, Ktor plugin configs or descriptor builders,
 * and return Unit. The rest map the argument to a value: a label, a formatted date, a serializer,
 * a string or a Boolean. Case 12 creates a nested instance with id 13, so those two numbers are
 * coupled.
 */
package app.dispatch

import address.models.AppearanceModel
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import app.di.KoinDefinitionFactory
import app.di2.KtorfitModule
import app.shiftdetail.switchmap.ShiftDetailsUseCase
import app.textfield.CalendarDateUtils
import app.ui.model.SelectableItemUIModel
import auth.AuthApi
import certificates.ImageLoadError
import checkout.CheckoutConfig
import com.caltatro.works.checkout.data.ClientPaymentsRepository
import com.caltatro.works.profile.domain.ProfileAlertsRepository
import com.caltatro.works.shiftdetail.data.ShiftDetailRepositoryImpl
import com.caltatro.works.signIn.data.SignInRepository
import com.caltatro.works.substitution.data.SubstituteApplicantProfileRepository
import com.caltatro.works.substitution.data.SubstitutionRepository
import com.usercentrics.sdk.errors.UsercentricsError
import descriptors.DescriptorLambda
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.serialization.kotlinx.json.json
import json.JsonElementDescriptor
import jsontext.printQuoted
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializerOrNull
import logging.HttpLogger
import org.koin.core.module.Module
import payments.ClientPaymentsApi
import profile.ProfileCache
import serialization.isInterface
import session.SessionStore
import shiftdetail.api.ShiftDetailApi
import signin.SignInUseCase
import substituteapi.SubstituteApiClient
import substitution.ZenleniaTalentRepository
import substitution.ShiftRepository
import substitution.SubstitutionApplicationRepository
import substitution.SubstitutionExpectationRepository
import substitution.SubstitutionOverviewRepository
import substitution.SubstitutionTalentRepository
import timber.log.Timber
import works.temper.profile.data.model.WorkExperience
import java.time.OffsetDateTime
import kotlin.reflect.KClass

/** Single-argument lambda bodies merged into one class; [caseId] selects the body. */
@OptIn(InternalSerializationApi::class)
class LambdaDispatcher(val caseId: Int) : (Any?) -> Any? {

    /**
     * Each branch casts p1 to the type it expects, so a mismatched argument throws
     * ClassCastException and a null fails every non-nullable cast; only case 5 accepts null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val email = p1 as String
                Unit
            }
            1 -> {
                val phone = p1 as String
                Unit
            }
            2 -> {
                // The shared Ktorfit module is included first. Each single is then registered
                // under its type parameter, which is the key that injection sites resolve, and is
                // built from the factory with the given index.
                val module = p1 as Module
                module.includes(KtorfitModule.module)
                module.single<SessionStore>(definition = KoinDefinitionFactory(0))
                module.single<ProfileAlertsRepository>(definition = KoinDefinitionFactory(1))
                module.single<ProfileCache>(definition = KoinDefinitionFactory(2))
                Unit
            }
            3 -> {
                // Unknown JSON fields are skipped instead of failing decoding, strict parsing
                // rejects unquoted keys and values, and output is indented.
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = false
                builder.prettyPrint = true
                Unit
            }
            4 -> {
                val p1 = p1 as WorkExperience.Role
                p1.label
            }
            5 -> {
                val delta = p1 as List<*>?
                Unit
            }
            6 -> {
                // Unlike case 3, default values and nulls are written out. coerceInputValues makes
                // a null or unknown enum value for a non-null property that has a default decode
                // as that default.
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.coerceInputValues = true
                builder.explicitNulls = true
                builder.prettyPrint = true
                Unit
            }
            7 -> {
                val module = p1 as Module
                module.includes(KtorfitModule.module)
                module.single<ShiftDetailApi>(definition = KoinDefinitionFactory(7))
                module.single<ShiftDetailRepositoryImpl>(definition = KoinDefinitionFactory(8))
                module.single<ShiftDetailsUseCase>(definition = KoinDefinitionFactory(9))
                Unit
            }
            8 -> {
                val role = p1 as WorkExperience.Role
                role.label
            }
            9 -> {
                val error = p1 as UsercentricsError
                Timber.e(error)
                Unit
            }
            10 -> {
                // Both limits are 60_000 ms, that is 60 seconds, for the whole request and for
                // inactivity between socket packets; the connect timeout keeps its default.
                val config = p1 as HttpTimeoutConfig
                config.requestTimeoutMillis = 60_000
                config.socketTimeoutMillis = 60_000
                Unit
            }
            11 -> {
                val config = p1 as LoggingConfig
                config.level = LogLevel.ALL
                config.logger = HttpLogger(5)
                Unit
            }
            12 -> {
                // Each invocation builds a new Json from case 13's settings and registers it for
                // JSON content, so editing case 13 changes every client configured here.
                val config = p1 as ContentNegotiationConfig
                @Suppress("UNCHECKED_CAST")
                val json = Json(builderAction = LambdaDispatcher(13) as JsonBuilder.() -> Unit)
                config.json(json)
                Unit
            }
            13 -> {
                // Compared with case 6, output stays compact and input coercion stays off, while
                // strict parsing is set explicitly.
                val builder = p1 as JsonBuilder
                builder.explicitNulls = true
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
                builder.isLenient = false
                Unit
            }
            14 -> {
                // Gives false only when the full URL text contains /auth/check-whitelist. For
                // example, a URL ending in /auth/check-whitelist?x=1 gives false and one ending in
                // /auth/login gives true; the test is a plain substring match.
                val request = p1 as HttpRequestBuilder
                request.url.toString().contains("/auth/check-whitelist").not()
            }
            15 -> {
                val module = p1 as Module
                module.includes(KtorfitModule.module)
                module.single<AuthApi>(definition = KoinDefinitionFactory(11))
                module.single<SignInRepository>(definition = KoinDefinitionFactory(12))
                module.single<SignInUseCase>(definition = KoinDefinitionFactory(13))
                Unit
            }
            16 -> {
                val shiftStartDate = p1 as OffsetDateTime
                CalendarDateUtils.format(shiftStartDate)
            }
            17 -> {
                val mode = p1 as AppearanceModel
                mode.name
            }
            18 -> {
                val module = p1 as Module
                module.includes(KtorfitModule.module)
                module.single<ClientPaymentsApi>(definition = KoinDefinitionFactory(14))
                module.single<ClientPaymentsRepository>(definition = KoinDefinitionFactory(15))
                module.single<CheckoutConfig>(definition = KoinDefinitionFactory(16))
                Unit
            }
            19 -> {
                // Whatever data was corrupted, the result is an empty Preferences, so a caller
                // that stores it starts again with no keys instead of failing.
                p1 as CorruptionException
                emptyPreferences()
            }
            20 -> {
                // Same pattern as case 2. The order of these calls does not decide construction
                // order, because each single is created on its first lookup.
                val module = p1 as Module
                module.includes(KtorfitModule.module)
                module.single<SubstituteApiClient>(definition = KoinDefinitionFactory(17))
                module.single<SubstitutionRepository>(definition = KoinDefinitionFactory(18))
                module.single<SubstituteApplicantProfileRepository>(definition = KoinDefinitionFactory(19))
                module.single<SubstitutionApplicationRepository>(definition = KoinDefinitionFactory(20))
                module.single<SubstitutionTalentRepository>(definition = KoinDefinitionFactory(21))
                module.single<SubstitutionOverviewRepository>(definition = KoinDefinitionFactory(22))
                module.single<SubstitutionExpectationRepository>(definition = KoinDefinitionFactory(23))
                module.single<ShiftRepository>(definition = KoinDefinitionFactory(24))
                module.single<ZenleniaTalentRepository>(definition = KoinDefinitionFactory(25))
                Unit
            }
            21 -> {
                // A generated serializer takes priority. An interface without one gets a
                // polymorphic serializer resolved at runtime, and any other class yields null.
                val kClass = p1 as KClass<*>
                kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            }
            22 -> {
                // Same lookup as case 21, but the found serializer is wrapped so it also accepts
                // null. When nothing is found, the safe call keeps the result null rather than
                // wrapping it.
                val kClazz = p1 as KClass<*>
                (kClazz.serializerOrNull()
                    ?: if (kClazz.isInterface()) PolymorphicSerializer(kClazz) else null)?.nullable
            }
            23 -> {
                p1 as ClassSerialDescriptorBuilder
                Unit
            }
            24 -> {
                val name = p1 as String
                Unit
            }
            25 -> {
                // Element indices follow call order, 0 for JsonPrimitive through 4 for JsonArray,
                // so reordering these lines changes the indices the descriptor reports.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", JsonElementDescriptor(DescriptorLambda(14)))
                builder.element("JsonNull", JsonElementDescriptor(DescriptorLambda(15)))
                builder.element("JsonLiteral", JsonElementDescriptor(DescriptorLambda(16)))
                builder.element("JsonObject", JsonElementDescriptor(DescriptorLambda(17)))
                builder.element("JsonArray", JsonElementDescriptor(DescriptorLambda(18)))
                Unit
            }
            26 -> {
                // Renders one object entry as the text printQuoted writes for the key, a colon,
                // and then the value's toString, with no spaces.
                val (k, v) = p1 as Map.Entry<String, JsonElement>
                val builder = StringBuilder()
                printQuoted(k, builder)
                builder.append(':').append(v).toString()
            }
            27 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            28 -> {
                val address = p1 as SelectableItemUIModel
                address.id
            }
            else -> {
                // Every id outside 0 to 28, including negative ones, lands here and expects an
                // ImageLoadError. Only the wrapped throwable's message is logged, which prints as
                // "null" when that message is absent.
                val data = p1 as ImageLoadError
                Timber.e("Error loading image: ${data.result.throwable.message}")
                Unit
            }
        }
    }
}
