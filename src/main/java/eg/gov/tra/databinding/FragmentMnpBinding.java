/*
 * Binds the fragment_mnp layout. Its FrameLayout root holds a SwipeRefreshLayout, a TableRow and
 * five text views, plus a nested binding for the view found under state_view. bind walks the ids
 * in a fixed order. For state_view it hands the found view to BaseStatesViewBinding.bind and
 * stores that result instead of the raw view. Any absent required id ends the walk with a
 * NullPointerException naming that id.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class FragmentMnpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TableRow rowRejectionReason;

  /**
   * Holds a binding object, not a View: bind builds it from the child with id state_view.
   */
  @NonNull
  public final BaseStatesViewBinding stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvDonorNetwork;

  @NonNull
  public final AppCompatTextView tvRecipientNetwork;

  @NonNull
  public final AppCompatTextView tvRejectionReason;

  @NonNull
  public final AppCompatTextView tvRequestDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  private FragmentMnpBinding(@NonNull FrameLayout rootView, @NonNull TableRow rowRejectionReason,
      @NonNull BaseStatesViewBinding stateView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvDonorNetwork,
      @NonNull AppCompatTextView tvRecipientNetwork,
      @NonNull AppCompatTextView tvRejectionReason, @NonNull AppCompatTextView tvRequestDate,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.rowRejectionReason = rowRejectionReason;
    this.stateView = stateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDonorNetwork = tvDonorNetwork;
    this.tvRecipientNetwork = tvRecipientNetwork;
    this.tvRejectionReason = tvRejectionReason;
    this.tvRequestDate = tvRequestDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMnpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters, and attaching happens below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mnp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMnpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first sets id, so a break leaves id at the first absent view. Example: with
    // row_rejection_reason present and state_view absent, the message names state_view, not any
    // later id.
    missingId: {
      id = R.id.row_rejection_reason;
      TableRow rowRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (rowRejectionReason == null) {
        break missingId;
      }

      id = R.id.state_view;
      // Looked up as a plain View because it is handed on rather than stored. The null check runs
      // first, so absence is reported as state_view.
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // swipeRefreshLayout and the text views are checked.
      BaseStatesViewBinding binding_stateView = BaseStatesViewBinding.bind(stateView);

      id = R.id.swipeRefreshLayout;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_donor_network;
      AppCompatTextView tvDonorNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorNetwork == null) {
        break missingId;
      }

      id = R.id.tv_Recipient_Network;
      AppCompatTextView tvRecipientNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientNetwork == null) {
        break missingId;
      }

      id = R.id.tv_rejection_reason;
      AppCompatTextView tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      id = R.id.tv_request_date;
      AppCompatTextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a FrameLayout throws ClassCastException here,
      // after every child was found.
      return new FragmentMnpBinding((FrameLayout) rootView, rowRejectionReason,
          binding_stateView, swipeRefreshLayout, tvDonorNetwork, tvRecipientNetwork,
          tvRejectionReason, tvRequestDate, tvStatus);
    }
    // Reached only through a break; the resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
