/*
 * Filter list entry that wraps an optional Client.
 */
package works.temper.filters.ui

import works.temper.quatavan.core.data.client.Client

data class ClickableClientNameUIModel(
    val client: Client?
) : FilterUIModel()
