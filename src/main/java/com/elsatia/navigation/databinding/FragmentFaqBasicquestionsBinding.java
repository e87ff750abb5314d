/*
 * Binds the fragment_faq_basicquestions layout, keeping only its ScrollView root because no child
 * views are exposed. Both inflate methods end in bind, which rejects a null root and casts the
 * rest to ScrollView.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsatia.navigation.R;

public final class FragmentFaqBasicquestionsBinding implements ViewBinding {
  /**
   * Sole state of the class; with no child lookups, bind has no missing-id failure path.
   */
  @NonNull
  private final ScrollView rootView;

  private FragmentFaqBasicquestionsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBasicquestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBasicquestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; any attach is done by addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_faq_basicquestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBasicquestionsBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check fails fast with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new FragmentFaqBasicquestionsBinding((ScrollView) rootView);
  }
}
