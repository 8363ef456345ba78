/*
 * Reports whether a toggle is on in the app data's local features, treating a toggle with no entry
 * as off.
 */
@file:JvmName("LocalFeatureKt")

package com.seldavan.enecoapp.shared.common.localconfig

import com.seldavan.enecoapp.shared.common.domain.AppData

fun AppData.isLocalFeatureToggleEnabled(toggle: LocalFeature.Toggle): Boolean {
    val localFeature = localFeatures.firstOrNull { it.toggle == toggle }
    return localFeature?.enabled ?: false
}
