/*
 * Applies a captured text to a target chosen by variant: variant 0 passes it to a semantics
 * receiver and returns Unit, the others return a copy of a loaded certificate form state with one
 * field replaced.
 */
package certificates

import androidx.compose.ui.semantics.e_2
import semantics.SemanticsReceiver
import works.temper.profile.ui.certificates.addOrEditCertificate.AddOrEditCertificateViewModel

// One of several single-argument callbacks, chosen by variant.
class CertificateFieldUpdater(val text: String, val variant: Int) : Function1<Any, Any> {







	override fun invoke(target: Any): Any {
			return when(variant) {
					0 -> {
							val semantics = (target as SemanticsReceiver)
							e_2.g(semantics, text)
							e_2.j(semantics, 5)
							Unit
					}
			// Text is cut to its first 255 characters, e.g. a 300-character issuer keeps 255; any
			// variant other than 0 to 3 writes the description, cut at 1024.
			1 -> {
			val state = (target as AddOrEditCertificateViewModel.State.Loaded)
			state.copy(
					issuer = text.take(255),
			)
			}
	2 -> {
			val state = (target as AddOrEditCertificateViewModel.State.Loaded)
			state.copy(
					title = text.take(255),
			)
			}
	3 -> {
			val state = (target as AddOrEditCertificateViewModel.State.Loaded)
			state.copy(
					customUrl = text.take(255),
					customUrlWasSet = true,
			)
			}
	else -> {
			val state = (target as AddOrEditCertificateViewModel.State.Loaded)
			state.copy(
					description = text.take(1024),
			)
			}
	}
	}
	}
