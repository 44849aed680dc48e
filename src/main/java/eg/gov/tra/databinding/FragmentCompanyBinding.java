/*
 * Binds the fragment_company layout: a FrameLayout root and one required RecyclerView,
 * rv_company_services. inflate builds the tree and calls bind. bind returns a binding only when
 * the list is found, so rvCompanyServices is filled for every instance.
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

public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCompanyServices;

  private FragmentCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCompanyServices) {
    this.rootView = rootView;
    this.rvCompanyServices = rvCompanyServices;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view, while a given parent still supplies its
    // layout params; attachment is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.rv_company_services;
      RecyclerView rvCompanyServices = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyServices == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root and throws ClassCastException for any other type.
      return new FragmentCompanyBinding((FrameLayout) rootView, rvCompanyServices);
    }
    // Only rv_company_services can be the reported id, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
