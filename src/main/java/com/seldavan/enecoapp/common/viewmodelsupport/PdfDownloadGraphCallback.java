/*
 * Packs two unrelated single-argument callbacks into one Function1, and the constructor used fixes
 * kind. The first constructor keeps a view model, a long and a Function1, and when invoked with a
 * DownloadInfo forwards all four to PdfDownloaderViewModel. The second keeps a list, a graph label
 * and a long, and when invoked forwards them with its argument to LabelLayoutPolicy.placeLabels.
 */
package com.seldavan.enecoapp.common.viewmodelsupport;

import I0.S;

import com.seldavan.enecoapp.shared.common.ui.design.component.CompositeCircleGraph;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.download.DownloadInfo;
import com.seldavan.enecoapp.ui.components.graphs.LabelLayoutPolicy;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PdfDownloadGraphCallback implements Function1 {
    // 0 forwards to PdfDownloaderViewModel, 1 forwards to LabelLayoutPolicy.
    public final int kind;
    /**
     * Shared by both kinds; what it means depends on which handler receives it.
     */
    public final long value;
    /**
     * Typed as Object so both constructors can share the field; invoke casts it back according to
     * kind.
     */
    public final Object source;
    public final Object payload;

    public PdfDownloadGraphCallback(PdfDownloaderViewModel pdfDownloaderViewModel, long value, Function1 function1) {
        this.kind = 0;
        this.source = pdfDownloaderViewModel;
        this.value = value;
        this.payload = function1;
    }

    public PdfDownloadGraphCallback(ArrayList arrayList, CompositeCircleGraph.Label label, long value) {
        this.kind = 1;
        this.source = arrayList;
        this.payload = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read into locals once before the switch, because each branch uses all three.
        Object payload = this.payload;
        Object source = this.source;
        long value = this.value;
        switch (this.kind) {
            case 0:
                return PdfDownloaderViewModel.cyneViaDownloadCallback((PdfDownloaderViewModel) source, value, (Function1) payload, (DownloadInfo) obj);
            // The constructors only ever set kind to 0 or 1, so this branch is the graph label
            // case.
            default:
                S scope = (S) obj;
                return LabelLayoutPolicy.placeLabels((ArrayList) source, (CompositeCircleGraph.Label) payload, value, scope);
        }
    }
}
