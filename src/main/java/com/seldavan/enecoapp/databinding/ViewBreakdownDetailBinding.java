/*
 * Binds a layout that is inflated straight into a caller's parent. The parent becomes the
 * binding's root, and the binding holds its title TextView and UsageInformationRowView children.
 * inflate adds the layout's views to the parent and then calls bind on that parent. bind looks up
 * each child by id in turn. It either builds the holder or throws an exception naming the first id
 * it could not find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.consumption.informationcard.UsageInformationRowView;

public final class ViewBreakdownDetailBinding implements ViewBinding {

    private final View rootView;

    public final TextView title;

    public final UsageInformationRowView usageInformationRow;

    private ViewBreakdownDetailBinding(
            final View rootView,
            final TextView title,
            final UsageInformationRowView usageInformationRow) {
        this.rootView = rootView;
        this.title = title;
        this.usageInformationRow = usageInformationRow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewBreakdownDetailBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent) {

        // A parent is required because the layout is attached to it and the parent itself becomes
        // the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to the non-null parent. Its return value is not needed
        // because bind searches the parent.
        inflater.inflate(R.layout.view_breakdown_detail, parent);
        return bind(parent);
    }

    public static ViewBreakdownDetailBinding bind(
            final View rootView) {

        int id;
        // id always holds the last id searched, so after the break it names the view that was not
        // found.
        missingId:
        {
            id = R.id.title;
            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.usageInformationRow;
                final UsageInformationRowView usageInformationRow =
                        (UsageInformationRowView) ViewBindings.findChildViewById(rootView, id);
                if (usageInformationRow != null) {
                    return new ViewBreakdownDetailBinding(
                            rootView,
                            title,
                            usageInformationRow);
                }
            }
            break missingId;
        }
        // Example: if title is present but usageInformationRow is not, id is
        // R.id.usageInformationRow and the message ends with that resource's full name.
        final String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
