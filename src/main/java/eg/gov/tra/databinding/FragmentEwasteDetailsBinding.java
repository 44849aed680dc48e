/*
 * Wraps the fragment_ewaste_details layout: a FrameLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a text view and an included state view, each exposed as a typed final field.
 * Both inflate overloads end in bind. bind looks up every required child by id in a fixed order
 * and either builds the binding or throws on the first one it cannot find. Callers use getRoot as
 * the content view and reach the children through the public fields.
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

public final class FragmentEwasteDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBranches;

  /**
   * Holds a nested binding for the included layout found under R.id.state_view, so its inner views
   * are reached through this field rather than through the root.
   */
  @NonNull
  public final BaseStatesViewBinding stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvNoPos;

  private FragmentEwasteDetailsBinding(@NonNull FrameLayout rootView,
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
  public static FragmentEwasteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEwasteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutParams are built from it, and never lets the inflater attach.
    // Attaching happens just below, so bind receives the layout root itself. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_ewaste_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEwasteDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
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
      // The found include root is handed to the nested binding's bind, whose result is stored
      // instead of the raw View.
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

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentEwasteDetailsBinding((FrameLayout) rootView, rvBranches,
          binding_stateView, swipeRefreshLayout, tvNoPos);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null. For
    // example, if the RecyclerView and state view were found but the SwipeRefreshLayout was not,
    // the message names swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
