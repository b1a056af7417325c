/*
 * Binds the igb_activity_upload_example layout, whose LinearLayout root must contain one
 * ViewPager. inflate builds the tree and passes its root to bind, which looks up the ViewPager and
 * throws an exception naming its id when it is absent, so the public field is never null.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valvivik.igamebuy.R;

public final class IgbActivityUploadExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpagerUploadExample;

  private IgbActivityUploadExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewpagerUploadExample) {
    this.rootView = rootView;
    this.viewpagerUploadExample = viewpagerUploadExample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbActivityUploadExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityUploadExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens separately so that bind
    // receives the inflated LinearLayout rather than the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.igb_activity_upload_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbActivityUploadExampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewpager_upload_example;
      ViewPager viewpagerUploadExample = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerUploadExample == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout. With a single lookup, the only id the
      // error below can report is viewpager_upload_example.
      return new IgbActivityUploadExampleBinding((LinearLayout) rootView, viewpagerUploadExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
