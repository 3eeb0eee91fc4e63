/*
 * Declares the module navigator call that opens the image resize screen for a picked image path,
 * tagged with its SelectionSource.
 */
package works.temper.userscreens.ui.userImage.navigator

import android.content.Context

import works.temper.quatavan.core.di.ModuleNavigator
import works.temper.userscreens.ui.userImage.UserImageResizeFragment

/**
 * Navigator for the user image flow.
 */
interface UserImageNavigator : ModuleNavigator {

    fun openUserImageResize(
        context: Context,
        imagePath: String,
        selectionSource: UserImageResizeFragment.SelectionSource,
    )

}
