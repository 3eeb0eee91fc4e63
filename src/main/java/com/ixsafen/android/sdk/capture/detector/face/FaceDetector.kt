/*
 * Runs ML Kit face detection on NV21 camera preview frames and hands each frame's result to a
 * reactive-streams subscriber. detect picks a fast or an accurate ML Kit client, creating it on
 * first use, builds an InputImage from the frame and starts processing. The task's success
 * listener emits FaceDetected for the first face or NoFaceDetected. Task failures and exceptions
 * thrown while starting detection go to an error subject instead of the subscriber. close releases
 * both clients and swaps in fresh frame subjects.
 */
package com.ixsafen.android.sdk.capture.detector.face

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.ixsafen.android.sdk.capture.ui.camera.FaceDetectionFrame
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import com.google.mlkit.vision.face.FaceDetector as MlKitFaceDetector

class FaceDetector {
    /**
     * close replaces this subject, so callers must read the property again after close rather than
     * keep the old reference.
     */
    var faceDetectionSubject: PublishSubject<FaceDetectionFrame> = PublishSubject.create()
        private set
    var faceTrackingSubject: PublishSubject<FaceDetectionFrame> = PublishSubject.create()
        private set

    /**
     * Unlike the frame subjects, close never replaces this one, so error observers stay attached
     * across close.
     */
    private val faceDetectionErrorsSubscription: PublishSubject<FaceDetectionError> by lazy {
        PublishSubject.create()
    }

    /**
     * Null until first requested and again after close; the getters below rebuild them on demand.
     */
    private var fastDetector: MlKitFaceDetector? = null
    private var accurateDetector: MlKitFaceDetector? = null

    private val fastFaceDetectionOptions = getFaceDetectorOptions(
        FaceDetectorOptions.PERFORMANCE_MODE_FAST
    )
    private val accurateFaceDetectionOptions = getFaceDetectorOptions(
        FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE
    )

    private fun getFaceDetector(faceDetectorOptions: FaceDetectorOptions): MlKitFaceDetector =
        FaceDetection.getClient(faceDetectorOptions)

    /**
     * Both clients track all contours and differ only in performance mode.
     */
    private fun getFaceDetectorOptions(detectionMode: Int): FaceDetectorOptions =
        FaceDetectorOptions.Builder()
            .setPerformanceMode(detectionMode)
            .setContourMode(
                FaceDetectorOptions.CONTOUR_MODE_ALL
            )
            .build()

    private fun getFastDetector() = fastDetector
        ?: getFaceDetector(fastFaceDetectionOptions).also { fastDetector = it }

    private fun getAccurateDetector() = accurateDetector
        ?: getFaceDetector(accurateFaceDetectionOptions).also { accurateDetector = it }

    internal fun detect(
        faceDetectionFrame: FaceDetectionFrame,
        faceDetectionMode: Int = 1,
    ): Publisher<FaceDetectionResult> {
        // Detection runs anew for each subscription, and only onNext is ever called on the
        // subscriber.
        return Publisher { downstream: Subscriber<in FaceDetectionResult> ->
            // Mode 1 selects the fast detector, anything else the accurate one
            val detector = when (faceDetectionMode) {
                1 -> getFastDetector()
                else -> getAccurateDetector()
            }

            // The frame rotation is scaled by 90, so a frame rotation of 1 becomes 90 degrees and
            // 3 becomes 270.
            val image = InputImage.fromByteArray(
                faceDetectionFrame.yuv,
                faceDetectionFrame.previewWidth,
                faceDetectionFrame.previewHeight,
                faceDetectionFrame.rotation * ROTATION_MULTIPLIER,
                InputImage.IMAGE_FORMAT_NV21
            )

            // A synchronous exception from process or listener registration is reported on the
            // error subject, and the subscriber gets no item for that frame.
            guardForDetectorException {
                val result = detector.process(image)
                addSuccessAndFailureListeners(
                    result,
                    faceDetectionFrame.rotation,
                    faceDetectionFrame.previewWidth,
                    faceDetectionFrame.previewHeight,
                    downstream
                )
            }

        }
    }

    private fun guardForDetectorException(body: () -> Unit) {
        try {
            body()
        } catch (e: Exception) {
            faceDetectionErrorsSubscription.onNext(FaceDetectionError(e.message ?: ""))
        }
    }

    protected fun addSuccessAndFailureListeners(
        task: Task<List<Face>>,
        rotation: Int = 0,
        frameWidth: Int = 0,
        frameHeight: Int = 0,
        downstream: Subscriber<in FaceDetectionResult>,
    ) {
        // previewSize spans the whole frame from the origin; a 640x480 frame gives (0, 0, 640,
        // 480).
        val rect = FaceDetectionRect(0, 0, frameWidth, frameHeight)
        task.addOnSuccessListener { faces ->
            if (faces.isNotEmpty()) {
                // Only the first face is used, and its head angle comes from the same face.
                val bounds = faces.first().boundingBox
                val coordinates = bounds.toFaceDetectionRect()
                downstream.onNext(
                    FaceDetectionResult.FaceDetected(
                        faceCoordinates = coordinates.rotate(
                            rotation = rotation,
                            rotationWidth = frameWidth,
                            rotationHeight = frameHeight
                        ),
                        faceHeadAngle = faces.first().headEulerAngleY,
                        previewSize = rect
                    )
                )
            } else {
                downstream.onNext(FaceDetectionResult.NoFaceDetected)
            }
        }
        // A failed task gives the subscriber no item; a null message is reported as an empty
        // string.
        task.addOnFailureListener { e ->
            faceDetectionErrorsSubscription.onNext(FaceDetectionError(e.message ?: ""))
        }
    }

    internal fun close() {
        // The getters create a client if none exists, so close works even before any detect call;
        // the fields are then cleared so the next detect builds new clients.
        getFastDetector().close()
        getAccurateDetector().close()

        fastDetector = null
        accurateDetector = null

        faceDetectionSubject = PublishSubject.create()
        faceTrackingSubject = PublishSubject.create()
    }

    fun observeFaceDetectionErrors(): Observable<FaceDetectionError> =
        faceDetectionErrorsSubscription

    companion object {
        @Deprecated(
            message = ""
        )
        const val ROTATION_MULTIPLIER = 90

        /**
         * Copies the Android Rect edges unchanged; rotation is applied separately by rotate.
         */
        private fun Rect.toFaceDetectionRect() = FaceDetectionRect(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
        )
    }
}
