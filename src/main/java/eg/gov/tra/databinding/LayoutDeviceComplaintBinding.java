/*
 * Holds references to the views of the layout_device_complaint layout under a LinearLayoutCompat
 * root. The inflate overloads inflate the layout, optionally add it to a parent, then call bind.
 * bind looks up eight children in a fixed order and constructs the binding only when all are
 * present; the first missing one aborts with an exception naming its resource. Each field pairs
 * with one lookup, so adding or removing a view means changing the field, the constructor, its
 * call in bind and the lookup together.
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

public final class LayoutDeviceComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etMaintenanceDeliveryDate;

  @NonNull
  public final TextInputEditText etMaintenanceTicketNo;

  /**
   * Typed as AutoCompleteTextView, so a layout view with this ID of another class fails in bind
   * with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AutoCompleteTextView spDeviceDeliveryStatus;

  @NonNull
  public final AutoCompleteTextView spWarrantyStatus;

  @NonNull
  public final TextInputLayout tilDeviceDeliveryStatus;

  @NonNull
  public final TextInputLayout tilMaintenanceDeliveryDate;

  @NonNull
  public final TextInputLayout tilMaintenanceTicketNo;

  @NonNull
  public final TextInputLayout tilWarrantyStatus;

  private LayoutDeviceComplaintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etMaintenanceDeliveryDate,
      @NonNull TextInputEditText etMaintenanceTicketNo,
      @NonNull AutoCompleteTextView spDeviceDeliveryStatus,
      @NonNull AutoCompleteTextView spWarrantyStatus,
      @NonNull TextInputLayout tilDeviceDeliveryStatus,
      @NonNull TextInputLayout tilMaintenanceDeliveryDate,
      @NonNull TextInputLayout tilMaintenanceTicketNo, @NonNull TextInputLayout tilWarrantyStatus) {
    this.rootView = rootView;
    this.etMaintenanceDeliveryDate = etMaintenanceDeliveryDate;
    this.etMaintenanceTicketNo = etMaintenanceTicketNo;
    this.spDeviceDeliveryStatus = spDeviceDeliveryStatus;
    this.spWarrantyStatus = spWarrantyStatus;
    this.tilDeviceDeliveryStatus = tilDeviceDeliveryStatus;
    this.tilMaintenanceDeliveryDate = tilMaintenanceDeliveryDate;
    this.tilMaintenanceTicketNo = tilMaintenanceTicketNo;
    this.tilWarrantyStatus = tilWarrantyStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_device_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so et_maintenance_delivery_date is reported first whenever it
      // is among several missing IDs.
      id = R.id.et_maintenance_delivery_date;
      TextInputEditText etMaintenanceDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (etMaintenanceDeliveryDate == null) {
        break missingId;
      }

      id = R.id.et_maintenance_ticket_no;
      TextInputEditText etMaintenanceTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (etMaintenanceTicketNo == null) {
        break missingId;
      }

      id = R.id.sp_device_delivery_status;
      AutoCompleteTextView spDeviceDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (spDeviceDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.sp_warranty_status;
      AutoCompleteTextView spWarrantyStatus = ViewBindings.findChildViewById(rootView, id);
      if (spWarrantyStatus == null) {
        break missingId;
      }

      id = R.id.til_device_delivery_status;
      TextInputLayout tilDeviceDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilDeviceDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.til_maintenance_delivery_date;
      TextInputLayout tilMaintenanceDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tilMaintenanceDeliveryDate == null) {
        break missingId;
      }

      id = R.id.til_maintenance_ticket_no;
      TextInputLayout tilMaintenanceTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tilMaintenanceTicketNo == null) {
        break missingId;
      }

      // This ID is spelled til__warranty_status, with two underscores, and must stay in step with
      // the layout's ID for the lookup to succeed.
      id = R.id.til__warranty_status;
      TextInputLayout tilWarrantyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilWarrantyStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast here throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new LayoutDeviceComplaintBinding((LinearLayoutCompat) rootView,
          etMaintenanceDeliveryDate, etMaintenanceTicketNo, spDeviceDeliveryStatus, spWarrantyStatus,
          tilDeviceDeliveryStatus, tilMaintenanceDeliveryDate, tilMaintenanceTicketNo,
          tilWarrantyStatus);
    }
    // id holds the ID that failed. For example, if sp_warranty_status is absent, the three earlier
    // lookups pass, the break fires there, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
