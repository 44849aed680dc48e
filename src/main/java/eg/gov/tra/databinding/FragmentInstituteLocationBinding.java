/*
 * Binds the fragment_institute_location layout, whose ConstraintLayout root holds a single
 * required ProgressBar. inflate builds the view tree and hands its root to bind. bind either
 * returns the binding or throws a NullPointerException naming center_loading.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class FragmentInstituteLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar centerLoading;

  private FragmentInstituteLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar centerLoading) {
    this.rootView = rootView;
    this.centerLoading = centerLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstituteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstituteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can fit layout parameters to it; attaching is left
    // to addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_institute_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstituteLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one checked lookup, id can only be R.id.center_loading when the block breaks. That
    // is the only name the error can show.
    missingId: {
      id = R.id.center_loading;
      ProgressBar centerLoading = ViewBindings.findChildViewById(rootView, id);
      if (centerLoading == null) {
        break missingId;
      }

      // The root is cast, so passing bind a view that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentInstituteLocationBinding((ConstraintLayout) rootView, centerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
