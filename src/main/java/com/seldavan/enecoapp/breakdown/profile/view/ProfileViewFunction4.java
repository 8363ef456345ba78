/*
 * Bundles two unrelated four-argument callbacks into one class. One passes a profile, building
 * type, living area and construction period to the building page view. The other builds a schedule
 * item for the day-schedule editor. The single target field is cast to whichever receiver the
 * variant needs, and invoke returns the result of the static method it calls.
 */
package com.seldavan.enecoapp.breakdown.profile.view;

import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.ConstructionPeriodEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.LivingAreaEnum;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.BuildingType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel;

import kotlin.jvm.functions.Function4;

public final class ProfileViewFunction4 implements Function4 {
    public final int variant;
    /**
     * The type of target depends on the variant: ElmeVelBuildingPageView for 0,
     * TeldaDorColorFamily otherwise.
     */
    public final Object target;

    /**
     * Nothing checks that target matches variant. A mismatch surfaces only as a ClassCastException
     * when invoke runs.
     */
    public ProfileViewFunction4(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (variant) {
            case 0:
                {
                    // All four arguments are cast before the call, so a wrong type in any of them
                    // throws before the view is reached.
                    ElmeVel profile = (ElmeVel) p1;
                    BuildingType type = (BuildingType) p2;
                    LivingAreaEnum livingArea = (LivingAreaEnum) p3;
                    ConstructionPeriodEnum constructionPeriod = (ConstructionPeriodEnum) p4;
                    return ElmeVelBuildingPageView.onBuildingDataChanged((ElmeVelBuildingPageView) target, profile, type, livingArea, constructionPeriod);
                }
            default:
                {
                    // Every nonzero variant lands here. p1 must be a non-null Integer, because
                    // unboxing null throws NullPointerException.
                    int intValue = (Integer) p1;
                    Time time = (Time) p2;
                    String text = (String) p3;
                    DecimalAmount amount = (DecimalAmount) p4;
                    return EditDayScheduleViewModelImpl.createScheduleItem((TeldaDorColorFamily) target, intValue, time, text, amount);
                }
        }
    }
}
