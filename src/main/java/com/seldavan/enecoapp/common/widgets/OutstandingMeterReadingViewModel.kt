/*
 * Loads the outstanding meter readings for the current profile and turns them into LiveData that a
 * home widget can show: the list itself and a body text. getOutstandingMeterReadings must run
 * first, because onWidgetclicked reads the first loaded reading. With several active accounts the
 * body is a fixed message. With one account, it names the end date of the first reading period in
 * bold between two string resources.
 */
package com.seldavan.enecoapp.common.widgets

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.MutableLiveData
import logging.AppLogger
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.meterreadings.submit.official.start.StartSubmitMeterReadingsActivity
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import java.util.Locale

class OutstandingMeterReadingViewModel(
    private val contextProvider: ContextProvider,
    @JvmField val appModel: AppModel
) : BaseViewModel() {

    val outstandingMeterReadings = MutableLiveData<List<OutstandingMeterReading>>()
    /**
     * This is read once at construction, so later changes to the profile's accounts do not update
     * it.
     */
    val hasMultipleAccounts = MutableLiveData(
        appModel.data?.profileData?.hasMultipleActiveAccounts() ?: false
    )
    val bodyText = MutableLiveData<CharSequence>()

    val formatter =
        LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "DD MMMM")

    fun getOutstandingMeterReadings() {
        val profile = appModel.data?.profile
        // Nothing is fetched unless a profile exists and at least one account allows readings.
        // Otherwise both LiveData fields keep whatever they held before.
        if (profile != null && profile.data?.canInsertReadingsInAtLeastOneAccount() == true) {
            execute(
                {
                    appModel.meterReadingsModel.fetchOutstandingMeterReadings(forceRefresh = false)
                }, {
                    // The error lambda only logs and sets no LiveData.
                    AppLogger.e("error: $it")
                }
            ) {
                outstandingMeterReadings.value = it
                // An empty list is still published to outstandingMeterReadings, but bodyText then
                // keeps its previous value.
                if (outstandingMeterReadings.value?.isNotEmpty() == true) {
                    if (appModel.data?.profileData?.hasMultipleActiveAccounts() == true) {
                        bodyText.value =
                            SpannedString(
                                contextProvider.getString(
                                    R.string.l_home_outstandingmeterreadings_multipleaccounttextbody
                                )
                            )
                    } else {
                        val value = SpannableStringBuilder().apply {
                            this.append(
                                contextProvider.getString(
                                    R.string.l_home_outstandingmeterreadings_startbodytext
                                )
                            )

                            // The end date of the first reading period is shown in bold
                            val boldStart = length
                            this.append(" ${formatter.format(it[0].readingPeriodEndDate!!).lowercase(Locale.getDefault())} ")
                            // Example: if the start text is 12 characters and the date with its
                            // two spaces adds 9, boldStart is 12 and the span covers 12 to 21.
                            // INCLUSIVE_EXCLUSIVE keeps the end text appended next from taking the
                            // bold style.
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                boldStart,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            this.append(
                                contextProvider.getString(
                                    R.string.l_home_outstandingmeterreadings_endbodytext
                                )
                            )
                        }
                        bodyText.value = SpannedString(value)
                    }
                }
            }
        }
    }

    fun onWidgetclicked(activity: Activity) {
        val intent = Intent(activity, StartSubmitMeterReadingsActivity::class.java)
        // This requires a loaded, non-empty list, because the !! and index 0 throw otherwise. It
        // starts the same screen with the same extras as a tapped list row.
        intent.putExtra("readingId", outstandingMeterReadings.value!![0].readingId.toString())
        intent.putExtra(
            "houseNumber",
            outstandingMeterReadings.value!![0]
                .address?.houseNumber
        )
        activity.startActivity(intent)
    }
}
