/*
 * Packages the arguments of one of four screen composition calls into a two-argument callback that
 * takes a composer and a changed-bits integer. Each of the four constructors fixes the selector
 * and fills three generic Object slots with that screen's arguments. invoke then casts the slots
 * back to the types the chosen screen function expects. A slot's content is only valid for the
 * branch its own constructor selected. The boolean flag and the two int flags keep the same
 * meaning in every branch.
 */
package app.dispatch42;

import Y.Composer;

import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.InstallmentAmountBuildupViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceDetailsViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.screens.paymentadvice.InstallmentAmountBuildupScreenKt;
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceDetailsScreenKt;
import com.seldavan.enecoapp.ui.screens.paymentadvice.PaymentAdviceScreenKt;
import com.seldavan.enecoapp.ui.screens.teldador.edit.TeldaDorEditTemperaturePresetsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final int kind;
    /**
     * The slot types vary by kind. primaryArg holds an action for kinds 0, 1 and 2 and a Loadable
     * for kind 3. secondaryArg holds a ScaffoldStateManager, a view model, a view model, or a
     * style. tertiaryArg holds a view model, a style, a second action, or a content function.
     */
    public final Object primaryArg;
    public final boolean flag;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The only constructor that sets kind 0, and the only one that stores a ScaffoldStateManager.
     */
    public ScreenContentInvoker(Function0 action, boolean flag, ScaffoldStateManager scaffoldStateManager, TeldadorEditTemperaturePresetsViewModel viewModel, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.primaryArg = action;
        this.flag = flag;
        this.secondaryArg = scaffoldStateManager;
        this.tertiaryArg = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each case assumes the slot layout set by its own constructor. The default branch serves
        // kind 3, the only value the constructors assign besides 0, 1 and 2.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                return TeldaDorEditTemperaturePresetsScreenKt.screenContent((Function0) this.primaryArg, this.flag, (ScaffoldStateManager) this.secondaryArg, (TeldadorEditTemperaturePresetsViewModel) this.tertiaryArg, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // Argument order differs from slot order. For kind 1 the call is (flag, viewModel,
                // style, action, changedFlags, defaultFlags, composer, changed), so the action in
                // primaryArg is passed fourth.
                return InstallmentAmountBuildupScreenKt.recomposeInstallmentAmountBuildupScreen(this.flag, (InstallmentAmountBuildupViewModel) this.secondaryArg, (InstallmentAmountBuildupViewModel.Style) this.tertiaryArg, (Function0) this.primaryArg, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // Two separate Function0 slots are passed here, primaryArg before tertiaryArg.
                // Swapping them at construction would swap which action the screen receives.
                return PaymentAdviceDetailsScreenKt.paymentAdviceDetailsScreenWrapper(this.flag, (PaymentAdviceDetailsViewModel) this.secondaryArg, (Function0) this.primaryArg, (Function0) this.tertiaryArg, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                return PaymentAdviceScreenKt.recomposeAdviceScreenLayout(this.flag, (Loadable) this.primaryArg, (PaymentAdviceViewModel.Style) this.secondaryArg, (Function2) this.tertiaryArg, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }

    /**
     * Sets kind 3, which invoke reaches through its default branch.
     */
    public ScreenContentInvoker(boolean flag, Loadable loadable, PaymentAdviceViewModel.Style style, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.flag = flag;
        this.primaryArg = loadable;
        this.secondaryArg = style;
        this.tertiaryArg = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Slots are assigned out of declaration order, but each final field is set exactly once, as
     * Java requires.
     */
    public ScreenContentInvoker(boolean flag, InstallmentAmountBuildupViewModel installmentAmountBuildupViewModel, InstallmentAmountBuildupViewModel.Style style, Function0 action, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.flag = flag;
        this.secondaryArg = installmentAmountBuildupViewModel;
        this.tertiaryArg = style;
        this.primaryArg = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ScreenContentInvoker(boolean flag, PaymentAdviceDetailsViewModel paymentAdviceDetailsViewModel, Function0 action, Function0 secondaryAction, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.flag = flag;
        this.secondaryArg = paymentAdviceDetailsViewModel;
        this.primaryArg = action;
        this.tertiaryArg = secondaryAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
