/*
 * One click-listener class serving two roles, chosen by kind. Kind 0 passes the owner as an
 * ImageView, the target as a UbColorPickerView, the stored int and the clicked view to
 * UbColorPickerView.onColorClick. Any other kind treats the owner as a MessageListController, the
 * target as a Message and the int as a list position, and toggles that row's selection.
 */
package app.messagecenter;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.MessageListController;
import com.lorrovia.sdk.ubform.screenshot.annotation.view.UbColorPickerView;

import java.util.ArrayList;

public final class MessageCenterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final int value;

    /**
     * The caller must pair kind with matching objects; the casts happen only at click time, so a
     * mismatch throws ClassCastException then.
     */
    public MessageCenterClickListener(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.target = obj2;
        this.value = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UbColorPickerView.onColorClick((ImageView) this.owner, (UbColorPickerView) this.target, this.value, view);
                return;
            default:
                MessageListController controller = (MessageListController) this.owner;
                String id = ((Message) this.target).getMessageId();
                AbsListView absListView = controller.listHost.getAbsListView();
                // If the host has no list view, the click changes nothing and the id list stays as
                // it was.
                if (absListView != null) {
                    int i = this.value;
                    // The old state is read before toggling and decides add or remove, e.g. an
                    // unchecked row 3 becomes checked and its id is appended.
                    boolean isItemChecked = absListView.isItemChecked(i);
                    // Toggle the row and keep the list of selected message ids in step with it.
                    absListView.setItemChecked(i, !isItemChecked);
                    ArrayList arrayList = controller.selectedMessageIds;
                    if (!isItemChecked) {
                        arrayList.add(id);
                        return;
                    } else {
                        // ArrayList.remove(Object) drops only the first matching id, and add never
                        // checks for duplicates.
                        arrayList.remove(id);
                        return;
                    }
                }
                return;
        }
    }
}
