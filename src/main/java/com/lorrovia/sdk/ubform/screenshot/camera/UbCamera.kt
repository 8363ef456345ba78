/*
 * Defines the base for camera backends: subclasses open and close the camera through start and
 * stop, report opening, closing and captured picture bytes through Callback, and draw into a
 * nullable UbPreview.
 */
package com.lorrovia.sdk.ubform.screenshot.camera

import android.content.Context
import android.view.View

internal abstract class UbCamera(
    val callback: Callback,
    var preview: UbPreview?
) {

    internal abstract fun start(context: Context): Boolean

    internal abstract fun stop()

    internal abstract val isCameraOpened: Boolean

    internal abstract fun setDisplayOrientation(displayOrientation: Int)

    internal abstract fun takePicture()

    fun dispose() {
        preview = null
    }

    /**
     * Throws NullPointerException once dispose has cleared preview.
     */
    val view: View
        get() = preview!!.view

    interface Callback {
        fun onCameraOpened()

        fun onCameraClosed()

        fun onPictureTaken(data: ByteArray)
    }

    companion object {
        internal val DEFAULT_ASPECT_RATIO = UbAspectRatio.of(4, 3)
    }
}
