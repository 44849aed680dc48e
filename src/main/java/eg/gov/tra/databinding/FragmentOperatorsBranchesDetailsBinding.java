/*
 * Binds the operator branches details screen, a FrameLayout root with a branches RecyclerView, an
 * included state view, a SwipeRefreshLayout and a text view, to typed public fields. inflate
 * creates the tree and bind resolves the four children. It wraps the included state layout in its
 * own binding before building the object.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class FragmentOperatorsBranchesDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBranches;

  /**
   * A nested binding rather than a View, so the state layout's children are reached through its
   * fields.
   */
  @NonNull
  public final BaseStatesViewBinding stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvNoPos;

  /**
   * Only bind calls this, with every child already located.
   */
  private FragmentOperatorsBranchesDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBranches, @NonNull BaseStatesViewBinding stateView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvNoPos) {
    this.rootView = rootView;
    this.rvBranches = rvBranches;
    this.stateView = stateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoPos = tvNoPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperatorsBranchesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorsBranchesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and done by hand afterwards, so a null parent together
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_operators_branches_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperatorsBranchesDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Lookups happen in field order with id updated before each. With rv_branches present but
    // state_view absent, the message names state_view.
    missingId: {
      id = R.id.rv_branches;
      RecyclerView rvBranches = ViewBindings.findChildViewById(rootView, id);
      if (rvBranches == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // Binding the included layout happens only after its view was found, so it never receives
      // null.
      BaseStatesViewBinding binding_stateView = BaseStatesViewBinding.bind(stateView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_pos;
      AppCompatTextView tvNoPos = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPos == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new FragmentOperatorsBranchesDetailsBinding((FrameLayout) rootView, rvBranches,
          binding_stateView, swipeRefreshLayout, tvNoPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
