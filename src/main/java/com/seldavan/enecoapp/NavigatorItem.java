/*
 * Lists the bottom-navigation destinations, each pairing a menu item id with a fragment tag, a
 * creator function and a screen name. The creator takes the ex-customer flag and returns that
 * tab's fragment. The companion resolves an entry either from a raw id, throwing on ids it does
 * not know, or from a BottomNavigation.MenuItem, falling back to HOME.
 */
package com.seldavan.enecoapp;

import androidx.fragment.app.Fragment;

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigation;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum NavigatorItem {
    /**
     * Arguments follow constructor order: id, tag, creator, screen name. Tag and screen name are
     * separate strings; for example, YEARCHECK uses tag yearCheckFragment and screen name
     * yearCheck.
     */
    HOME(R.id.navigation_home, "homeFragment", HomeTabCreator.INSTANCE, "home"),
    USAGE(R.id.navigation_usage, "usageFragment", UsageTabCreator.INSTANCE, "usage"),
    STORE(R.id.navigation_enecohome, "storeFragment", SeldavanHomeTabCreator.INSTANCE, "seldavan_home"),
    YEARCHECK(R.id.navigation_yearcheck, "yearCheckFragment", YearCheckTabCreator.INSTANCE, "yearCheck"),
    SELFSERVICE(R.id.navigation_arrange, "selfServiceFragment", SelfServiceTabCreator.INSTANCE, "selfservice");

    @NotNull
    public static final Companion Companion = new Companion(null);

    private final int itemId;

    @NotNull
    private final Function1<Boolean, Fragment> creator;
    @NotNull
    private final String screenName;

    @NotNull
    private final String tag;

    NavigatorItem(int itemId, String tag, Function1<? super Boolean, ? extends Fragment> creator, String screenName) {
        this.itemId = itemId;
        this.tag = tag;
        // An unchecked cast narrows the wildcard type. Each creator passed in the constants above
        // takes a Boolean and returns a Fragment.
        this.creator = (Function1<Boolean, Fragment>) creator;
        this.screenName = screenName;
    }

    @NotNull
    public final Function1<Boolean, Fragment> getCreator() {
        return this.creator;
    }

    public final int getItemId() {
        return this.itemId;
    }

    @NotNull
    public final String getScreenName() {
        return this.screenName;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final NavigatorItem create(int itemId) {
            // The scan runs in declaration order and returns the first match, so if two entries
            // shared an id the earlier one would win. An unknown id throws NoSuchElementException
            // instead of returning null.
            for (NavigatorItem item : NavigatorItem.values()) {
                if (item.getItemId() == itemId) {
                    return item;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        @NotNull
        public final NavigatorItem createNavigatorItem(@NotNull BottomNavigation.MenuItem menuItem) {
            Intrinsics.checkNotNullParameter(menuItem, "menuItem");
            // Each listed MenuItem maps to its entry, with SELF_SERVICE going to SELFSERVICE. Any
            // other constant falls back to HOME.
            switch (menuItem) {
                case HOME:
                    return NavigatorItem.HOME;
                case USAGE:
                    return NavigatorItem.USAGE;
                case STORE:
                    return NavigatorItem.STORE;
                case YEARCHECK:
                    return NavigatorItem.YEARCHECK;
                case SELF_SERVICE:
                    return NavigatorItem.SELFSERVICE;
                default:
                    return NavigatorItem.HOME;
            }
        }
    }
}
