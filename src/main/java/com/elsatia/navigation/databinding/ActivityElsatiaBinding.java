/*
 * Gives typed access to the views of one layout whose root must be a ConstraintLayout. Both
 * inflate overloads end in bind, which looks up the single required child by id and either builds
 * the binding or throws naming the absent id. So an instance never holds a null view, and its
 * fields never change.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

/**
 * Binding for R.layout.activity_elsatia, with trackaphone as its only required child view.
 */
public final class ActivityElsatiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView trackaphone;

  private ActivityElsatiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView trackaphone) {
    this.rootView = rootView;
    this.trackaphone = trackaphone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElsatiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElsatiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it, but attaching waits for
    // the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_elsatia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElsatiaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.trackaphone;
      TextView trackaphone = ViewBindings.findChildViewById(rootView, id);
      if (trackaphone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityElsatiaBinding((ConstraintLayout) rootView, trackaphone);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/trackaphone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
