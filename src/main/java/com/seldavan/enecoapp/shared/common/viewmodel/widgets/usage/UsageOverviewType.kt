/*
 * Enumerates the usage overview categories and derives display data for each one: a legend colour,
 * a localized label, a sort position and a product type. denotationName builds on the product type
 * by looking up the DenotationTypeEnum constant with the same name.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.power
import com.seldavan.enecoapp.shared.common.localization.produced
import com.seldavan.enecoapp.shared.common.localization.redelivery
import com.seldavan.enecoapp.shared.common.localization.solar
import com.seldavan.enecoapp.shared.common.localization.tapwater
import com.seldavan.enecoapp.shared.common.localization.total
import com.seldavan.enecoapp.shared.common.localization.warmth
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.localizedName
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.denotation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

/**
 * id holds a string key for each value; PRODUCED and SOLAR lack the OVERVIEW_ prefix that the
 * other values carry.
 */
enum class UsageOverviewType(val id: String) {
    TOTAL("OVERVIEW_TOTAL"),
    ELECTRICITY("OVERVIEW_ELECTRICITY"),
    GAS("OVERVIEW_GAS"),
    TAPWATER("OVERVIEW_TAPWATER"),
    WARMTH("OVERVIEW_WARMTH"),
    REDELIVERY("OVERVIEW_REDELIVERY"),
    PRODUCED("PRODUCED"),
    SOLAR("SOLAR");

    /**
     * Matches by name: getProductType().name must equal a DenotationTypeEnum constant, or valueOf
     * throws IllegalArgumentException. For TOTAL, PRODUCED and SOLAR the lookup uses UNKNOWN, and
     * the result is null when the denotation is null.
     */
    val denotationName get() = DenotationTypeEnum.valueOf(getProductType().name).denotation?.localizedName

    /**
     * TOTAL and SOLAR fall to the else branch and share the fixed-costs colour.
     */
    val legendColor: ColorToken
        get() = when (this) {
            ELECTRICITY -> ColorToken.GRAPHS_ELECTRICITY_PRIMARY
            GAS -> ColorToken.GRAPHS_GAS_PRIMARY
            TAPWATER -> ColorToken.GRAPHS_WATER
            WARMTH -> ColorToken.GRAPHS_HEAT
            REDELIVERY -> ColorToken.GRAPHS_SOLAR_PRIMARY
            PRODUCED -> ColorToken.GRAPHS_SOLAR_SECONDARY
            else -> ColorToken.GRAPHS_FIXED_COSTS
        }

    /**
     * Covers all eight values with no else, so adding a value breaks compilation until it gets a
     * label here.
     */
    val localizedString: String
        get() = when (this) {
            TOTAL -> Localization.consumption.type.total()
            ELECTRICITY -> Localization.consumption.type.power()
            GAS -> Localization.consumption.type.gas()
            TAPWATER -> Localization.consumption.type.tapwater()
            WARMTH -> Localization.consumption.type.warmth()
            REDELIVERY -> Localization.consumption.type.redelivery()
            PRODUCED -> Localization.consumption.type.produced()
            SOLAR -> Localization.consumption.type.solar()
        }

    /**
     * Sort positions run from 1 to 7; PRODUCED and SOLAR both get 7, so sorting by order alone
     * does not separate them.
     */
    val order: Int
        get() = when (this) {
            TOTAL -> 1
            ELECTRICITY -> 2
            GAS -> 3
            TAPWATER -> 4
            WARMTH -> 5
            REDELIVERY -> 6
            else -> 7
        }

    /**
     * TOTAL maps to UNKNOWN explicitly and PRODUCED and SOLAR reach it through else, so three
     * values return UNKNOWN.
     */
    fun getProductType(): ProductTypeEnum {
        return when (this) {
            TOTAL -> ProductTypeEnum.UNKNOWN
            ELECTRICITY -> ProductTypeEnum.ELECTRICITY
            GAS -> ProductTypeEnum.GAS
            TAPWATER -> ProductTypeEnum.TAPWATER
            WARMTH -> ProductTypeEnum.WARMTH
            REDELIVERY -> ProductTypeEnum.REDELIVERY
            else -> ProductTypeEnum.UNKNOWN
        }
    }
}

/**
 * Property form of [UsageOverviewType.getProductType] for the callers that read it as a property.
 */
val UsageOverviewType.productType: ProductTypeEnum get() = getProductType()
