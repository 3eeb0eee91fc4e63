package works.temper.userscreens.ui.documentVerification

import androidx.appcompat.widget.Toolbar
import works.temper.userscreens.ui.base.UserScreenBaseFragment
import works.temper.userscreens.ui.documentVerification.core.MRZType

/** The in-app ID check's screens: onboarding screens about one document type. */
abstract class DocumentVerificationBaseFragment : UserScreenBaseFragment() {

    /** The document being verified; set from the screen's arguments. */
    lateinit var mrzType: MRZType

    override val toolbarView: Toolbar? get() = view?.findViewById(works.temper.userscreens.R.id.viewToolbar)
}
