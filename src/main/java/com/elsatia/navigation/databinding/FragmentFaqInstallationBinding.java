/*
 * Binds the fragment_faq_installation layout, whose binding keeps just the ScrollView root since
 * no child views are exposed. The inflate methods inflate the layout and pass the root to bind,
 * which null-checks and casts it.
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

public final class FragmentFaqInstallationBinding implements ViewBinding {
  /**
   * The only field; bind performs no child lookups, so a missing-view exception never comes from
   * this class.
   */
  @NonNull
  private final ScrollView rootView;

  private FragmentFaqInstallationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, addView attaches below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq_installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqInstallationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation alone does not block a null at runtime, so this check throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a ScrollView.
    return new FragmentFaqInstallationBinding((ScrollView) rootView);
  }
}
