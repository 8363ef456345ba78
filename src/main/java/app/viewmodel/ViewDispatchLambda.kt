/*
 * Wraps a captured receiver and an integer id as a one-argument function, so one class can stand
 * in for thirty different callbacks. Each invoke switches on id, casts the receiver and the
 * argument to the types that branch needs, and forwards to the matching handler, returning its
 * result as Any?. The id and receiver are fixed at construction, so whoever creates an instance
 * must pair each id with a receiver of the type its branch casts to.
 */
package app.viewmodel

import pattern.PatternMatch

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.common.views.empty.UIStateErrorView
import com.seldavan.enecoapp.common.widgets.AddReadingsWidget
import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel
import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingWidget
import com.seldavan.enecoapp.consumption.chart.UsageSummaryTooltipView
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyTypeSelectionView
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyDayTile
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyGraphDoubleTile
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyGraphTile
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyPointerTile
import com.seldavan.enecoapp.home.bannerwidget.BannerViewModel
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel
import com.seldavan.enecoapp.shared.common.mock.sections.setAdvancePaymentUpdateStatus
import com.seldavan.enecoapp.shared.common.mock.sections.setCustomerProfileType
import com.seldavan.enecoapp.shared.common.mock.sections.withOrderState
import com.seldavan.enecoapp.shared.common.mock.sections.withActiveOrderStep
import com.seldavan.enecoapp.shared.common.mock.sections.withUpcomingAppointmentType
import com.seldavan.enecoapp.shared.common.mock.sections.withLatestReading
import com.seldavan.enecoapp.shared.common.mock.sections.withDongleAgreementStatus
import com.seldavan.enecoapp.shared.common.mock.sections.withContractType
import com.seldavan.enecoapp.shared.common.mock.sections.withChargeStateType
import com.seldavan.enecoapp.shared.common.mock.sections.withChargeModeType
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CheckboxListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinition
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.viewmodel.banner.BannerViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikInterventionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy.CopyDayScheduleViewModelImpl
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.core.model.tormevik.ContractType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateTypeNetworkModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.actualenergy.Ep1WebsocketData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.ui.components.list.CheckboxListItemContent
import com.seldavan.enecoapp.ui.components.list.MenuListItemComponent
import com.seldavan.enecoapp.ui.components.list.applyDisabledOpacity
import com.seldavan.enecoapp.util.drawables.Radius

import ui.Modifier2

// Runs the callback selected by id with the captured receiver and the given argument.
class ViewDispatchLambda(val receiver_: Any, val id: Int) : (Any?) -> Any? {
	/**
	 * The when is the whole body, so each branch's value is what invoke returns; every cast
	 * targets a non-nullable type, so a null argument or a receiver of the wrong type makes the
	 * chosen branch throw instead of returning.
	 */
	override fun invoke(p1: Any?): Any? = when (id) {
		// Ids 0 to 7 call handlers named on a type that take the receiver as an explicit first
		// parameter, e.g. id 3 with a String argument sets the latest reading text on an
		// AddReadingsWidget.
		0 -> InvoicesViewModel.onTalmeTecLoaded(receiver_ as InvoicesViewModel, p1 as TalmeTec)
		1 -> LocaleAwarePatternDateFormat.transformMatch(receiver_ as LocaleAwarePatternDateFormat, p1 as PatternMatch)
		2 -> UIStateErrorView.handleUiState(receiver_ as UIStateErrorView, p1 as UIState)
		3 -> AddReadingsWidget.setLatestReadingText(receiver_ as AddReadingsWidget, p1 as String)
		// The List<*> cast only checks that p1 is a List; element types are erased at runtime and
		// are not checked here.
		4 -> OutstandingMeterReadingViewModel.onOutstandingMeterReadingsLoaded(receiver_ as OutstandingMeterReadingViewModel, p1 as List<*>)
		5 -> OutstandingMeterReadingWidget.onOutstandingMeterReadingsChanged(receiver_ as OutstandingMeterReadingWidget, p1 as List<*>)
		6 -> UsageSummaryTooltipView.applyRadius(receiver_ as UsageSummaryTooltipView, p1 as Radius)
		7 -> UsageEnergyTypeSelectionView.onEnergyTypeChosen(receiver_ as UsageEnergyTypeSelectionView, p1 as UsageEnergyType)
		// Ids 8 to 10 all apply disabled opacity to a Modifier2 for one of three list item styles;
		// the radio style calls the imported extension directly, while the checkbox and menu
		// styles go through functions named on their component types.
		8 -> (receiver_ as RadioListItemDefinition.Style).applyDisabledOpacity(p1 as Modifier2)
		9 -> CheckboxListItemContent.applyDisabledOpacity(receiver_ as CheckboxListItemDefinition.Style, p1 as Modifier2)
		10 -> MenuListItemComponent.applyDisabledOpacity(receiver_ as MenuListItemDefinition.Style, p1 as Modifier2)
		// Id 11 is handled inline: it stores the Transitioning value on the SolarViewModel first,
		// then derives four display values from it.
		11 -> with (receiver_ as SolarViewModel) {
			val transitioning = p1 as Transitioning
			// The this. prefix is needed because the local val shadows the view model property of
			// the same name; without it the name would resolve to the local value.
			this.transitioning.setValue(transitioning)
			with (solarPanelYearlyAmountSaving) {
				// solarPanels is nullable, so the safe call hands null to amountFormatter.format
				// when it is absent.
				value = amountFormatter.format(transitioning.solarPanels?.yearlyAmountSaving)
			}
			with (solarPanelYearlyElectricitySaving) {
				// The unit is appended by template, e.g. a yearlyElectricitySaving of 1200 gives
				// 1200 kWh.
				value = "${transitioning.solarPanels?.yearlyElectricitySaving} kWh"
			}
			with (stukjeZonPrice) {
				// The price is formatted first and then filled in as the argument of the
				// l_solarinsight_fromPrice string resource, resolved through the context from
				// contextProvider.
				value = contextProvider.context.getString(R.string.l_solarinsight_fromPrice, amountFormatter.format(transitioning.stukjeZon?.price))
			}
			with (stukjeZonYearlyAmountSaving) {
				value = amountFormatter.format(transitioning.stukjeZon?.yearlyAmountSaving)
			}
		}
		// Ids 12 to 14 pass a Boolean through unchanged to the TormeVik and Teldador view model
		// handlers.
		12 -> TormeVikInterventionViewModelImpl.handleInterventionResult(receiver_ as TormeVikInterventionViewModelImpl, p1 as Boolean)
		13 -> TeldadorEditTemperaturePresetsViewModelImpl.fetchTeldaDorConfiguration(receiver_ as TeldadorEditTemperaturePresetsViewModelImpl, p1 as Boolean)
		14 -> CopyDayScheduleViewModelImpl.loadTeldaDorConfiguration(receiver_ as CopyDayScheduleViewModelImpl, p1 as Boolean)
		// Ids 15 to 18 take the same Ep1WebsocketData type, so the id alone decides which of the
		// four tiles runs updateFromData.
		15 -> ActualEnergyDayTile.updateFromData(receiver_ as ActualEnergyDayTile, p1 as Ep1WebsocketData)
		16 -> ActualEnergyGraphDoubleTile.updateFromData(receiver_ as ActualEnergyGraphDoubleTile, p1 as Ep1WebsocketData)
		17 -> ActualEnergyGraphTile.updateFromData(receiver_ as ActualEnergyGraphTile, p1 as Ep1WebsocketData)
		18 -> ActualEnergyPointerTile.updateFromData(receiver_ as ActualEnergyPointerTile, p1 as Ep1WebsocketData)
		19 -> BannerViewModel.pilBackgroundDrawable(receiver_ as BannerViewModel, p1 as BannerViewModelOutput)
		// From id 20 on the roles differ: the captured receiver is the value each mock section
		// extension is called on, and p1 must be the MockConfig it is applied to.
		20 -> (receiver_ as AdvancePaymentUpdateStatusType).setAdvancePaymentUpdateStatus(p1 as MockConfig)
		21 -> (receiver_ as CustomerProfileType).setCustomerProfileType(p1 as MockConfig)
		22 -> (receiver_ as OrderState).withOrderState(p1 as MockConfig)
		23 -> (receiver_ as StepType).withActiveOrderStep(p1 as MockConfig)
		24 -> (receiver_ as BoilerComfortProductDetails.Appointments.UpcomingAppointment.UpcomingAppointmentType).withUpcomingAppointmentType(p1 as MockConfig)
		25 -> (receiver_ as MockConfig.LatestReading).withLatestReading(p1 as MockConfig)
		26 -> (receiver_ as DongleAgreementStatus).withDongleAgreementStatus(p1 as MockConfig)
		27 -> (receiver_ as ContractType).withContractType(p1 as MockConfig)
		// Id 28 is the last explicit case; the else below takes every other id, including 29 and
		// negatives, and casts the receiver to TormeVikChargeModeTypeNetworkModel.
		28 -> (receiver_ as TormeVikStateTypeNetworkModel).withChargeStateType(p1 as MockConfig)
		else -> (receiver_ as TormeVikChargeModeTypeNetworkModel).withChargeModeType(p1 as MockConfig)
	}
}
