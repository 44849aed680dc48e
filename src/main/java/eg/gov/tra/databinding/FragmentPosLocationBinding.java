/*
 * Gives typed access to the point-of-sale location screen, whose ConstraintLayout root has one
 * required child: a ProgressBar. inflate builds the tree and bind resolves that single child,
 * throwing if it is absent.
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

public final class FragmentPosLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar centerLoading;

  /**
   * Private, so instances come only from bind once the progress bar has been found.
   */
  private FragmentPosLocationBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPosLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_pos_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosLocationBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its id.
    int id;
    // With one lookup, the only id that can ever reach the error path is center_loading.
    missingId: {
      id = R.id.center_loading;
      ProgressBar centerLoading = ViewBindings.findChildViewById(rootView, id);
      if (centerLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentPosLocationBinding((ConstraintLayout) rootView, centerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
