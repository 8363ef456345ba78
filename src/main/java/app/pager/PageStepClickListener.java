/*
 * Accessibility action handler that moves the owner's ViewPager2 one page from the current item,
 * with smooth scrolling.
 */
package app.pager;

import app.accessibility.GetBlock;
import app.core.PagerAccessibilityProvider;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

// Steps the pager forward (direction 0) or backward (any other direction), only while viewPager.r allows it.

public final class PageStepClickListener implements GetBlock {

	/**
	 * Only its e field is read, cast to ViewPager2, while the current item comes from the view
	 * passed in, so both should be the same pager for a one-page step.
	 */
	public final PagerAccessibilityProvider owner;
	public final int direction;

    public PageStepClickListener(PagerAccessibilityProvider pagerAdapter,  int i) {
        owner = pagerAdapter;
        direction=i;
    }

    @Override
    public boolean performAction(View v) {

        // Throws ClassCastException if v is not a ViewPager2. From item 3, direction 0 requests
        // item 4 and other directions request item 2, with no bounds check here.
        int pos0 = ((ViewPager2) v).getCurrentItem();
        int pos;
        switch (direction){
            case 0: // step forward
                pos = pos0 + 1;

                ViewPager2 viewPager2 = (ViewPager2)owner.e;
                if (viewPager2.r)
                    viewPager2.c(pos, true);
                break;
            default:
                pos = pos0 - 1;
                ViewPager2 viewPager21 = (ViewPager2) owner.e;
                if (viewPager21.r)
                    viewPager21.c(pos, true);

        }
        // Reports the action as handled even when r is false and nothing moves.
        return true;

    }
}
