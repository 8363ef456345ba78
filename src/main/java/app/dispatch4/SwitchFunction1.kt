/*
 * One class serves as many single-argument lambdas. The kind given at construction picks a branch,
 * which casts the argument to its own type and returns that branch's result. The caller must pair
 * each kind with an argument of the matching type, or the cast throws ClassCastException before
 * any helper runs. Kinds above 28, and negative kinds, all fall through to the last branch, which
 * calls DongleFlowStepProvider.isConnectBluetooth.
 */
package app.dispatch4

import layout.LayoutScope
import dispatch.BackgroundDispatcher
import com.seldavan.enecoapp.firebase.MlaRemoteConfig
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowResult
import com.seldavan.enecoapp.shared.common.flow.statemachine.demo.DemoFlowStepProvider
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModelImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.repository.advice.AdviceRepositoryImpl
import com.seldavan.enecoapp.shared.repository.afco.AfcoRepositoryImpl
import com.seldavan.enecoapp.shared.repository.di.defineExperimentationModule
import com.seldavan.enecoapp.ui.components.navigation.BottomNavigationLayout
import com.seldavan.enecoapp.ui.components.navigation.flow.ignoreStepResult
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.sleepingtime.ignoreTimeUpdate
import com.seldavan.enecoapp.ui.screens.teldador.schedule.consumeUnitEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import actions.AdvanceCheckDetailsAction
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.ksp.generated.Q0
import org.koin.ksp.generated.a
import org.koin.ksp.generated.c
import org.koin.ksp.generated.d
import org.koin.ksp.generated.e
import org.koin.ksp.generated.g
import org.koin.ksp.generated.o
import org.koin.ksp.generated.q
import placement.Placement
import realm.RealmValue
import reflection.KClassRef

class SwitchFunction1(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Example: SwitchFunction1(4).invoke(true) returns AfcoRepositoryImpl.alwaysSucceeds(true).
     * SwitchFunction1(4).invoke("x") fails at the Boolean cast instead.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> ignoreTimeUpdate(arg as Time)
        1 -> MlaRemoteConfig.configure(arg as FirebaseRemoteConfigSettings.Builder)
        2 -> AdviceRepositoryImpl.mapNoData(arg as NoData)
        3 -> BeanDefinition.a(arg as KClassRef)
        4 -> AfcoRepositoryImpl.alwaysSucceeds(arg as Boolean)
        5 -> consumeUnitEvent(arg as Unit)
        // Kinds 6 and 7 check that the argument is a RealmValue and then always throw, so they
        // never return a value. An argument that is not a RealmValue throws ClassCastException
        // instead.
        6 -> {
            arg as RealmValue
            throw IllegalArgumentException("Sets cannot contain other collections ")
        }
        7 -> {
            arg as RealmValue
            throw IllegalArgumentException("Sets cannot contain other collections ")
        }
        8 -> {
            // Formats the entry as [key,value]; for example, key "a" with value 1 gives "[a,1]".
            // The key must be a String or null, and a null key or value is printed as null.
            arg as Map.Entry<*, *>
            "[" + arg.key as String? + "," + arg.value + "]"
        }
        9 -> TormeVikStatusHeaderViewModelImpl.toTormeVikState(arg as TormeVikStateService.State)
        10 -> BottomNavigationLayout.emptyPlacement(arg as Placement)
        // The argument must be an AdvanceCheckDetailsAction, or ClassCastException is thrown. The
        // safe cast then returns it only if it is also a BackgroundDispatcher, and returns null
        // otherwise.
        11 -> (arg as AdvanceCheckDetailsAction) as? BackgroundDispatcher
        12 -> DecimalAmountFormatter2.format(arg as DecimalAmount)
        13 -> defineExperimentationModule(arg as Module)
        14 -> ignoreStepResult(arg as LayoutScope)
        // Kinds 15 to 22 each pass a Koin Module to a different function from
        // org.koin.ksp.generated. Which function runs depends only on kind, so renumbering these
        // branches changes the behaviour for existing callers.
        15 -> c(arg as Module)
        16 -> q(arg as Module)
        17 -> e(arg as Module)
        18 -> g(arg as Module)
        19 -> d(arg as Module)
        20 -> o(arg as Module)
        21 -> a(arg as Module)
        22 -> Q0(arg as Module)
        // Kinds 23 to 25 pass a FlowResult to DemoFlowStepProvider, and kinds 26 to 28 pass one to
        // DongleFlowStepProvider. Each kind calls its own method and returns that method's result.
        23 -> DemoFlowStepProvider.secondOrFinalStep(arg as FlowResult)
        24 -> DemoFlowStepProvider.finalStep(arg as FlowResult)
        25 -> DemoFlowStepProvider.nullStep(arg as FlowResult)
        26 -> DongleFlowStepProvider.bluetoothResultStep(arg as FlowResult)
        27 -> DongleFlowStepProvider.wifiResultStep(arg as FlowResult)
        28 -> DongleFlowStepProvider.bluetoothErrorDetailsStep(arg as FlowResult)
        else -> DongleFlowStepProvider.isConnectBluetooth(arg as DongleFlowStepProvider.DongleStepID)
    }
}
