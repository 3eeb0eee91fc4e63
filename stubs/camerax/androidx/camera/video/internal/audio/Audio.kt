// Stand-in for CameraX audio types (androidx.camera.video.internal.audio) that the code names.
package androidx.camera.video.internal.audio

class AudioSourceAccessException(message: String?, cause: Throwable? = null) : Exception(message, cause)

/** Audio for a recording; with no microphone here it gives none. */
class AudioSource

interface AudioStream
