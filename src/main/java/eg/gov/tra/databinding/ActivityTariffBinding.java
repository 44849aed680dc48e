/*
 * Binds the activity_tariff layout, whose ConstraintLayout root holds a FrameLayout container and
 * two included layouts. bind finds each of these by id and wraps the includes in their own
 * bindings: ChildToolbarBinding for main_bar and BaseStatesViewBinding for my_tariff_state_view.
 * Callers therefore reach the toolbar, and the loading, error and retry views, through nested
 * fields. The first id that cannot be found is reported in a NullPointerException.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class ActivityTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ChildToolbarBinding mainBar;

  /**
   * Nested binding over the included state view; its bind checks that view's own children, so a
   * broken include fails while this binding is being built.
   */
  @NonNull
  public final BaseStatesViewBinding myTariffStateView;

  private ActivityTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ChildToolbarBinding mainBar,
      @NonNull BaseStatesViewBinding myTariffStateView) {
    this.rootView = rootView;
    this.container = container;
    this.mainBar = mainBar;
    this.myTariffStateView = myTariffStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of the parent; attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.main_bar;
      View mainBar = ViewBindings.findChildViewById(rootView, id);
      if (mainBar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so the toolbar binding exists before the state view is
      // searched.
      ChildToolbarBinding binding_mainBar = ChildToolbarBinding.bind(mainBar);

      id = R.id.my_tariff_state_view;
      View myTariffStateView = ViewBindings.findChildViewById(rootView, id);
      if (myTariffStateView == null) {
        break missingId;
      }
      // BaseStatesViewBinding.bind throws a NullPointerException naming its own first missing
      // child, such as btn_retry, and that exception surfaces from this call.
      BaseStatesViewBinding binding_myTariffStateView = BaseStatesViewBinding.bind(myTariffStateView);

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityTariffBinding((ConstraintLayout) rootView, container, binding_mainBar,
          binding_myTariffStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
