/*
 * Implements a one-argument function whose behaviour depends on caseIndex, with the argument cast
 * to the type each branch expects. Cases 0 to 8 return a copy of a Loaded state with one field
 * changed. Cases 9 and 12 register singletons on a Koin Module and return Unit. Cases 10 and 15,
 * and the else branch, add one item to a LazyListScope. Case 11 reads a certificate's type, case
 * 13 narrows a coroutine context element to a dispatcher, and case 14 looks up a class name.
 */
package app.compose

import app.certificates.ui.CertificatesOverviewLambdas
import app.di2.KtorfitModule
import works.temper.freeflex.core.domain.certificates.Certificate
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel
import org.koin.core.module.Module
import app.cache.ClassNameCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import androidx.compose.foundation.lazy.LazyListScope
import profile.ui.languages.LanguagesLambdas
import app.ui.screens.TopBarComposables
import app.http.ResponseSource
import app.http.ResponseConverter
import app.auth.token.SessionSource
import app.auth.token.SessionFactory
import app.auth.client.ClientFactory
import app.validation.ValidatorFactory

/**
 * Because the class is typed (Any?) -> Any?, callers must cast the returned value back to the type
 * they expect.
 */
class CertificateFormLambdas(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = when(caseIndex) {
        0 -> {
            val loaded = obj as AddOrEditCertificateViewModel.State.Loaded
            // copy returns a new Loaded and leaves the argument unchanged, and every field not
            // named keeps its value.
            loaded.copy(
                notificationType = AddOrEditCertificateViewModel.NotificationType.FILE_EXCEEDS_MAX_SIZE,
            )
        }
        1 -> {
            val loaded = obj as AddOrEditCertificateViewModel.State.Loaded
            loaded.copy(previouslySucceeded = false)
        }
        2 -> {
            val loaded = obj as AddOrEditCertificateViewModel.State.Loaded
            // Setting notificationType to null removes whatever notification case 0 or any other
            // source had set.
            loaded.copy(notificationType = null)
        }
        3 -> {
            val loaded = obj as AddOrEditCertificateViewModel.State.Loaded
            loaded.copy(previouslySucceeded = true)
        }
        4 -> {
            val loaded = obj as AddOrEditCertificateViewModel.State.Loaded
            // This branch produces the same copy as case 1.
            loaded.copy(previouslySucceeded = false)
        }
        5 -> {
            val loaded = obj as AddOrEditCertificateViewModel.State.Loaded
            loaded.copy(isLoading = true)
        }
        6 -> {
            val loaded = obj as AddOrEditCertificateViewModel.State.Loaded
            loaded.copy(isLoading = false)
        }
        7 -> {
            val loaded = obj as AddOrEditCertificateViewModel.State.Loaded
            loaded.copy(expiryDateError = true)
        }
        8 -> {
            val loaded = obj as AddOrEditCertificateViewModel.State.Loaded
            loaded.copy(isSubmitting = false)
        }
        9 -> {
            (obj as Module).apply {
                includes(KtorfitModule.module)
                // single creates one shared instance the first time it is requested, and get()
                // resolves the constructor argument from the loaded graph at that moment.
                single<ResponseSource> {
                    ResponseSource(get())
                }
                single<ResponseConverter> {
                    ResponseConverter()
                }
                single<ValidatorFactory> {
                    ValidatorFactory()
                }
            }
            Unit
        }
        10 -> {
            val scope = obj as LazyListScope
            // Adds exactly one item with no key, and itemContent supplies its body.
            scope.item(content = CertificatesOverviewLambdas.itemContent)
        }
        11 -> {
            val certificate = obj as Certificate
            certificate.type
        }
        12 -> {
            (obj as Module).apply {
                includes(KtorfitModule.module)
                single<SessionSource> {
                    SessionSource(get())
                }
                single<SessionFactory> {
                    SessionFactory()
                }
                single<ClientFactory> {
                    ClientFactory()
                }
            }
            Unit
        }
        // The first cast throws when obj is not an Element, and the safe cast returns null for any
        // element that is not a CoroutineDispatcher, such as a Job.
        13 -> (obj as CoroutineContext.Element) as? CoroutineDispatcher
        14 -> ClassNameCache.getClassName(obj as KClass<*>)
        15 -> {
            val scope = obj as LazyListScope
            scope.item(content = LanguagesLambdas.itemContent)
        }
        else -> {
            val scope = obj as LazyListScope
            scope.item(content = TopBarComposables.itemContent)
        }
    }
}
