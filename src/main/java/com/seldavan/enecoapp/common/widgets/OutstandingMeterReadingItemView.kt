/*
 * Builds one row of an outstanding-meter-readings list from a single reading. The row shows the
 * street and the period end date, hides its separator when it is the last row, and when tapped
 * starts the submit-readings screen for that reading. Because the reading is a constructor
 * argument, the row is created in code rather than inflated from XML.
 */
package com.seldavan.enecoapp.common.widgets

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getLayoutInflater
import com.seldavan.enecoapp.databinding.ViewOutstandingmeterreadingItemBinding
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import java.util.Locale

class OutstandingMeterReadingItemView @JvmOverloads constructor(
    outstandingMeterReading: OutstandingMeterReading,
    isLast: Boolean,
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val binding =
        ViewOutstandingmeterreadingItemBinding.inflate(context.getLayoutInflater(), this, true)
    private val dateFormat = LocaleAwarePatternDateFormat.withFormat(context, "DD MMMM YYYY")

    init {
        binding.address.text = outstandingMeterReading.address?.formatStreet()
        // readingPeriodEndDate must be set, because the !! throws otherwise. The formatted date is
        // lowercased with the default locale before it is placed into the string resource.
        binding.endDate.text = context.getString(
            R.string.l_home_outstandingmeterreadings_before,
            dateFormat.format(outstandingMeterReading.readingPeriodEndDate!!).lowercase(Locale.getDefault())
        )

        setOnClickListener {
            val intent = Intent(context, StartSubmitMeterReadingsActivity::class.java)
            // readingId is sent as a string, and houseNumber is null when the reading has no
            // address.
            intent.putExtra(
                "readingId",
                outstandingMeterReading.readingId.toString()
            )
            intent.putExtra(
                "houseNumber",
                outstandingMeterReading.address?.houseNumber
            )
            context.startActivity(intent)
        }
        if (isLast) {
            binding.separator.visibility = View.GONE
        }
    }
}
