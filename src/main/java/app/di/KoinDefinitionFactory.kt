/*
 * Turns one integer tag into one of many factory bodies behind a single two-argument function.
 * Most tags treat the first argument as a Scope and resolve constructor arguments by class with no
 * qualifier or parameters. These form chains from Ktorfit to an API, then a repository, then a use
 * case, so each link must be resolvable in the same scope before the next is built. Other tags
 * fold over coroutine context elements, taking an accumulator first and an element second, and two
 * tags look up a serializer for a class and its type arguments.
 */
package app.di

import appcontext.AppContext
import builtins.BuiltinSerializers
import checkoutapi.ApiClientHolder
import checkoutapi.ClientPaymentsApi
import checkoutusecase.ClientPaymentsUseCase
import com.caltatro.works.checkout.data.ClientPaymentsRepository
import com.caltatro.works.profile.data.ProfileApiImpl
import com.caltatro.works.profile.domain.ProfileAlertsRepository
import com.caltatro.works.shiftdetail.data.ShiftDetailApi
import com.caltatro.works.shiftdetail.data.ShiftDetailRepositoryImpl
import com.caltatro.works.shiftdetail.domain.GetShiftDetailsUseCase
import com.caltatro.works.signIn.data.SignInApi
import com.caltatro.works.signIn.data.SignInRepositoryImpl
import com.caltatro.works.substitution.data.SubstituteApplicantProfileRepository
import com.caltatro.works.substitution.data.SubstitutionApiImpl
import com.caltatro.works.substitution.data.SubstitutionRepositoryImpl
import coroutines.ContextKey
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.ktorfit
import zenlenia.ZenleniaSettings
import formatting.AmountFormatter
import app.profile.ui.BackPressedHandler
import injection.Scope
import kotlinx.serialization.KSerializer
import preferences.ConverterHelperProvider
import preferences.Preferences
import preferences.SettingsProvider
import profilealerts.ProfileAlertsApi
import profileusecase.ProfileAlertsUseCase
import repositories.ApplicantListRepository
import repositories.ApplicantRepository
import repositories.FlexpoolRepository
import repositories.ProfileRepository
import repositories.ShiftRepository
import repositories.SubstitutionRepository
import serializers.TypeSerializers
import shiftdetailapi.ShiftDetailServiceApi
import signinapi.SignInApiClient
import signinusecase.SignInUseCase
import substituteapi.SubstituteApiClient
import threadcontext.ThreadContextState
import typelookup.TypeLookup
import typemapping.TypeMapper
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The tag is fixed per instance, so an instance always runs the same branch; any tag outside 0 to
 * 28 reaches the final else.
 */
class KoinDefinitionFactory(val tag: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments to what it expects, so passing the wrong kinds throws
     * ClassCastException; the scope branches ignore second.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? {
        return when (tag) {
            0 -> ProfileApiImpl(ktorfit = (first as Scope).get<Ktorfit>(Ktorfit::class, null, null)) as Any
            1 -> ProfileAlertsRepository(profileAlertsApi = (first as Scope).get<ProfileAlertsApi>(ProfileAlertsApi::class, null, null)) as Any
            2 -> ProfileAlertsUseCase(repository = (first as Scope).get<ProfileAlertsRepository>(ProfileAlertsRepository::class, null, null)) as Any
            // Tag 3 adds one to an Int accumulator, so a count of 4 becomes 5.
            3 -> (first as Int) + 1
            4 -> {
                // Counts thread context elements; a zero count keeps the single element itself
                val element = second as CoroutineContext.Element
                if (element is ContextKey) {
                    // A null or non-Int accumulator counts as 1. Starting at 0, the first
                    // ContextKey returns itself; the next one sees that element, counts 1 and
                    // returns 2; a third returns 3.
                    val count = first as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    first
                }
            }
            // Keeps the first ContextKey met: a non-null accumulator is returned as is, otherwise
            // the element when it is a ContextKey, else null; a non-null accumulator of another
            // type throws ClassCastException.
            5 -> (first as ContextKey?) ?: (second as? ContextKey)
            6 -> {
                val state = first as ThreadContextState
                val element = second as CoroutineContext.Element
                // For a ContextKey element the branch reads the context, passes the element to
                // AmountFormatter.verify and then throws NullPointerException, so a state comes
                // back only for other elements.
                if (element is ContextKey) {
                    state.context
                    AmountFormatter.verify(element)
                    throw NullPointerException()
                }
                state
            }
            7 -> ShiftDetailApi(ktorfit = (first as Scope).get<Ktorfit>(Ktorfit::class, null, null)) as Any
            8 -> ShiftDetailRepositoryImpl(
                shiftDetailServiceApi = (first as Scope).get<ShiftDetailServiceApi>(
                    ShiftDetailServiceApi::class,
                    null,
                    null,
                ),
            ) as Any

            // The repository lookup uses ShiftDetailRepositoryImpl::class as its key.
            9 -> GetShiftDetailsUseCase(
                repository = (first as Scope).get<ShiftDetailRepositoryImpl>(
                    ShiftDetailRepositoryImpl::class,
                    null,
                    null,
                ),
                appContext = (first as Scope).get<AppContext>(AppContext::class, null, null),
                settings = (first as Scope).get<ZenleniaSettings>(ZenleniaSettings::class, null, null),
            ) as Any

            // Builds a Ktorfit through the ktorfit builder, configured by a BackPressedHandler
            // that carries the scope; tags 0, 7, 11, 14 and 17 each resolve a Ktorfit by class.
            10 -> ktorfit(BackPressedHandler(first as Scope, 5)) as Any
            11 -> SignInApi(ktorfit = (first as Scope).get<Ktorfit>(Ktorfit::class, null, null)) as Any
            // Sign-in chain: tag 11 builds the API, tag 12 the repository from a SignInApiClient,
            // and tag 13 the use case from SignInRepositoryImpl.
            12 -> SignInRepositoryImpl(
                signInApiClient = (first as Scope).get<SignInApiClient>(SignInApiClient::class, null, null),
            ) as Any
            13 -> SignInUseCase(repository = (first as Scope).get<SignInRepositoryImpl>(SignInRepositoryImpl::class, null, null)) as Any
            14 -> ApiClientHolder(ktorfit = (first as Scope).get<Ktorfit>(Ktorfit::class, null, null)) as Any
            15 -> ClientPaymentsRepository(clientPaymentsApi = (first as Scope).get<ClientPaymentsApi>(ClientPaymentsApi::class, null, null)) as Any
            16 -> ClientPaymentsUseCase(repository = (first as Scope).get<ClientPaymentsRepository>(ClientPaymentsRepository::class, null, null)) as Any
            17 -> SubstitutionApiImpl(ktorfit = (first as Scope).get<Ktorfit>(Ktorfit::class, null, null)) as Any
            18 -> SubstitutionRepositoryImpl(
                substituteApiClient = (first as Scope).get<SubstituteApiClient>(
                    SubstituteApiClient::class,
                    null,
                    null,
                ),
            ) as Any

            19 -> SubstituteApplicantProfileRepository(
                substituteApiClient = (first as Scope).get<SubstituteApiClient>(
                    SubstituteApiClient::class,
                    null,
                    null,
                ),
                settings = (first as Scope).get<ZenleniaSettings>(ZenleniaSettings::class, null, null),
                appContext = (first as Scope).get<AppContext>(AppContext::class, null, null),
            ) as Any

            // Tags 20 to 22 each wrap a SubstitutionRepositoryImpl from the scope, the class tag
            // 18 constructs from a SubstituteApiClient.
            20 -> SubstitutionRepository(
                substitutionRepository = (first as Scope).get<SubstitutionRepositoryImpl>(
                    SubstitutionRepositoryImpl::class,
                    null,
                    null,
                ),
            ) as Any

            21 -> ApplicantRepository(
                substitutionRepository = (first as Scope).get<SubstitutionRepositoryImpl>(
                    SubstitutionRepositoryImpl::class,
                    null,
                    null,
                ),
            ) as Any

            22 -> ApplicantListRepository(
                substitutionRepository = (first as Scope).get<SubstitutionRepositoryImpl>(
                    SubstitutionRepositoryImpl::class,
                    null,
                    null,
                ),
            ) as Any

            // Tags 23 to 25 each take a SubstituteApplicantProfileRepository, the class tag 19
            // constructs from the substitute client, settings and app context.
            23 -> ProfileRepository(
                substitutionProfileRepository = (first as Scope).get<SubstituteApplicantProfileRepository>(
                    SubstituteApplicantProfileRepository::class,
                    null,
                    null,
                ),
            ) as Any

            24 -> ShiftRepository(
                substitutionProfileRepository = (first as Scope).get<SubstituteApplicantProfileRepository>(
                    SubstituteApplicantProfileRepository::class,
                    null,
                    null,
                ),
            ) as Any
            25 -> FlexpoolRepository(
                substitutionProfileRepository = (first as Scope).get<SubstituteApplicantProfileRepository>(
                    SubstituteApplicantProfileRepository::class,
                    null,
                    null,
                ),
            ) as Any

            26 -> {
                val clazz = first as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val types = second as List<KType>
                // The !! turns a null result from createTypeArguments into a NullPointerException
                // before any serializer lookup.
                val typeArgs = TypeSerializers.createTypeArguments(TypeMapper.DEFAULT, types, true)!!
                // Tag 26 returns this result unchanged, null included; tag 27 makes the same
                // lookup with a TypeLookup index of 1.
                val findSerializer = TypeSerializers.findSerializer(clazz, typeArgs, TypeLookup(types, 0))
                findSerializer
            }
            27 -> {
                val clazz = first as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val types = second as List<KType>
                val typeArgs = TypeSerializers.createTypeArguments(TypeMapper.DEFAULT, types, true)!!
                val findSerializer: KSerializer<*>? = TypeSerializers.findSerializer(clazz, typeArgs, TypeLookup(types, 1))
                // A found serializer is wrapped by BuiltinSerializers.toNullable; when none is
                // found the branch returns null.
                if (findSerializer != null) BuiltinSerializers.toNullable(findSerializer) else null
            }
            // Tag 28 resolves Ktorfit and builds a KtorfitConverterHelper from it before returning
            // a new ConverterHelperProvider.
            28 -> {
                val ktorfit = (first as Scope).get<Ktorfit>(Ktorfit::class, null, null)
                val provider = ConverterHelperProvider()
                KtorfitConverterHelper(ktorfit)
                provider
            }
            else -> {
                // Both dependencies are resolved but not passed on
                (first as Scope).get<SettingsProvider>(SettingsProvider::class, null, null)
                // No cast is needed here because the cast on the line above smart-casts first to
                // Scope.
                first.get<AppContext>(AppContext::class, null, null)
                // A new Preferences is the result for every tag the when does not list.
                Preferences()
            }
        }
    }
}
