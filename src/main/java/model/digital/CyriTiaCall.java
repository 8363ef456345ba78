/*
 * Adapts two static model factories to a two-argument function, picking one by the type code fixed
 * at construction. Type 0 treats its arguments as a breakdown list and account data and builds a
 * breakdown model; any other code treats them as a transitioning value and account data and builds
 * a solar model. The stored period request goes to both.
 */
package model.digital;

import com.seldavan.enecoapp.shared.common.domain.AccountData;
import com.seldavan.enecoapp.shared.common.model.breakdown.BreakdownCyriTiaModel;
import com.seldavan.enecoapp.shared.common.model.talmetec.SolarCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CyriTiaCall implements Function2 {
    public final int type;
    public final PeriodRequest request;

    public CyriTiaCall(PeriodRequest request, int type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.type) {
            case 0: {
                // Arguments of the wrong type cause a ClassCastException here, not at
                // construction.
                List breakdowns = (List)first;
                AccountData accountData = (AccountData)second;
                return BreakdownCyriTiaModel.withBreakdowns(request, breakdowns, accountData);
            }
            default: {
                Transitioning transitioning = (Transitioning)first;
                AccountData accountData = (AccountData)second;
                return SolarCyriTiaModelImpl.withTransitioning(request, transitioning, accountData);
            }
        }
    }
}
