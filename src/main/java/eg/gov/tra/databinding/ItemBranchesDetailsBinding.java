/*
 * Binds the branches details item layout: a LinearLayoutCompat root with four required
 * AppCompatTextView children held as tvBranchLocation, tvBranchName, tvBranchPhone and
 * tvBranchType. bind finds them by id in that order and only then calls the private constructor.
 * The first id not found is reported through a NullPointerException carrying its resource name.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

/**
 * The ViewBinding class for item_branches_details.xml
 */
public final class ItemBranchesDetailsBinding implements ViewBinding {
  /**
   * This is the same object bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBranchLocation;

  @NonNull
  public final AppCompatTextView tvBranchName;

  @NonNull
  public final AppCompatTextView tvBranchPhone;

  @NonNull
  public final AppCompatTextView tvBranchType;

  private ItemBranchesDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBranchLocation, @NonNull AppCompatTextView tvBranchName,
      @NonNull AppCompatTextView tvBranchPhone, @NonNull AppCompatTextView tvBranchType) {
    this.rootView = rootView;
    this.tvBranchLocation = tvBranchLocation;
    this.tvBranchName = tvBranchName;
    this.tvBranchPhone = tvBranchPhone;
    this.tvBranchType = tvBranchType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranchesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent's
    // type; addView then attaches it only when attachToParent is true, and a null parent at that
    // point throws NullPointerException.
    View root = inflater.inflate(R.layout.item_branches_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchesDetailsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // A miss breaks out with id unchanged; for example, if tv_branch_location and tv_branch_name
    // exist but tv_branch_phone does not, tv_branch_type is never looked up and the exception
    // names tv_branch_phone.
    missingId: {
      id = R.id.tv_branch_location;
      AppCompatTextView tvBranchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchLocation == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      AppCompatTextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_branch_phone;
      AppCompatTextView tvBranchPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchPhone == null) {
        break missingId;
      }

      id = R.id.tv_branch_type;
      AppCompatTextView tvBranchType = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchType == null) {
        break missingId;
      }

      return new ItemBranchesDetailsBinding((LinearLayoutCompat) rootView, tvBranchLocation,
          tvBranchName, tvBranchPhone, tvBranchType);
    }
    // getResourceName yields the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
