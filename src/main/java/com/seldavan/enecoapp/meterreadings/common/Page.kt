/*
 * Models the screens of a meter reading flow as a sealed hierarchy. Reading pages hold the
 * CounterType entries of one meter and validate them together, while the summary page only checks
 * that the conditions were accepted. Each page exposes an observable isValid and, through a lazily
 * created inner helper, analytics strings derived from the product type of its first counter's
 * meter. Reading pages write deviation reasons straight through to that meter, and CounterType
 * clears them again once a reading becomes valid, so both classes share this meter state.
 */
package com.seldavan.enecoapp.meterreadings.common

import logging.AppLogger
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.domain.image
import com.seldavan.enecoapp.common.extensions.drawable
import com.seldavan.enecoapp.shared.common.ext.capitalized
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Meter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reason
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

/**
 * A page of meter readings.
 *
 * @property types
 *           The meter readings to be recorded on this page.
 */
sealed class Page(val types: List<CounterType> = emptyList()) : BaseObservable() {

    /** Utility to gather all information needed for the analytics that are related to this Page */
    val pageAnalyticsUtil by lazy { PageAnalyticsUtil() }

    /**
     * Indicates whether exactly one type on this page is out of range.
     */
    fun hasOnlyOneCounterWhichDeviates(): Boolean {
        // notInRange() reruns each counter's validation, so this costs one validation per type and
        // ignores readings that are merely missing.
        val invalidTypes = types.filter { it.notInRange() }
        return invalidTypes.size == 1
    }

    /**
     * Returns the first type on this page that is out of range, if any.
     */
    val firstCounterWhichDeviates: CounterType?
        get() = types.firstOrNull { it.notInRange() }

    /**
     * Observers are notified under FIELD_IS_VALID on every assignment, even when the value is
     * unchanged.
     */
    var isValid: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(FIELD_IS_VALID)
        }

    /**
     * -1 means no invalid type; only reading pages compute a real index.
     */
    open val firstInvalidTypeIndex: Int get() = -1

    abstract fun validate(): PageValidationEnum

    open fun setMeasurementsChangedForAllTypes() {}

    inner class PageAnalyticsUtil() {
        fun getComponentVariantGeneral(): String {
            return when (this@Page) {
                is ReadingPage -> {
                    Analytics.Content.ADD_METER_READING_VARIANT_BASE(mapProductTypeToString())
                }
                else -> ""
            }
        }

        fun getCurrentFunnelStep(): String {
            // Reading pages give "Add_" plus the capitalized product name; every other page gives
            // "Check_details".
            return when (this@Page) {
                is ReadingPage -> { "Add_${mapProductTypeToString().capitalized()}" }
                else -> { "Check_details" }
            }
        }

        fun getComponentVariantClose(): String {
            return if (this@Page is ReadingPage) {
                Analytics.Content.SUBMIT_METER_READINGS_CLOSE(mapProductTypeToString())
            } else {
                Analytics.Content.SUBMIT_METER_READINGS_CLOSE("check")
            }
        }

        fun getScreenNameForAnalytics(screenNameBase: String): String {
            val productType = mapProductTypeToString()
            // An empty product type, as on the summary page, which has no types, becomes "check";
            // spaces turn into hyphens, so base "s/" with "x y" gives "s/x-y/".
            val finalProductType = if (productType.isEmpty()) {
                "check"
            } else {
                productType.replace(" ", "-")
            }

            return "$screenNameBase$finalProductType/"
        }

        fun mapProductTypeToString(): String {
            // Matches the meter's productType against ProductNameEnum codes ignoring case and
            // returns the enum's lower-cased name; no types, no product type or no match all give
            // an empty string.
            return types.firstOrNull()?.meter?.let { meterData ->
                ProductNameEnum.entries.find { it.code.lowercase() == meterData.productType?.lowercase() }
                    ?.toString()?.lowercase()
            } ?: ""
        }
    }

    /**
     * A page for gathering meter reading values, but no summary.
     *
     * @property types
     *           The meter readings to be recorded on this page.
     *
     * @property meterData
     *           The meter data with the details of this readings.
     */
    class ReadingPage(
        types: List<CounterType> = emptyList(),
        val meterData: MeterData,
        val meter: Meter,
    ) : Page(types) {

        var deviationReasonCode: Reason? = null
            set(value) {
                field = value
                // Copies the reason's code onto the meter so the meter's hasValidDeviationReason
                // check in validate() sees it; null clears it.
                meter.deviationReasonCode = value?.code
                notifyPropertyChanged(FIELD_DEVIATION_REASON)
            }

        var deviationExplanation: String? = null
            set(value) {
                field = value
                // Copied onto the meter in the same way; both deviation setters notify under the
                // same property id.
                meter.deviationReasonExplanation = value
                notifyPropertyChanged(FIELD_DEVIATION_REASON)
            }

        fun getProductTypeIcon(context: Context): Drawable? =
            meter.productTypeEnum.image.drawable(context)

        /**
         * Product types other than electricity, gas and warmth fall back to the generic unknown
         * label.
         */
        fun getProductTypeStringResource(context: Context) = when (meter.productTypeEnum) {
            ProductTypeEnum.ELECTRICITY -> context.getString(R.string.l_meterReadings_electricity)
            ProductTypeEnum.GAS -> context.getString(R.string.l_meterReadings_gas)
            ProductTypeEnum.WARMTH -> context.getString(R.string.l_meterReadings_warmth)
            else -> context.getString(R.string.l_general_unknown)
        }

        override val firstInvalidTypeIndex: Int
            get() {
                // Validates quietly and returns the position of the first type that is missing or
                // out of range, or -1 when all pass.
                val invalidTypes = types.map { it.validate(notifyObservers = false) }
                return invalidTypes.indexOfFirst { it != TypeValidationEnum.VALID }
            }

        override fun setMeasurementsChangedForAllTypes() {
            // CounterType's setter ignores the assigned true, so this re-derives each flag from
            // its counter and fires the change notifications.
            types.forEach { it.measurementChanged = true }
        }

        override fun validate(): PageValidationEnum {
            val invalidTypes = types.map { it.validate(notifyObservers = false) }
            // Valid only when every type validates; an empty types list counts as valid, since 0
            // equals 0.
            val isValid = invalidTypes.count { it == TypeValidationEnum.VALID } == types.count()

            AppLogger.d("Page valid = $isValid")

            return if (isValid) {
                PageValidationEnum.VALID
            } else {
                // Out-of-range errors with no missing reading are the one case a deviation reason
                // can resolve: results [VALID, NOT_IN_RANGE] take this branch, but [NOT_IN_RANGE,
                // REQUIRED] give INVALID.
                if (invalidTypes.contains(TypeValidationEnum.NOT_IN_RANGE) && !invalidTypes.contains(
                        TypeValidationEnum.REQUIRED
                    )
                ) {
                    // Specific case. Everything has been provided, but at least one of the types is out of range
                    this.isValid = false
                    // The meter decides, using the meter data, whether the supplied reason is
                    // acceptable.
                    if (meter.hasValidDeviationReason(meterData))
                        PageValidationEnum.RANGE_INVALID_REASON_SUPPLIED
                    else
                        PageValidationEnum.ONLY_RANGE_ERRORS_PRESENT
                } else {
                    // Any other case makes the page invalid
                    this.isValid = false
                    PageValidationEnum.INVALID
                }
            }
        }
    }

    /**
     * A page to display meter reading values for checking before submission.
     *
     * @property recordingDate
     *           The date of recording.
     *
     * @property readingMark
     *           The reading mark.
     */
    class SummaryPage(
        val recordingDate: String,
        val readingMark: String,
    ) : Page() {

        var conditionsAccepted: Boolean = false
        /**
         * Holds a color resource id, not a resolved color; getConditionsTextColor resolves it only
         * while the page is valid.
         */
        var conditionsValidTextColor: Int = R.color.text_color_primary

        fun getConditionsTextColor(context: Context): Int {
            // Reads the isValid left by the last validate(), so the color switches only after
            // validation runs.
            return if (isValid) {
                ContextCompat.getColor(context, conditionsValidTextColor)
            } else {
                ContextCompat.getColor(context, R.color.seldavan_donkerrood)
            }
        }

        override fun validate(): PageValidationEnum {
            val conditionsValidationEnum = when {
                !conditionsAccepted -> PageValidationEnum.CONDITIONS_NOT_ACCEPTED
                else -> PageValidationEnum.CONDITIONS_ACCEPTED
            }

            // Assigning isValid here notifies bindings at once, so the conditions color can
            // update.
            isValid = conditionsValidationEnum == PageValidationEnum.CONDITIONS_ACCEPTED
            return conditionsValidationEnum
        }
    }

    companion object {
        /**
         * Property ids passed to notifyPropertyChanged; FIELD_DEVIATION_REASON is shared by both
         * deviation setters of reading pages.
         */
        const val FIELD_IS_VALID: Int = 0
        const val FIELD_DEVIATION_REASON: Int = 1
    }

    override fun toString(): String = "Page(types=$types)"
}
