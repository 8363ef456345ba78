/*
 * Wraps a single Reading so that it can be handed to the recycler as a RecyclerItem.
 */
package com.seldavan.enecoapp.meterreadings.viewreadings.view

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem

class MeterReadingItem(val reading: Reading) : RecyclerItem
