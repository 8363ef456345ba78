/*
 * Packs two unrelated four-argument callbacks into one class, with the kind choosing between them
 * and two captured objects typed only as Object. Kind 0 handles a spinner selection on the
 * developer screen, and any other kind calls invokeNextPreset on the widget view model.
 */
package com.seldavan.enecoapp.more.developer;

import android.view.View;
import android.widget.AdapterView;

import com.seldavan.enecoapp.common.CustomSpinnerAdapter;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorWidgetCommonViewModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class DeveloperSelectionHandler implements Function4 {
    public final Object firstArg;
    public final int kind;
    public final Object secondArg;

    /**
     * Nothing here checks firstArg and secondArg against the kind, so a mismatched pair only
     * fails, with ClassCastException, when invoke runs.
     */
    public DeveloperSelectionHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // Position and id arrive boxed and are unboxed, so a null Integer or Long throws
                // NullPointerException before the activity is reached.
                return DeveloperActivity.onEnvironmentSelected((CustomSpinnerAdapter) this.firstArg, (DeveloperActivity) this.secondArg, (AdapterView) obj, (View) obj2, ((Integer) obj3).intValue(), ((Long) obj4).longValue());
            default:
                // Here secondArg stays a boxed Integer and may be null, while the two int
                // arguments are unboxed.
                return TeldaDorWidgetCommonViewModelImpl.invokeNextPreset((TeldaDorWidgetCommonViewModelImpl) this.firstArg, (Integer) this.secondArg, (TeldaDorSchedule.Item) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue(), (List) obj4);
        }
    }
}
