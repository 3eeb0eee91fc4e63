// Stand-in for CameraX's capture result types (androidx.camera.core.impl) that the code names: the
// 3A states a capture result reports, and the surface and time base types.
package androidx.camera.core.impl

interface CameraCaptureResult {
    fun getAfState(): CameraCaptureMetaData.AfState

    fun getAeState(): CameraCaptureMetaData.AeState

    fun getAwbState(): CameraCaptureMetaData.AwbState
}

object CameraCaptureMetaData {
    enum class AfState { UNKNOWN, INACTIVE, SCANNING, PASSIVE_FOCUSED, PASSIVE_NOT_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED }

    enum class AeState { UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED }

    enum class AwbState { UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED }
}

/** The clock frame times are given in. */
enum class Timebase { UPTIME, REALTIME }

/** A surface's format and size class. */
class SurfaceConfig(val configType: Int, val configSize: Int)
