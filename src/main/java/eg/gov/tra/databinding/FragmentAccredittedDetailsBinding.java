/*
 * Binds fragment_accreditted_details: a FrameLayout root with a branches RecyclerView, a
 * SwipeRefreshLayout, a tv_no_pos text view and an included state view. The state view is wrapped
 * in its own BaseStatesViewBinding. inflate builds the tree and passes the root to bind. bind
 * checks each child in order and either returns the filled holder or throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentAccredittedDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBranches;

  /**
   * A nested binding rather than a raw View, so callers reach the included layout through this
   * object.
   */
  @NonNull
  public final BaseStatesViewBinding stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvNoPos;

  private FragmentAccredittedDetailsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentAccredittedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccredittedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accreditted_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccredittedDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_branches;
      RecyclerView rvBranches = ViewBindings.findChildViewById(rootView, id);
      if (rvBranches == null) {
        break missingId;
      }

      id = R.id.state_view;
      // Fetched as a plain View because the included layout is bound separately on the next line.
      // Only the include's own id is checked here.
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // The nested bind runs before swipeRefreshLayout and tv_no_pos are looked up, so it has
      // already executed even if one of those later lookups fails.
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

      // The nested binding is passed to the constructor in place of the raw state view found
      // above.
      return new FragmentAccredittedDetailsBinding((FrameLayout) rootView, rvBranches,
          binding_stateView, swipeRefreshLayout, tvNoPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
