/*
 * Draws the client-name search screen in Compose: a back button, a text field and the clients
 * found. ClientNameScreenContent reads the clients and error states when its content runs. It
 * passes them, with the fragment's view model, to ClientNameScreen. Typing and taps go to that
 * view model, which runs the search and emits the navigation.
 */
package works.temper.filters.ui.clientName

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.d_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import works.temper.filters.R
import works.temper.quatavan.core.data.client.Client

/**
 * The client-name screen's themed content, as ClientNameContent hands it the found clients and the
 * error state: a search field and the clients found, each chosen by a tap.
 */
class ClientNameScreenContent(
    private val clients: State<*>,
    private val error: State<*>,
    private val fragment: FilterClientNameFragment,
) : Function2<Any?, Any?, Unit> {

    /**
     * The states are read inside the lambda, so each run sees their current values. clients must
     * hold a List<Client>. Only a value equal to true shows the error, so the null held before any
     * search shows none.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = { ClientNameScreen(clients.value as List<Client>, error.value == true, fragment.viewModel) }

    /**
     * Runs content with the unwrapped composer and the changed flags; changed must be a Number.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) =
        (content as (Composer, Int) -> Unit)(d_2.unwrap(composer), (changed as Number).toInt())
}

@Composable
private fun ClientNameScreen(clients: List<Client>, showError: Boolean, viewModel: FilterClientNameViewModel) {
    // The typed text lives only in this composition. The view model receives every change but is
    // never read back for the field's value.
    var name by remember { mutableStateOf("") }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = viewModel::onBackPressed) { Text(stringResource(R.string.filters_back)) }
        TextField(
            value = name,
            onValueChange = { name = it; viewModel.onClientNameChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.filter_search_by_client)) },
        )
        // The error text sits above the list. After a failed search, the list still shows the last
        // successful results.
        if (showError) Text(stringResource(R.string.filter_client_search_error))
        clients.forEach { client ->
            Text(client.name, Modifier.fillMaxWidth().clickable { viewModel.onClientSelected(client) }.padding(vertical = 12.dp))
        }
    }
}
