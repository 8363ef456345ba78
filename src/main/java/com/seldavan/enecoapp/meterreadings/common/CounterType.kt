/*
 * Wraps one back-end counter and its meter so a data-bound form can edit a reading. The view
 * writes whole and fraction parts, which are combined into a decimal amount stored on the counter.
 * Each write refreshes the changed flag and, when the counter validates, clears the meter's
 * deviation reason. validate() maps the counter's own result to a TypeValidationEnum, sets an
 * error string resource and isValid, and can notify observers. Instances come from the companion
 * create(), which picks the label and icon from the counter's type.
 */
package com.seldavan.enecoapp.meterreadings.common

import kotlinx.datetime.LocalDate
import android.content.Context
import androidx.databinding.BaseObservable
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.domain.image
import com.seldavan.enecoapp.common.extensions.domain.stringResource
import com.seldavan.enecoapp.shared.common.images.TintedImage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Counter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Meter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterReadingResult

/**
 * Helper class used in UI data binding that adds some actions that can be performed on
 * a back-end [Counter].
 */
class CounterType(
    val id: String,
    val label: String,
    val icon: TintedImage,
    val counter: Counter,
    val meter: Meter,
) : BaseObservable() {

    /**
     * Only validate() changes this, so it reflects the last validation run rather than the current
     * reading.
     */
    var isValid: Boolean = false
        private set

    private var lastDate: LocalDate? = null

    var previousRecordingLabel: String = ""

    // Derived from the counter; the assigned value is ignored.
    var measurementChanged: Boolean = false
        set(value) {
            // True when the entered reading differs from the counter's decimal value; observers
            // are notified on every assignment, even when the result is unchanged.
            field = counter.recordedMeasurement != counter.decimalValue
            notifyPropertyChanged(PROPERTY_MEASUREMENT_CHANGED)
        }

    var recordedReading: DecimalAmount?
        get() {
            // Falls back to a whole zero when nothing is recorded, so readers get a value even
            // though the type is nullable.
            return counter.recordedMeasurement ?: DecimalAmount.whole(0L)
        }
        set(value) {
            counter.recordedMeasurement = value

            // This runs the measurementChanged setter, which recomputes the same comparison and
            // sends its own notification before the reading's notification below.
            measurementChanged = counter.recordedMeasurement != counter.decimalValue
            // A null result from the counter's validate() means the reading is valid.
            val validation = counter.validate()

            // Clear the deviation reason once the reading is valid.
            if (validation == null) {
                meter.deviationReasonCode = null
                meter.deviationReasonExplanation = null
            }

            notifyPropertyChanged(PROPERTY_RECORDED_MEASURMENT)
        }

    val recordedMeasurementFormatted: String
        get() {
            val value = recordedReading ?: DecimalAmount.zero
            // Negative amounts render as empty text: a reading of -3 shows "", while 12 shows its
            // formatted value.
            return if (value >= 0)
                recordedReading?.format() ?: ""
            else
                ""
        }

    var recordedWhole: Long? = null
        set(value) {
            field = value
            // Like clearing the fractions (below), every change, including a null whole part,
            // rebuilds the reading from both parts.
            recordedReading = DecimalAmount.wholeAndFraction(value, recordedFractions)
        }

    var recordedFractions: String? = null
        set(value) {
            field = value
            // The whole part comes from the current field, so setting whole 123 and then fractions
            // "45" stores an amount built from 123 and "45" on the counter.
            recordedReading = DecimalAmount.wholeAndFraction(recordedWhole, value)
        }

    /**
     * A positive scale on the counter's decimal value means the reading has fraction digits to
     * enter.
     */
    fun hasFractions() = counter.decimalValue.scale > 0

    /**
     * Returns true if the cause of invalidity of this type is the value is not in
     * range. Can also be invalid, but because the data is missing.
     */
    fun notInRange() = counter.validate() == MeterReadingResult.ERROR_NOT_IN_RANGE

    /**
     * Unlike notInRange(), this also updates errorResourceId and isValid; pages pass false to
     * validate every type without triggering bindings.
     */
    fun validate(notifyObservers: Boolean = true): TypeValidationEnum {
        val result = counter.validate()
        val valid = result == null

        if (valid) {
            errorResourceId = null
        }

        // Only REQUIRED and NOT_IN_RANGE set an error message; every other result, null included,
        // maps to VALID, while isValid is set solely from whether the result was null.
        val resultType = when (result) {
            MeterReadingResult.ERROR_REQUIRED -> {
                errorResourceId = R.string.l_meterReadings_error_required
                TypeValidationEnum.REQUIRED
            }
            MeterReadingResult.ERROR_NOT_IN_RANGE -> {
                errorResourceId = R.string.l_meterReadings_error_range
                TypeValidationEnum.NOT_IN_RANGE
            }
            else -> TypeValidationEnum.VALID
        }

        isValid = valid
        if (notifyObservers) {
            notifyPropertyChanged(PROPERTY_IS_VALID)
        }

        return resultType
    }

    // Error message of the validation.
    var errorResourceId: Int? = null

    companion object {
        const val PROPERTY_RECORDED_MEASURMENT = 0
        const val PROPERTY_IS_VALID = 1
        const val PROPERTY_MEASUREMENT_CHANGED = 2

        /**
         * The counter's own name is the label when present; otherwise a string resource is chosen
         * from the counter type and its reading order. The id is the counter identification as
         * text.
         */
        fun create(
            context: Context,
            meter: Meter,
            counter: Counter,
        ): CounterType {
            val counterTypeEnum = counter.createCounterTypeEnum()
            val id = counter.counterIdentification.toString()
            val label = counter.name
                ?: context.getString(counterTypeEnum.stringResource(counter.readingOrder))
            val icon = counterTypeEnum.image

            return CounterType(id, label, icon, counter, meter)
        }
    }

    override fun toString(): String {
        return "CounterType(" +
            "id='$id', " +
            "counter=$counter, " +
            "meter=$meter, " +
            "lastDate=$lastDate, " +
            "previousRecordingLabel='$previousRecordingLabel', " +
            "measurementChanged=$measurementChanged" +
            ")"
    }


}
