package com.seldavan.enecoapp.messagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldavan.enecoapp.R
import com.urbanairship.messagecenter.MessageCenterFragment

class InboxFragment : MessageCenterFragment() {

    /**
     * Replaces the library fragment's default layout with fragment_inbox; the library expects the
     * views its own layout provides.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }
}
