/*
 * Routes one suspend call of two arguments to one of twenty-three numbered handlers or a default,
 * chosen by the case index fixed at construction. Each handler casts the invocation arguments and
 * the captured firstArg and secondArg to the types it needs, so pairing an index with the wrong
 * values fails with ClassCastException at the cast. Cases 0 to 2 and the default step through a
 * request or response pipeline and route failures to a CallValidator. The flow cases emit into a
 * FlowCollector, and the account-keyed cases call a model's root.api, with cases 10 and 22 also
 * updating cached state after a Success.
 */
package app.cyritia

import call.ClientCall
import client.Client
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.breakdown.BreakdownCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.budgets.BudgetsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.customer.ProfileCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.elmevel.ElmeVelCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.talmetec.OrderCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.talmetec.SolarCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.paymentinformation.PaymentInformationCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.payments.PaymentsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.teldador.TeldaDorCyriTiaModel
import com.seldavan.enecoapp.shared.common.model.submitmeterreadings.MeterReadingsCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.util.replace
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaState
import com.seldavan.enecoapp.shared.core.model.nba.Nba
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignStore
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormStore
import errors.unwrapCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import pipeline.InterceptorScope
import app.util2.RequestBuilder
import response.ResponseContainer
import state.ModelDataHolder

/**
 * Suspend call taking two arguments; [caseIndex] selects the work done, and
 * [firstArg] / [secondArg] hold the values each case captured.
 */
@Suppress("UNCHECKED_CAST")
class CyriTiaCallLambda(private val caseIndex: Int, private val firstArg: Any?, private val secondArg: Any? = null) : suspend (Any?, Any?) -> Any? {

    /**
     * Any index outside 0..22, negatives included, goes to runDefaultCase, so an unknown index
     * does not fail here but is handled as a receive-pipeline step.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> runCollectCase(first as InterceptorScope, second)
        1 -> runCollectCaseWithMeta(first as InterceptorScope, second as ResponseContainer)
        2 -> runRequestCase(first as CallSender, second as RequestBuilder)
        3 -> runFlowCollect(first as FlowCollector<Any?>, second)
        // Cases 4 to 6, 9 to 11 and 16 to 22 share one shape: first is the account key string,
        // second is AccountData, and the request body or id comes from secondArg.
        4 -> fetchBreakdowns(first as String, second as AccountData)
        5 -> fetchBudgets(first as String, second as AccountData)
        6 -> setElmeVel(first as String, second as AccountData)
        // Only case 7 ignores the second invocation argument completely.
        7 -> runFlowFetch(first as FlowCollector<Any?>)
        8 -> runFunctionCall(first as ModelData, second)
        9 -> fetchBoilerComfort(first as String, second as AccountData)
        10 -> updateCorrespondenceAddress(first as String, second as AccountData)
        11 -> updateTeldaDor(first as String, second as AccountData)
        12 -> createNbaOutput(first as Nba, second as NbaState)
        // Cases 13 to 15 take a Throwable as second; only case 14 reads it, and the other two emit
        // a value from local storage.
        13 -> deleteCampaign(first as FlowCollector<Boolean>, second as Throwable)
        14 -> logCampaignError(first as FlowCollector<Any?>, second as Throwable)
        15 -> loadPassiveForm(first as FlowCollector<Any?>, second as Throwable)
        16 -> orderProduct(first as String, second as AccountData)
        17 -> fetchTransitioning(first as String, second as AccountData)
        18 -> setFinancialPreferences(first as String, second as AccountData)
        19 -> initiateV2Transaction(first as String, second as AccountData)
        20 -> declineOffer(first as String, second as AccountData)
        21 -> fetchRealtimeCyneVia(first as String, second as AccountData)
        22 -> modifyMeterReadings(first as String, second as AccountData)
        else -> runDefaultCase(first as InterceptorScope, second)
    }

    /**
     * Case 0 stores validator.expectSuccess under expectSuccessKey only if the attribute is
     * absent, so a value already set on the request builder is kept; the request is then passed
     * on.
     */
    private suspend fun runCollectCase(collector: InterceptorScope, request: Any?): Any? {
        val validator = firstArg as CallValidator
        try {
            (collector.context as RequestBuilder).attributes.computeIfAbsent(expectSuccessKey) { validator.expectSuccess }
            collector.proceedWith(request)
        } catch (e: Throwable) {
            // The cause is unwrapped before reporting, so the validator and the caller both see
            // the same unwrapped throwable, not the wrapper.
            val cause = unwrapCancellation(e)
            // At this step the context is still the RequestBuilder, so it is wrapped in
            // BuilderRequest for processException; case 1 reads the request from a ClientCall
            // instead.
            validator.processException(cause, BuilderRequest(collector.context as RequestBuilder))
            // Rethrowing after reporting means processException returning normally does not stop
            // the failure from reaching the caller.
            throw cause
        }
        // The pipeline result travels through proceedWith; the return value is just Unit.
        return Unit
    }

    /**
     * Case 1 follows case 0's pattern for a ResponseContainer, but it sets no attribute and
     * reports failures against the ClientCall's request.
     */
    private suspend fun runCollectCaseWithMeta(collector: InterceptorScope, container: ResponseContainer): Any? {
        val validator = firstArg as CallValidator
        try {
            collector.proceedWith(container)
        } catch (e: Throwable) {
            val cause = unwrapCancellation(e)
            validator.processException(cause, (collector.context as ClientCall).request)
            throw cause
        }
        return Unit
    }

    /**
     * The builder is sent first, then validateResponse checks the response; if validation throws,
     * the call is never returned.
     */
    private suspend fun runRequestCase(sender: CallSender, builder: RequestBuilder): Any? {
        val validator = firstArg as CallValidator
        val call = sender.execute(builder)
        validator.validateResponse(call.response)
        return call
    }

    private suspend fun runFlowCollect(collector: FlowCollector<Any?>, value: Any?): Any? {
        // Each collected value is mapped through the captured one-argument transform and emitted
        // in arrival order.
        val transform = firstArg as suspend (Any?) -> Any?
        collector.emit(transform(value))
        return Unit
    }

    private suspend fun fetchBreakdowns(key: String, data: AccountData): Any? {
        val model = firstArg as BreakdownCyriTiaModel
        val api = model.root.api
        // The PeriodRequest from secondArg goes before the key here, while setElmeVel below takes
        // the key first.
        return api.getBreakdowns(secondArg as PeriodRequest, key)
    }

    private suspend fun fetchBudgets(key: String, data: AccountData): Any? {
        val model = firstArg as BudgetsCyriTiaModel
        val api = model.root.api
        return api.getBudgets(secondArg as IntervalRequest, key)
    }

    private suspend fun setElmeVel(key: String, data: AccountData): Any? {
        val model = firstArg as ElmeVelCyriTiaModelImpl
        val api = model.root.api
        return api.setElmeVel(key, secondArg as ElmeVel)
    }

    private suspend fun runFlowFetch(collector: FlowCollector<Any?>): Any? {
        val holder = firstArg as ModelDataHolder
        val store = holder.updates
        // emitAll forwards every value of holder.updates and suspends until that flow completes,
        // so this call only returns if it does.
        collector.emitAll(store)
        return Unit
    }

    private suspend fun runFunctionCall(data: ModelData, function: Any?): Any? {
        val key = secondArg as String
        // Forwards the key captured in secondArg and the second invocation argument to the
        // captured two-argument function and returns its result.
        val invoker = firstArg as suspend (String, Any?) -> Any?
        return invoker.invoke(key, function)
    }

    private suspend fun fetchBoilerComfort(key: String, data: AccountData): Any? {
        val model = firstArg as BoilerComfortCyriTiaModelImpl
        val api = model.root.api
        return api.boilerComfortOffer(key, secondArg as BoilerComfortCheck)
    }

    private suspend fun updateCorrespondenceAddress(key: String, data: AccountData): Any? {
        val model = firstArg as ProfileCyriTiaModelImpl
        val api = model.root.api
        val newAddress = secondArg as ProfileAddress
        val response = api.updateCorrespondenceAddress(key, newAddress)

        // The cached profile changes only on Success; any other response is returned as is and the
        // cache is untouched.
        if (response is Success<*>) {
            val cached = model.profile
            if (cached != null) {
                val accounts = cached.data.optionalAccounts
                // A null account list is treated as empty, so no account matches and nothing is
                // updated.
                val matches = (accounts ?: emptyList()).toMutableList()
                // Accounts match when accountId's string form equals key, for example accountId
                // 1042 matches key "1042"; only the first match is used.
                val account = matches.firstOrNull { it.accountId.toString() == key }
                if (account != null) {
                    val previousAddress = account.address
                    val updateNewAddress = secondArg as ProfileAddress
                    // The event fires only when the address really differs, but the account copy
                    // below is written in both cases.
                    if (previousAddress != updateNewAddress) {
                        sendEvent("address_change_success")
                    }
                    val updatedAccount = account.copy(address = updateNewAddress)
                    val updatedProfile = cached.data
                    val accountsList = cached.data.optionalAccounts
                    // The replace predicate repeats the key match, so the account found above is
                    // the one swapped; profile and data are copied, not mutated, and the new
                    // object is assigned back to model.profile.
                    model.profile = cached.copy(data = updatedProfile.copy(optionalAccounts = accountsList?.replace(updatedAccount) { a -> a.accountId.toString() == key }))
                }
            }
        }
        return response
    }

    private suspend fun updateTeldaDor(key: String, data: AccountData): Any? {
        val model = firstArg as TeldaDorCyriTiaModel
        val api = model.root.api
        return api.updateTeldaDorConfiguration(key, secondArg as TeldaDorConfigurationRequest)
    }

    private suspend fun createNbaOutput(nba: Nba, state: NbaState): Any? {
        val viewModel = firstArg as NbaCommonViewModelImpl
        // Derived state is updated before createOutput, so the output is built from state that
        // already reflects this nba and state.
        viewModel.updateDerivedState(nba, state)
        return viewModel.createOutput(nba, state)
    }

    private suspend fun deleteCampaign(collector: FlowCollector<Boolean>, error: Throwable): Any? {
        val store = firstArg as CampaignStore
        // secondArg is the single campaign id to delete; first() waits for the delete flow's first
        // value, so false is emitted only after that.
        val flow = store.campaignDao.delete(listOf(secondArg as String))
        flow.first()
        collector.emit(false)
        return Unit
    }

    private suspend fun logCampaignError(collector: FlowCollector<Any?>, error: Throwable): Any? {
        // Logs the failure, then emits the first value of the stored campaign list so the
        // collector still receives data.
        Logger.Companion.logError(error.localizedMessage + "Get campaigns failed. ")
        val store = firstArg as CampaignStore
        val flow = store.campaignDao.getAll()
        collector.emit(flow.first())
        return Unit
    }

    private suspend fun loadPassiveForm(collector: FlowCollector<Any?>, error: Throwable): Any? {
        val store = firstArg as PassiveFormStore
        // secondArg is the cache key; only the first value of the cached-form flow is emitted and
        // the rest is not collected.
        val flow = store.getFormFromCache(secondArg as String)
        collector.emit(flow.first())
        return Unit
    }

    private suspend fun orderProduct(key: String, data: AccountData): Any? {
        val model = firstArg as OrderCyriTiaModelImpl
        val api = model.root.api
        return api.order(secondArg as OrderRequest, key)
    }

    private suspend fun fetchTransitioning(key: String, data: AccountData): Any? {
        val model = firstArg as SolarCyriTiaModelImpl
        val api = model.root.api
        return api.getTransitioning(secondArg as PeriodRequest, key)
    }

    private suspend fun setFinancialPreferences(key: String, data: AccountData): Any? {
        val model = firstArg as PaymentInformationCyriTiaModel
        val api = model.root.api
        return api.setFinancialPreferences(key, secondArg as PaymentInformation)
    }

    private suspend fun initiateV2Transaction(key: String, data: AccountData): Any? {
        val model = firstArg as PaymentsCyriTiaModel
        val api = model.root.api
        val info = secondArg as PaymentInfo
        // The id and type of PaymentInfo are passed as separate arguments rather than as the whole
        // object.
        return api.initiateV2Transaction(key, info.id, info.type)
    }

    private suspend fun declineOffer(key: String, data: AccountData): Any? {
        val model = firstArg as ProductsCyriTiaModel
        val api = model.root.api
        return api.declineProductOffer(key, secondArg as String)
    }

    private suspend fun fetchRealtimeCyneVia(key: String, data: AccountData): Any? {
        val model = firstArg as MeterReadingsCyriTiaModelImpl
        val api = model.root.api
        return api.getRealtimeCyneVia(key, secondArg as String)
    }

    private suspend fun modifyMeterReadings(key: String, data: AccountData): Any? {
        val model = firstArg as MeterReadingsCyriTiaModelImpl
        val api = model.root.api
        val response = api.modifyMeterReadings(key, secondArg as MeterData)

        // After a Success, both usage caches are invalidated, readings are fetched again with true
        // and the price-cap model is refreshed, in that order; a failure leaves them all as they
        // were.
        if (response is Success<*>) {
            model.root.usageV2.invalidateUsageCache()
            model.root.usage.invalidateMonthSummaryCache()
            model.fetchReadings(true)
            model.root.priceCapModel.refresh()
        }
        return response
    }

    /**
     * The default case requires the subject to be a ClientCall; its response is run through the
     * client's receivePipeline before the call is passed on.
     */
    private suspend fun runDefaultCase(collector: InterceptorScope, request: Any?): Any? {
        val call = request

        // Any other subject stops with IllegalStateException, whose message includes the found
        // value and its class.
        if (call !is ClientCall) {
            throw IllegalStateException("Error: HttpClientCall expected, but found $call(${call!!::class}).")
        }
        val client = firstArg as Client
        val response = client.receivePipeline.execute(Unit, call.response)
        // The response is overwritten with the pipeline result, so later steps see the processed
        // response, not the received one.
        call.response = response
        collector.proceedWith(call)
        return Unit
    }
}
