/*
 * Binds the fragment_faq_location layout, holding only its ScrollView root because no child views
 * are exposed. inflate inflates the layout and hands the root to bind, which null-checks it and
 * casts it.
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

public final class FragmentFaqLocationBinding implements ViewBinding {
  /**
   * Sole field; with no child lookups there is no missing-id exception path in this class.
   */
  @NonNull
  private final ScrollView rootView;

  private FragmentFaqLocationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView below does it when asked, and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_faq_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqLocationBinding bind(@NonNull View rootView) {
    // A null passed despite the annotation fails here immediately, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView makes this cast throw ClassCastException.
    return new FragmentFaqLocationBinding((ScrollView) rootView);
  }
}
