package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding class for the layout file {@code igb2_order_detail_complete_time.xml}.
 * This class implements the {@link ViewBinding} interface and uses the Jetpack View Binding
 * library to provide type-safe access to views defined in the associated layout file.
 */
public final class Igb2OrderDetailCompleteTimeBinding implements ViewBinding {
  /**
   * Bound to the cast in bind. Any root type other than ConstraintLayout fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvCompleteTime;

  private Igb2OrderDetailCompleteTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView86, @NonNull TextView tvCompleteTime) {
    this.rootView = rootView;
    this.textView86 = textView86;
    this.tvCompleteTime = tvCompleteTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailCompleteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2OrderDetailCompleteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view, which bind requires.
    View root = inflater.inflate(R.layout.igb2_order_detail_complete_time, parent, false);
    // Requires a non-null parent when true; a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2OrderDetailCompleteTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Both ids are required. textView86 is looked up first and only under this root, so the same
    // id elsewhere does not interfere.
    missingId: {
      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      return new Igb2OrderDetailCompleteTimeBinding((ConstraintLayout) rootView, textView86,
          tvCompleteTime);
    }
    // The exception names the id as, for example, package:id/tv_complete_time instead of the
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
