/*
 * Draws one account row: the house number on a background drawable supplied by the list, then the
 * street and the city. Each update call refills all three texts from the item's address. When the
 * address is null, all three are set to null and show nothing.
 */
package com.seldavan.enecoapp.onboarding.addressselection.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seldavan.enecoapp.common.extensions.layoutInflater
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView
import com.seldavan.enecoapp.databinding.ViewAccountBinding

/**
 * The house-number background is passed in, one drawable per row, built by the list.
 */
class AccountView(
    context: Context,
    attrs: AttributeSet? = null,
    private val houseNumberBackground: Drawable
) : FrameLayout(context, attrs), BetterRecyclerView.ItemView<AccountItem> {
    private val binding = ViewAccountBinding.inflate(context.layoutInflater, this, true)

    override fun update(item: AccountItem, position: Int?) {
        // Reassigned on every bind, but always with the same drawable this view was constructed
        // with.
        binding.houseNumber.background = houseNumberBackground

        val address = item.account.address
        binding.houseNumber.text = address?.formatHouseNumber()
        binding.street.text = address?.formatStreet()
        binding.city.text = address?.city
    }
}
