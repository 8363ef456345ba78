/*
 * Reports which biometric methods the device can use as a fixed string. The face check needs API
 * level Q or later, a result of 0 (success) from canAuthenticate with mask 15, and the
 * FEATURE_FACE system feature. The touch check needs only success for mask 255.
 * capabilitiesAsString runs both checks again on every read.
 */
package com.seldavan.enecoapp.common.biometrics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.biometric.BiometricManager

class BiometricsManager(private val context: Context) {
    private fun isFaceIdAvailable(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val biometricManager = BiometricManager.from(context)
            val canAuthenticateBiometrics = biometricManager.canAuthenticate(15)
            if (canAuthenticateBiometrics == 0) {
                return (context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE))
            }
        }

        return false
    }

    private fun isTouchIdEnrolled(): Boolean {
        val biometricManager = BiometricManager.from(context)
        val canAuthenticateBiometrics = biometricManager.canAuthenticate(255)
        return (canAuthenticateBiometrics == 0)
    }

    val capabilitiesAsString: String
        get() {
            val faceIdString = if (isFaceIdAvailable()) "face-id" else null
            val touchIdString = if (isTouchIdEnrolled()) "touch-id" else null
            // Hits are joined touch first with "_?", so both give "touch-id_?face-id", while
            // neither gives an empty string, which falls to "none".
            return when (listOf(touchIdString, faceIdString).filterNotNull().joinToString(separator = "_?")) {
                "face-id" -> "face-id"
                "touch-id" -> "touch-id"
                "touch-id_?face-id" -> "touch-id_?face-id"
                else -> "none"
            }
        }
}
