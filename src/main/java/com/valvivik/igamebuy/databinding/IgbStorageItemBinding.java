/*
 * Binds the igb_storage_item layout: a LinearLayout root containing two TextViews and an
 * ImageView, all three required. Either inflate overload creates the view tree and delegates to
 * bind. bind looks up the children by id in the order extra, pic, title, and returns them as
 * public final fields for a caller to fill in.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbStorageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idStorageExtra;

    @NonNull
    public final ImageView idStoragePic;

    @NonNull
    public final TextView idStorageTitle;

    private IgbStorageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idStorageExtra,
            @NonNull ImageView idStoragePic, @NonNull TextView idStorageTitle) {
        this.rootView = rootView;
        this.idStorageExtra = idStorageExtra;
        this.idStoragePic = idStoragePic;
        this.idStorageTitle = idStorageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IgbStorageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgbStorageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root takes its layout params from parent but is not attached here; the check below
        // attaches it and then requires parent to be non-null.
        View root = inflater.inflate(R.layout.igb_storage_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgbStorageItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in a fixed order and the first null one ends the block. If extra and pic are
        // found but title is not, id holds R.id.id_storage_title when the error is built. If
        // several are missing, only the first in this order is reported.
        missingId: {
            id = R.id.id_storage_extra;
            TextView idStorageExtra = ViewBindings.findChildViewById(rootView, id);
            if (idStorageExtra == null) {
                break missingId;
            }

            id = R.id.id_storage_pic;
            ImageView idStoragePic = ViewBindings.findChildViewById(rootView, id);
            if (idStoragePic == null) {
                break missingId;
            }

            id = R.id.id_storage_title;
            TextView idStorageTitle = ViewBindings.findChildViewById(rootView, id);
            if (idStorageTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout fails with
            // ClassCastException even after every child is found.
            return new IgbStorageItemBinding((LinearLayout) rootView, idStorageExtra, idStoragePic,
                    idStorageTitle);
        }
        // Converts the id left over from the failed lookup into its resource name so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
