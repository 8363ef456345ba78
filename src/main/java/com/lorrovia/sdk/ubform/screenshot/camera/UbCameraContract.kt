/*
 * Declares the presenter-view contract for the camera screen: the presenter takes resume,
 * permission, rationale and gallery events and is asked to write photo bytes to a file, while the
 * view shows the camera, denied-permission or gallery screens and returns the chosen image Uri
 * with its source.
 */
package com.lorrovia.sdk.ubform.screenshot.camera

import android.net.Uri
import com.lorrovia.sdk.ubform.screenshot.UbImageSource
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import java.io.File

internal interface UbCameraContract {
    interface Presenter : com.lorrovia.sdk.ubform.sdk.Presenter<View> {
        fun onResume()

        fun checkCameraPermission(permission: Int)

        fun checkStoragePermission(permission: Int)

        fun goToGallery()

        fun savePhoto(file: File, data: ByteArray)

        fun checkForDeniedRationale(permission: Int, rationale: Boolean)

        var uriFromGallery: Uri?
    }

    interface View {
        fun startCameraFlow()

        fun setupDeniedCameraView(theme: UbInternalTheme)

        fun showCameraScreen(show: Boolean)

        fun openSettings()

        fun showGalleryButton(show: Boolean)

        fun openGallery()

        fun sendImageResult(uri: Uri, source: UbImageSource)
    }
}
