/*
 * Binds the fragment_my_services layout, whose FrameLayout root holds one required RecyclerView.
 * inflate creates the tree and passes it to bind, which either builds the binding or throws,
 * naming the missing list view.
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

public final class FragmentMyServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvServices;

  private FragmentMyServicesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvServices) {
    this.rootView = rootView;
    this.rvServices = rvServices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching rather than the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyServicesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Here id is assigned only on the failure branch, just before the break. That satisfies Java's
    // definite-assignment rule, because the success path returns from inside the block and never
    // reaches the use of id below.
    missingId: {
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, R.id.rv_services);
      if (rvServices == null) {
        id = R.id.rv_services;
        break missingId;
      }
      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new FragmentMyServicesBinding((FrameLayout) rootView, rvServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
