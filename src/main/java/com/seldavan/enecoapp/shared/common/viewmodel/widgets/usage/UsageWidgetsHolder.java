/*
 * Declares an empty final class with no members.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage;

public final class UsageWidgetsHolder {}
