package io.enode.link.ui

import android.bluetooth.le.ScanResult

/** Empty processor lambda for Bluetooth dialog selections */
internal object NoOpScanSelector : (ScanResult) -> Unit {
    /**
     * Ignores the selection; used as the default when no handler is given.
     */
    override fun invoke(result: ScanResult) {}
}
