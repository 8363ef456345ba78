/*
 * Fixed display states for the breakdown onboarding widget. Each state carries string, drawable
 * and colour resource ids plus two visibility flags, which callers read through the getters. Only
 * NO_MANDATE_NO_ENERGY_PROFILE and NO_ENERGY_PROFILE make the widget visible. READY and
 * NOT_AVAILABLE hide it and use the empty string for title and body. NO_ENERGY_PROFILE is the only
 * state with the action visible.
 */
package com.seldavan.enecoapp.breakdown.onboarding.viewmodel;

import com.seldavan.enecoapp.R;

public enum BreakdownOnboardingWidgetState {
    NO_MANDATE_NO_ENERGY_PROFILE(R.string.l_breakdown_home_widget_onboarding_title, R.string.l_breakdown_home_widget_onboarding_body, R.string.l_breakdown_home_widget_onboarding_switch, false, R.drawable.ic_icon_widget_boilergas, true, R.color.seldavan_roze_a),
    NO_ENERGY_PROFILE(R.string.l_breakdown_home_widget_onboarding_elmevel_title, R.string.l_breakdown_home_widget_onboarding_elmevel_body, R.string.l_breakdown_home_widget_onboarding_elmevel_create_title, true, R.drawable.ic_icon_widget_profile, true, R.color.seldavan_blauw_a),
    READY(R.string.empty, R.string.empty, R.string.l_breakdown_home_widget_onboarding_elmevel_create_title, false, R.drawable.ic_icon_widget_boilergas, false, R.color.seldavan_blauw_a),
    NOT_AVAILABLE(R.string.empty, R.string.empty, R.string.l_breakdown_home_widget_onboarding_elmevel_create_title, false, R.drawable.ic_icon_widget_boilergas, false, R.color.seldavan_blauw_a);

    private final boolean actionVisible;
    private final int backgroundColor;
    private final int bodyText;
    private final int icon;
    private final int linkText;
    private final int titleText;
    private final boolean widgetVisible;

    /**
     * Arguments come in the order title, body, link, actionVisible, icon, widgetVisible,
     * backgroundColor. All the ints are resource ids, so swapping two of them still compiles and
     * only shows the wrong resource at runtime.
     */
    private BreakdownOnboardingWidgetState(int titleText, int bodyText, int linkText, boolean actionVisible, int icon, boolean widgetVisible, int backgroundColor) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.linkText = linkText;
        this.actionVisible = actionVisible;
        this.icon = icon;
        this.widgetVisible = widgetVisible;
        this.backgroundColor = backgroundColor;
    }

    public final boolean getActionVisible() {
        return this.actionVisible;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getBodyText() {
        return this.bodyText;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getLinkText() {
        return this.linkText;
    }

    public final int getTitleText() {
        return this.titleText;
    }

    public final boolean getWidgetVisible() {
        return this.widgetVisible;
    }
}
