/*
 * Acts as a one-argument function whose behaviour is fixed by the integer id given at
 * construction. Each call switches on that id, casts the untyped argument to the type the chosen
 * target expects, and forwards it to a mapper, a dependency-module setup function, a serializer
 * lookup or a descriptor-building step. The instance keeps no state besides the id, so one object
 * always does the same thing and can be reused. Because the signature is (Any?) -> Any?, types are
 * checked only by the casts inside each branch.
 */
package app.registry

import schedule.PutScheduleCollector
import descriptor.ElementInitializer
import jsonwriter.JsonStringWriter
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.json.JsonElement
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel
import com.seldavan.enecoapp.breakdown.content.CategoryContentKetelComfortView
import com.seldavan.enecoapp.common.CustomSpinnerAdapter
import com.seldavan.enecoapp.meterreadings.common.Page
import com.seldavan.enecoapp.meterreadings.submit.official.view.common.SummaryDeviationReasonView
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.talmetec.TalmeTecCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.payments.PaymentsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.push.PushMessagePreferencesCyriTiaModel
import com.seldavan.enecoapp.shared.core.model.nba.NbaNetworkModel
import com.seldavan.enecoapp.shared.network.client.nba.mock.withSolarPanelTip
import com.seldavan.enecoapp.shared.network.client.resource.ResourceClientImpl
import com.seldavan.enecoapp.shared.network.client.tormevik.TormeVikClientImpl
import com.seldavan.enecoapp.shared.network.request.usage.formatQueryParam
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.resource.ResourceRepositoryImpl
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl
import com.seldavan.enecoapp.ui.di.configureUiModule
import com.seldavan.enecoapp.ui.di.configureUiViewModelModule
import com.seldavan.enecoapp.ui.UsageDropdownContentLambda
import com.seldavan.enecoapp.ui.preview.MultiLabelPreviewParameterProvider
import com.seldavan.enecoapp.ui.screens.actionbanner.actionBannerContent
import com.seldavan.enecoapp.ui.screens.advancepayment.edit.component.stepperComponentLabel
import com.seldavan.enecoapp.util.drawables.Radius
import com.google.firebase.crashlytics.internal.common.y_2
import com.google.firebase.messaging.d_2
import realm.RealmFieldInfo
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * The id never changes after construction, so ProviderDispatcher(5), for example, only ever runs
 * the ResourceRepositoryImpl.fromBoolean branch.
 */
class ProviderDispatcher(val id: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Every branch except 28 casts its argument first, so a null or wrongly typed argument
        // throws at the cast instead of reaching the target. Any id outside 0 to 28, negatives
        // included, falls through to formatQueryParam with a RealmFieldInfo cast.
        return when (id) {
            0 -> configureUiModule(o as Module)
            1 -> configureUiViewModelModule(o as Module)
            2 -> BreakdownAdvicesViewModel.mapAdvices(o as List<*>)
            3 -> TalmeTecCyriTiaModelImpl.fromCacheableItem(o as CacheableItem)
            4 -> TalmeTecCyriTiaModelImpl.fromAccountData(o as AccountData)
            5 -> ResourceRepositoryImpl.fromBoolean(o as Boolean)
            6 -> MultiLabelPreviewParameterProvider.configureModule(o as Module)
            7 -> MultiLabelPreviewParameterProvider.configureKoin(o as KoinApplication)
            8 -> {
                val kClass = o as KClass<*>
                // A non-null result from d_2.D is returned as is. Only when it is null does an
                // interface get a PolymorphicSerializer, and a non-interface class then yields
                // null.
                d_2.D(kClass)
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            }
            9 -> {
                val kClass = o as KClass<*>
                // This is the same lookup as id 8, but a found serializer is passed on to y_2.q,
                // while a null result is returned without that call.
                val serializer: KSerializer<*>? = d_2.D(kClass)
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
                if (serializer != null) y_2.q(serializer) else null
            }
            10 -> withSolarPanelTip(o as NbaNetworkModel)
            11 -> TormeVikRepositoryImpl.mapNoData(o as NoData)
            12 -> TormeVikRepositoryImpl.mapList(o as List<*>)
            13 -> TormeVikRepositoryImpl.mapListItems(o as List<*>)
            14 -> TormeVikRepositoryImpl.mapEmptyResult(o as NoData)
            15 -> TormeVikRepositoryImpl.mapEmptyResponse(o as NoData)
            16 -> CategoryContentKetelComfortView.fromRadius(o as Radius)
            17 -> PaymentsCyriTiaModel.fromCacheableItem(o as CacheableItem)
            18 -> actionBannerContent(o as Boolean)
            19 -> {
                o as ClassSerialDescriptorBuilder
                Unit
            }
            20 -> SummaryDeviationReasonView.fromReadingPage(o as Page.ReadingPage)
            21 -> ResourceClientImpl.buildRequest(o as PutScheduleCollector)
            22 -> {
                val builder = o as ClassSerialDescriptorBuilder
                // Each call registers one named, non-optional element with no annotations. Element
                // indices follow call order, so JsonPrimitive is index 0 and JsonArray is index 4,
                // and reordering these lines changes them. The builder rejects a repeated name.
                // Each element's descriptor is an ElementInitializer around
                // UsageDropdownContentLambda ids 22 to 26.
                builder.element("JsonPrimitive", ElementInitializer(UsageDropdownContentLambda(22)), emptyList(), false)
                builder.element("JsonNull", ElementInitializer(UsageDropdownContentLambda(23)), emptyList(), false)
                builder.element("JsonLiteral", ElementInitializer(UsageDropdownContentLambda(24)), emptyList(), false)
                builder.element("JsonObject", ElementInitializer(UsageDropdownContentLambda(25)), emptyList(), false)
                builder.element("JsonArray", ElementInitializer(UsageDropdownContentLambda(26)), emptyList(), false)
                Unit
            }
            23 -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                // Produces the text for one map entry: the key as written by
                // JsonStringWriter.appendQuoted, then a colon, then the value's own toString, with
                // no spacing. The key must be a String and the value a JsonElement, or the casts
                // throw.
                val builder = StringBuilder()
                JsonStringWriter.appendQuoted(key, builder)
                builder.append(':').append(value).toString()
            }
            24 -> PushMessagePreferencesCyriTiaModel.mapNoData(o as NoData)
            25 -> TormeVikClientImpl.buildRequest(o as PutScheduleCollector)
            26 -> TormeVikClientImpl.buildScheduleRequest(o as PutScheduleCollector)
            27 -> stepperComponentLabel(o as String)
            28 -> CustomSpinnerAdapter.mapItem(o)
            else -> formatQueryParam(o as RealmFieldInfo)
        }
    }
}
