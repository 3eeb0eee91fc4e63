/*
 * Implements one single-argument function object whose behaviour is chosen at construction by an
 * integer case, with up to three captured values that each case reads differently. The cases cover
 * Ktor client setup, building a POST request, stepping a drag animation, filling several Compose
 * lazy lists, reacting to and rewriting Coil image painter states, and updating a certificate form
 * state with a picked file. Nothing is checked until invoke runs, so the captured values and the
 * input must match the types the chosen case casts to, or a ClassCastException is thrown at call
 * time. Most cases return Unit, while the painter rewrite and the certificate update return a new
 * state.
 */
package lambdas

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.painter.Painter
import body.TypedBody
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import com.caltatro.works.allshared.network.AuthPlugin
import com.caltatro.works.allshared.network.DefaultHeadersPlugin
import com.caltatro.works.signIn.data.SignInDataSource
import app.ui.compose3.ComposeSwitchLambda
import app.ui.content.ScreenContentLambda
import di.DefinitionFactory
import app.dispatch.LambdaDispatcher
import dispute.review.DisputeReviewData
import documenttypes.DocumentTypeItem
import documenttypes.LoadedUiState
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfoImpl
import app.ui.lambdas2.SwitchLambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import languages.LanguagesComposables
import profile.ui.languages.LanguagesOverviewState
import profile.ui.languages.LoadedState
import plugins.ApiPlugin
import savedfilters.SavedFiltersUiState
import elteren.ShiftBriefOverviewViewModel
import token.TokenProvider
import token.TokenRefresher
import ui.AppearanceModelCompanion
import unnamed.TopBarContentLambda
import validation.TokenRefreshValidator
import app.documentverification.ui.PreviewComposables
import works.temper.filters.ui.savedSearch.composable.SavedFiltersItemsIndexed1
import works.temper.filters.ui.savedSearch.composable.SavedFiltersItemsIndexed2
import works.temper.filters.ui.savedSearch.composable.SavedFiltersItemsIndexed3
import works.temper.noshow.ui.review.composables.NoShowDisputeItemsIndexed2
import works.temper.noshow.ui.review.composables.NoShowDisputeItemsIndexed3
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel
import works.temper.profile.ui.languages.languagesOverview.LanguagesItems1
import works.temper.profile.ui.languages.languagesOverview.LanguagesItems3
import works.temper.profile.ui.languages.languagesOverview.LanguagesItems4
import works.temper.temperAndroid.network.TemperNetwork
import works.temper.userscreens.ui.documentVerification.onfido.composables.VerificationDocumentItems1
import works.temper.userscreens.ui.documentVerification.onfido.composables.VerificationDocumentItems2
import works.temper.userscreens.ui.documentVerification.onfido.composables.VerificationDocumentItems3
import works.temper.userscreens.ui.documentVerification.onfido.composables.VerificationDocumentItems4

// Shared lambda body; caseIndex selects which captured-value behaviour runs.
public class MultiLambda : (Any?) -> Any? {
    /**
     * The three captured slots have no fixed meaning; each branch of invoke casts them to what it
     * needs, and some cases accept null in a slot.
     */
    public val captured1: Any?
    public val captured2: Any?
    public val captured3: Any?
    public val caseIndex: Int
    /**
     * Values are stored as given, and any caseIndex outside 0 to 8 does not fail but falls through
     * to the languages list branch.
     */
    public constructor(captured1: Any?, captured2: Any?, captured3: Any?, caseIndex: Int) {
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.caseIndex = caseIndex
    }
    /**
     * The opt-in is needed because case 1 reads javaType from typeOf, which is experimental
     * standard library API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val config = input as HttpClientConfig<*>
                // With expectSuccess on, Ktor throws for non-2xx responses instead of returning
                // them, so callers see failures as exceptions.
                config.expectSuccess = true
                config.install(ApiPlugin, LambdaDispatcher(10))
                config.install(Logging, LambdaDispatcher(11))
                // The same token provider instance goes to both the Auth plugin and the refresh
                // validator below, so both work from one shared token source.
                val network = captured1 as TemperNetwork
                val tokenProvider = captured2 as TokenProvider
                config.install(Auth, AuthPlugin(network, tokenProvider))
                io.ktor.client.plugins.b_2.a(config, TokenRefreshValidator(captured3 as TokenRefresher, tokenProvider))
                config.install(ContentNegotiation, LambdaDispatcher(12))
                val defaultHeaders = DefaultHeadersPlugin()
                config.install(io.ktor.client.plugins.e_2.d, defaultHeaders)
                return Unit
            }
            1 -> {
                val request = input as HttpRequestBuilder
                request.method = D7.c2_2.b("POST")
                val url = request.url
                val baseUrl = (captured2 as SignInDataSource).api.baseUrl
                // For example, a path such as "sign-in/token" gets the base URL prepended, while a
                // path already starting with "http" is sent unchanged; the check is
                // case-sensitive.
                val path = captured3 as String
                // Absolute paths are used as they are; relative ones get the base URL in front.
                val prefix = if (!path.startsWith("http", false)) baseUrl else null
                io.ktor.http.d_2.b(url, (prefix ?: "") + path)
                // Both branches set the declared body type to TypedBody, so serialization sees the
                // same type whether a real body or NullBody is sent.
                val typedBody = captured1 as TypedBody?
                if (typedBody == null) {
                    request.body = NullBody
                    val type = typeOf<TypedBody>()
                    request.bodyType = typeInfoImpl(type.javaType, TypedBody::class, type)
                } else {
                    request.body = typedBody
                    val type = typeOf<TypedBody>()
                    request.bodyType = typeInfoImpl(type.javaType, TypedBody::class, type)
                }
                return Unit
            }
            // Each animation frame pushes only the change since the previous frame into the drag
            // state, then stops the animation once the state no longer follows.
            2 -> {
                val scope = input as androidx.compose.animation.core.AnimationScope<*, *>
                val lastValue = captured1 as Ref.FloatRef
                // For example, if the last stored value is 10 and the frame value is 14, delta is
                // 4; if the offset moves from 100 to 102, consumed is 2, the gap of 2 exceeds 0.5
                // and the animation is cancelled.
                val delta = (scope.value as Number).toFloat() - lastValue.element
                val dragState = captured2 as androidx.compose.material3.i0_2
                val initialOffset = dragState.c.i()
                dragState.b(initialOffset + delta)
                val consumed = Math.abs(initialOffset - dragState.c.i())
                // Saving the latest value keeps the next delta incremental rather than cumulative,
                // and the velocity written to captured3 stays readable by the caller after the
                // animation ends.
                lastValue.element = (scope.value as Number).toFloat()
                (captured3 as Ref.FloatRef).element = (scope.velocity as Number).toFloat()
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.cancelAnimation()
                }
                return Unit
            }
            // Builds a lazy list of a fixed leading item, one row per document type, and an
            // optional footer that receives the UI state and a callback.
            3 -> {
                val scope = input as LazyListScope
                scope.item(content = PreviewComposables.lambdaFour)
                val uiState = captured1 as LoadedUiState
                // The array is copied once and the same copy feeds the key, content-type and row
                // lambdas, so all three index into identical data.
                val array = (uiState.documentTypes as Collection<DocumentTypeItem>).toTypedArray()
                val keyFunction = SwitchLambda(2)
                val contentTypeFunction = VerificationDocumentItems1.INSTANCE
                val length = array.size
                scope.items(
                    length,
                    VerificationDocumentItems2(keyFunction, array),
                    VerificationDocumentItems3(contentTypeFunction, array),
                    composableLambdaInstance(-1043393750, true, VerificationDocumentItems4(array, captured2 as (Any?) -> Unit, array))
                )
                if (uiState.showFooter) {
                    scope.item(content = composableLambdaInstance(1332991488, true, ScreenContentLambda(uiState, captured3 as () -> Unit, 4)))
                }
                return Unit
            }
            // The leading item wraps the view model in captured2, followed by one row per dispute
            // and an optional warning row.
            4 -> {
                val scope = input as LazyListScope
                scope.item(content = composableLambdaInstance(-1339898154, true, ComposeSwitchLambda(captured2 as ShiftBriefOverviewViewModel, 4)))
                val reviewData = captured1 as DisputeReviewData
                val disputes = reviewData.dispute
                // Passing null for the key makes Compose key these rows by position, so reordering
                // the list does not keep row state with its dispute.
                scope.items(
                    disputes.size,
                    null,
                    NoShowDisputeItemsIndexed2(disputes),
                    composableLambdaInstance(1600639390, true, NoShowDisputeItemsIndexed3(disputes, reviewData, captured3 as (Any?) -> Unit))
                )
                if (reviewData.showRatingDecreaseWarning) {
                    scope.item(content = AppearanceModelCompanion.ratingDecreaseWarning)
                }
                return Unit
            }
            // Saved filters get no header; each row receives the whole UI state plus the two
            // callbacks from captured2 and captured3.
            5 -> {
                val scope = input as LazyListScope
                val filtersState = captured1 as SavedFiltersUiState
                val array = filtersState.savedFilters
                val keyFunction = DefinitionFactory(13)
                scope.items(
                    array.size,
                    SavedFiltersItemsIndexed1(keyFunction, array),
                    SavedFiltersItemsIndexed2(array),
                    composableLambdaInstance(1600639390, true, SavedFiltersItemsIndexed3(array, filtersState, captured2 as (Any?) -> Unit, captured3 as (Any?) -> Unit))
                )
                return Unit
            }
            // Each callback slot is nullable and is simply skipped when null; the Empty state
            // triggers nothing.
            6 -> {
                when (val state = input as AsyncImagePainter.State) {
                    is AsyncImagePainter.State.Loading -> {
                        (captured1 as ((Any?) -> Unit)?)?.invoke(state)
                    }
                    is AsyncImagePainter.State.Success -> {
                        (captured2 as ((Any?) -> Unit)?)?.invoke(state)
                    }
                    is AsyncImagePainter.State.Error -> {
                        (captured3 as ((Any?) -> Unit)?)?.invoke(state)
                    }
                    is AsyncImagePainter.State.Empty -> {
                    }
                }
                return Unit
            }
            // Swaps in replacement painters: Loading gets the placeholder, and Error gets the
            // fallback when the request had no data or the error painter otherwise; if the chosen
            // painter is null, or the state is of another kind, the input state is returned
            // unchanged.
            7 -> {
                val state = input as AsyncImagePainter.State
                if (state is AsyncImagePainter.State.Loading) {
                    val placeholder = captured1 as Painter?
                    return if (placeholder != null) AsyncImagePainter.State.Loading(placeholder) else state
                } else if (state is AsyncImagePainter.State.Error) {
                    val result = state.result
                    // NullRequestDataException separates a missing request data value from a real
                    // load failure, which decides between the fallback and error painters.
                    if (result.throwable is NullRequestDataException) {
                        val fallback = captured2 as Painter?
                        return if (fallback != null) AsyncImagePainter.State.Error(fallback, result) else state
                    } else {
                        val error = captured3 as Painter?
                        return if (error != null) AsyncImagePainter.State.Error(error, result) else state
                    }
                } else {
                    return state
                }
            }
            // Returns a new Loaded state for a picked file, leaving the input state object
            // unmodified.
            8 -> {
                val loaded = input as AddOrEditCertificateViewModel.State.Loaded
                val fileResolver = (captured1 as AddOrEditCertificateViewModel).fileResolver
                val fileUri = captured2 as String
                // The MIME type is looked up through the Android content resolver for the parsed
                // URI; when it cannot be determined the update fails with IllegalArgumentException
                // instead of storing a null type.
                val mimeType = fileResolver.context.contentResolver.getType(Uri.parse(fileUri))
                    ?: throw IllegalArgumentException("Required value was null.")
                // captured2 supplies the URI string and captured3 the file name, and the copy
                // marks the file as selected.
                return loaded.copy(
                    fileUri = fileUri,
                    fileName = captured3 as String,
                    mimeType = mimeType,
                    isFileSelected = true
                )
            }
            else -> {
                val scope = input as LazyListScope
                scope.item(content = LanguagesComposables.headerItem)
                // The cast to LoadedState throws a ClassCastException if the overview is in any
                // other state, so this branch may only run once languages are loaded.
                val loadedState = (captured1 as LanguagesOverviewState) as LoadedState
                // The extra item built from captured2 appears only when there are no language
                // entries, placed after the header and before the empty rows call.
                if (loadedState.languageExperiences.isEmpty()) {
                    scope.item(content = composableLambdaInstance(-1709436116, true, TopBarContentLambda(2, captured2 as () -> Unit)))
                }
                val contentTypeFunction = LanguagesItems1.INSTANCE
                val languageExperiences = loadedState.languageExperiences
                val size = languageExperiences.size
                // Rows use no key, so Compose keys them by position, and each row gets the entry
                // list and the callback from captured3.
                scope.items(
                    size,
                    null,
                    LanguagesItems3(contentTypeFunction, languageExperiences),
                    composableLambdaInstance(-632812321, true, LanguagesItems4(languageExperiences, captured3 as (Any?) -> Unit))
                )
                return Unit
            }
        }
    }
}
