package com.seldavan.enecoapp.common.recyclerview;

import android.view.MotionEvent;
import android.view.View;


/**
 * Touch listener with two owner/target pairs; kind 0 is a recycler adapter and view holder, any
 * other a payment sheet and bank adapter.
 */
public final class BetterRecyclerTouchListener implements View.OnTouchListener {
    // Selects which touch handler this instance forwards to.
    public final int kind;
    public final Object owner;
    public final Object target;

    public BetterRecyclerTouchListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // The returned boolean tells Android whether the touch was consumed.
                return BetterRecyclerView.BetterRecyclerAdapter.handleItemTouch((BetterRecyclerView.BetterRecyclerAdapter) this.owner, (BetterRecyclerView.BetterViewHolder) this.target, view, motionEvent);
            default:
                // The bank spinner's touch listener is PaymentBottomSheetActivity's own lambda; no
                // other kind is constructed, and an unknown kind leaves the touch unconsumed.
                return false;
        }
    }
}
