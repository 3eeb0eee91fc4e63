/*
 * Shows the check-your-email step of the magic login flow. The factory stores the user's email in
 * the arguments, and once the view exists the email is read back and shown bold and black between
 * a localized header and postfix. A button offers a chooser of email apps, and clicking a span in
 * the text pops the back stack. The view binding is valid only between view creation and
 * destruction.
 */
package works.temper.userscreens.ui.magiclogin

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import works.temper.designsystem.xml.spannabletext.SpanClickListener
import works.temper.localisation.R
import works.temper.userscreens.databinding.FragmentMagicLoginBinding
import works.temper.userscreens.ui.base.UserScreenBaseFragment

class MagicLoginFragment : UserScreenBaseFragment(), SpanClickListener {

    companion object {
        const val ARG_USER_EMAIL = "USER_EMAIL"
        const val SCREEN_NAME = "login"

        fun create(userEmail: String): MagicLoginFragment {
            return MagicLoginFragment().apply {
                arguments = bundleOf(ARG_USER_EMAIL to userEmail)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are gone; binding and toolbarView throw if used outside that window.
     */
    private var _binding: FragmentMagicLoginBinding? = null
    private val binding get() = _binding!!

    override val showOnboardingExitDialog: Boolean
        get() = false
    override val screenName: String
        get() = SCREEN_NAME


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMagicLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an email argument the sub header keeps its layout text.
        arguments?.getString(ARG_USER_EMAIL)?.let {
            applySpannableStringForEmail(it)
        }

        binding.btnOpenEmailApp.setOnClickListener {
            // ACTION_MAIN with the app-email category targets email apps' main screens, and the
            // new-task flag starts them in their own task.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            startActivity(Intent.createChooser(intent, getString(R.string.common_open_email_action)))
        }
    }

    override val toolbarView: Toolbar get() = binding.viewToolbar

    /**
     * Any clicked span, whatever its annotation, returns to the previous screen.
     */
    override fun onSpanTextClicked(span: Annotation) {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun applySpannableStringForEmail(userEmail: String) {

        val subHeader = getString(R.string.check_email_sub_header)
        val postFix = getString(R.string.check_email_sub_header_post_fix)

        val stringBuilder = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val blackColor = ForegroundColorSpan(Color.BLACK)

        // Gives header, line break, email, then postfix; the exclusive flag keeps the bold span
        // from spreading onto the postfix appended right after the email.
        stringBuilder
            .append(subHeader)
            .append("\n")
            .append(userEmail, boldSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(postFix)

        // The colour covers the first match of the email; for example, a 10-character header puts
        // a 6-character email at 11 to 17.
        stringBuilder.setSpan(
            blackColor,
            stringBuilder.indexOf(userEmail),
            stringBuilder.indexOf(userEmail) + userEmail.length,
            0
        )

        binding.subHeader.text = stringBuilder
    }
}
