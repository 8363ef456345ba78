/*
 * Builds one row of a meter-reading list from a Banner.Reading, showing its address and end date.
 * Tapping the row opens StartSubmitMeterReadingsActivity with the reading's id and house number.
 * When isLast is true the row's separator is hidden, so no divider appears below it.
 */
package com.seldavan.enecoapp.home.nba.readings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.extensions.setClickListenerAvoidingDoubleClicks
import com.seldavan.enecoapp.databinding.ViewNbaMeterreadingItemBinding
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity
import com.seldavan.enecoapp.shared.common.viewmodel.nba.Banner

class NbaMeterReadingItemView(reading: Banner.Reading,
                              isLast: Boolean,
                              context: Context,
                              attrs: AttributeSet? = null)
    : RelativeLayout(context, attrs) {

    /**
     * This is declared before the init block, so the layout is already inflated and attached to
     * this view when init fills in its fields.
     */
    private val binding = ViewNbaMeterreadingItemBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.address.text = reading.address
        binding.endDate.text = reading.date

        setClickListenerAvoidingDoubleClicks {
            val intent = Intent(context, StartSubmitMeterReadingsActivity::class.java)
            // The id is converted to a string, whatever type readingsId has, so the receiving
            // activity must read it as a string under the same "readingId" key.
            intent.putExtra("readingId", reading.readingsId.toString())
            intent.putExtra("houseNumber", reading.houseNumber)
            context.startActivity(intent)
        }

        if (isLast) {
            binding.separator.visibility = View.GONE
        }
    }
}
