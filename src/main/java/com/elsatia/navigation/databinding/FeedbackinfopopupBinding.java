/*
 * Binds the feedbackinfopopup layout, whose root is a LinearLayout, to four typed TextView fields.
 * inflate creates the tree and hands its root to bind, which looks up each id in turn and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class FeedbackinfopopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fdesc;

  @NonNull
  public final TextView ftitle;

  @NonNull
  public final TextView notnow;

  @NonNull
  public final TextView sendfeedback;

  /**
   * Private, so bind is the only way to build an instance; all four TextView parameters share a
   * type, so their order must match the call in bind.
   */
  private FeedbackinfopopupBinding(@NonNull LinearLayout rootView, @NonNull TextView fdesc,
      @NonNull TextView ftitle, @NonNull TextView notnow, @NonNull TextView sendfeedback) {
    this.rootView = rootView;
    this.fdesc = fdesc;
    this.ftitle = ftitle;
    this.notnow = notnow;
    this.sendfeedback = sendfeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackinfopopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackinfopopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedbackinfopopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackinfopopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fdesc;
      // A view under this id that is not a TextView raises ClassCastException here; a missing one
      // breaks out with id still holding R.id.fdesc.
      TextView fdesc = ViewBindings.findChildViewById(rootView, id);
      if (fdesc == null) {
        break missingId;
      }

      id = R.id.ftitle;
      TextView ftitle = ViewBindings.findChildViewById(rootView, id);
      if (ftitle == null) {
        break missingId;
      }

      id = R.id.notnow;
      TextView notnow = ViewBindings.findChildViewById(rootView, id);
      if (notnow == null) {
        break missingId;
      }

      id = R.id.sendfeedback;
      TextView sendfeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendfeedback == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; any other root type fails this cast only after all four
      // lookups have succeeded.
      return new FeedbackinfopopupBinding((LinearLayout) rootView, fdesc, ftitle, notnow,
          sendfeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
