/*
 * Wraps the fragment_ewaste_location layout, whose ConstraintLayout root must contain a
 * ProgressBar under R.id.center_loading. Both inflate overloads hand the new root to bind, which
 * checks for that one child and either returns the binding or throws naming the missing id.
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

public final class FragmentEwasteLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar centerLoading;

  private FragmentEwasteLocationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEwasteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEwasteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build LayoutParams and attaches manually afterwards. This way bind
    // always gets the layout root rather than the parent; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_ewaste_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEwasteLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.center_loading;
      // findChildViewById searches beneath rootView, so the ProgressBar has to be a descendant of
      // the root, not the root itself.
      ProgressBar centerLoading = ViewBindings.findChildViewById(rootView, id);
      if (centerLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentEwasteLocationBinding((ConstraintLayout) rootView, centerLoading);
    }
    // With a single lookup, the only way to get here is a null ProgressBar, so id is always
    // R.id.center_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
