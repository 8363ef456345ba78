/*
 * Empty final class with no members; it holds no state or behaviour.
 */
package com.seldavan.enecoapp.mitanex.dashboard.views;

public final class DashboardViewsPlaceholder {
}
