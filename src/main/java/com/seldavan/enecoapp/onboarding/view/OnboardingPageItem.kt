/*
 * Wraps an OnboardingPage so a RecyclerItem-based list can hold it.
 */
package com.seldavan.enecoapp.onboarding.view

import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class OnboardingPageItem(val page: OnboardingPage) : RecyclerItem
