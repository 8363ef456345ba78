/*
 * View binding for a meter-reading confirmation layout that exposes one recordingDate text view.
 * inflate adds the layout's content to the required parent and binds that parent, so the date view
 * is looked up among the parent's descendants.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.seldavan.enecoapp.R;

public final class ViewMeterReadingThankyouBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView recordingDate;

    private ViewMeterReadingThankyouBinding(
            @NonNull View rootView,
            @NonNull TextView recordingDate
    ) {
        this.rootView = rootView;
        this.recordingDate = recordingDate;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMeterReadingThankyouBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id is stored first so that the error message can name it if the lookup fails.
            id = R.id.recordingDate;
            TextView recordingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recordingDate == null) {
                break missingId;
            }

            return new ViewMeterReadingThankyouBinding((View) rootView, recordingDate);
        }
        // Reached only when recordingDate is absent; getResourceName turns the id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewMeterReadingThankyouBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout content is attached to parent, and the returned value is not used because
        // parent is bound next.
        inflater.inflate(R.layout.view_meter_reading_thankyou, parent);
        return bind(parent);
    }
}
