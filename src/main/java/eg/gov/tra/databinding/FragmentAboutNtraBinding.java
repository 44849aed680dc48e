/*
 * Binds the fragment_about_ntra layout, whose FrameLayout root must contain a RecyclerView with id
 * rv_bottom_about_ntar. inflate produces the root and hands it to bind. If that child is absent,
 * bind throws a NullPointerException naming the id; otherwise it returns a holder for the root and
 * the list.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class FragmentAboutNtraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBottomAboutNtar;

  private FragmentAboutNtraBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBottomAboutNtar) {
    this.rootView = rootView;
    this.rvBottomAboutNtar = rvBottomAboutNtar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutNtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutNtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_ntra, parent, false);
    // When attachToParent is true, parent must be non-null because the root is added to it here.
    // When it is false, a given parent only supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutNtraBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_bottom_about_ntar;
      RecyclerView rvBottomAboutNtar = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomAboutNtar == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds. If the root were not a FrameLayout, this
      // would throw a ClassCastException rather than the missing-view error.
      return new FragmentAboutNtraBinding((FrameLayout) rootView, rvBottomAboutNtar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
