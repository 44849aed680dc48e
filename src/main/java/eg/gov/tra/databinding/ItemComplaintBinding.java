/*
 * Holds typed references to the four text views of the item_complaint layout, whose root is a
 * LinearLayoutCompat. Date, number and status are MaterialTextView, and the description is the
 * project's ExpandableTextView. Both inflate methods end in bind, which checks the four IDs in
 * order and throws on the first one absent, so a returned instance has every field set. bind also
 * accepts a view inflated elsewhere, as long as its root is a LinearLayoutCompat.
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

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;
import eg.gov.tra.components.ExpandableTextView;

public final class ItemComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvComplaintDate;

  @NonNull
  public final ExpandableTextView tvComplaintDesc;

  @NonNull
  public final MaterialTextView tvComplaintNumber;

  @NonNull
  public final MaterialTextView tvComplaintStatus;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemComplaintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvComplaintDate, @NonNull ExpandableTextView tvComplaintDesc,
      @NonNull MaterialTextView tvComplaintNumber, @NonNull MaterialTextView tvComplaintStatus) {
    this.rootView = rootView;
    this.tvComplaintDate = tvComplaintDate;
    this.tvComplaintDesc = tvComplaintDesc;
    this.tvComplaintNumber = tvComplaintNumber;
    this.tvComplaintStatus = tvComplaintStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root, not parent; attaching, when asked
    // for, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run date, description, number, status; if the description is missing, id is still
    // R.id.tv_complaint_desc at the break, so the message names it and number and status are never
    // searched.
    missingId: {
      id = R.id.tv_complaint_date;
      MaterialTextView tvComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      id = R.id.tv_complaint_desc;
      ExpandableTextView tvComplaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDesc == null) {
        break missingId;
      }

      id = R.id.tv_complaint_number;
      MaterialTextView tvComplaintNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintNumber == null) {
        break missingId;
      }

      id = R.id.tv_complaint_status;
      MaterialTextView tvComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new ItemComplaintBinding((LinearLayoutCompat) rootView, tvComplaintDate,
          tvComplaintDesc, tvComplaintNumber, tvComplaintStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
