/*
 * Lifecycle step replaying onCreate with the saved Bundle on the object
 * DeferredLifecycleHelper.zaa(helper) returns; its stepIndex of 1 sits after InflateStep (0) and
 * before CreateViewStep (2).
 */
package lifecycle;

import android.os.Bundle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class CreateStep implements LifecycleStep {
    public final DeferredLifecycleHelper helper;
    public final Bundle savedState;

    public CreateStep(DeferredLifecycleHelper lifecycleHelper, Bundle bundle) {
        this.helper =  lifecycleHelper;
        this.savedState =  bundle;
    }

    @Override
    public final int stepIndex() {
        return 1;
    }

    @Override
    public final void run() {
        DeferredLifecycleHelper.zaa(this.helper).onCreate(this.savedState);
    }
}
