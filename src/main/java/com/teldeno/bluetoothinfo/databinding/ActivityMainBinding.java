/*
 * Binds the main screen layout: a LinearLayout root holding an ad banner, a card, a frame for the
 * device list, an empty-state layout, a RecyclerView and a title text view. Inflation goes through
 * bind, which resolves the six required children in order. It either returns the filled holder or
 * throws, naming the first ID it could not find.
 */
package com.teldeno.bluetoothinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.teldeno.bluetoothinfo.R;

/**
 * View binding for {@link R.layout#activity_main}.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AdView adView;

    public final CardView cardPairedDevices;

    public final FrameLayout layoutFrameDeviceList;

    public final LinearLayout layoutNoDevicePaired;

    public final RecyclerView rvPairedDevice;

    public final TextView textTitlePairedDevice;

    private ActivityMainBinding(LinearLayout rootView, AdView adView, CardView cardPairedDevices,
            FrameLayout layoutFrameDeviceList, LinearLayout layoutNoDevicePaired,
            RecyclerView rvPairedDevice, TextView textTitlePairedDevice) {
        this.rootView = rootView;
        this.adView = adView;
        this.cardPairedDevices = cardPairedDevices;
        this.layoutFrameDeviceList = layoutFrameDeviceList;
        this.layoutNoDevicePaired = layoutNoDevicePaired;
        this.rvPairedDevice = rvPairedDevice;
        this.textTitlePairedDevice = textTitlePairedDevice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters. The addView below
        // attaches the view when asked, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out of this block with id still holding the failed ID. For
        // example, if layout_no_device_paired is missing, the first three lookups succeed and id
        // stays at that ID. rv_paired_device and the title are then never searched.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.card_paired_devices;
            CardView cardPairedDevices = ViewBindings.findChildViewById(rootView, id);
            if (cardPairedDevices == null) {
                break missingId;
            }

            id = R.id.layout_frame_device_list;
            FrameLayout layoutFrameDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (layoutFrameDeviceList == null) {
                break missingId;
            }

            id = R.id.layout_no_device_paired;
            LinearLayout layoutNoDevicePaired = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoDevicePaired == null) {
                break missingId;
            }

            id = R.id.rv_paired_device;
            RecyclerView rvPairedDevice = ViewBindings.findChildViewById(rootView, id);
            if (rvPairedDevice == null) {
                break missingId;
            }

            id = R.id.text_title_paired_device;
            TextView textTitlePairedDevice = ViewBindings.findChildViewById(rootView, id);
            if (textTitlePairedDevice == null) {
                break missingId;
            }

            // This line is reached only when all six children exist. The root is cast to
            // LinearLayout, so a root of another type fails here.
            return new ActivityMainBinding((LinearLayout) rootView, adView, cardPairedDevices,
                    layoutFrameDeviceList, layoutNoDevicePaired, rvPairedDevice,
                    textTitlePairedDevice);
        }
        // getResourceName gives a readable entry name for the message instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
