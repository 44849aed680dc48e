/*
 * Binds the tariff services submit layout: a ConstraintLayout root holding a check-packages button
 * and a RecyclerView. inflate builds the view tree and hands it to bind, which finds the button
 * first and the list second, then calls the private constructor. A missing child ends in a
 * NullPointerException naming its id, and a root of another type fails at the ConstraintLayout
 * cast.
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

import com.google.android.material.button.MaterialButton;

import eg.gov.tra.R;

/**
 * The ViewBinding class for fragment_tariff_services_submit.xml
 */
public final class FragmentTariffServicesSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckPackages;

  @NonNull
  public final RecyclerView list;

  private FragmentTariffServicesSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckPackages, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btnCheckPackages = btnCheckPackages;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffServicesSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffServicesSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, parent is used only to derive the root's layout params; passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tariff_services_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffServicesSubmitBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_check_packages;
      MaterialButton btnCheckPackages = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPackages == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentTariffServicesSubmitBinding((ConstraintLayout) rootView, btnCheckPackages,
          list);
    }
    // This runs only after a break; if the button is present but list is not, id is R.id.list and
    // the message ends with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
