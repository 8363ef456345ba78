/*
 * Network living area bands; with no SerialName, the constant names are serialized, not the domain
 * code strings.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import kotlinx.serialization.Serializable

@Serializable
enum class LivingAreaEnumNetworkModel {
    AREA_0_50,
    AREA_51_75,
    AREA_76_100,
    AREA_101_125,
    AREA_126_150,
    AREA_151_200,
    AREA_201_300,
    AREA_301_500,
    AREA_MORE_THAN_500
}
