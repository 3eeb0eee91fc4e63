package works.temper.userscreens.ui.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import works.temper.userscreens.R
import works.temper.userscreens.databinding.FragmentPasswordResetSuccessBinding

/** The new password is saved: back to the first screen to log in with it. */
class PasswordResetSuccessFragment : Fragment() {

    var binding: FragmentPasswordResetSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPasswordResetSuccessBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toLogIn = View.OnClickListener { findNavController().popBackStack(R.id.fragment_get_started, false) }
        binding!!.btnLogin.setOnClickListener(toLogIn)
        binding!!.btnClose.setOnClickListener(toLogIn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    companion object {
        fun create() = PasswordResetSuccessFragment()
    }
}
