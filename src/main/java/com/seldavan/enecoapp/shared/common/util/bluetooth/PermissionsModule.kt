/*
 * Builds the Koin module that provides the Android permission delegates, the Bluetooth adapter and
 * the dongle connectivity platform. Each delegate is a factory registered under the qualifier of
 * its Permission value, so a lookup must give that qualifier together with an activity as an
 * injection parameter. Every injection creates a new BluetoothAdapterImpl, while one connectivity
 * platform instance is shared.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import android.Manifest
import android.app.Activity
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.AndroidDongleConnectivityPlatform
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityPlatform
import com.seldavan.enecoapp.shared.common.util.permission.PermissionDelegate
import com.seldavan.enecoapp.shared.common.util.permission.PermissionDelegateImpl
import androidx.activity.ComponentActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

public fun connectivityModule(): Module {
    return module {
        // The owner is taken from the injection parameters, so callers must pass a
        // ComponentActivity through parametersOf.
        factory<BluetoothPermissionDelegate>(qualifier = Permission.BluetoothAuthorisation.qualifier) { params ->
            val viewModelStoreOwner: ComponentActivity = params.get()
            AndroidBluetoothAuthorizationPermissionDelegate(viewModelStoreOwner)
        }
        // Destructuring takes the first injection parameter as the Activity. androidContext needs
        // Koin to have been started with an Android context.
        factory<BluetoothPermissionDelegate>(qualifier = Permission.BluetoothServiceOn.qualifier) { (activity: Activity) ->
            AndroidBluetoothServiceOnPermissionDelegate(
                context = androidContext(),
                activity = activity,
            )
        }
        factory<BluetoothAdapter> { BluetoothAdapterImpl(androidContext()) }
        single<DongleConnectivityPlatform> { AndroidDongleConnectivityPlatform() }
        // The notification delegate asks only for POST_NOTIFICATIONS, against the activity passed
        // in.
        factory<PermissionDelegate>(qualifier = Permission.NotificationAuthorisation.qualifier) { (activity: Activity) ->
            PermissionDelegateImpl(
                activity = activity,
                permission = listOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                ),
            )
        }
    }
}
