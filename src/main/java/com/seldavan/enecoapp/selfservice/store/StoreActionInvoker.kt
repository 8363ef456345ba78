/*
 * Packs a numbered call and its two untyped arguments into one Function0: the constructor stores
 * typeId, first and second, and invoke later switches on typeId, casts both arguments to the types
 * that branch expects and returns the call's result. Callers must pair each typeId with arguments
 * of matching types, because a mismatch only shows up as a ClassCastException when invoke runs.
 * Branch 19 differs from the rest by building a name-to-index map from a serial descriptor instead
 * of forwarding to a single call.
 */
package com.seldavan.enecoapp.selfservice.store

import collections.EmptyMap
import collections.firstOrNullItem
import com.seldavan.enecoapp.meterreadings.viewreadings.view.MeterReadingCardItemView
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupsRecyclerView
import com.seldavan.enecoapp.selfservice.invoices.view.TalmeTecView
import com.seldavan.enecoapp.selfservice.store.view.StoreItemView
import com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImpl
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsOutputBuilder
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModelImpl
import com.seldavan.enecoapp.ui.SnackbarContent
import com.seldavan.enecoapp.ui.createAnalyticsParametersHolder
import com.seldavan.enecoapp.ui.components.button.ChatButton
import com.seldavan.enecoapp.ui.components.input.updateInputState
import com.seldavan.enecoapp.ui.navigation.AdvancePaymentSuccessDestination
import com.seldavan.enecoapp.ui.navigation.TeldeLixOverviewComposable
import com.seldavan.enecoapp.ui.navigation.ExplanationInfoBottomSheet
import com.seldavan.enecoapp.ui.navigation.YearCheckDestination
import com.seldavan.enecoapp.ui.navigation.ProductInfoDestination
import com.seldavan.enecoapp.ui.screens.dynamicpricing.createScreenParameters
import com.seldavan.enecoapp.ui.screens.energybreakdown.energyBreakdownParameters
import com.seldavan.enecoapp.ui.screens.servicemessage.createParametersHolder
import com.google.common.math.n_2
import datetime.CalendarDate
import descriptors.DescriptorSource
import descriptors.ElementsBuilder
import json.AlternativeNames
import json.JsonCodec
import kinds.ClassKind
import kinds.ThermostatControlCompanion
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import material.SnackbarHandle
import names.NameMapping
import navigation.NavHostController
import runtime.MutableState

/**
 * first and second are held as Any? so one class can carry the arguments of every branch; what
 * each one means depends entirely on typeId.
 */
class StoreActionInvoker(val typeId: Int, val first: Any?, val second: Any?) : kotlin.Function0<kotlin.Any?> {
       override operator fun invoke(): kotlin.Any? {
           // Any typeId outside 0 to 23, negatives included, falls to the else branch, so an
           // unknown id is not rejected but runs the TalmeTecView chat call and casts its
           // arguments for that call.
           return when (this.typeId) {
               0 ->
                 WebViewActivity.loadUrlInWebView(this.first as android.webkit.WebView, this.second as kotlin.String)
               1 ->
                 StoreItemView.handleItemClick(this.first as com.seldavan.enecoapp.shared.common.viewmodel.store.StoreViewModelOutput.Item, this.second as com.seldavan.enecoapp.selfservice.store.view.StoreItemView)
               2 ->
                 BluetoothAdapterImpl.handleCharacteristic(this.first as com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothAdapterImpl, this.second as com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothCharacteristic)
               3 ->
                 BluetoothAdapterImpl.handleDevice(this.first as kotlin.collections.List<*>, this.second as com.seldavan.enecoapp.shared.common.util.bluetooth.BluetoothDeviceImpl)
               // Argument order is reversed here: second is passed first, so first must be the
               // QuestionsState.Page and second the QuestionsViewModelImpl.
               4 ->
                 QuestionsOutputBuilder.sendCallToActionAndAdvance(this.second as com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsViewModelImpl, this.first as com.seldavan.enecoapp.shared.common.model.questions.QuestionsState.Page)
               5 ->
                 TormeVikButtonViewModelImpl.createContentFlow(this.first as com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase, this.second as com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModelImpl)
               6 ->
                 createAnalyticsParametersHolder(this.first as com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties, this.second as kotlin.String)
               7 ->
                 SnackbarContent.dismissSnackbar(this.first as com.seldavan.enecoapp.ui.ScaffoldStateManager, this.second as SnackbarHandle)
               8 ->
                 ChatButton.handleClick(this.first as com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler, this.second as com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition)
               9 ->
                 updateInputState(this.first as com.seldavan.enecoapp.shared.common.ui.design.component.TextInput, this.second as MutableState<kotlin.String>)
               10 ->
                 ProductInfoDestination.createParams(this.first as com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType, this.second as com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput.Info.InfoType)
               11 ->
                 AdvancePaymentSuccessDestination.navigateBackIfNotStart(this.first as NavHostController, this.second as android.content.Context)
               // explanationParams receives second as its first parameter and first as its second;
               // both are Strings, so swapping them at construction compiles and runs without any
               // cast failure.
               12 ->
                 ExplanationInfoBottomSheet.explanationParams(this.second as kotlin.String, this.first as kotlin.String)
               13 ->
                 TeldeLixOverviewComposable.navigateToPriceExplanation(this.first as com.seldavan.enecoapp.shared.core.model.shared.ProductType, this.second as NavHostController)
               14 ->
                 YearCheckDestination.openMeterReadings(this.first as com.seldavan.enecoapp.ui.bridge.ActivityBridge, this.second as NavHostController)
               15 ->
                 createScreenParameters(this.first as com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType, this.second as com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period)
               16 ->
                 createParametersHolder(this.first as com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage.Target, this.second as kotlin.String)
               // first must be a DescriptorSource, which is wrapped in a new ElementsBuilder with
               // 0 as its second argument, while the String in second goes in front.
               17 ->
                 n_2.i(this.second as kotlin.String, ClassKind.instance, arrayOf(), ElementsBuilder(this.first as DescriptorSource, 0))
               18 ->
                 MeterReadingCardItemView.notifyEditReading(this.first as com.seldavan.enecoapp.meterreadings.viewreadings.view.MeterReadingCardItemView, this.second as com.seldavan.enecoapp.meterreadings.viewreadings.view.MeterReadingItem)
               19 -> {
                 // Builds a map from JSON names to element indices for the SerialDescriptor in
                 // first, using the JsonCodec in second; the LinkedHashMap keeps names in
                 // insertion order.
                 val map: kotlin.collections.MutableMap<kotlin.String, kotlin.Int> = kotlin.collections.LinkedHashMap<kotlin.String, kotlin.Int>()
                 val json: JsonCodec = this.second as JsonCodec
                 // Case folding applies only when the codec's configuration enables
                 // caseInsensitiveNames and the descriptor's kind equals
                 // ThermostatControlCompanion.kind; otherwise names are stored exactly as written.
                 val ignoreCase: kotlin.Boolean = (json.configuration.caseInsensitiveNames) && ((this.first as kotlinx.serialization.descriptors.SerialDescriptor).kind == ThermostatControlCompanion.kind)
                 NameMapping.validateNames(json, this.first as kotlinx.serialization.descriptors.SerialDescriptor)
                 var i: kotlin.Int = 0
                 val elementsCount: kotlin.Int = (this.first as kotlinx.serialization.descriptors.SerialDescriptor).elementsCount
                 while (i < elementsCount) {
                     // The next index is taken up front and i is advanced only at the end of the
                     // body, so each index from 0 to elementsCount - 1 is visited once, and a
                     // descriptor with zero elements leaves the map empty.
                     val j: kotlin.Int = i + 1
                     val elementAnnotations: kotlin.collections.List<kotlin.Annotation> = (this.first as kotlinx.serialization.descriptors.SerialDescriptor).getElementAnnotations(i)
                     val annotations: kotlin.collections.MutableList<AlternativeNames> = kotlin.collections.ArrayList<AlternativeNames>()
                     for (element: kotlin.Any? in elementAnnotations) {
                         if (element is AlternativeNames) {
                             annotations.add(element)
                         }
                     }
                     // Only the first AlternativeNames annotation on an element is used; any
                     // further ones are collected but ignored.
                     val jsonNames: AlternativeNames? = firstOrNullItem(annotations)
                     if (jsonNames != null) {
                         for (name: kotlin.String in jsonNames.names) {
                             // Each alternative name maps to this element's index, lowercased
                             // under folding; for example, alternatives "Temp" and "t" on element
                             // 2 give temp→2 and t→2, and any clashes are left to putName.
                             NameMapping.putName(map, this.first as kotlinx.serialization.descriptors.SerialDescriptor, if (ignoreCase) name.lowercase() else name, i)
                         }
                     }
                     // The element's own name is added only under case folding, in lowercase;
                     // without folding it is not put into the map here at all.
                     val mainName: kotlin.String? = if (ignoreCase) (this.first as kotlinx.serialization.descriptors.SerialDescriptor).getElementName(i).lowercase() else null
                     if (mainName != null) {
                         NameMapping.putName(map, this.first as kotlinx.serialization.descriptors.SerialDescriptor, mainName, i)
                     }
                     i = j
                 }
                 // An empty map is replaced by the shared EmptyMap.instance, so with folding off
                 // and no AlternativeNames annotations the result is that instance rather than the
                 // LinkedHashMap.
                 if (map.isEmpty()) EmptyMap.instance else map
               }
               20 ->
                 EnumSerializer.a(this.first as kotlinx.serialization.internal.EnumSerializer<*>, this.second as kotlin.String)
               // The String in second is passed before the ObjectSerializer in first.
               21 ->
                 ObjectSerializer.b(this.second as kotlin.String, this.first as kotlinx.serialization.internal.ObjectSerializer<*>)
               22 ->
                 energyBreakdownParameters(this.first as com.seldavan.enecoapp.shared.core.model.shared.EnergyType, this.second as CalendarDate)
               23 ->
                 InvoiceGroupsRecyclerView.createGroupView(this.first as com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupsRecyclerView, this.second as com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoiceGroupingHelper)
               else ->
                 TalmeTecView.openCustomerChat(this.first as com.seldavan.enecoapp.selfservice.invoices.view.TalmeTecView, this.second as android.content.Context)
           }
       }
   }
