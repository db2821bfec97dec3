/*
 * Binds a layout whose only referenced view is its LinearLayout root, so bind has no children to
 * look up and just wraps the root.
 */
package com.teldeno.bluetoothinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.teldeno.bluetoothinfo.R;

/**
 * View binding for {@link R.layout#activity_permissions}.
 */
public final class ActivityPermissionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityPermissionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPermissionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPermissionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPermissionsBinding bind(View rootView) {
        // No child lookup here would dereference rootView, and casting null succeeds. This check
        // therefore stops a binding with a null root from being built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityPermissionsBinding((LinearLayout) rootView);
    }
}
