/*
 * Gives typed access to the views inflated from igb2_home_news_layout: a more-news button, an
 * image, the RecyclerView for news and announcements, and a text view. bind resolves these four
 * children under a ConstraintLayout root and is the only caller of the private constructor. An
 * instance therefore either has every field set or is never created. Both inflate overloads end in
 * bind.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2HomeNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHomeMoreNews;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final RecyclerView rlNewsAndAnnouncement;

  @NonNull
  public final TextView textView17;

  private Igb2HomeNewsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHomeMoreNews, @NonNull ImageView imageView20,
      @NonNull RecyclerView rlNewsAndAnnouncement, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.btnHomeMoreNews = btnHomeMoreNews;
    this.imageView20 = imageView20;
    this.rlNewsAndAnnouncement = rlNewsAndAnnouncement;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomeNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added explicitly, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.igb2_home_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomeNewsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Four lookups run in order, and id is updated before each, so the failure path below reports
    // the first child that findChildViewById could not find without trying the rest.
    missingId: {
      id = R.id.btn_home_more_news;
      Button btnHomeMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeMoreNews == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.rl_news_and_announcement;
      RecyclerView rlNewsAndAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsAndAnnouncement == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so another root type would throw
      // ClassCastException here.
      return new Igb2HomeNewsLayoutBinding((ConstraintLayout) rootView, btnHomeMoreNews, imageView20,
          rlNewsAndAnnouncement, textView17);
    }
    // Converts the failing ID to its resource name for the message; for example, a missing list
    // reports the name of R.id.rl_news_and_announcement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
