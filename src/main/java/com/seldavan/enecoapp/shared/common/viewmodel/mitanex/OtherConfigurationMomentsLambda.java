/*
 * Collects the moments already held by the other active configurations, so the chooser can tell
 * which ones are taken. invoke builds a new instance that shares the view model and stores the
 * current configuration and the data container. invokeSuspend keeps the container's active
 * configurations that are not equal to the current one. It turns each one's next timeslot into
 * moments through the view model and joins them all into one list.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex;

import util.EmptyList;
import util.CollectionsKt;
import util.IterablesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.TimeSlot;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OtherConfigurationMomentsLambda extends SuspendLambda implements Function3 {
    public MitaNexConfiguration configuration;
    public CommonDataContainer container;
    /**
     * The view model is fixed at construction and passed on to each instance that invoke creates,
     * since invokeSuspend needs it for getMoments.
     */
    public final MitaNexChooseMomentViewModelImpl viewModel;

    public OtherConfigurationMomentsLambda(MitaNexChooseMomentViewModelImpl mitaNexChooseMomentViewModelImpl, Continuation $completion) {
        super(3, $completion);
        this.viewModel = mitaNexChooseMomentViewModelImpl;
    }

    @Override
    public final Object invoke(Object mitaNexConfiguration, Object commonDataContainer, Object continuation) {
        MitaNexConfiguration configuration = (MitaNexConfiguration) mitaNexConfiguration;
        CommonDataContainer container = (CommonDataContainer) commonDataContainer;
        Continuation completion = (Continuation) continuation;
        OtherConfigurationMomentsLambda otherConfigurationMomentsLambda = new OtherConfigurationMomentsLambda(this.viewModel, completion);
        otherConfigurationMomentsLambda.configuration = configuration;
        otherConfigurationMomentsLambda.container = container;
        return otherConfigurationMomentsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final MitaNexConfiguration configuration = this.configuration;
        // Actual or stale data is used. When it is null, the result is the shared EmptyList and
        // not null.
        List list = (List) this.container.getActualOrStaleData();
        ArrayList otherConfigurations;
        if (list != null) {
            // active configurations other than the current one
            otherConfigurations = new ArrayList<>();
            for (Object element : list) {
                MitaNexConfiguration it = (MitaNexConfiguration) element;
                // The test uses equals, so a configuration equal to the current one is left out
                // even when it is a different object. If the current configuration is null, every
                // active one is kept.
                if (it.isActive() && !it.equals(configuration)) {
                    otherConfigurations.add(element);
                }
            }
        } else {
            otherConfigurations = null;
        }
        Object moments;
        if (otherConfigurations != null) {
            ArrayList momentLists = new ArrayList<>(IterablesKt.collectionSizeOrDefault(otherConfigurations, 10));
            Iterator iterator = otherConfigurations.iterator();
            while (iterator.hasNext()) {
                TimeSlot nextTimeslot = ((MitaNexConfiguration) iterator.next()).getNextTimeslot();
                // Each configuration's moments are copied into a list of their own before being
                // joined.
                momentLists.add(CollectionsKt.toList((Collection) this.viewModel.getMoments(nextTimeslot)));
            }
            // flatten keeps the order of the configurations: two others with 1 and 2 moments give
            // a list of 3, with the first configuration's moment first.
            moments = IterablesKt.flatten(momentLists);
        } else {
            moments = EmptyList.INSTANCE;
        }
        return moments;
    }
}
