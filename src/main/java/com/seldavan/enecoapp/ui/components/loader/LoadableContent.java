/*
 * Composable slot that shows a Loadable: when it holds data, the data goes to a content lambda;
 * otherwise, if the result is an Error carrying an ErrorComponentDefinition, that error is drawn
 * with the style taken from the ErrorToken. A replace group brackets the content call so the slot
 * layout stays balanced whether data is present or not. When neither data nor an error is
 * available, nothing is emitted. A skippable pass returns before any of this is read.
 */
package com.seldavan.enecoapp.ui.components.loader;

import androidx.compose.runtime.Composer;

import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.ErrorTokenKt;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.ui.components.error.ErrorComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoadableContent implements Function2 {
    public final Loadable loadable;
    /**
     * Receives the non-null data, the composer and 0 as its flags; its return value is ignored.
     */
    public final Function3 content;
    /**
     * Converted to an error style through ErrorTokenKt.getStyle only when an error is actually
     * drawn.
     */
    public final ErrorToken token;

    public LoadableContent(final Loadable loadable, final Function3 content, final ErrorToken token) {
        this.loadable = loadable;
        this.content = content;
        this.token = token;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object index) {
        final Composer composer = (Composer) composerArg;
        Composer composerImpl;
        // Skips when index & 3 is 2 and the composer is skipping; index 6 while skipping returns
        // here, and index 4 falls through.
        if ((((Number) index).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final Object data = loadable.getData();
        final Composer currentComposer = composer;
        // Start and end must pair on every path, so endReplaceGroup runs after both branches,
        // before the error check.
        currentComposer.startReplaceGroup(7492);
        Unit unit;
        if (data == null) {
            unit = null;
        } else {
            content.invoke(data, currentComposer, 0);
            // unit works as a flag: it is non-null only when content ran with data, which keeps
            // the error path from running too.
            unit = Unit.INSTANCE;
        }
        currentComposer.endReplaceGroup();
        // Without data, show the error of a failed load, if any
        if (unit == null) {
            final Loadable.Result state = loadable.getResult();
            ErrorComponentDefinition error = null;
            // Any result that is not a Loadable.Result.Error, including null, leaves error null so
            // nothing is drawn.
            final Loadable.Result.Error errorState =
                state instanceof Loadable.Result.Error ? (Loadable.Result.Error) state : null;
            if (errorState != null) {
                error = errorState.getError();
            }
            if (error != null) {
                // Example: data null and result Error(e) with e non-null draws ErrorComponent(e)
                // styled from the token; an Error whose getError is null draws nothing.
                ErrorComponentKt.ErrorComponent(
                    error,
                    null,
                    ErrorTokenKt.getStyle(token),
                    currentComposer,
                    0,
                    2
                );
            }
        }
        return Unit.INSTANCE;
    }
}
