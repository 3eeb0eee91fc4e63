/*
 * Builds a certificate preview inside a box laid out within the given padding values. PreviewState
 * picks one outcome in order: an error view wired to onErrorRetry, a PDF reader driven by
 * pdfState, an image loaded from state.url with its headers, or nothing. The PDF effect and the
 * image error handler are both built around onReload and cached in composer slots. Apart from that
 * choice, a deletion confirmation dialog is added whenever state.showFileDeletionConfirmation is
 * set.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.s_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.certificate.PreviewState
import elements.ErrorView
import outlines.ComposeOutlines
import w0.J_2
import works.temper.designsystem.xml.error.ErrorType

class CertificatePreviewContent(
    @JvmField val state: PreviewState,
    @JvmField val onErrorRetry: () -> Unit,
    @JvmField val pdfState: com.rizzi.bouquet.c_2?,
    @JvmField val onReload: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onAction: () -> Unit,
) : Function3<J_2, V0.g_2, Int, Unit> {
    override fun invoke(paddingValues: J_2, composer: V0.g_2, changed: Int) {
        // When the low bits of changed are zero, f(paddingValues) is folded in as 4 or 2. With
        // changed = 16 and f false this gives 18, and 18 and 0x13 = 18, so x() is consulted and
        // may route control to K(). With f true it gives 20, which masks to 16, so the box is
        // built.
        if (((if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.d_2).f(paddingValues)) 4 else 2) else changed) and 0x13)
            == 18 && (composer as androidx.compose.runtime.d_2).x()
        ) {
            (composer as androidx.compose.runtime.d_2).K()
        } else {
            val fillMaxSize = s_2.c
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, paddingValues)
            val boxPolicy = androidx.compose.foundation.layout.e_2.e(g1.b_2.e, false)
            val composerImpl = composer as androidx.compose.runtime.d_2
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val boxModifier = androidx.compose.ui.b_2.c(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // The node is set up in a fixed order: measure policy, then locals, then key hash,
            // then modifier. The p(true) at the end pairs with this U().
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            androidx.compose.runtime.e_2.o(composer, boxPolicy, androidx.compose.ui.node.d_2.g)
            androidx.compose.runtime.e_2.o(composer, locals, androidx.compose.ui.node.d_2.f)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // The key hash is written only for a node created under O, or when the value from G()
            // no longer matches keyHash.
            if (composerImpl.O || composerImpl.G() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.o(composer, boxModifier, androidx.compose.ui.node.d_2.d)
            val state = this.state
            // isError takes precedence over every other field, and its retry goes to onErrorRetry,
            // not onReload.
            if (state.isError) {
                composerImpl.Q(1073018571)
                ErrorView.render(null, ErrorType.GENERIC, null, null, null, null, null, onErrorRetry, composer, 48, 125)
                composerImpl.p(false)
            } else {
                val empty = V0.f_2.a
                val isPdf = state.isPdf
                val onReload = this.onReload
                val pdfState = this.pdfState
                // When isPdf is set but pdfState is null, the code falls through to the url check,
                // so the image can still show.
                if (isPdf && pdfState != null) {
                    composerImpl.Q(1073197937)
                    val saver: h5.s_2 = com.rizzi.bouquet.c_2.k
                    com.rizzi.bouquet.a_2.c(pdfState, fillMaxSize, composer, 56)
                    val error = pdfState.c.value as Throwable?
                    composerImpl.Q(865908188)
                    // The non-short-circuit or calls both h and f on every pass. With || the
                    // f(onReload) call would be skipped whenever h(pdfState) returns true.
                    val keysChanged = composerImpl.h(pdfState) or composerImpl.f(onReload)
                    var rememberedEffect = composerImpl.G()
                    // A new effect is built only when a key changed or the slot still holds the
                    // sentinel empty. Otherwise the previous one is reused.
                    if (keysChanged || rememberedEffect === empty) {
                        rememberedEffect = `CertificatePreviewContentKt$CertificatePreviewContent$1$2$1$1$1`(pdfState, onReload, null)
                        composerImpl.a0(rememberedEffect)
                    }
                    val errorEffect = rememberedEffect as Function2<*, *, *>
                    composerImpl.p(false)
                    // Re-runs whenever the reader's error changes
                    V0.z.d(composer, error, errorEffect)
                    composerImpl.p(false)
                } else {
                    val url = state.url
                    if (url != null) {
                        composerImpl.Q(1073580973)
                        val requestBuilder = y5.g_2(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                        requestBuilder.k = F7.o3_2.c(state.headers).d()
                        requestBuilder.c = url
                        val request = requestBuilder.a()
                        composerImpl.Q(865930128)
                        val callbackChanged = composerImpl.f(onReload)
                        var rememberedCallback = composerImpl.G()
                        // This uses the same caching rule as the PDF effect, keyed only on
                        // onReload.
                        if (callbackChanged || rememberedCallback === empty) {
                            rememberedCallback = CallbackLambda(0, onReload)
                            composerImpl.a0(rememberedCallback)
                        }
                        val onImageError = rememberedCallback as Function1<*, *>
                        composerImpl.p(false)
                        o5.k_2.c(request, null, fillMaxSize, null, null, null, onImageError, null, composer, 432, 0, 65272)
                        composerImpl.p(false)
                    } else {
                        // With neither a PDF nor a url nothing is drawn, but the group is still
                        // opened and closed, so every branch leaves the same nesting.
                        composerImpl.Q(1074167741)
                        composerImpl.p(false)
                    }
                }
            }
            composerImpl.Q(865937341)
            // The dialog sits outside the branches above, so it can appear over the error view as
            // well.
            if (state.showFileDeletionConfirmation) {
                val onDismiss = this.onDismiss
                // In kind 1 the first button calls onDismiss and the second calls onAction.
                val dialogContent = ScreenContentLambda(onDismiss, onAction, 1)
                androidx.compose.material3.b_2.e(
                    onDismiss, null, null, d1.a_2.d(-1444069699, composer, dialogContent), composer, 3072, 6
                )
            }
            composerImpl.p(false)
            composerImpl.p(true)
        }
    }
}
