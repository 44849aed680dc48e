/*
 * Wraps the complaint-creation screen's root FrameLayout and the four views beneath it, so callers
 * reach them through typed fields instead of repeated id lookups. Either inflate overload inflates
 * R.layout.fragment_create_complaint and hands the result to bind. bind looks up each id in turn
 * and builds the object only when every one is found; otherwise it throws, naming the first id it
 * could not find. Two of the fields are bindings for nested layouts rather than views, so their
 * child views are reached one level deeper through those bindings.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class FragmentCreateComplaintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding produced from the view with id create_complaint_state_view, not that view
   * itself.
   */
  @NonNull
  public final BaseStatesViewBinding createComplaintStateView;

  @NonNull
  public final LayoutStepsBinding headerStepsLayout;

  @NonNull
  public final FragmentContainerView navHostCreateComplaint;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCreateComplaintBinding(@NonNull FrameLayout rootView,
      @NonNull BaseStatesViewBinding createComplaintStateView,
      @NonNull LayoutStepsBinding headerStepsLayout,
      @NonNull FragmentContainerView navHostCreateComplaint,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.createComplaintStateView = createComplaintStateView;
    this.headerStepsLayout = headerStepsLayout;
    this.navHostCreateComplaint = navHostCreateComplaint;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so that the returned view is the layout's own root and not the
    // parent; attaching happens separately below. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateComplaintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id holds the last id tried, so after a break it names exactly the view that was missing.
    // Lookups run in a fixed order: if both header_steps_layout and swipeRefreshLayout are absent,
    // the message names header_steps_layout and the later id is never checked.
    missingId: {
      View createComplaintStateView;
      id = R.id.create_complaint_state_view;
      createComplaintStateView = ViewBindings.findChildViewById(rootView, id);
      if (createComplaintStateView == null) {
        break missingId;
      }
      BaseStatesViewBinding createComplaintStateViewBinding = BaseStatesViewBinding.bind(createComplaintStateView);

      View headerStepsLayout;
      id = R.id.header_steps_layout;
      headerStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerStepsLayout == null) {
        break missingId;
      }
      LayoutStepsBinding binding_headerStepsLayout = LayoutStepsBinding.bind(headerStepsLayout);

      FragmentContainerView navHostCreateComplaint;
      id = R.id.nav_host_create_complaint;
      navHostCreateComplaint = ViewBindings.findChildViewById(rootView, id);
      if (navHostCreateComplaint == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeRefreshLayout;
      id = R.id.swipeRefreshLayout;
      swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type fails here with a
      // ClassCastException rather than with the missing-view error.
      return new FragmentCreateComplaintBinding((FrameLayout) rootView,
          createComplaintStateViewBinding, binding_headerStepsLayout, (FragmentContainerView) navHostCreateComplaint,
          swipeRefreshLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/nav_host_create_complaint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
