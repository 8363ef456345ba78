/*
 * Filters BLE scan results for a device request: a result whose device name is listed in the
 * request's magicSelect stops the scan and is answered through respondOnce, while any other result
 * goes to the session only the first time its device address appears. Single and batched scan
 * callbacks both pass each result through handleScanResult.
 */
package ble.gatt

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import bluetooth.bridge.DeviceScanSession
import io.enode.link.bridge.ble.model.request.RequestDeviceRequest

class BleScanCallback(
    val scanner: BluetoothLeScanner?,
    val request: RequestDeviceRequest,
    val callback: DeviceScanSession
) : ScanCallback() {
    val seenResults = mutableSetOf<ScanResult>()

    fun handleScanResult(result: ScanResult) {
        val magicSelect = request.magicSelect
        if (
            !magicSelect.isNullOrEmpty() &&
            magicSelect.contains(result.device.name)
        ) {
            scanner?.stopScan(this)
            callback.respondOnce(result)
            return
        }
        // Locked so the find and the add act as one step; a result counts as a duplicate when its
        // device address matches, whatever the rest of the ScanResult holds.
        synchronized(seenResults) {
            val alreadySeen = seenResults.find { it.device.address == result.device.address }
            if (alreadySeen == null) {
                seenResults.add(result)
                callback.addResult(result)
            }
        }
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        super.onBatchScanResults(results)
        results.forEach(this::handleScanResult)
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)
        handleScanResult(result)
    }
}
