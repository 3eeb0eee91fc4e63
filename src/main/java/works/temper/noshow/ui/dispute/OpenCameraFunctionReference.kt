/*
 * Invoking it runs the fragment's launchCamera, including its permission check.
 */
package works.temper.noshow.ui.dispute

internal class OpenCameraFunctionReference(
    private val receiver: NoShowDisputeFragment,
) {
    operator fun invoke() {
        receiver.launchCamera()
    }
}
