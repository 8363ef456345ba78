/*
 * Wraps one of six context-taking static calls as a no-argument function, chosen by the type code
 * given at construction. Invoking it passes the stored context to the selected call and returns
 * its result. Codes 0 to 4 map to fixed calls, and every other code, negative ones included, goes
 * to the mock settings call.
 */
package ui.factory;

import android.content.Context;
import android.view.View;

import com.seldavan.enecoapp.consumption.chart.extensions.UsageView;
import com.seldavan.enecoapp.home.customerservicebanner.CustomerServiceBannerView;
import com.seldavan.enecoapp.more.MockSettingsView;
import com.seldavan.enecoapp.selfservice.store.view.StoreRecyclerView;
import com.seldavan.enecoapp.ui.navigation.NotificationPreferencesDestination;

import kotlin.jvm.functions.Function0;

public final class ViewFactory implements Function0 {
    public final int type;
    public final Context context;

    public ViewFactory(Context context,  int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch(this.type) {
            case 0:
                return CustomerServiceBannerView.openCustomerCare(this.context);
            case 1:
                return UsageView.countUsageBreakdownEvent(this.context);
            case 2:
                // Only this branch casts its result, to View.
                return (View)StoreRecyclerView.createItemView(this.context);
            case 3:
                return StoreRecyclerView.createInfoItemView(this.context);
            case 4:
                return NotificationPreferencesDestination.openAppNotificationSettings(this.context);
            default:
                return MockSettingsView.openMockSettings(this.context);
        }

    }
}
