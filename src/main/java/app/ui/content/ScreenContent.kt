/*
 * Fills the whole screen with a column padded 24dp on every side and centres its two texts both
 * ways, the title above the message. Both strings come from resources, so they follow the device
 * language.
 */
package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import works.temper.temperAndroid.R

/** The maintenance screen the host shows while the backend is down for maintenance. */
@Composable
fun ScreenContent() {
    // Vertical centring comes from the arrangement and horizontal centring from the alignment;
    // without either, the texts sit at that edge.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.maintenance_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.maintenance_message), style = MaterialTheme.typography.bodyMedium)
    }
}
