/*
 * Customizes the Airship message center list screen. It swaps in the app's own layout and opens
 * tapped messages in InboxMessageFragment, passing the message id under MessageFragment's own id
 * key.
 */
package com.seldavan.enecoapp.messagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.seldavan.enecoapp.R
import com.urbanairship.messagecenter.MessageCenterFragment
import com.urbanairship.messagecenter.MessageFragment

class InboxFragment : MessageCenterFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }

    /**
     * A tapped message opens in the app's own message view, InboxMessageFragment.
     */
    override fun createMessageFragment(messageId: String): MessageFragment =
        InboxMessageFragment().apply { arguments = bundleOf(MessageFragment.MESSAGE_ID to messageId) }
}
