/*
 * Binds the views of the landline complaint layout under a LinearLayoutCompat root: a phone number
 * field in a TextInputLayout, and a governorate-code drop-down in its own TextInputLayout and
 * LinearLayoutCompat. Both inflate overloads lead into bind. bind looks up each required child by
 * resource id and builds the immutable holder only when all five are found; otherwise it throws,
 * naming the first missing id. Callers reach the views through the public final fields and attach
 * getRoot where they need it.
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

public final class LayoutLandlineComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etComplaintPhoneNo;

  @NonNull
  public final LinearLayoutCompat llGovernorateCode;

  @NonNull
  public final AutoCompleteTextView spGovernorateCode;

  @NonNull
  public final TextInputLayout tilComplaintPhoneNo;

  @NonNull
  public final TextInputLayout tilGovernorateCode;

  private LayoutLandlineComplaintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etComplaintPhoneNo,
      @NonNull LinearLayoutCompat llGovernorateCode,
      @NonNull AutoCompleteTextView spGovernorateCode,
      @NonNull TextInputLayout tilComplaintPhoneNo,
      @NonNull TextInputLayout tilGovernorateCode) {
    this.rootView = rootView;
    this.etComplaintPhoneNo = etComplaintPhoneNo;
    this.llGovernorateCode = llGovernorateCode;
    this.spGovernorateCode = spGovernorateCode;
    this.tilComplaintPhoneNo = tilComplaintPhoneNo;
    this.tilGovernorateCode = tilGovernorateCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandlineComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's own layout_ attributes, and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandlineComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. attachToRoot
    // stays false so the call returns the inflated root itself rather than parent, and attaching,
    // when asked, is done by hand below.
    View root = inflater.inflate(R.layout.layout_landline_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandlineComplaintBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Lookups run in field order, and the first null jumps past the return. If both
    // ll_governorate_code and til_governorate_code are absent, the message names
    // ll_governorate_code.
    missingId: {
      id = R.id.et_complaint_phone_no;
      TextInputEditText etComplaintPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintPhoneNo == null) {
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

      // The cast assumes the layout's root is a LinearLayoutCompat; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutLandlineComplaintBinding((LinearLayoutCompat) rootView, etComplaintPhoneNo,
          llGovernorateCode, spGovernorateCode, tilComplaintPhoneNo, tilGovernorateCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
