// Stand-in for Airship's com.urbanairship.messagecenter.MessageCenterFragment (Airship Message
// Center, not served): lists the inbox in the layout's android:id/list (empty text in
// android:id/empty); a tap marks the message read and shows it in createMessageFragment's
// fragment, in this fragment's place.
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class MessageCenterFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View list = view.findViewById(android.R.id.list);
        if (!(list instanceof AbsListView)) {
            return;
        }
        AbsListView listView = (AbsListView) list;
        ArrayAdapter<Message> adapter = new ArrayAdapter<>(view.getContext(),
                android.R.layout.simple_list_item_1, MessageCenter.shared().getMessages());
        listView.setAdapter(adapter);
        View empty = view.findViewById(android.R.id.empty);
        if (empty != null) {
            listView.setEmptyView(empty);
        }
        listView.setOnItemClickListener((AdapterView<?> parent, View item, int position, long id) -> {
            adapter.getItem(position).markRead();
            showMessage(adapter.getItem(position).getMessageId());
        });
    }

    /** Shows the message in place of the inbox (back returns to it). */
    protected void showMessage(@NonNull String messageId) {
        getParentFragmentManager().beginTransaction()
                .replace(getId(), createMessageFragment(messageId))
                .addToBackStack(null)
                .commit();
    }

    /** The fragment that shows a tapped message. */
    @NonNull
    protected MessageFragment createMessageFragment(@NonNull String messageId) {
        return MessageFragment.newInstance(messageId);
    }
}
