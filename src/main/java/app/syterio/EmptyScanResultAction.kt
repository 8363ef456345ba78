/*
 * Callback for scan results that ignores its argument, including null, and does nothing.
 */
package app.syterio

import android.bluetooth.le.ScanResult

object EmptyScanResultAction : (ScanResult?) -> Unit {
        override fun invoke(r: ScanResult?) = Unit
    }
