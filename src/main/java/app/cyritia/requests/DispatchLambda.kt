/*
 * Packs several unrelated callbacks into one (Any?) -> Any? class: five untyped slots hold the
 * captured values, and the index picks the block that runs. The secondary constructors fix both
 * the slot order and the index, so their arguments land where the matching branch casts them back
 * to concrete types. Blocks 0 and 1 configure an HttpRequestBuilder, block 2 works on realm
 * objects, and the remaining blocks forward the call argument to UI action handlers.
 */
package app.cyritia.requests

import android.content.Context
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.SetDesiredAdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.ChangePassword
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.screens.afco.handleAction
import com.seldavan.enecoapp.ui.screens.dynamicpricing.handleUsageAction
import com.seldavan.enecoapp.ui.screens.usage.components.handleCarouselAction
import com.google.android.material.tabs.TabLayout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import http.content.TextContent
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.realm_value_t
import kotlinx.serialization.json.Json

// One function object shared by several call sites; index selects which block runs.
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val index: Int,
) : (Any?) -> Any? {

    /**
     * In this tab-selection form the two strings go into the first two slots and the activity and
     * both tabs after them, with index 4, which matches the casts in block 4.
     */
    constructor(
        activity: InvoicesActivity,
        tab: TabLayout.Tab,
        otherTab: TabLayout.Tab,
        text: String,
        otherText: String,
    ) : this(text, otherText, activity, tab, otherTab, 4)

    /**
     * The primary constructor accepts anything, so a slot holding the wrong type throws
     * ClassCastException only when invoked. Blocks 0 and 1 return Unit, and the other blocks
     * return whatever their handler returns.
     */
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                // For the change-password call, first holds the URL, second and third the two
                // passwords, fourth the api and fifth the token, as laid out by the last
                // constructor.
                val builder = value as HttpRequestBuilder
                xh.k_2.I(builder, M2.v_2.i(first as String))
                val api = fourth as CyriTiaApi
                val apiKeyPrivate = api.apiConfiguration.apiKeyPrivate
                api.createHeaders(builder, fifth as AccessToken, apiKeyPrivate)
                // The ChangePassword is wrapped in a DataHolder, encoded with the default Json
                // instance and sent as application/json text.
                builder.setBody(
                    TextContent(
                        Json.encodeToString(
                            DataHolder.serializer(ChangePassword.serializer()),
                            DataHolder(ChangePassword(second as String, third as String)),
                        ),
                        ContentType.Application.Json,
                    ),
                )
                Unit
            }
            1 -> {
                val builder = value as HttpRequestBuilder
                // Unlike block 0, the holder arrives already built and is encoded with the json
                // instance stored in the second slot, not the default Json.
                val body = (second as ih.n_2).encodeToString(
                    DataHolder.serializer(SetDesiredAdvancePayment.serializer()),
                    third as DataHolder<SetDesiredAdvancePayment>,
                )
                builder.setBody(TextContent(body, ContentType.Application.Json))
                xh.k_2.I(builder, M2.v_2.i(first as String))
                val api = fourth as CyriTiaApi
                val apiKeyPrivate = api.apiConfiguration.apiKeyPrivate
                api.createHeaders(builder, fifth as AccessToken, apiKeyPrivate)
                Unit
            }
            2 -> {
                val realmAny = value as We.d_2
                val args = first as Ke.U_2
                val dynamic = args.e
                // The flag in args.e only selects which class the value is converted to;
                // afterwards both results are handled as the same type.
                var realmObject: We.a_2 = when (dynamic) {
                    true -> (realmAny as Ke.M_2).k(Ie.a_2::class)
                    false -> (realmAny as Ke.M_2).k(We.h_2::class)
                }
                // A non-null lookup result must belong to the owner in args.b or the import is
                // rejected; a null result takes the copy path instead.
                val reference = l3.g_2.E(realmObject)
                val owner = args.b
                if (reference != null) {
                    if (reference.c != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    // Unmanaged objects are copied into the realm first.
                    realmObject = Ke.B0_2.a(args.a_3, owner.e(), realmObject, second as He.e_2, third as Map<*, *>)
                }
                // The lookup is repeated because realmObject may have been replaced by the copy,
                // so this reference belongs to the object actually used.
                val objectReference = l3.g_2.E(realmObject) as RealmObjectInterop
                val allocator = fourth as dd.b_2
                val transport = allocator.B(objectReference)
                val pointer: LongPointerWrapper = args.d
                // The same target from the fifth slot goes to both the interop call and args.l,
                // and the block's return value is built from args.l's element and result.b.
                val target = fifth as realm_value_t
                val result = io.realm.kotlin.internal.interop.i_2.i(allocator, pointer, target, transport)
                val element = args.l(result.a.a, target)
                Ze.k_2(element, result.b)
            }
            3 -> {
                // Five callbacks are passed in slot order, followed by the action, so their
                // arities must match these casts.
                val action = value as UsageCarouselViewModel.Action
                handleCarouselAction(
                    first as (Any?) -> Unit,
                    second as () -> Unit,
                    third as (Any?, Any?) -> Unit,
                    fourth as (Any?, Any?, Any?) -> Unit,
                    fifth as () -> Unit,
                    action,
                )
            }
            4 -> {
                // The newly selected tab arrives as the call argument, and the stored activity,
                // tabs and strings are passed back in the handler's parameter order.
                val tab = value as TabLayout.Tab
                InvoicesActivity.onTabSelected2(
                    third as InvoicesActivity,
                    fourth as TabLayout.Tab,
                    fifth as TabLayout.Tab,
                    first as String,
                    second as String,
                    tab,
                )
            }
            5 -> {
                // The slots must hold two no-argument callbacks, two one-argument callbacks and
                // one two-argument callback, in that order.
                val action = value as AfcoFlowViewModel.Action
                handleAction(
                    first as () -> Unit,
                    second as () -> Unit,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    fifth as (Any?, Any?) -> Unit,
                    action,
                )
            }
            else -> {
                // Every index not matched above lands here, including negatives and any value over
                // 5, and must receive a TeldeLixUsageViewModel.Action.
                val action = value as TeldeLixUsageViewModel.Action
                // Here the second and third slots must hold a Context and an ActivityBridge, not
                // callbacks.
                handleUsageAction(
                    first as (Any?) -> Unit,
                    second as Context,
                    third as ActivityBridge,
                    fourth as (Any?, Any?, Any?) -> Unit,
                    fifth as Y.Z_2,
                    action,
                )
            }
        }
    }

    /**
     * In this advance-payment form the URL moves to the first slot, and the json instance and
     * holder move to the second and third, with index 1.
     */
    constructor(
        json: ih.n_2,
        holder: DataHolder<*>,
        url: String,
        api: CyriTiaApi,
        token: AccessToken,
    ) : this(url, json, holder, api, token, 1)

    /**
     * This change-password form uses index 0; PostAccountRequest passes path, api, token and the
     * two passwords in this order.
     */
    constructor(
        url: String,
        api: CyriTiaApi,
        token: AccessToken,
        currentPassword: String,
        newPassword: String,
    ) : this(url, currentPassword, newPassword, api, token, 0)
}
