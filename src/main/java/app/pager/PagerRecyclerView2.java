package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * {@link RecyclerView} inside a ViewPager2 that only handles touch events while viewPager.r allows it.
 */
public final class PagerRecyclerView2 extends RecyclerView {

    public final ViewPager2 viewPager;

    public PagerRecyclerView2(ViewPager2 pager, Context context) {
        // Null attribute set, since this view is built in code.
        super(context,null);

        viewPager=pager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When viewPager.r is false, touches are neither intercepted nor handled and super is
        // skipped, so the user cannot swipe pages.
        return viewPager.r && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return viewPager.r && super.onTouchEvent(ev);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // fails fast if viewPager.t is null
        viewPager.t.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);

        // From and to index are both viewPager.d, so the event names a single page.
        event.setFromIndex(viewPager.d);
        event.setToIndex(viewPager.d);
        event.setSource((ViewPager2) viewPager.t.e);
        // reported to accessibility services as a classic ViewPager
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

}
