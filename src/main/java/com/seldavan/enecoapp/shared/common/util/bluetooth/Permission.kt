/*
 * Lists the permissions the app can ask for, and gives each one a Koin qualifier that picks its
 * delegate.
 */
package com.seldavan.enecoapp.shared.common.util.bluetooth

import com.seldavan.enecoapp.shared.common.di.qualifierName
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

public enum class Permission {
    BluetoothAuthorisation,
    BluetoothServiceOn,
    NotificationAuthorisation;

    /**
     * A new named qualifier is built from qualifierName on each read.
     */
    public val qualifier: Qualifier
        get() = named(qualifierName)
}
