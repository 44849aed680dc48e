/*
 * Binds the mobile complaint layout under a LinearLayoutCompat root: a phone number input field
 * and a package input field, each wrapped in its TextInputLayout. inflate inflates the layout and
 * hands the root to bind. bind resolves all four children by id before constructing the holder, so
 * an instance never carries a null view. The phone field ids are the same ones bound in the
 * landline complaint layout.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eg.gov.tra.R;

public final class LayoutMobileComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etComplaintPhoneNo;

  @NonNull
  public final TextInputEditText etPackage;

  @NonNull
  public final TextInputLayout tilComplaintPhoneNo;

  @NonNull
  public final TextInputLayout tilPackage;

  private LayoutMobileComplaintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etComplaintPhoneNo, @NonNull TextInputEditText etPackage,
      @NonNull TextInputLayout tilComplaintPhoneNo, @NonNull TextInputLayout tilPackage) {
    this.rootView = rootView;
    this.etComplaintPhoneNo = etComplaintPhoneNo;
    this.etPackage = etPackage;
    this.tilComplaintPhoneNo = tilComplaintPhoneNo;
    this.tilPackage = tilPackage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and false, so the addView branch is never taken
    // and the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater yields the layout's own root,
    // which bind needs, and not parent.
    View root = inflater.inflate(R.layout.layout_mobile_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileComplaintBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // If et_package is missing and everything else is present, the block is left after the second
    // lookup, leaving id at R.id.et_package for the message.
    missingId: {
      id = R.id.et_complaint_phone_no;
      TextInputEditText etComplaintPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_package;
      TextInputEditText etPackage = ViewBindings.findChildViewById(rootView, id);
      if (etPackage == null) {
        break missingId;
      }

      id = R.id.til_complaint_phone_no;
      TextInputLayout tilComplaintPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilComplaintPhoneNo == null) {
        break missingId;
      }

      id = R.id.til_package;
      TextInputLayout tilPackage = ViewBindings.findChildViewById(rootView, id);
      if (tilPackage == null) {
        break missingId;
      }

      return new LayoutMobileComplaintBinding((LinearLayoutCompat) rootView, etComplaintPhoneNo,
          etPackage, tilComplaintPhoneNo, tilPackage);
    }
    // Reached only through a break; the NullPointerException text carries the resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
