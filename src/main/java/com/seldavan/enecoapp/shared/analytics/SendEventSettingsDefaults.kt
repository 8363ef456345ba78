/*
 * Registers the shared default settings as a Koin singleton.
 */
package com.seldavan.enecoapp.shared.analytics

import org.koin.core.annotation.Single

@Single
fun getSettingsDefault(): SendEventSettings {
    return SendEventSettings.defaults
}
