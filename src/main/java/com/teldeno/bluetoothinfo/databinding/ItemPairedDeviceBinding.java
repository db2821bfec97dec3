/*
 * Binds one paired-device list row: a LinearLayout root with a details container, two text views
 * and a divider view. inflate creates the row from its layout and passes it to bind. bind resolves
 * the four children in sequence and throws on the first one that is missing.
 */
package com.teldeno.bluetoothinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldeno.bluetoothinfo.R;

/**
 * View binding for {@link R.layout#item_paired_device}.
 */
public final class ItemPairedDeviceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutBtDetails;

    public final TextView textPairedDevice;

    public final TextView textPairedDeviceType;

    public final View viewDivider;

    private ItemPairedDeviceBinding(LinearLayout rootView, LinearLayout layoutBtDetails,
            TextView textPairedDevice, TextView textPairedDeviceType, View viewDivider) {
        this.rootView = rootView;
        this.layoutBtDetails = layoutBtDetails;
        this.textPairedDevice = textPairedDevice;
        this.textPairedDeviceType = textPairedDeviceType;
        this.viewDivider = viewDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPairedDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPairedDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters here. When attachToParent is true the row
        // is added explicitly, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_paired_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPairedDeviceBinding bind(View rootView) {
        int id;
        // Breaking out of the labeled block carries the current id to the error path. The thrown
        // message therefore reports the first of the four lookups that returned null, for example
        // text_paired_device_type when the two lookups before it succeeded.
        missingId: {
            id = R.id.layout_bt_details;
            LinearLayout layoutBtDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtDetails == null) {
                break missingId;
            }

            id = R.id.text_paired_device;
            TextView textPairedDevice = ViewBindings.findChildViewById(rootView, id);
            if (textPairedDevice == null) {
                break missingId;
            }

            id = R.id.text_paired_device_type;
            TextView textPairedDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (textPairedDeviceType == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root of the row must be a LinearLayout, or this cast throws.
            return new ItemPairedDeviceBinding((LinearLayout) rootView, layoutBtDetails,
                    textPairedDevice, textPairedDeviceType, viewDivider);
        }
        // The resource name of the ID makes the message identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
