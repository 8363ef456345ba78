/*
 * Builds the home screen's meter-reading widgets from the app model. Outstanding readings,
 * readings and the month summary come from refreshable flows. These are combined with the selected
 * account into an Output that holds an add-readings item and an outstanding-readings card. Only
 * the outstanding readings and the selected account shape the result; the other two flows just
 * cause a new emission when they change. The combined flow is wrapped in the parent's scope so
 * that callers receive a FlowAdapter.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.endbodytext
import com.seldavan.enecoapp.shared.common.localization.multipleaccounttextbody
import com.seldavan.enecoapp.shared.common.localization.submit
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.AddItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.localization.startbodytext
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.RefreshableViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The parent goes to the base class and supplies the scope that output() wraps its flow in.
 */
class MeterReadingsViewModelExtensionImpl(
    val parent: RefreshableViewModel,
    val appModel: AppModel
) : MeterReadingsViewModelExtension(parent) {
    private val outstandingReadings = createRefreshableFlow(
        appModel.meterReadingsModel::fetchOutstandingMeterReadingsFlow
    )

    /**
     * Its values are ignored in output(); it only makes the combined flow emit again.
     */
    private val meterReadings = createRefreshableFlow(
        appModel.meterReadingsModel::fetchReadingsFlow
    )

    /**
     * Built with the fetch variant of the helper, unlike the two flows above, and used the same
     * way as meterReadings.
     */
    private val _monthSummary = createRefreshableFetchFlow(
        appModel.usage::fetchMonthSummaryFlow
    )

    override fun <Event : AbstractEvent> output(
        onAdHocClick: Event,
        onOfficialClick: (energyType: String, initialOfficialMeterReading: Int) -> Event?,
    ): FlowAdapter<Output<Event>> {
        // Nothing to show when no account of the profile accepts readings
        val flow = if (appModel.data?.profile?.data?.canInsertReadingsInAtLeastOneAccount() == false) {
            // Reached only when the profile explicitly reports false. If the data or profile is
            // null, the comparison is not false and the combined flow below is used instead.
            flowOf(Output<Event>(null, null))
        } else {
            // combine waits until all four flows have emitted once, then emits again whenever any
            // of them changes.
            combine(
                outstandingReadings,
                meterReadings,
                _monthSummary,
                appModel.modelData.dataFlow.map { it?.selectedAccount },
            ) { outstanding, _, _, selectedAccount ->
                // With a selected account the add-readings item opens an ad-hoc reading; the first
                // outstanding reading opens the official reading flow.
                Output(
                    addReadingsProperties = selectedAccount?.let {
                        // Present only while an account is selected. It does not depend on the
                        // outstanding readings.
                        AddItemDefinition(
                            title = Localization.dynamicpricing.dashboard.add.readings.title(),
                            subtext = null,
                            onClick = onAdHocClick,
                        )
                    },
                    addOutstandingReadingProperties = outstanding.actualOrStaleData
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { readings ->
                            val first = readings[0]
                            // Built only when actual or stale data is non-null and non-empty. The
                            // first reading gives onOfficialClick its readingId as text, or an
                            // empty string, and its address house number, or 0. Because
                            // onOfficialClick may return null, the button can have no event.
                            ConsentCardDefinition(
                                icon = null,
                                title = Localization.home.submitMeterReadings.title(),
                                message = getOutstandingReadingsBody(readings),
                                button = ButtonDefinition(
                                    text = Localization.home.outstandingmeterreadings.submit(),
                                    onClick = onOfficialClick(
                                        first.readingId?.toString().orEmpty(),
                                        first.address?.houseNumber ?: 0,
                                    ),
                                ),
                            )
                        },
                )
            }
        }
        // Ties collection to the parent's scope, so the flow stops when that scope ends.
        return flow.wrap(parent.scope)
    }

    /**
     * With several active accounts a fixed text is used and the readings are ignored. Otherwise
     * the text is the start text, a space, the first reading's period end date formatted as day of
     * month, another space and the end text. When that date is null, the two spaces stay next to
     * each other. The caller passes a non-empty list, so readings[0] exists.
     */
    private fun getOutstandingReadingsBody(readings: List<OutstandingMeterReading>): String =
        if (appModel.data?.profileData?.hasMultipleActiveAccounts() == true)
            Localization.home.outstandingmeterreadings.multipleaccounttextbody()
        else
            Localization.home.outstandingmeterreadings.startbodytext() +
                " " +
                readings[0].readingPeriodEndDate?.let { DateFormatter.dayOfMonth.formatDate(it) }.orEmpty() +
                " " +
                Localization.home.outstandingmeterreadings.endbodytext()
}
