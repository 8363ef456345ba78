/*
 * Routes every frame of a ValueAnimator to one of several animated objects, chosen by the integer
 * kind fixed at construction. The stored target is cast to the type that kind expects, so the pair
 * must match or the first frame throws a ClassCastException. Kinds 1 and 8 to 11 do their work
 * inline. The other listed kinds hand the target and animator to a static helper on the target's
 * class. Any kind without its own case falls through to the loading-bar handler.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import app.fade.FadeController;
import app.progress.AnimatedProgress;
import app.realm.RealmValueArena;
import app.widget.ViewHost;

import com.seldavan.enecoapp.boilercomfort.confirm.BoilerComfortThanksActivity;
import com.seldavan.enecoapp.common.views.charts.regular.loader.LoadingBarView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.heatpump.product.view.HeatPumpCalculationView;
import com.seldavan.enecoapp.home.actualenergy.ActualEnergyPointerView;
import com.seldavan.enecoapp.home.usagewidget.transitions.UsageIndicator;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.FadeThroughDrawable;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.textfield.i_2;
import com.google.android.material.textfield.o_2;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind 1, so each frame redraws the parent of the arena's host view.
     */
    public AnimationUpdateDispatcher(RealmValueArena arena, View view) {
        this.kind = 1;
        this.target = arena;
    }

    /**
     * The kind must agree with the runtime type of target as mapped in the switch below.
     */
    public AnimationUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                PlaceHolderTextView.onAnimatorUpdate((PlaceHolderTextView) this.target, valueAnimator);
                return;
            case 1:
                // The parent is invalidated rather than the host view itself, and the host is
                // reached through the arena's host field cast to ViewHost.
                View view = (View) ((ViewHost) ((RealmValueArena) this.target).host).view.getParent();
                view.invalidate();
                return;
            case 2:
                HeatPumpCalculationView.applyAnimatedHeight((HeatPumpCalculationView) this.target, valueAnimator);
                return;
            case 3:
                ActualEnergyPointerView.onAnimationUpdate((ActualEnergyPointerView) this.target, valueAnimator);
                return;
            case 4:
                BoilerComfortThanksActivity.onProgressAnimated((BoilerComfortThanksActivity) this.target, valueAnimator);
                return;
            case 5:
                UsageIndicator.onAlphaAnimationUpdate((UsageIndicator) this.target, valueAnimator);
                return;
            case 6:
                EnergyReportDetailEnergyTypeViewModel.updateAnimatedBars((EnergyReportDetailEnergyTypeViewModel) this.target, valueAnimator);
                return;
            case 7:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
            case 8:
                // getAnimatedValue must be a Float here, so the animator has to be built from
                // float values; any other value type fails the cast.
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((AnimatedProgress) this.target).setProgress(progress);
                return;
            case 9:
                float fadeProgress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((FadeThroughDrawable) this.target).setProgress(fadeProgress);
                return;
            case 10:
                // The animated Float is passed unchanged to setAlpha on the target's d field.
                o_2 delegate = (i_2) this.target;
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                delegate.d.setAlpha(alpha);
                return;
            case 11:
                FadeController fader = (FadeController) this.target;
                float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The fraction is scaled to the 0–255 integer alpha range, with truncation, so 0.5
                // gives 127. The raw fraction is also kept in fadeProgress for later reads.
                fader.layer.setAlpha((int) (fraction * 255.0f));
                fader.fadeProgress = fraction;
                return;
            default:
                // Reached for any kind not matched above, including negative values.
                LoadingBarView.updateBarHeight((LoadingBarView) this.target, valueAnimator);
                return;
        }
    }
}
