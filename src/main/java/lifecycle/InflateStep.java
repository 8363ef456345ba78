/*
 * Lifecycle step with index 0, the lowest of the steps here, that forwards onInflate with the
 * Activity and two Bundles to the object DeferredLifecycleHelper.zaa(helper) returns.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class InflateStep implements LifecycleStep {
    public final Activity activity;
    public final DeferredLifecycleHelper helper;
    public final Bundle savedState;
    /**
     * Second Bundle, passed as the third argument of onInflate after savedState.
     */
    public final Bundle extras;

    public InflateStep(DeferredLifecycleHelper lifecycleHelper, Activity activity, Bundle bundle, Bundle bundle2) {
        this.helper =  lifecycleHelper;
        this.activity =  activity;
        this.savedState =  bundle;
        this.extras =  bundle2;
    }

    @Override
    public final int stepIndex() {
        return 0;
    }

    @Override
    public final void run() {
        DeferredLifecycleHelper.zaa(this.helper).onInflate(this.activity, this.savedState, this.extras);
    }
}
