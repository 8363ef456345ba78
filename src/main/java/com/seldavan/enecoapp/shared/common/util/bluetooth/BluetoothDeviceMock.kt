package com.seldavan.enecoapp.shared.common.util.bluetooth

/**
 * The pretend device that BluetoothAdapterMock discovers and connects to.
 */
data class BluetoothDeviceMock(override val id: String, override val name: String) : BluetoothDevice
