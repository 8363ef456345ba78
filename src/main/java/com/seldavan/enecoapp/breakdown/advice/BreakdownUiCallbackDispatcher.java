/*
 * Gathers thirty one-argument callbacks from unrelated classes, among them breakdown views,
 * onboarding, base activity and view model, animation, transition and view-pager extensions, the
 * PDF downloader and the usage chart, behind one Function1. No object is captured, so the result
 * depends only on caseIndex and the argument. invoke casts the argument to the type the selected
 * static callback takes.
 */
package com.seldavan.enecoapp.breakdown.advice;

import android.view.animation.Animation;

import androidx.transition.F_2;

import com.seldavan.enecoapp.breakdown.category.breakdownchart.BreakdownDetailsPeriodSelector;
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingViewModel;
import com.seldavan.enecoapp.breakdown.onboarding.viewmodel.BreakdownOnboardingWidgetState;
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerFormItem;
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerItem;
import com.seldavan.enecoapp.breakdown.view.BreakdownCategories;
import com.seldavan.enecoapp.breakdown.view.BreakdownCategoryList;
import com.seldavan.enecoapp.breakdown.view.CategoryView;
import com.seldavan.enecoapp.common.activity.BaseActivity;
import com.seldavan.enecoapp.common.extensions.AnimationSetExtensionsKt;
import com.seldavan.enecoapp.common.extensions.ObservableKt;
import com.seldavan.enecoapp.common.extensions.TransitionSetExtensionsKt;
import com.seldavan.enecoapp.common.extensions.ViewExtensionsKt;
import com.seldavan.enecoapp.common.extensions.ViewPagerKt;
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel;
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel;
import com.seldavan.enecoapp.common.views.FastItemSelector;
import com.seldavan.enecoapp.common.views.tooltips.ChatView;
import com.seldavan.enecoapp.common.views.tooltips.TooltipView;
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView;
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period;
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem;

import kotlin.jvm.functions.Function1;

public final class BreakdownUiCallbackDispatcher implements Function1 {
    /**
     * Only value that selects the target; there are 29 explicit cases (0 to 28) plus the default.
     */
    public final int caseIndex;

    public BreakdownUiCallbackDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen case throws ClassCastException. For example, an
        // Animation sent with index 22 fails, because case 22 casts to Integer.
        switch (this.caseIndex) {
            case 0:
                return CategorySelectorView.categoryLabelRes$lambda$3((BreakdownCategoryType) obj);
            case 1:
                return BreakdownDetailsPeriodSelector.individualPeriods$lambda$0((Period) obj);
            case 2:
                // Cases 2 and 3 both take a BreakdownOnboardingWidgetState but call different
                // consent-checked callbacks.
                return BreakdownOnboardingViewModel.onConsentChecked$lambda$2((BreakdownOnboardingWidgetState) obj);
            case 3:
                return BreakdownOnboardingViewModel.onConsentChecked$lambda$3((BreakdownOnboardingWidgetState) obj);
            case 4:
                return SpinnerFormItem.itemSelected$lambda$1((SpinnerItem) obj);
            case 5:
                return BreakdownCategories.breakdownClickDelegate$lambda$1((BreakdownEntry) obj);
            case 6:
                return BreakdownCategoryList.breakdownClickDelegate$lambda$2((BreakdownEntry) obj);
            case 7:
                // Cases 7 and 8 both take a String yet call different percentage markup callbacks,
                // lambda$4 and lambda$3 respectively.
                return CategoryView.percentageMarkup$lambda$4((String) obj);
            case 8:
                return CategoryView.percentageMarkup$lambda$3((String) obj);
            case 9:
                return BaseActivity.onStart$lambda$2((ChatView) obj);
            case 10:
                // Cases 10 to 12 are the repeat, end and start animation callbacks, in that order.
                return AnimationSetExtensionsKt._get_onAnimationRepeat_$lambda$0((Animation) obj);
            case 11:
                return AnimationSetExtensionsKt._get_onAnimationEnd_$lambda$1((Animation) obj);
            case 12:
                return AnimationSetExtensionsKt._get_onAnimationStart_$lambda$2((Animation) obj);
            case 13:
                return ObservableKt.finishShowSnackBar$lambda$4((Throwable) obj);
            case 14:
                // Cases 14 to 18 map the transition callbacks in the order pause, resume, end,
                // start, cancel, which is not the order of their suffixes.
                return TransitionSetExtensionsKt._get_onTransitionPause_$lambda$5((F_2) obj);
            case 15:
                return TransitionSetExtensionsKt._get_onTransitionResume_$lambda$6((F_2) obj);
            case 16:
                return TransitionSetExtensionsKt._get_onTransitionEnd_$lambda$2((F_2) obj);
            case 17:
                return TransitionSetExtensionsKt._get_onTransitionStart_$lambda$1((F_2) obj);
            case 18:
                return TransitionSetExtensionsKt._get_onTransitionCancel_$lambda$4((F_2) obj);
            case 19:
                // Cases 19 and 21 both call showAndClear callbacks, while case 20 calls clear.
                return ViewExtensionsKt.showAndClear$lambda$0((Animation) obj);
            case 20:
                return ViewExtensionsKt.clear$lambda$1((Animation) obj);
            case 21:
                return ViewExtensionsKt.showAndClear$lambda$3((Animation) obj);
            case 22:
                return ViewPagerKt._get_setPageChangeListener_$lambda$7((Integer) obj);
            case 23:
                // Case 23 receives a Failure.
                return BaseViewModel.subscribeThenNavigateIn$lambda$9((Failure) obj);
            case 24:
                // Case 24 passes the argument on without a cast, so any type, null included,
                // reaches the callback.
                return BaseViewModel.subscribeThenNavigateIn$lambda$10(obj);
            case 25:
                return PdfDownloaderViewModel.downloadFile$lambda$1((Long) obj);
            case 26:
                return FastItemSelector.public$lambda$0((FastItemSelector.Item) obj);
            case 27:
                return UsageView.setCompareBudgetTooltip$lambda$1((TooltipView) obj);
            case 28:
                return UsageView.powerAdapter$lambda$10((RecyclerItem) obj);
            // Any index above 28 or below 0 ends up here, as case 28's sibling power-adapter
            // callback.
            default:
                return UsageView.powerAdapter$lambda$11((RecyclerItem) obj);
        }
    }
}
