/*
 * Routes clicks from views of a BoilerComfortQuestionErrorBottomSheet to one of two of its
 * handlers, chosen by the selector fixed at construction. A selector of 0 runs the cancel-click
 * handler, and any other value runs the container-click handler. Both handlers receive the sheet
 * and the clicked view.
 */
package model.answer;

import android.view.View;

import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionErrorBottomSheet;

public final class ErrorSheetClickListener implements View.OnClickListener {
    public final int selector;
    public final BoilerComfortQuestionErrorBottomSheet sheet;

    public ErrorSheetClickListener(BoilerComfortQuestionErrorBottomSheet boilerComfortQuestionErrorBottomSheet, int i) {
        this.selector = i;
        this.sheet = boilerComfortQuestionErrorBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                BoilerComfortQuestionErrorBottomSheet.onCancelClicked$lambda$7(this.sheet, view);
                return;
            default:
                BoilerComfortQuestionErrorBottomSheet.onContainerClicked$lambda$1(this.sheet, view);
                return;
        }
    }
}
