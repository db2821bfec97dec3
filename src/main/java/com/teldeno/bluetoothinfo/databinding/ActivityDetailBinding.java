/*
 * Holds typed references to the detail screen's views: the scroll root, an ad banner, a card, a
 * divider, a profiles container and five text views. inflate builds the view tree from the layout
 * and hands it to bind. bind looks up each required child in a fixed order and builds the holder
 * only when all nine are found. Every field is final and set once in the private constructor, so
 * an instance comes only from inflate or bind.
 */
package com.teldeno.bluetoothinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.teldeno.bluetoothinfo.R;

/**
 * View binding for {@link R.layout#activity_detail}.
 */
public final class ActivityDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as a NestedScrollView.
     */
    private final NestedScrollView rootView;

    public final AdView adViewDetail;

    public final CardView cardUuid;

    public final View dividerType;

    public final LinearLayout layoutProfiles;

    public final TextView textBluetoothDevice;

    public final TextView textMacAddress;

    public final TextView textProfiles;

    public final TextView textType;

    public final TextView textUuids;

    private ActivityDetailBinding(NestedScrollView rootView, AdView adViewDetail, CardView cardUuid,
            View dividerType, LinearLayout layoutProfiles, TextView textBluetoothDevice,
            TextView textMacAddress, TextView textProfiles, TextView textType, TextView textUuids) {
        this.rootView = rootView;
        this.adViewDetail = adViewDetail;
        this.cardUuid = cardUuid;
        this.dividerType = dividerType;
        this.layoutProfiles = layoutProfiles;
        this.textBluetoothDevice = textBluetoothDevice;
        this.textMacAddress = textMacAddress;
        this.textProfiles = textProfiles;
        this.textType = textType;
        this.textUuids = textUuids;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the parent still supplies layout parameters. The addView below
        // does the attaching, so callers passing true must give a non-null parent.
        View root = inflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path, and id keeps
        // the ID of the lookup that failed. For example, if card_uuid were absent, the break
        // happens there with id set to R.id.card_uuid, and the seven lookups after it are skipped.
        missingId: {
            id = R.id.adView_detail;
            AdView adViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (adViewDetail == null) {
                break missingId;
            }

            id = R.id.card_uuid;
            CardView cardUuid = ViewBindings.findChildViewById(rootView, id);
            if (cardUuid == null) {
                break missingId;
            }

            id = R.id.divider_type;
            View dividerType = ViewBindings.findChildViewById(rootView, id);
            if (dividerType == null) {
                break missingId;
            }

            id = R.id.layout_profiles;
            LinearLayout layoutProfiles = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfiles == null) {
                break missingId;
            }

            id = R.id.text_bluetooth_device;
            TextView textBluetoothDevice = ViewBindings.findChildViewById(rootView, id);
            if (textBluetoothDevice == null) {
                break missingId;
            }

            id = R.id.text_mac_address;
            TextView textMacAddress = ViewBindings.findChildViewById(rootView, id);
            if (textMacAddress == null) {
                break missingId;
            }

            id = R.id.text_profiles;
            TextView textProfiles = ViewBindings.findChildViewById(rootView, id);
            if (textProfiles == null) {
                break missingId;
            }

            id = R.id.text_type;
            TextView textType = ViewBindings.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }

            id = R.id.text_uuids;
            TextView textUuids = ViewBindings.findChildViewById(rootView, id);
            if (textUuids == null) {
                break missingId;
            }

            // This line is reached only when all nine lookups succeed. The root must be a
            // NestedScrollView, or the cast throws.
            return new ActivityDetailBinding((NestedScrollView) rootView, adViewDetail, cardUuid,
                    dividerType, layoutProfiles, textBluetoothDevice, textMacAddress, textProfiles,
                    textType, textUuids);
        }
        // Turns the numeric ID into its resource name, so the exception message names the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
