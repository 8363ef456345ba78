/*
 * Reports connectivity by checking that the active network is both available and connected, read
 * again through the application's ConnectivityManager on each isOffline access.
 */
package com.seldavan.enecoapp.util

import android.content.Context
import android.net.ConnectivityManager
import com.seldavan.enecoapp.SeldavanApplication
import logging.AppLogger

class NetworkUtil {
    companion object {
        val isOffline get() = !isOnline()

        private fun isOnline(): Boolean {
            try {
                val connectivityManager = SeldavanApplication.instance.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val activeNetwork = connectivityManager?.activeNetworkInfo
                return activeNetwork?.isAvailable == true && activeNetwork.isConnected
            } catch (cause: Exception) {
                AppLogger.e(cause, "connectivity")
                // Any failure is logged and counted as online, so isOffline then reads false.
                return true
            }
        }
    }
}
