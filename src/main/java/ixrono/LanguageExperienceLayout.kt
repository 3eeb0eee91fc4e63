/*
 * LinearLayout that exposes the root of a LanguagesBinding, which must be assigned before view is
 * read.
 */
package ixrono

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import databinding.LanguagesBinding

class LanguageExperienceLayout(context: Context) : LinearLayout(context) {

    lateinit var binding: LanguagesBinding

    val view: View
        get() = binding.root
}
