/*
 * Wraps the fragment_generic_service_list2 layout: a ConstraintLayout root holding a
 * MaterialCardView, a RecyclerView and an included toolbar layout. The inflate overloads pass the
 * fresh root to bind. bind looks up the card, then the list, then the include, wraps the include
 * in its own binding, and throws naming the first id it cannot find.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eg.gov.tra.R;

public final class FragmentGenericServiceList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvService;

  @NonNull
  public final RecyclerView rvServiceDetails;

  /**
   * Holds the nested binding for the include under R.id.service_bar, so its inner views are
   * reached through serviceBar instead of by id lookups on the root.
   */
  @NonNull
  public final ChildToolbarBinding serviceBar;

  private FragmentGenericServiceList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvService, @NonNull RecyclerView rvServiceDetails,
      @NonNull ChildToolbarBinding serviceBar) {
    this.rootView = rootView;
    this.cvService = cvService;
    this.rvServiceDetails = rvServiceDetails;
    this.serviceBar = serviceBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericServiceList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericServiceList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attachment is done manually below so bind gets the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generic_service_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericServiceList2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.cv_service;
      MaterialCardView cvService = ViewBindings.findChildViewById(rootView, id);
      if (cvService == null) {
        break missingId;
      }

      id = R.id.rv_service_details;
      RecyclerView rvServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceDetails == null) {
        break missingId;
      }

      id = R.id.service_bar;
      // The include is fetched as a plain View because only its own binding knows the types inside
      // it.
      View serviceBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceBar == null) {
        break missingId;
      }
      // Binding the include happens only after its lookup succeeded, so the nested bind never
      // receives null.
      ChildToolbarBinding binding_serviceBar = ChildToolbarBinding.bind(serviceBar);

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentGenericServiceList2Binding((ConstraintLayout) rootView, cvService,
          rvServiceDetails, binding_serviceBar);
    }
    // Only a null lookup leads here, so id names the first missing child, checked in the order
    // cv_service, rv_service_details, service_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
