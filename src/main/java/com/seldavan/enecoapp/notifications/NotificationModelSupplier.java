/*
 * When invoked, runs one of two actions on the AppModel captured at construction: selector 0
 * subscribes to topics again after an unsubscribe, and any other selector resets the model data.
 */
package com.seldavan.enecoapp.notifications;

import com.seldavan.enecoapp.common.extensions.domain.AppModelExtensionsKt;
import com.seldavan.enecoapp.shared.common.model.AppModel;

import kotlin.jvm.functions.Function0;

public final class NotificationModelSupplier implements Function0 {
    public final int selector;
    public final AppModel model;
    public NotificationModelSupplier(int selector, AppModel model) {
        this.selector = selector;
        this.model = model;
    }


    @Override
    public final Object invoke() {
        Object result;
        // The check is against zero, so 1 and -1 both take the reset path.
        if(this.selector != 0) {
            result = AppModelExtensionsKt.resetModelData(this.model);
            return result;
        }

        result = NotificationUtil.subscribeToTopicsAfterUnsubscribe(this.model);
        return result;
    }
}
