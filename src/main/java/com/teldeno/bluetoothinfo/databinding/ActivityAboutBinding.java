/*
 * Wraps the inflated about-screen layout so callers get its root LinearLayout and the app-version
 * TextView as typed fields. Either inflate overload ends in bind, which finds the child view and
 * fails at once if it is absent.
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
 * View binding for {@link R.layout#activity_about}.
 */
public final class ActivityAboutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textAppVersion;

    private ActivityAboutBinding(LinearLayout rootView, TextView textAppVersion) {
        this.rootView = rootView;
        this.textAppVersion = textAppVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching the view.
        // Attaching is done by the addView below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        int id;

        id = R.id.text_app_version;
        TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
        if (textAppVersion == null) {
            // The resource name of the ID makes the exception point at the exact view the layout
            // lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root of the layout must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityAboutBinding((LinearLayout) rootView, textAppVersion);
    }

}
