/*
 * Wraps one profile account as a list item, so a clicked row can hand its account back.
 */
package com.seldavan.enecoapp.onboarding.addressselection.view

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class AccountItem(val account: ProfileAccount) : RecyclerItem
