// Stand-in for CameraX video types (androidx.camera.video) that the code names. With no camera
// there is nothing to record: these carry the names and states only.
package androidx.camera.video

import androidx.camera.core.UseCase

class Quality private constructor(val name: String) {
    companion object {
        @JvmField val SD = Quality("SD")
        @JvmField val HD = Quality("HD")
        @JvmField val FHD = Quality("FHD")
        @JvmField val UHD = Quality("UHD")
    }
}

interface VideoOutput {
    enum class SourceState { ACTIVE_STREAMING, ACTIVE_NON_STREAMING, INACTIVE }
}

class Recorder : VideoOutput

class VideoCapture<T : VideoOutput>(val output: T) : UseCase()

open class VideoRecordEvent
