/*
 * Checks whether a local feature toggle is on and stores an updated toggle.
 */
package com.seldavan.enecoapp.shared.common.model.localfeaturetoggles

import com.seldavan.enecoapp.shared.common.localconfig.LocalFeature

interface LocalFeatureToggleModel {

    fun isOn(toggle: LocalFeature.Toggle): Boolean

    fun updateFeatureToggle(toggle: LocalFeature)
}
