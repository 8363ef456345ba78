package app.pager;

/**
 * Base class for ViewPager page change callbacks.
 */
public abstract class PageChangeCallback {
    /**
     * Empty by default, so subclasses override only the events they need; only onPageSelected is
     * required.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Invoked when a new page becomes selected.
     *
     * @param position Position index of the new selected page
     */
    public abstract void onPageSelected(int position);

    /**
     * Called when the scroll state changes.
     *
     * @param state The new scroll state.
     */
    public void onPageScrollStateChanged(int state) {
    }
}
