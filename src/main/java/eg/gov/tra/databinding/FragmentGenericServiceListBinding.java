/*
 * Wraps the fragment_generic_service_list layout: a FrameLayout root whose only required child is
 * a RecyclerView under R.id.rv_service_details. The inflate overloads feed the new root to bind,
 * which returns the binding when that child exists and otherwise throws naming it.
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

public final class FragmentGenericServiceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvServiceDetails;

  private FragmentGenericServiceListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvServiceDetails) {
    this.rootView = rootView;
    this.rvServiceDetails = rvServiceDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_* attributes are not applied as LayoutParams until
    // the view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for LayoutParams only and attaches manually, keeping the view given to bind
    // the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericServiceListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.rv_service_details;
      RecyclerView rvServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceDetails == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or a ClassCastException is thrown.
      return new FragmentGenericServiceListBinding((FrameLayout) rootView, rvServiceDetails);
    }
    // With one lookup, id can only be R.id.rv_service_details when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
