/*
 * Opens a historical usage view by hosting UsageFragment for one overview type, date and interval.
 * getIntent packs these into extras, and onCreate reads them back with defaults of TOTAL, the
 * current time and MONTH. onCreate then converts them into the fragment's arguments with solar
 * insight off and the historical flag on. The fragment is added only on first creation.
 */
package com.seldavan.enecoapp.consumption

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.activity.BaseActivity
import com.seldavan.enecoapp.common.extensions.toSerializableUsageDateTime
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.ActivityUsageHistoryBinding
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import kotlinx.datetime.LocalDateTime

class UsageHistoryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityUsageHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra, or one of another type, fails the safe cast and falls back to TOTAL.
        val type = intent.getSerializableExtra(KEY_SELECTED_TYPE)
            as? UsageOverviewType ?: UsageOverviewType.TOTAL

        val selectedDate = intent.getStringExtra(KEY_SELECTED_DATE)

        // The date travels as a string, so it must be in a form LocalDateTime.parse accepts;
        // getIntent writes it with toString.
        val dateTime = if (selectedDate != null) LocalDateTime.parse(selectedDate) else LocalDateTime.now()

        val interval = intent.getSerializableExtra(KEY_SELECTED_INTERVAL)
            as? Interval ?: Interval.MONTH

        // After recreation the fragment manager restores the existing fragment, so adding here
        // again would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                val fragment = UsageFragment.newInstance()
                // The type goes through usageEnergyType, so both REDELIVERY and SOLAR overview
                // types reach the fragment with the SOLAR energy code.
                fragment.arguments = UsageFragment.getBundle(
                    type.usageEnergyType().code,
                    UsageDateTime.from(dateTime = dateTime).toSerializableUsageDateTime(),
                    UsagePeriod.from(interval = interval),
                    enableSolarInsight = false,
                    isHistorical = true
                )
                add(R.id.fragment_container_view, fragment)
            }.commit()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the up arrow is set again whenever the activity comes back to
        // the foreground.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    companion object {
        fun getIntent(
            context: Context,
            overviewType: UsageOverviewType,
            selectedDateTime: LocalDateTime,
            selectedInterval: Interval
        ): Intent {
            return Intent(context, UsageHistoryActivity::class.java).apply {
                putExtra(KEY_SELECTED_TYPE, overviewType)
                putExtra(KEY_SELECTED_DATE, selectedDateTime.toString())
                putExtra(KEY_SELECTED_INTERVAL, selectedInterval)
            }
        }

        private const val KEY_SELECTED_DATE = "keySelectedDate"
        private const val KEY_SELECTED_INTERVAL = "keySelectedInterval"
        private const val KEY_SELECTED_TYPE = "keySelectedType"
    }
}
