package app.pager;

import android.view.View;

import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.s0_2;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Snap helper used by ViewPager2.
 */
public final class PageSnapHelper extends c0_2 {
    public final ViewPager2 viewPager;

    public PageSnapHelper(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View findSnapView(s0_2 layoutManager) {

        // the value read here is not used
        Object state = viewPager.n.b;

        // The snap target is chosen entirely by the base class for the given layout manager.
        return super.findSnapView(layoutManager);

    }
}
