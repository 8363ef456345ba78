/*
 * Builds one of two objects on demand: kind 0 gives a Handler on a newly started HandlerThread,
 * and any other kind gives the BluetoothLeScanner, or null.
 */
package ble.gatt

import android.bluetooth.BluetoothManager
import android.os.Handler
import android.os.HandlerThread
import compose.runtime.BleHost
import io.enode.link.SyteRio
import v1.a_2

class BleScannerFactory(
    val owner: BleHost,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> Handler(HandlerThread(owner.javaClass.name + "_Thread").also(HandlerThread::start).looper)
            else -> a_2.getSystemService(owner.syteRio as SyteRio, BluetoothManager::class.java)?.adapter?.bluetoothLeScanner
        }
}
