/*
 * Holds the state of UsageView.loadNextData across a suspension: the view and graph item it worked
 * on, the result delivered on resumption, and a label.
 */
package com.seldavan.enecoapp.consumption.chart.extensions;

import com.seldavan.enecoapp.common.views.charts.regular.items.GraphRecyclerItem;

// Suspension state for UsageView.loadNextData.
public final class UsageViewLoadNextContinuation extends ff.c_2 {
    public UsageView savedView;
    public GraphRecyclerItem savedItem;
    public Object result;
    public int label;
    public final UsageView usageView;

    public UsageViewLoadNextContinuation(UsageView view, df.d_2 completion) {
        super(completion);
        usageView = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of label, then re-enters loadNextData with a null first argument
        // and this object, which carries the stored result.
        label |= 0x80000000;
        return usageView.loadNextData(null, this);
    }
}
