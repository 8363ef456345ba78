/*
 * Drives BluetoothAdapterImpl through Robolectric's Bluetooth shadows: connect, service discovery,
 * characteristic discovery, then two reads of one characteristic. The steps must run in that
 * order, since each later call needs the GATT connection or the characteristic that an earlier one
 * produced. The check is that the second read returns the value the device sends later, not the
 * first read's value.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import com.seldavan.enecoapp.host.ManifestProvidersRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(ManifestProvidersRunner::class)
class BluetoothAdapterImplTest {

    @Test
    fun aSecondReadGivesTheNewValue() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val platformDevice = context.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice("00:11:22:33:AA:BB")
        val device = BluetoothDeviceImpl("00:11:22:33:AA:BB", "dongle", platformDevice)
        val adapter = BluetoothAdapterImpl(context)
        // Unconfined runs the collection at once, up to its first suspension, so connect is
        // already listening when the shadow reports the connection on the next line.
        val connected = async(Dispatchers.Unconfined) { adapter.connect(device).first() }
        shadowOf(platformDevice).simulateGattConnectionChange(0, BluetoothProfile.STATE_CONNECTED)
        connected.await()
        val gattService = BluetoothGattService(UUID.fromString("00004e00-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val gattCharacteristic = BluetoothGattCharacteristic(
            UUID.fromString("00004e01-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_READ,
            BluetoothGattCharacteristic.PERMISSION_READ,
        )
        gattService.addCharacteristic(gattCharacteristic)
        // The service is added to the single GATT object that connect opened, which is why
        // discoverServices and discoverCharacteristics find it.
        shadowOf(shadowOf(platformDevice).bluetoothGatts.single()).addDiscoverableService(gattService)
        adapter.discoverServices(null).first()
        val characteristic = (adapter.discoverCharacteristics(BluetoothService("4E00", device), listOf("4E01")).first()
            as BluetoothAdapterEvent.CharacteristicsDiscovered).characteristics.single()

        val gatt = shadowOf(shadowOf(platformDevice).bluetoothGatts.single())
        gattCharacteristic.value = byteArrayOf(1)
        // The first read is answered with the value 1, within five seconds or the test fails.
        withTimeout(5_000) { adapter.readCharacteristics(characteristic).first() }
        // the dongle answers the second read only later (without a value the stand-in gives no answer)
        gattCharacteristic.value = null
        // Unconfined starts the second read right away, so it is already waiting when the value
        // becomes 2 and the incoming read is pushed.
        val second = async(Dispatchers.Unconfined) { adapter.readCharacteristics(characteristic).first() }
        gattCharacteristic.value = byteArrayOf(2)
        // Delivers the characteristic, now holding 2, to the adapter as an incoming read, which
        // answers the pending read.
        gatt.readIncomingCharacteristic(gattCharacteristic)

        // If the adapter handed back the first read's answer, this would see 1 instead of 2.
        assertArrayEquals(byteArrayOf(2), withTimeout(5_000) { second.await() }.characteristic.value)
    }
}
