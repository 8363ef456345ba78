/*
 * Runs Bluetooth pairing for the dongle step. Each time the step state becomes READY it scans with
 * the name set {"EC6002"}, takes the first device of a Found result and bonds to that device's
 * address. It then turns the bond outcome into a view-model event. Because flatMapLatest is used,
 * a new READY value or a new scan result cancels the scan or bond that was already running.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle

import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.BluetoothBondResult
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.BluetoothScanResult
import com.seldavan.enecoapp.shared.common.flow.AbstractFlowStepViewModel
import com.seldavan.enecoapp.shared.common.ui.design.component.flowstep.DongleConnectBluetoothStepDefinition
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

internal class DongleConnectBluetoothStateCollector(
    private val viewModel: DongleConnectBluetoothViewModel,
) {
    suspend operator fun invoke() {
        viewModel.stepState.filter { it == AbstractFlowStepViewModel.StepState.READY }
            .flatMapLatest {
                // Each READY value starts a new scan, and only Found results go on to the bonding
                // stage.
                viewModel.bluetoothDevicesFlow(setOf("EC6002"))
            }
            .filter { it is BluetoothScanResult.Found }
            .flatMapLatest { listOfDevices ->
                val selectedDevice = (listOfDevices as BluetoothScanResult.Found).devices.first()
                // Only the first device in the Found list is bonded and the rest are ignored, so a
                // Found result is expected to hold at least one device.
                viewModel.connectToDeviceFlow(selectedDevice.address)
            }.collectLatest { connectResult ->
                when (connectResult) {
                    is BluetoothBondResult.Error -> viewModel.emitEvent(
                        DongleConnectBluetoothStepDefinition.Event.ConnectionFailed
                    )

                    // Bond results other than Error and Success go to the empty branch and raise
                    // no event.
                    BluetoothBondResult.Success -> viewModel.emitNextStepEvent()
                    else -> {}
                }
            }
    }
}
