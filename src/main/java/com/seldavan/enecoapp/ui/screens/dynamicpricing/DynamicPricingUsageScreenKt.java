/*
 * Composable screen that shows the shared usage overview for dynamic pricing.
 * DynamicPricingUsageScreen builds change flags for its four parameters and skips its body when
 * they allow it and composer.i() returns true. Otherwise it fills in defaulted arguments: a null
 * overview type, and a UsageOverviewViewModel resolved from Koin under the DYNAMIC_PRICING_USAGE
 * qualifier. It then gets ActivityBridge from Koin and delegates to UsageOverviewScreen, passing
 * the throwing DynamicPricingUsageNavigation and a callback that opens the insights mandate.
 * Finally it registers a Recompose function that calls the method again with the arguments as
 * resolved.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.w0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.seldavan.enecoapp.shared.common.di.UsageOverviewScreenQualifier;
import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate;
import com.seldavan.enecoapp.shared.common.domain.products.ProductNameEnum;
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType;
import com.seldavan.enecoapp.ui.bridge.ActivityBridge;
import com.seldavan.enecoapp.ui.screens.usage.timeline.UsageOverviewScreenKt;

import fl.p_2;
import fl.q_2;

import g.b_2;

import gl.c0_2;
import gl.f_2;
import gl.o_2;

import m0.i0_2;
import m0.i0_2$b;
import m0.i2_2;
import m0.j2_2;
import m0.l_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.androidx.compose.ViewModelComposeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.androidx.viewmodel.ext.android.BundleExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import tk.y_2;

public final class DynamicPricingUsageScreenKt {
    /**
     * Bit k of defaults marks the k-th parameter as omitted: bit 0 is the overview type, bit 1 the
     * view model, and bits 2 and 3 the day and hour callbacks. In changed, each parameter has a
     * 3-bit field starting at bit 1 (masks 14, 112, 896, 7168), and bit 0 is read separately.
     */
    public static final void DynamicPricingUsageScreen(@Nullable UsageOverviewType usageOverviewType,
                                                       @Nullable UsageOverviewViewModel usageOverviewViewModel,
                                                       @NotNull p_2<? super ProductNameEnum, ? super fm.p_2, y_2> navigateToUsageDayBreakdown,
                                                       @NotNull q_2<? super ProductNameEnum, ? super fm.p_2, ? super Integer, y_2> navigateToUsageHourBreakdown,
                                                       @Nullable l_2 outerComposer, int changed, int defaults) {
        UsageOverviewType usageOverviewType2;
        UsageOverviewViewModel usageOverviewViewModel2;
        int dirty;
        m0.m_2 composer = outerComposer.h(-1859299829);
        int typeDefaulted = defaults & 1;
        // Compose change/default bit masks used to decide whether recomposition can be skipped
        if (typeDefaulted != 0) {
            // A defaulted type ORs 6 into its field, whatever the caller passed there.
            dirty = changed | 6;
            usageOverviewType2 = usageOverviewType;
        } else if ((changed & 14) == 0) {
            usageOverviewType2 = usageOverviewType;
            // When the caller left the type's field at 0, it becomes 4 if composer.I(type) returns
            // true and 2 otherwise. The other three fields follow the same two-value pattern:
            // 16/32 for the view model (via I), and 128/256 and 1024/2048 for the callbacks (via
            // w). Defaulted callbacks get both bits (384, 3072).
            dirty = (composer.I(usageOverviewType2) ? 4 : 2) | changed;
        } else {
            usageOverviewType2 = usageOverviewType;
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            if ((defaults & 2) != 0) {
                dirty |= 16;
                usageOverviewViewModel2 = usageOverviewViewModel;
            } else {
                usageOverviewViewModel2 = usageOverviewViewModel;
                dirty |= composer.I(usageOverviewViewModel2) ? 32 : 16;
            }
        } else {
            usageOverviewViewModel2 = usageOverviewViewModel;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.w(navigateToUsageDayBreakdown) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.w(navigateToUsageHourBreakdown) ? 2048 : 1024;
        }
        int dirtyFlags = dirty;
        // Mask 5851 keeps bit 0 plus the low and high bit of each field, and 1170 is
        // 2+16+128+1024. The body is skipped only when every field has its low bit set and high
        // bit clear, bit 0 is clear, and composer.i() is true. Example: fields 2, 16, 128 and 1024
        // give 1170 and can skip; a type field of 4 masks to 1168, so the body runs; a defaulted
        // type field of 6 masks to 2 and still matches.
        if ((dirtyFlags & 5851) != 1170 || !composer.i()) {
            composer.w0();
            // Defaults are applied when bit 0 of changed is clear or composer.b0() is true;
            // otherwise the passed arguments are kept as they are.
            if ((changed & 1) == 0 || composer.b0()) {
                // Bit 0 of defaults replaces the overview type with null.
                UsageOverviewType usageOverviewType3 = typeDefaulted != 0 ? null : usageOverviewType2;
                if ((defaults & 2) != 0) {
                    // Resolve the view model from Koin with the dynamic pricing qualifier
                    Qualifier qualifier = QualifierKt.named(UsageOverviewScreenQualifier.DYNAMIC_PRICING_USAGE);
                    composer.t(-101221098);
                    ViewModelStoreOwner viewModelStoreOwner = i4.a_2.a(composer);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    h4.a_2 defaultExtras = ViewModelComposeExtKt.defaultExtras(viewModelStoreOwner, composer, 8);
                    Scope koinScope = b_2.c(GlobalContext.INSTANCE, composer, -1072256281);
                    l4.m_2 backStackEntry;
                    // The store owner's default extras are used unless the owner is an l4.m_2
                    // whose Bundle field g is non-null. In that case, extras built from that
                    // Bundle take their place.
                    if (viewModelStoreOwner instanceof l4.m_2) {
                        backStackEntry = (l4.m_2) viewModelStoreOwner;
                    } else {
                        backStackEntry = null;
                    }
                    Bundle arguments;
                    h4.a_2 argumentExtras;
                    if (backStackEntry != null && (arguments = backStackEntry.g) != null) {
                        argumentExtras = BundleExtKt.toExtras(arguments, viewModelStoreOwner);
                    } else {
                        argumentExtras = null;
                    }
                    f_2 viewModelClass = c0_2.a(UsageOverviewViewModel.class);
                    ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
                    // The view model is resolved for UsageOverviewViewModel's class from the
                    // owner's ViewModelStore, using the chosen extras, the qualifier and the Koin
                    // scope from b_2.c.
                    ViewModel viewModel = GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null,
                            argumentExtras == null ? defaultExtras : argumentExtras, qualifier, koinScope, null);
                    composer.U(false);
                    composer.U(false);
                    usageOverviewViewModel2 = (UsageOverviewViewModel) viewModel;
                    // -113 clears bits 4-6, the view model's field, because the value now comes
                    // from Koin and not from the caller.
                    int updatedDirty = dirtyFlags & (-113);
                    usageOverviewType2 = usageOverviewType3;
                    dirtyFlags = updatedDirty;
                } else {
                    usageOverviewType2 = usageOverviewType3;
                }
            } else {
                composer.B();
                // Even when the passed arguments are kept, a defaulted view model has its field
                // cleared in the same way.
                if ((defaults & 2) != 0) {
                    dirtyFlags &= -113;
                }
            }
            composer.V();
            i0_2$b traceMarker = i0_2.a_5;
            // The Context and the ActivityBridge fetched below are both captured by the
            // OpenInsightsMandate callback.
            final Context context = (Context) composer.m(w0_2.b_4);
            composer.t(860969189);
            Scope scope = b_2.c(GlobalContext.INSTANCE, composer, 511388516);
            boolean changedKeys = composer.I(null) | composer.I(null);
            Object cached = composer.e0();
            // ActivityBridge is fetched from the Koin scope only when composer.e0() returns the
            // l_2.a_2.a value or either key check reports true. The fetched value is handed to
            // composer.I0, and otherwise the value from e0 is reused.
            if (changedKeys || cached == l_2.a_2.a) {
                cached = scope.get(c0_2.a(ActivityBridge.class), null, null);
                composer.I0(cached);
            }
            composer.U(false);
            composer.U(false);
            final ActivityBridge activityBridge = (ActivityBridge) cached;
            DynamicPricingUsageNavigation dynamicPricingUsageNavigation = DynamicPricingUsageNavigation.INSTANCE;
            // Zero-argument callback that starts the Activity from ActivityBridge's mandate intent
            // for the INSIGHTS mandate type, using the captured context.
            final class OpenInsightsMandate extends o_2 implements fl.a_2 {
                @Override
                public final Object invoke() {
                    context.startActivity(activityBridge.getMandateIntent(context, Mandate.MandateType.INSIGHTS));
                    return y_2.a;
                }

                OpenInsightsMandate() {
                    super(0);
                }
            }
            // Flags are remapped to the callee's argument positions. The type keeps bits 1-3, and
            // the day and hour callbacks shift left by 6, from bits 7-9 and 10-12 to bits 13-15
            // and 16-18. The view model shifts left by 15, from bits 4-6 to bits 19-21. 3120 puts
            // the constant 3 into the fields at bits 4-6 and 10-12, for the navigation singleton
            // and the null argument, and the new insights callback's field stays 0.
            UsageOverviewScreenKt.UsageOverviewScreen(usageOverviewType2, dynamicPricingUsageNavigation, new OpenInsightsMandate(), null, navigateToUsageDayBreakdown, navigateToUsageHourBreakdown, usageOverviewViewModel2, composer, ((dirtyFlags << 6) & 57344) | ((dirtyFlags << 6) & 458752) | (dirtyFlags & 14) | 3120 | ((dirtyFlags << 15) & 3670016), 0);
        } else {
            composer.B();
        }
        i2_2 scopeUpdate = composer.X();
        // Only when composer.X() returns a scope is a Recompose function stored in its field d.
        if (scopeUpdate != null) {
            final UsageOverviewType usageOverviewType4 = usageOverviewType2;
            final UsageOverviewViewModel usageOverviewViewModel3 = usageOverviewViewModel2;
            final class Recompose extends o_2 implements p_2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    l_2 nextComposer = (l_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-calls this method with the type and view model as resolved above, the
                    // same callbacks and defaults, and changed with bit 0 set before passing
                    // through j2_2.c.
                    DynamicPricingUsageScreenKt.DynamicPricingUsageScreen(usageOverviewType4, usageOverviewViewModel3, navigateToUsageDayBreakdown, navigateToUsageHourBreakdown, nextComposer, j2_2.c(changed | 1), defaults);
                    return y_2.a;
                }

                Recompose() {
                    super(2);
                }
            }
            scopeUpdate.d = new Recompose();
        }
    }
}
