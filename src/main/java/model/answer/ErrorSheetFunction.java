/*
 * Wraps one of two completion callbacks of a BoilerComfortQuestionErrorBottomSheet as a
 * no-argument function. The constructor's selector picks the callback: 0 calls the
 * container-finished handler and any other value calls the cancel-finished handler. invoke returns
 * whatever that handler returns.
 */
package model.answer;

import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionErrorBottomSheet;

import kotlin.jvm.functions.Function0;

public final class ErrorSheetFunction implements Function0 {
    public final int selector;
    public final BoilerComfortQuestionErrorBottomSheet sheet;

    public ErrorSheetFunction(BoilerComfortQuestionErrorBottomSheet boilerComfortQuestionErrorBottomSheet, int i) {
        this.selector = i;
        this.sheet = boilerComfortQuestionErrorBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BoilerComfortQuestionErrorBottomSheet.onContainerFinished$lambda$3(this.sheet);
            default:
                return BoilerComfortQuestionErrorBottomSheet.onCancelFinished$lambda$5(this.sheet);
        }
    }
}
