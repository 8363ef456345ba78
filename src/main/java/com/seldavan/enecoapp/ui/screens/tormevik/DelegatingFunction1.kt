/*
 * Packs many one-argument callbacks into a single Function1 type: each instance binds a receiver
 * object in target and picks its behavior by switchId. On invoke, the switch casts target and the
 * argument p1 to the types that branch expects and forwards them to one call. It returns that
 * call's result, or Unit where a branch only changes state. Callers must pair each switchId with a
 * target of the matching type, since nothing checks this before the casts run.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import com.seldavan.enecoapp.common.form.fields.datetime.DateFormField
import com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.view.RealtimeCyneViaDownload
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.CyneViaState
import com.seldavan.enecoapp.meterreadings.submit.official.viewmodel.SubmitOfficialMeterReadingsViewModel
import com.seldavan.enecoapp.onboarding.addressselection.view.AccountsRecyclerView
import com.seldavan.enecoapp.onboarding.addressselection.viewmodel.SelectAccountViewModel
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel
import com.seldavan.enecoapp.selfservice.financialpreferences.viewmodel.FinancialPreferencesViewModel
import com.seldavan.enecoapp.shared.common.model.widgets.WidgetsDataProcessor
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderFrequency
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.Widget
import com.seldavan.enecoapp.ui.canvas.DataSource
import com.seldavan.enecoapp.ui.canvas.updateFirstVisibleIndex
import com.seldavan.enecoapp.ui.navigation.NavigationRoute
import com.seldavan.enecoapp.ui.screens.start.handleActionNavigate
import com.seldavan.enecoapp.ui.screens.start.navigateToRoute
import com.seldavan.enecoapp.ui.screens.usage.timeline.components.buildOverviewContent
import com.seldavan.enecoapp.util.LiveEvent
import com.seldavan.enecoapp.util.postValue
import com.seldavan.enecoapp.util.drawables.Radius
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.contacts.Contact
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import java.util.ArrayList

/**
 * Both fields are fixed at construction, so the same instance can be invoked repeatedly and each
 * call reruns the chosen branch against the same target.
 */
public class DelegatingFunction1(public val target: Any?, public val switchId: Int) : Function1<Any?, Any?> {
    /**
     * A wrong type in target or p1 for the selected branch fails the cast and throws, and a null
     * cast to a non-null type also throws. Branch 4 is the only one that hands p1 on uncast, so p1
     * may be null there, and branch 9 ignores p1.
     */
    override fun invoke(p1: Any?): Any? = when (switchId) {
        0 -> {
            handleEnodeFlowResult(target as TormeVikOnboardingViewModel, p1 as h.a_2)
        }
        1 -> {
            handleActionNavigate(target as StartViewModel.Action, p1 as androidx.navigation.NavOptionsBuilder)
        }
        2 -> {
            navigateToRoute(target as NavigationRoute, p1 as androidx.navigation.NavOptionsBuilder)
        }
        3 -> {
            buildOverviewContent(target as UsageOverviewViewModel.Output.Overview, p1 as E.w_2)
        }
        4 -> {
            postValue(target as LiveEvent<*>, p1)
        }
        5 -> {
            UAirship.b(target as PrivacyManager, p1 as Int)
        }
        // The result of getStableContactId goes back to the caller unchanged.
        6 -> {
            (target as Contact).getStableContactId(p1 as kotlin.coroutines.Continuation<*>)
        }
        7 -> {
            AdhocReadingReminderView.onReminderFrequencySelected(target as ReadingsReminderViewModel, p1 as ReminderFrequency)
        }
        8 -> {
            // Adds two elements to the builder, both with the same annotations and false flag: a
            // string-typed "type", and a "value" whose descriptor name wraps the text from
            // serializer.a.j() in the Polymorphic<...> form.
            val builder = p1 as gh.a_2
            val descriptor = StringSerializer.descriptor
            val annotations = af.x_2.a
            builder.a("type", descriptor, annotations, false)
            val serializer = target as eh.d_2
            builder.a(
                "value",
                com.google.common.math.n_2.j(
                    "kotlinx.serialization.Polymorphic<" + serializer.a.j() + ">",
                    gh.h_2.a,
                    emptyArray<SerialDescriptor>()
                ),
                annotations,
                false
            )
            // Copies serializer.b onto the builder after both elements are added.
            builder.b = serializer.b
            Unit
        }
        // Sets flag l on the target and ignores p1, so any argument, including null, is accepted.
        9 -> {
            (target as f3.e_2).l = true
            Unit
        }
        10 -> {
            RealtimeCyneViaDownload.onCyneViaStateChanged(target as RealtimeCyneViaDownload, p1 as CyneViaState)
        }
        11 -> {
            // Formats one element as name, colon, serial name. For example, with f[2] = "id" and
            // g[2].serialName = "kotlin.Int", index 2 yields "id: kotlin.Int". An index outside f
            // or g throws.
            val index = p1 as Int
            val descriptor = target as gh.g_2
            descriptor.f[index] + ": " + descriptor.g[index].serialName
        }
        12 -> {
            SubmitOfficialMeterReadingsViewModel.onSubmitResult(target as SubmitOfficialMeterReadingsViewModel, p1 as Boolean)
        }
        13 -> {
            ObjectSerializer.a(target as ObjectSerializer<*>, p1 as gh.a_2)
        }
        14 -> {
            PluginGeneratedSerialDescriptor.a(target as PluginGeneratedSerialDescriptor, p1 as Int)
        }
        15 -> {
            updateFirstVisibleIndex(target as DataSource<*>, p1 as Int)
        }
        16 -> {
            AccountsRecyclerView.applyRadius(target as AccountsRecyclerView, p1 as Radius)
        }
        17 -> {
            SelectAccountViewModel.handleProfile(target as SelectAccountViewModel, p1 as Profile)
        }
        18 -> {
            PaymentStatusViewModel.handleTransactionResponse(target as PaymentStatusViewModel, p1 as TransactionResponse)
        }
        19 -> {
            WidgetsDataProcessor.processWidget(target as ArrayList<*>, p1 as Widget)
        }
        20 -> {
            WidgetsDataProcessor.onEnabledChanged(target as WidgetsDataProcessor, p1 as Boolean)
        }
        21 -> {
            DateFormField.notifyDateSelected(target as DateFormField, p1 as Xg.x_2)
        }
        else -> {
            // Every switchId not matched above lands here, including negative values and numbers
            // past 21, so in that case target must be a FinancialPreferencesViewModel and p1 a
            // PaymentInformation.
            FinancialPreferencesViewModel.handlePaymentInformation(target as FinancialPreferencesViewModel, p1 as PaymentInformation)
        }
    }
}
