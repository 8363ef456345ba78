/*
 * Shows a vertical list of accounts, one AccountView per entry. Assigning accounts stores the list
 * and calls setItems with the wrapped items and a row factory. Each factory call reads
 * houseNumberBackground, which builds a new rounded drawable in the house-number colour.
 */
package com.seldavan.enecoapp.onboarding.addressselection.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.convertToPixels
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.util.drawables.DrawableBuilders
import com.seldavan.enecoapp.util.drawables.Radius
import com.seldavan.enecoapp.util.drawables.RoundedDrawable
import androidx.core.content.ContextCompat

class AccountsRecyclerView(
    context: Context,
    attrs: AttributeSet? = null
) : BetterRecyclerView(context, attrs) {
    /**
     * Built anew on each read, so every row gets its own drawable with its own bounds and callback.
     */
    private val houseNumberBackground: RoundedDrawable
        get() = DrawableBuilders.drawable(ContextCompat.getColor(context, R.color.houseNumberBackground)) {
            configureHouseNumberBackground()
        }

    var accounts: List<ProfileAccount> = emptyList()
        set(accounts) {
            field = accounts
            // Rows appear in the order of the given list, and every assignment replaces the whole
            // set of items.
            setItems(accounts.map { AccountItem(it) }) { createAccountView() }
        }

    init {
        orientation = RecyclerView.VERTICAL
    }

    private fun Radius.configureHouseNumberBackground() {
        // Rounds all four corners with a radius of 28 passed through convertToPixels.
        allCorners(convertToPixels(28f))
    }

    /**
     * Reading the getter here gives each new row its own background drawable.
     */
    private fun createAccountView(): View = AccountView(context, houseNumberBackground = houseNumberBackground)
}
