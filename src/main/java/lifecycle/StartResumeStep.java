/*
 * One class covers two lifecycle steps, chosen by mode: mode 0 calls onStart and reports index 4,
 * and every other mode value calls onResume and reports index 5.
 */
package lifecycle;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;

public final class StartResumeStep implements LifecycleStep {
    /**
     * Only 0 is special; for example, mode 1 and mode -3 both mean resume.
     */
    public final int mode;
    public final DeferredLifecycleHelper helper;

    public StartResumeStep(DeferredLifecycleHelper lifecycleHelper, int mode) {
        this.mode =  mode;
        this.helper =  lifecycleHelper;
    }

    @Override
    public final int stepIndex() {
        switch (this.mode) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DeferredLifecycleHelper.zaa(this.helper).onStart();
                return;
            default:
                DeferredLifecycleHelper.zaa(this.helper).onResume();
                return;
        }
    }
}
