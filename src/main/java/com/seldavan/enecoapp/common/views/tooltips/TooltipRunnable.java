/*
 * Runnable that stores up to three objects and one int, then on run casts them to the types one of
 * four static routines expects and calls it. The routines cover tooltip positioning, a transport
 * upload step, a document-overlay cache step, and drawing positioned graph labels. The kind set at
 * construction picks the routine, and each routine reads the fields as different types.
 * Constructor arguments must therefore match the casts of the chosen kind, or run throws
 * ClassCastException.
 */
package com.seldavan.enecoapp.common.views.tooltips;

import android.view.View;

import com.seldavan.enecoapp.common.views.charts.regular.GraphView;
import com.seldavan.enecoapp.common.views.charts.regular.scrollablelabels.LabelPositionCalculator;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;

import java.util.List;
import java.util.Map;

public final class TooltipRunnable implements Runnable {
    // Selects which task this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final int intValue;
    public final Object third;

    public TooltipRunnable(Object first, Object second, int intValue, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.intValue = intValue;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // For kind 0 the int is passed last, after the int array and the View, unlike
                // kinds 1 and 2, which pass it third.
                TooltipView.positionTooltipForGravity((TooltipView) this.first, (int[]) this.second, (View) this.third, this.intValue);
                return;
            case 1:
                Uploader.i((Uploader) this.first, (TransportContext) this.second, this.intValue, (Runnable) this.third);
                return;
            case 2:
                SQLiteDocumentOverlayCache.a((SQLiteDocumentOverlayCache) this.first, (byte[]) this.second, this.intValue, (Map) this.third);
                return;
            // Kind 3 and any other value read first as the calculator, second as the label list
            // and third as the GraphView. They are passed as GraphView, list, calculator, int, not
            // in stored order.
            default:
                {
                    LabelPositionCalculator calculator = (LabelPositionCalculator) this.first;
                    List labels = (List) this.second;
                    GraphView.drawPositionedLabels((GraphView) this.third, labels, calculator, this.intValue);
                    return;
                }
        }
    }

    /**
     * This alternative constructor takes the View third and the int fourth but fills the same
     * fields, so run behaves the same whichever constructor built the instance.
     */
    public TooltipRunnable(Object first, Object second, View view, int intValue, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = view;
        this.intValue = intValue;
    }
}
