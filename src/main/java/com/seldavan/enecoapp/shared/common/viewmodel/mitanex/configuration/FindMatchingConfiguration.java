/*
 * Resolves the configuration chosen in the choose-configuration state to the matching
 * MitaNexConfiguration in the selected account's data, acting as a suspend function of state,
 * model data and continuation. invoke copies its arguments into a fresh instance and runs
 * invokeSuspend at once, which never suspends. invokeSuspend scans the account's configurations
 * for one with the same configuration id and returns it. When there is no selection, no data, no
 * selected account or no configuration list, it returns null.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration;

import com.seldavan.enecoapp.shared.common.domain.AccountDataView;
import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class FindMatchingConfiguration extends SuspendLambda implements Function3 {
    /**
     * Per-call input, set by invoke on the new instance before invokeSuspend reads it.
     */
    public MitaNexChooseConfigurationViewModelImpl.State state;
    public ModelData data;

    public FindMatchingConfiguration(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        MitaNexChooseConfigurationViewModelImpl.State state = (MitaNexChooseConfigurationViewModelImpl.State) o;
        ModelData p2 = (ModelData) o1;
        Continuation continuation = (Continuation) o2;
        // A new instance per call keeps each call's state and data apart, since invokeSuspend
        // reads them from fields rather than parameters.
        FindMatchingConfiguration findMatchingConfiguration = new FindMatchingConfiguration(3, continuation);
        findMatchingConfiguration.state = state;
        findMatchingConfiguration.data = p2;
        return findMatchingConfiguration.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if $result holds a failure; invoke always passes Unit.INSTANCE, so this passes
        // straight through.
        ResultKt.throwOnFailure($result);
        MitaNexChooseConfigurationViewModelImpl.State state = this.state;
        ModelData data = this.data;
        MitaNexMoment.Configuration selectedConfiguration = state.getSelectedConfiguration();
        if (selectedConfiguration != null) {
            // Compared as a primitive int with ==, so the ids must be equal numbers.
            int selectedConfigurationId = selectedConfiguration.getConfigurationId();
            if (data != null) {
                AccountDataView selectedAccountData = data.getSelectedAccountData();
                if (selectedAccountData != null) {
                    List<MitaNexConfiguration> list = selectedAccountData.getMitaNexConfigurations();
                    if (list != null) {
                        MitaNexConfiguration match;
                        Iterator<MitaNexConfiguration> iterator = list.iterator();
                        // Linear scan where the first match wins. For ids [4, 7, 7] and a selected
                        // id of 7, it returns the element at index 1, and the later duplicate is
                        // ignored.
                        while (true) {
                            if (!iterator.hasNext()) {
                                // The list was exhausted without a match, which gives the same
                                // null as missing data.
                                match = null;
                                break;
                            }
                            MitaNexConfiguration next = iterator.next();
                            if (next.getConfigurationId() == selectedConfigurationId) {
                                match = next;
                                break;
                            }
                        }
                        return match;
                    }
                }
            }
        }
        // Reached when the selection, data, selected account data or configuration list is null.
        return null;
    }
}
