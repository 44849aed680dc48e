/*
 * Binds the fragment_branches_location layout, whose ConstraintLayout root holds one required
 * ProgressBar, center_loading. inflate builds the tree and calls bind. bind looks up the bar,
 * throws if it is absent, and otherwise returns a binding holding the root and the bar.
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

public final class FragmentBranchesLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar centerLoading;

  private FragmentBranchesLocationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBranchesLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchesLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_branches_location, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchesLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.center_loading;
      ProgressBar centerLoading = ViewBindings.findChildViewById(rootView, id);
      if (centerLoading == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException.
      return new FragmentBranchesLocationBinding((ConstraintLayout) rootView, centerLoading);
    }
    // With a single lookup, center_loading is the only id that can reach this throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
