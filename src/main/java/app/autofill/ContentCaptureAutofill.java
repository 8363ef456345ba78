/*
 * Wraps a content-capture session and a view so that a virtual child autofill id can be made for a
 * given index from the view's own autofill id.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import app.holders.ValueHolder;
import app.views.BearerEncoder;

import java.util.Objects;

public final class ContentCaptureAutofill {
    public final View view;
    public final Object session;

    public ContentCaptureAutofill(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId getAutofillId(long idx) {
        // Below API 29 the ContentCaptureSession and AutofillId types used here are unavailable,
        // so the method returns null.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        ValueHolder holder = BearerEncoder.getAutofillId(this.view);
        Objects.requireNonNull(holder);
        return ErrorHandlingLambda.newAutofillId((ContentCaptureSession) session, (AutofillId) holder.value, idx);
    }
}
