/*
 * Packs thirty deferred actions into one no-argument function: kind picks the branch, and first
 * and second are the two captured values that the branch casts to its own types before calling
 * into UI, analytics, view-model, Koin or Realm code. Callers build it with a matching trio, pass
 * it wherever a Function0 is expected and invoke it later. The result of invoke is whatever the
 * chosen call returns. A kind paired with values of the wrong types fails with ClassCastException
 * only at invoke time, not at construction.
 */
package app.dispatch3

import Ke.W_2
import Ke.g_2
import Ke.v_2
import Ke.w_2
import Y.Z_2
import android.content.Context
import com.seldavan.enecoapp.boilercomfort.intro.BoilerComfortIntroActivity
import com.seldavan.enecoapp.breakdown.onboarding.widget.BreakdownOnboardingHomeWidget
import com.seldavan.enecoapp.consumption.UsageChatView
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView
import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsViewModel
import com.seldavan.enecoapp.databinding.ActivityLoginBinding
import com.seldavan.enecoapp.databinding.ActivityTalmeTecConfirmationBinding
import com.seldavan.enecoapp.databinding.ActivityTalmeTecIntroBinding
import com.seldavan.enecoapp.databinding.ActivityTalmeTecSelectStartdateBinding
import com.seldavan.enecoapp.databinding.ActivitySettingsnewBinding
import com.seldavan.enecoapp.home.HomeFragment
import com.seldavan.enecoapp.home.conventional.ConventionalTile
import com.seldavan.enecoapp.home.nba.readings.NbaMeterReadingItemView
import com.seldavan.enecoapp.login.LoginActivity
import com.seldavan.enecoapp.more.customercare.CustomerCareOpenBottomSheetActivity
import com.seldavan.enecoapp.selfservice.customerservice.CustomerServiceActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecConfirmationActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecExplanationActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecStartdateActivity
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.TileListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.nba.Banner
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikInterventionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.HistoricalDataCard
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.ui.components.layout.ClickableCardContent
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.launchPagerSync
import com.seldavan.enecoapp.ui.components.list.MenuListItemComponent
import com.seldavan.enecoapp.ui.components.list.TileListItemContent
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.TeldadorOnboardingContent
import com.seldavan.enecoapp.ui.screens.usage.components.widget.HistoricalDataCardWidget
import com.seldavan.enecoapp.ui.screens.warningexplanation.createParametersHolder
import com.lorrovia.sdk.ubform.Lorrovia
import descriptors.FieldDescriptor
import io.realm.kotlin.internal.interop.D_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.i_2
import io.realm.kotlin.internal.interop.realmcJNI
import launch.LaunchScope
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.viewmodel.factory.AndroidParametersHolder
import pager.PagerPosition
import schema.RealmFieldInfo
import uf.d_2

/**
 * kind is expected to be 0 through 28 for the named branches; any other value, negative included,
 * runs the final logout branch. first and second have no fixed meaning outside a branch, and their
 * order matters: kind 21 takes the flag first and the fragment second.
 */
public final class ButtonClickHandler(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function0<Any?> {
    public override fun invoke(): Any? = when (kind) {
        0 -> launchPagerSync((first as LaunchScope), (second as PagerPosition))
        1 -> ClickableCardContent.handleClick((first as CardDefinition), (second as AnalyticsHandler))
        2 -> TeldadorOnboardingContent.bindOutput((first as TeldadorOnboardingViewModel.Output), (second as EventHandler))
        3 -> TileListItemContent.trackClick((first as AnalyticsHandler), (second as TileListItemDefinition))
        4 -> MenuListItemComponent.trackClick((first as AnalyticsHandler), (second as MenuListItemDefinition))
        5 -> TormeVikHomeViewModelImpl.createHomeContent((first as GetContentForLabelsAsStateUseCase), (second as TormeVikHomeViewModelImpl))
        6 -> TormeVikInterventionViewModelImpl.createStatusHeaderContent((first as GetContentForLabelsAsStateUseCase), (second as TormeVikInterventionViewModelImpl))
        // Kind 7 builds a native Realm config and threads it through holder and owner: the raw
        // handle from realm_config_new is wrapped and passed to holder.i, the pointer that comes
        // back is combined with owner.e.c by i_2.r, and w_2 receives owner with the resulting
        // pointer. The config has to exist before holder.i runs because the wrapper is its only
        // input.
        7 -> {
            val holder = first as W_2
            // read only for the side effect of loading D_2
            D_2.a
            // realm_config_new hands back a bare long; LongPointerWrapper gives it the
            // NativePointer type that the following calls take.
            val realmConfigNew = realmcJNI.realm_config_new()
            val wrapper = LongPointerWrapper<Nothing>(realmConfigNew)
            val pointer = (holder.i as g_2).invoke(wrapper) as NativePointer<*>
            val owner = second as v_2
            val realmPointer = i_2.r(pointer, owner.e.c as NativePointer<*>).a as NativePointer<*>
            w_2(owner, realmPointer)
        }
        // Kinds 8 and 9 pass the same ResolutionContext to the a function of a scoped and of a
        // single Koin instance factory respectively.
        8 -> ScopedInstanceFactory.a((first as ScopedInstanceFactory<*>), (second as ResolutionContext))
        9 -> SingleInstanceFactory.a((first as SingleInstanceFactory<*>), (second as ResolutionContext))
        10 -> TormeVikStatusHeaderViewModelImpl.getContentForLabels((first as GetContentForLabelsAsStateUseCase), (second as TormeVikStatusHeaderViewModelImpl))
        11 -> AndroidParametersHolder.a((first as AndroidParametersHolder), (second as d_2))
        // Because generics are erased, the cast to Function1<Any?, Unit> succeeds for any
        // one-argument function; a lambda with a different parameter type fails only when the tile
        // calls it.
        12 -> ConventionalTile.invokeClickHandler((first as ConventionalTile), (second as Function1<Any?, Unit>))
        13 -> HistoricalDataCardWidget.selectMonth((first as HistoricalDataCard.Data.Month), (second as Z_2<*>))
        14 -> createParametersHolder((first as AlertStatus), (second as String))
        15 -> NbaMeterReadingItemView.openSubmitReadings((first as Context), (second as Banner.Reading))
        // Kind 16 returns a list holding exactly one RealmFieldInfo rather than the info itself.
        16 -> listOf(RealmFieldInfo((first as FieldDescriptor), (second as d_2)))
        17 -> BoilerComfortIntroActivity.onNextClick((first as BoilerComfortIntroActivity), (second as String))
        18 -> BreakdownOnboardingHomeWidget.createBinding((first as Context), (second as BreakdownOnboardingHomeWidget))
        19 -> UsageChatView.onViewClicked((first as UsageChatView), (second as Context))
        20 -> UsageView.onGraphScaleToggled((first as UsageView), (second as GraphSettingsViewModel))
        21 -> {
            // Kind 21 is the one branch where first holds the argument and second the receiver, so
            // a boxed Boolean must be captured first.
            val flag = first as Boolean
            HomeFragment.onBreakdownToggleChanged((second as HomeFragment), flag)
        }
        22 -> LoginActivity.forgotPasswordClick((first as ActivityLoginBinding), (second as LoginActivity))
        23 -> {
            val careType = second as CustomerCareEnum
            CustomerCareOpenBottomSheetActivity.openCustomerCare((first as CustomerCareOpenBottomSheetActivity), careType)
        }
        // Kind 24 treats second as a remote-config key, not the form id itself: the looked-up
        // string is the id handed to Lorrovia together with the activity, and the branch ends with
        // Unit so invoke returns Unit whatever loadFeedbackForm yields.
        24 -> {
            val activity = first as CustomerServiceActivity
            val formId = activity.remoteConfig.getString(second as String)
            Lorrovia.loadFeedbackForm(formId, null, null, activity)
            Unit
        }
        25 -> TalmeTecConfirmationActivity.onConfirmClicked((first as TalmeTecConfirmationActivity), (second as ActivityTalmeTecConfirmationBinding))
        26 -> TalmeTecExplanationActivity.onNextClicked((first as TalmeTecExplanationActivity), (second as ActivityTalmeTecIntroBinding))
        27 -> TalmeTecStartdateActivity.bindStartdateScreen((first as TalmeTecStartdateActivity), (second as ActivityTalmeTecSelectStartdateBinding))
        // Kind 28 casts both values to SettingsActivity, so a caller may pass the same activity as
        // both; every kind above 28 falls through to the logout branch below, which expects the
        // settings binding first.
        28 -> SettingsActivity.openDeveloper((first as SettingsActivity), (second as SettingsActivity))
        else -> SettingsActivity.logoutAndClearWidgets((first as ActivitySettingsnewBinding), (second as SettingsActivity))
    }
}
