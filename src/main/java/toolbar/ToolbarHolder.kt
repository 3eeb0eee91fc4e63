/*
 * Pairs the given toolbar state with an offset held in a ParcelableSnapshotMutableState built from
 * initialOffset.
 */
package toolbar

import V0.S_2
import androidx.compose.runtime.ParcelableSnapshotMutableState

class ToolbarHolder(toolbarState: me.onebone.toolbar.d_2, initialOffset: Int) {
    val toolbarState: me.onebone.toolbar.d_2 = toolbarState

    val offsetState: ParcelableSnapshotMutableState = androidx.compose.runtime.e_2.j(initialOffset, S_2.e)
}
