/*
 * Maps product-domain values to user-facing strings from the Localization tree. Product.denotation
 * walks from the product's type, through its energy type and denotation type, to a localized name.
 * The enum mappers cover price components, periods, rate types and product names.
 * ProductType.localizedName builds on ProductNameEnum.localizedName and falls back to a raw name
 * when that mapping has no entry.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.day
import com.seldavan.enecoapp.shared.common.localization.deliveryCosts
import com.seldavan.enecoapp.shared.common.localization.energyTax
import com.seldavan.enecoapp.shared.common.localization.fixed
import com.seldavan.enecoapp.shared.common.localization.highTariff
import com.seldavan.enecoapp.shared.common.localization.hour
import com.seldavan.enecoapp.shared.common.localization.ketelcomfort
import com.seldavan.enecoapp.shared.common.localization.lowtariff
import com.seldavan.enecoapp.shared.common.localization.month
import com.seldavan.enecoapp.shared.common.localization.name
import com.seldavan.enecoapp.shared.common.localization.networkmanagement
import com.seldavan.enecoapp.shared.common.localization.other
import com.seldavan.enecoapp.shared.common.localization.projectDiscount
import com.seldavan.enecoapp.shared.common.localization.rent
import com.seldavan.enecoapp.shared.common.localization.standingChargeDiscount
import com.seldavan.enecoapp.shared.common.localization.storageSustainableEnergy
import com.seldavan.enecoapp.shared.common.localization.stukjezon
import com.seldavan.enecoapp.shared.common.localization.taxColdWater
import com.seldavan.enecoapp.shared.common.localization.taxDiscount
import com.seldavan.enecoapp.shared.common.localization.tariffColdwater
import com.seldavan.enecoapp.shared.common.localization.tariffDiscount
import com.seldavan.enecoapp.shared.common.localization.tariffWarmwater
import com.seldavan.enecoapp.shared.common.localization.year
import com.seldavan.enecoapp.shared.common.util.localizedName
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.denotation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.PeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.PriceComponent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotationType

/**
 * Each let follows a safe call, so the result is null when the product name has no product type,
 * that type has no energy type, or any later step gives null.
 */
val Product.denotation: String?
    get() = type.productNameEnum.productType?.energyType?.let {
        it.denotationType
    }?.let {
        it.denotation
    }?.let {
        it.localizedName
    }

/**
 * The result is never null: when ProductNameEnum.localizedName returns null for an unmapped name,
 * the type's own name property is shown instead.
 */
val ProductType.localizedName: String
    get() = productNameEnum.localizedName ?: name

/**
 * This when has no else branch, so adding a PriceComponentType value stops compilation until a
 * string is chosen here.
 */
val PriceComponent.PriceComponentType.localizedString: String
    get() = when (this) {
        PriceComponent.PriceComponentType.DELIVERY_COSTS -> Localization.afco.priceStructure.deliveryCosts()
        PriceComponent.PriceComponentType.ENERGY_TAX -> Localization.afco.priceStructure.energyTax()
        PriceComponent.PriceComponentType.STORAGE_SUSTAINABLE_ENERGY -> Localization.afco.priceStructure.storageSustainableEnergy()
    }

/**
 * Gives the localized per-period suffix for a cost. The when is exhaustive, so any new PeriodEnum
 * value must be mapped here.
 */
val PeriodEnum.perString: String
    get() = when (this) {
        PeriodEnum.HOUR -> Localization.products.costs.hour()
        PeriodEnum.DAY -> Localization.products.costs.day()
        PeriodEnum.MONTH -> Localization.products.costs.month()
        PeriodEnum.YEAR -> Localization.products.costs.year()
    }

/**
 * TARIFF shows the high-tariff label, while LOWTARIFF has its own label. Any rate type not listed
 * falls through to the generic "other" label, so a new constant still compiles but is shown as
 * other.
 */
val ProductRateTypeEnum.title: String
    get() = when (this) {
        ProductRateTypeEnum.STANDINGCHARGE -> Localization.products.costs.fixed()
        ProductRateTypeEnum.DELIVERYCOSTS -> Localization.products.costs.networkmanagement()
        ProductRateTypeEnum.TARIFF -> Localization.products.costs.highTariff()
        ProductRateTypeEnum.RENTWARMTHSET -> Localization.products.costs.rent()
        ProductRateTypeEnum.TARIFFWARMWATER -> Localization.products.costs.tariffWarmwater()
        ProductRateTypeEnum.TARIFFCOLDWATER -> Localization.products.costs.tariffColdwater()
        ProductRateTypeEnum.TAXCOLDWATER -> Localization.products.costs.taxColdWater()
        ProductRateTypeEnum.TARIFFDISCOUNT -> Localization.products.costs.tariffDiscount()
        ProductRateTypeEnum.STANDINGCHARGEDISCOUNT -> Localization.products.costs.standingChargeDiscount()
        ProductRateTypeEnum.PROJECTDISCOUNT -> Localization.products.costs.projectDiscount()
        ProductRateTypeEnum.LOWTARIFF -> Localization.products.costs.lowtariff()
        ProductRateTypeEnum.TAXDISCOUNT -> Localization.products.costs.taxDiscount()
        ProductRateTypeEnum.KETELCOMFORT -> Localization.products.costs.ketelcomfort()
        ProductRateTypeEnum.STUKJEZON -> Localization.products.costs.stukjezon()
        else -> Localization.products.costs.other()
    }

/**
 * Some constants share a string, for example STADSVERWARMING reuses the warmth name as WARMTH
 * does. Names without a case return null, and ProductType.localizedName replaces that null with
 * the type's raw name.
 */
val ProductNameEnum.localizedName: String?
    get() = when (this) {
        ProductNameEnum.GAS -> Localization.products.type.gas.name()
        ProductNameEnum.ELECTRICITY -> Localization.products.type.electricity.name()
        ProductNameEnum.WARMTH -> Localization.products.type.warmth.name()
        ProductNameEnum.TOONSERVICE -> Localization.products.type.toonservice.name()
        ProductNameEnum.TOON -> Localization.products.type.toonhardware.name()
        ProductNameEnum.HUURAPPARAAT -> Localization.products.type.rentaldevice.name()
        ProductNameEnum.STUKJEZON -> Localization.products.type.stukjezon.name()
        ProductNameEnum.WARMTEWISSELAAR -> Localization.products.type.heatExchanger.name()
        ProductNameEnum.WARMTHPRODUCTS -> Localization.products.type.koude.name()
        ProductNameEnum.STADSVERWARMING -> Localization.products.type.warmth.name()
        ProductNameEnum.TAPWATER -> Localization.products.type.warmtapwater.name()
        ProductNameEnum.KETELCOMFORT -> Localization.products.type.ketelcomfort.name()
        ProductNameEnum.SERVICE_ABO_BOILER -> Localization.products.type.serviceaboboiler.name()
        ProductNameEnum.CVKETEL -> Localization.products.type.cvketel.name()
        ProductNameEnum.HAPPY_POWER -> Localization.products.type.mitanex.name()
        ProductNameEnum.HEAT_PUMP -> Localization.products.type.heatPump.name()
        else -> null
    }
