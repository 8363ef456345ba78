// Stand-in for Airship's com.urbanairship.messagecenter.MessageFragment (Airship Message Center,
// not served): shows the message named by the "messageId" argument in the layout's
// android:id/message text view and marks it read.
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class MessageFragment extends Fragment {
    public static final String MESSAGE_ID = "messageId";

    public static MessageFragment newInstance(String messageId) {
        MessageFragment fragment = new MessageFragment();
        Bundle arguments = new Bundle();
        arguments.putString(MESSAGE_ID, messageId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String messageId = getArguments() == null ? null : getArguments().getString(MESSAGE_ID);
        Message message = messageId == null ? null : MessageCenter.shared().getMessage(messageId);
        if (message == null) {
            return;
        }
        message.markRead();
        View body = view.findViewById(android.R.id.message);
        if (body instanceof TextView) {
            ((TextView) body).setText(message.getBody());
        }
    }
}
