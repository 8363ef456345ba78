/*
 * Lifecycle step with index 2 that builds the view through onCreateView, using the stored
 * inflater, parent and Bundle, and places it inside the given FrameLayout.
 */
package lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class CreateViewStep implements LifecycleStep {
    public final FrameLayout container;
    public final DeferredLifecycleHelper helper;
    public final LayoutInflater inflater;
    public final Bundle savedState;
    public final ViewGroup parent;

    public CreateViewStep(DeferredLifecycleHelper lifecycleHelper, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.helper =  lifecycleHelper;
        this.container =  frameLayout;
        this.inflater =  layoutInflater;
        this.parent =  viewGroup;
        this.savedState =  bundle;
    }

    @Override
    public final int stepIndex() {
        return 2;
    }

    @Override
    public final void run() {
        // Clearing the container first means running this step again replaces the earlier view
        // instead of adding a second child next to it.
        this.container.removeAllViews();
        container.addView(DeferredLifecycleHelper.zaa(this.helper).onCreateView(this.inflater, this.parent, this.savedState));
    }
}
