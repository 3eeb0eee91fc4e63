/*
 * Listens for spinner selections, maps the chosen label from the server_env_array resource to a
 * TestLabEnvironmentType, and hands the result to the onItemSelected callback.
 */
package works.temper.freeflextestlab.ui

import android.view.View
import android.widget.AdapterView

import works.temper.freeflextestlab.R
import works.temper.freeflextestlab.TestLabEnvironmentType
import works.temper.freeflextestlab.databinding.FragmentTestLabBottomSheetBinding

class BuildTypeSpinnerAdapter(
    val viewModel: TestLabViewModel,
    val viewBinding: FragmentTestLabBottomSheetBinding,
    val onItemSelected: (TestLabEnvironmentType) -> Unit,
) : AdapterView.OnItemSelectedListener {

    private val context = viewBinding.root.context
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        // Relies on the spinner's positions matching server_env_array order, since the label is
        // read from resources and not from the adapter item.
        val optionSelected = context.resources.getStringArray(R.array.server_env_array)[position]

        // Matches against each type's buildType string; the label "Custom" gives a Custom built
        // with an empty string.
        val environment: TestLabEnvironmentType? = when (optionSelected) {
            TestLabEnvironmentType.Local.buildType -> TestLabEnvironmentType.Local
            TestLabEnvironmentType.Staging.buildType -> TestLabEnvironmentType.Staging
            TestLabEnvironmentType.Production.buildType -> TestLabEnvironmentType.Production
            TestLabEnvironmentType.Mobile.buildType -> TestLabEnvironmentType.Mobile
            "Custom" -> TestLabEnvironmentType.Custom("")
            else -> null
        }

        // Labels that match no type are dropped, so the callback never receives null.
        if (environment != null) {
            onItemSelected(environment)
        }
    }
}
