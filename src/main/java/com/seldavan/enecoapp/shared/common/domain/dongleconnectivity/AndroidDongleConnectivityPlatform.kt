/*
 * Gives the Android form of the dongle platform, taking two Bluetooth permission delegates and a
 * Bluetooth adapter from Koin. Each delegate is resolved lazily on first read, and its parameters
 * lambda passes the current activity into its factory at that moment.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity

import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapter
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothPermissionDelegate
import com.seldavan.enecoapp.shared.common.util.bluetooth.Permission
import android.app.Activity
import org.koin.core.annotation.Single
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@Single
class AndroidDongleConnectivityPlatform(
) : DongleConnectivityPlatform {

    /**
     * The activity is read only when this delegate is first accessed, so an unassigned activity
     * throws UninitializedPropertyAccessException.
     */
    override val bluetoothServiceOnPermission by inject<BluetoothPermissionDelegate>(
        qualifier = Permission.BluetoothServiceOn.qualifier,
        parameters = { parametersOf(this.activity) }
    )
    /**
     * Same lazy resolution as above, with the authorisation qualifier.
     */
    override val bluetoothAuthorisationPermission by inject<BluetoothPermissionDelegate>(
        qualifier = Permission.BluetoothAuthorisation.qualifier,
        parameters = { parametersOf(this.activity) }
    )
    /**
     * Takes no parameters, so it does not depend on activity.
     */
    override val bluetoothAdapter by inject<BluetoothAdapter>()

    // Must be set before the permission delegates are first accessed.
    lateinit var activity: Activity
}
