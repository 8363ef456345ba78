package bluetooth.bridge

import android.bluetooth.le.ScanResult
import android.util.Log
import com.talvolin.seldavan.myeneco.R
import io.enode.link.bridge.ble.model.request.RequestDeviceRequest
import io.enode.link.bridge.ble.model.response.RequestDeviceResponse
import io.enode.link.ui.BluetoothDialog

class DeviceScanSession(
    /**
     * Reference to the JS bridge
     */
    private val bridge: BluetoothJsBridge,
    /**
     * Channel to resolve with the chosen device
     */
    private val returnChannel: String,
    /**
     * Original request from browser
     */
    private val request: RequestDeviceRequest
) {

    /**
     * Accumulated unique scan results
     */
    private val results = linkedSetOf<ScanResult>()
    /**
     * Flag to indicate whether we have responded already
     */
    private var completed: Boolean = false

    /**
     * Dialog listing the scanned devices
     */
    private val dialog = BluetoothDialog.newInstance(
        bridge.context.activity.getString(R.string.syterioBluetoothDialogTitle),
        com.lorrovia.sdk.ubform.sdk.passiveForm.c_2(1, this, bridge)
    )

    /**
     * Post a new scan result
     *
     * The bluetooth dialog is only updated when [request] has no magic select.
     */
    fun addResult(result: ScanResult) {
        // The set is linked, so a repeated result is dropped and insertion order is kept.
        results.add(result)

        // With a magic select present, the dialog is left untouched and results only accumulate.
        if (request.magicSelect.isNullOrEmpty()) {
            updateDialogItems(setOf(result))
        }
    }

    /**
     * Updates the Bluetooth adapter with new items
     *
     * If the adapter has not yet been initialised the items are kept
     * on the dialog until it is.
     */
    private fun updateDialogItems(devices: Set<ScanResult>) {
        try {
            // The adapter may still be null before the dialog is shown.
            val adapter = dialog.a
            if (adapter != null) {
                adapter.addAll(devices)
                adapter.notifyDataSetChanged()
            } else {
                // the adapter is not set yet, we keep the results
                dialog.b = results.toSet()
            }
        } catch (e: Exception) {
            // Dialog update failures are logged and swallowed so scanning continues.
            Log.e("BluetoothDialog", "Failed to update BluetoothDialog items", e)
        }
    }

    /**
     * Resolves the promise with the device of [result], only the first time.
     */
    fun respondOnce(result: ScanResult) {

        // Later calls after the first are ignored, so the promise resolves at most once.
        if (completed) {
            return
        }

        // Set before resolving so a reentrant call cannot respond twice.
        completed = true

        val response = RequestDeviceResponse(
            result.device.address,
            result.device.name
        ).serialize()

        bridge.resolvePromise(returnChannel, response)
    }

}
