// Stand-in for CameraX encoder errors (androidx.camera.video.internal.encoder) that the code names.
package androidx.camera.video.internal.encoder

class EncodeException(message: String?, cause: Throwable?) : Exception(message, cause)

class InvalidConfigException(message: String?, cause: Throwable? = null) : Exception(message, cause)
