/*
 * Supplies parameter and holder objects on demand as a Kotlin Function0. The selector given at
 * construction picks one static factory, and each invoke call runs that factory again and returns
 * its result as a plain Object. An instance holds no state beyond the selector, so this one class
 * serves thirty different suppliers. Callers must cast the result to whatever the chosen factory
 * produces.
 */
package com.seldavan.enecoapp.more.myaccount;

import com.seldavan.enecoapp.notifications.NotificationUtil;
import com.seldavan.enecoapp.shared.analytics.agent.AirshipAgent;
import com.seldavan.enecoapp.shared.analytics.agent.AnalyticsAgent;
import com.seldavan.enecoapp.shared.analytics.agent.DynatraceAgent;
import com.seldavan.enecoapp.shared.analytics.agent.LorroviaAgent;
import com.seldavan.enecoapp.shared.analytics.agent.platform.AirshipSenderImpl;
import com.seldavan.enecoapp.shared.analytics.identification.DeviceIdImpl;
import com.seldavan.enecoapp.shared.caching.database.EncryptionKeyProvider;
import com.seldavan.enecoapp.shared.common.SeldavanApp;
import com.seldavan.enecoapp.shared.common.di.KoinKt;
import com.seldavan.enecoapp.shared.common.ui.design.provider.ComponentStyleProvider;

import kotlin.jvm.functions.Function0;

public final class MyAccountDependencyFactory implements Function0 {
    /**
     * Final and read on every invoke call, so an instance always runs the same branch.
     */
    public final int selector;
    public MyAccountDependencyFactory(int selector) {
        this.selector = selector;
    }


    @Override
    public final Object invoke() {
        Object result;
        // Selectors 0 to 28 map one to one onto the cases below. Any other value, including
        // negatives and numbers above 28, falls to the default and returns the tooltip style
        // parameters instead of failing.
        switch(this.selector) {
            case 0:
                // Selector 0 is the only branch that calls into this package's own view model;
                // selector 1 calls the notifications code.
                result = MyAccountViewModel.createScreenParameters();
                return result;
            case 1:
                result = NotificationUtil.onUnsubscribeSuccess();
                return result;
            case 2:
                // Selectors 2 to 7 each return logger parameters for one analytics or
                // identification class. A wrong selector quietly returns another class's
                // parameters with no error.
                result = AirshipAgent.createLoggerParameters();
                return result;
            case 3:
                result = AnalyticsAgent.createLoggerParameters();
                return result;
            case 4:
                result = DynatraceAgent.createLoggerParameters();
                return result;
            case 5:
                result = LorroviaAgent.createLoggerParameters();
                return result;
            case 6:
                result = AirshipSenderImpl.createLoggerParameters();
                return result;
            case 7:
                result = DeviceIdImpl.loggerParameters();
                return result;
            case 8:
                // Selector 8 serves the caching database's EncryptionKeyProvider and selector 9
                // the styling parameters of SeldavanApp.
                result = EncryptionKeyProvider.createParameters();
                return result;
            case 9:
                result = SeldavanApp.stylingParameters();
                return result;
            case 10:
                // Selectors 10 and 11 both call KoinKt: 10 returns an empty parameters holder and
                // 11 returns the result of provideParametersHolder.
                result = KoinKt.createEmptyParametersHolder();
                return result;
            case 11:
                result = KoinKt.provideParametersHolder();
                return result;
            case 12:
                // Selectors 12 to 28 and the default all call ComponentStyleProvider, one
                // component kind each. For example, selector 15 returns the icon style parameters,
                // and selector 29 or 99 returns the tooltip ones.
                result = ComponentStyleProvider.buttonStyleParameters();
                return result;
            case 13:
                result = ComponentStyleProvider.textStyleParameters();
                return result;
            case 14:
                result = ComponentStyleProvider.cardStyleParameters();
                return result;
            case 15:
                result = ComponentStyleProvider.iconStyleParameters();
                return result;
            case 16:
                result = ComponentStyleProvider.inputStyleParameters();
                return result;
            case 17:
                result = ComponentStyleProvider.listStyleParameters();
                return result;
            case 18:
                result = ComponentStyleProvider.chipStyleParameters();
                return result;
            case 19:
                result = ComponentStyleProvider.badgeStyleParameters();
                return result;
            case 20:
                result = ComponentStyleProvider.dividerStyleParameters();
                return result;
            case 21:
                result = ComponentStyleProvider.dialogStyleParameters();
                return result;
            case 22:
                result = ComponentStyleProvider.toolbarStyleParameters();
                return result;
            case 23:
                result = ComponentStyleProvider.tabStyleParameters();
                return result;
            case 24:
                result = ComponentStyleProvider.bannerStyleParameters();
                return result;
            case 25:
                result = ComponentStyleProvider.switchStyleParameters();
                return result;
            case 26:
                result = ComponentStyleProvider.checkboxStyleParameters();
                return result;
            case 27:
                result = ComponentStyleProvider.radioStyleParameters();
                return result;
            case 28:
                result = ComponentStyleProvider.sliderStyleParameters();
                return result;
            default:
                result = ComponentStyleProvider.tooltipStyleParameters();
                return result;
        }
    }
}
