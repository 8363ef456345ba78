// Stand-in for the Lantern flashlight library's github.nisrulz.lantern.Lantern (served only by
// JitPack, not by Maven Central). Drives the camera flash as a torch through the platform's
// CameraManager.setTorchMode; only the members the app calls.
package github.nisrulz.lantern

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.core.content.ContextCompat

class Lantern(private val activity: Activity) {

    private var cameraManager: CameraManager? = null
    private var cameraId: String? = null

    /** Finds a camera with a flash unit; false when there is none or the camera permission is missing. */
    fun initTorch(): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return false
        cameraManager = manager
        cameraId = try {
            manager.cameraIdList.firstOrNull { id ->
                manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        } catch (e: CameraAccessException) {
            null
        }
        return cameraId != null
    }

    /** Turns the torch on or off; does nothing while no torch was found by initTorch. */
    fun enableTorchMode(isEnabled: Boolean): Lantern {
        val manager = cameraManager
        val id = cameraId
        if (manager != null && id != null) {
            try {
                manager.setTorchMode(id, isEnabled)
            } catch (e: CameraAccessException) {
                // the camera is in use elsewhere: the torch stays as it was
            }
        }
        return this
    }
}
