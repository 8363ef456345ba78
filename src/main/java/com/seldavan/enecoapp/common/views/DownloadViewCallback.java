/*
 * Routes one Kotlin callback type to three DownloadView update handlers (downloaded bytes, status,
 * total bytes). The kind stored at construction picks the handler, which receives the bound view
 * and the callback's argument.
 */
package com.seldavan.enecoapp.common.views;

import com.seldavan.enecoapp.util.download.DownloadStatus;

import kotlin.jvm.functions.Function1;

public final class DownloadViewCallback implements Function1 {
    // Selects which download callback this instance runs.
    public final int kind;
    public final DownloadView view;

    public DownloadViewCallback(DownloadView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Unboxing the argument as Long throws NullPointerException on null and
                    // ClassCastException on a non-Long, before the handler runs.
                    long longValue = (Long) obj;
                    return DownloadView.onDownloadedBytesChanged(this.view, longValue);
                }
            case 1:
                return DownloadView.onDownloadStatusChanged(this.view, (DownloadStatus) obj);
            // Every kind other than 0 and 1 lands here and treats the argument as the total byte
            // count.
            default:
                {
                    long longValue = (Long) obj;
                    return DownloadView.onTotalBytesChanged(this.view, longValue);
                }
        }
    }
}
