/*
 * Wraps the operator point-of-sale details screen's view tree in one object. The tree has a
 * FrameLayout root holding an image, a RecyclerView, a nested state view, a SwipeRefreshLayout and
 * two text views, and each becomes a typed public field. Both inflate overloads end in bind, which
 * resolves every child once, so callers read fields instead of repeating id lookups. bind either
 * returns a binding with all six children filled or throws, so a partly filled instance never
 * escapes.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class FragmentOperatorPosDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivOperator;

  @NonNull
  public final RecyclerView rvStores;

  /**
   * Holds the binding of the included state layout rather than its View, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final BaseStatesViewBinding stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvNoPos;

  @NonNull
  public final AppCompatTextView tvOperator;

  /**
   * Private, so bind is the only path that builds an instance, and it passes only children it has
   * already found.
   */
  private FragmentOperatorPosDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivOperator, @NonNull RecyclerView rvStores,
      @NonNull BaseStatesViewBinding stateView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvNoPos, @NonNull AppCompatTextView tvOperator) {
    this.rootView = rootView;
    this.ivOperator = ivOperator;
    this.rvStores = rvStores;
    this.stateView = stateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoPos = tvNoPos;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received, typed as FrameLayout because bind casts it to that
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentOperatorPosDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorPosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while attach is
    // always false here. Attaching is done by the explicit addView below, and attachToParent true
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_operator_pos_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperatorPosDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, with id still
    // holding the id just tried. Lookups run in field order, so if rv_stores and tv_operator are
    // both absent, the message names rv_stores.
    missingId: {
      id = R.id.iv_operator;
      AppCompatImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivOperator == null) {
        break missingId;
      }

      id = R.id.rv_stores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // An included layout is turned into its own binding here, and only after its view has been
      // found.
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

      id = R.id.tv_operator;
      AppCompatTextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, for example a
      // view inflated from a different layout.
      return new FragmentOperatorPosDetailsBinding((FrameLayout) rootView, ivOperator, rvStores,
          binding_stateView, swipeRefreshLayout, tvNoPos, tvOperator);
    }
    // Converts the numeric id into its resource name, so the exception message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
