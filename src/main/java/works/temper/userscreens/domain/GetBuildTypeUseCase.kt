/*
 * Supplies a build type string; invoke always returns the constant release.
 */
package works.temper.userscreens.domain

import javax.inject.Inject

internal class GetBuildTypeUseCase @Inject constructor(){

    internal operator fun invoke(): String {
        return "release"
    }
}
