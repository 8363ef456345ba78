/*
 * Handles clicks in the Bluetooth device dialog. Button id 0 treats the index as the clicked row
 * and reports that scan result. Any other id reports no selection.
 */
package app.syterio

import android.content.DialogInterface
import io.enode.link.ui.BluetoothDialog

internal class DeviceSelectionClickListener(
    private val dialog: BluetoothDialog,
    private val buttonId: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        when (buttonId) {
            0 -> {
                // In this branch i is the row index, which is used to read the chosen scan result
                // from the dialog's adapter.
                val scanResult = dialog.adapter.getItem(i)
                dialog.dismiss()
                BluetoothDialog.onSelect(scanResult)
            }
            else -> {
                dialog.dismiss()
                // Passing null tells the listener that no device was chosen.
                BluetoothDialog.onSelect(null)
            }
        }
    }
}
