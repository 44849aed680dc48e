/*
 * Wraps the fragment_generic_service_list3 layout: a FrameLayout root holding a MaterialCardView
 * and a RecyclerView. Both inflate overloads hand the root to bind. bind finds the card and then
 * the list, returning the binding only when both exist and otherwise throwing with the resource
 * name of the missing one.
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

import com.google.android.material.card.MaterialCardView;

import eg.gov.tra.R;

public final class FragmentGenericServiceList3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cvService;

  @NonNull
  public final RecyclerView rvServiceDetails;

  private FragmentGenericServiceList3Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvService, @NonNull RecyclerView rvServiceDetails) {
    this.rootView = rootView;
    this.cvService = cvService;
    this.rvServiceDetails = rvServiceDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericServiceList3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericServiceList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the View passed to bind is the layout root; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generic_service_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericServiceList3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.cv_service;
      MaterialCardView cvService = ViewBindings.findChildViewById(rootView, id);
      if (cvService == null) {
        break missingId;
      }

      id = R.id.rv_service_details;
      // Searched under rootView, not inside the card, so the RecyclerView may sit anywhere in the
      // tree.
      RecyclerView rvServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceDetails == null) {
        break missingId;
      }

      // Unlike the list2 binding, this root must be a FrameLayout; a ConstraintLayout root here
      // throws ClassCastException.
      return new FragmentGenericServiceList3Binding((FrameLayout) rootView, cvService,
          rvServiceDetails);
    }
    // If the card is missing, the list is never looked up, so the message always names the earlier
    // of the two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
