/*
 * Holds references to the views of the layout_adsl_complaint layout under a LinearLayoutCompat
 * root. Callers either inflate through one of the overloads or pass an inflated view to bind. bind
 * resolves seven children in a fixed order and returns a binding only when every one exists;
 * otherwise it throws with the name of the first ID it could not find. The resource IDs it looks
 * up are snake_case while the fields are camelCase, so renaming an ID in the layout means changing
 * the matching R.id reference in bind.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eg.gov.tra.R;

public final class LayoutAdslComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etComplaintPhoneNo;

  @NonNull
  public final TextInputEditText etPackage;

  /**
   * Found by ID among the root's descendants, so it is a view separate from rootView even though
   * both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llGovernorateCode;

  @NonNull
  public final AutoCompleteTextView spGovernorateCode;

  @NonNull
  public final TextInputLayout tilComplaintPhoneNo;

  @NonNull
  public final TextInputLayout tilGovernorateCode;

  @NonNull
  public final TextInputLayout tilPackage;

  private LayoutAdslComplaintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etComplaintPhoneNo, @NonNull TextInputEditText etPackage,
      @NonNull LinearLayoutCompat llGovernorateCode,
      @NonNull AutoCompleteTextView spGovernorateCode,
      @NonNull TextInputLayout tilComplaintPhoneNo, @NonNull TextInputLayout tilGovernorateCode,
      @NonNull TextInputLayout tilPackage) {
    this.rootView = rootView;
    this.etComplaintPhoneNo = etComplaintPhoneNo;
    this.etPackage = etPackage;
    this.llGovernorateCode = llGovernorateCode;
    this.spGovernorateCode = spGovernorateCode;
    this.tilComplaintPhoneNo = tilComplaintPhoneNo;
    this.tilGovernorateCode = tilGovernorateCode;
    this.tilPackage = tilPackage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdslComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdslComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A given parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_adsl_complaint, parent, false);
    // Manual attach comes before bind, so a missing child throws only after the root has been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdslComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup, et_complaint_phone_no, fixes which ID is reported when several are
      // absent, because bind stops at the first null.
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

      id = R.id.ll_governorate_code;
      LinearLayoutCompat llGovernorateCode = ViewBindings.findChildViewById(rootView, id);
      if (llGovernorateCode == null) {
        break missingId;
      }

      id = R.id.sp_governorate_code;
      AutoCompleteTextView spGovernorateCode = ViewBindings.findChildViewById(rootView, id);
      if (spGovernorateCode == null) {
        break missingId;
      }

      id = R.id.til_complaint_phone_no;
      TextInputLayout tilComplaintPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tilComplaintPhoneNo == null) {
        break missingId;
      }

      id = R.id.til_governorate_code;
      TextInputLayout tilGovernorateCode = ViewBindings.findChildViewById(rootView, id);
      if (tilGovernorateCode == null) {
        break missingId;
      }

      id = R.id.til_package;
      TextInputLayout tilPackage = ViewBindings.findChildViewById(rootView, id);
      if (tilPackage == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The root is cast here, so a
      // non-LinearLayoutCompat root fails with ClassCastException rather than the missing-view
      // message.
      return new LayoutAdslComplaintBinding((LinearLayoutCompat) rootView, etComplaintPhoneNo,
          etPackage, llGovernorateCode, spGovernorateCode, tilComplaintPhoneNo, tilGovernorateCode,
          tilPackage);
    }
    // id holds the failed ID. For example, if til_package is the only absent view, all six earlier
    // lookups pass and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
