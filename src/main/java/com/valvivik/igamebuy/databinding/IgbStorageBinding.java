/*
 * Binds the igb_storage layout: a LinearLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, both required. inflate creates the views and passes the root to bind. bind looks
 * up each child by id in a fixed order, stops at the first one absent, and otherwise returns an
 * object holding the three references.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbStorageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout idStorage;

    @NonNull
    public final RecyclerView idStorageRecycler;

    private IgbStorageBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout idStorage,
            @NonNull RecyclerView idStorageRecycler) {
        this.rootView = rootView;
        this.idStorage = idStorage;
        this.idStorageRecycler = idStorageRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IgbStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgbStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent.
        // Adding it is left to the next step, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.igb_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgbStorageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Any lookup that returns null breaks out of this labeled block with id still set to that
        // view, which skips the constructor. For example, if id_storage is found but
        // id_storage_recycler is not, the exception below names the recycler's id.
        missingId: {
            id = R.id.id_storage;
            SwipeRefreshLayout idStorage = ViewBindings.findChildViewById(rootView, id);
            if (idStorage == null) {
                break missingId;
            }

            id = R.id.id_storage_recycler;
            RecyclerView idStorageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (idStorageRecycler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the passed view is not a
            // LinearLayout.
            return new IgbStorageBinding((LinearLayout) rootView, idStorage, idStorageRecycler);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
