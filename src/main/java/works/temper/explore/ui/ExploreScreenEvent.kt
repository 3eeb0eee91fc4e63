/*
 * One-shot navigation requests the explore screen raises: a web page, login or profile.
 */
package works.temper.explore.ui

import works.temper.designsystem.common.TextResource

sealed class ExploreScreenEvent {
    data class OpenWebPage(val url: TextResource) : ExploreScreenEvent()
    object OpenLogin : ExploreScreenEvent()
    object OpenProfile : ExploreScreenEvent()
}
