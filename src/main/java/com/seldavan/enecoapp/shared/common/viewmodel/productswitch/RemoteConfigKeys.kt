/*
 * Groups the three remote config keys whose values fill a Content's title, body and button.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.productswitch

import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey

data class RemoteConfigKeys(
    val title: RemoteConfigKey,
    val body: RemoteConfigKey,
    val button: RemoteConfigKey
)
