/*
 * Binds the fragment_complaints_gauges layout, giving typed, final fields for a button, three
 * guidelines, nine views named after closed, general and opened, a state view and a
 * SwipeRefreshLayout under a FrameLayout root. inflate builds the tree and calls bind. bind runs
 * fifteen id lookups in a fixed order, wraps the state_view child as a BaseStatesViewBinding and
 * builds the binding only when every lookup succeeds. Since bind is the only path to the private
 * constructor, every field of an instance is filled.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class FragmentComplaintsGaugesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCreateComplaint;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Guidelines are ConstraintLayout helpers that only position other views; they are still
   * required, so a layout without them fails bind.
   */
  @NonNull
  public final Guideline guidelineH;

  /**
   * By name, each of closed, general and opened has a RelativeLayout, a ProgressBar and a
   * MaterialTextView; the binding itself keeps no link between them beyond the field names.
   */
  @NonNull
  public final RelativeLayout parentClosed;

  @NonNull
  public final RelativeLayout parentGeneral;

  @NonNull
  public final RelativeLayout parentOpened;

  @NonNull
  public final ProgressBar pbClosed;

  @NonNull
  public final ProgressBar pbGeneral;

  @NonNull
  public final ProgressBar pbOpened;

  /**
   * Holds a BaseStatesViewBinding built from the state_view child, not the child view itself.
   */
  @NonNull
  public final BaseStatesViewBinding stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView tvClosedPercent;

  @NonNull
  public final MaterialTextView tvGeneralPercent;

  @NonNull
  public final MaterialTextView tvOpenedPercent;

  private FragmentComplaintsGaugesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCreateComplaint, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guidelineH,
      @NonNull RelativeLayout parentClosed, @NonNull RelativeLayout parentGeneral,
      @NonNull RelativeLayout parentOpened, @NonNull ProgressBar pbClosed,
      @NonNull ProgressBar pbGeneral, @NonNull ProgressBar pbOpened,
      @NonNull BaseStatesViewBinding stateView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialTextView tvClosedPercent, @NonNull MaterialTextView tvGeneralPercent,
      @NonNull MaterialTextView tvOpenedPercent) {
    this.rootView = rootView;
    this.btnCreateComplaint = btnCreateComplaint;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guidelineH = guidelineH;
    this.parentClosed = parentClosed;
    this.parentGeneral = parentGeneral;
    this.parentOpened = parentOpened;
    this.pbClosed = pbClosed;
    this.pbGeneral = pbGeneral;
    this.pbOpened = pbOpened;
    this.stateView = stateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvClosedPercent = tvClosedPercent;
    this.tvGeneralPercent = tvGeneralPercent;
    this.tvOpenedPercent = tvOpenedPercent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed narrower than ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsGaugesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsGaugesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view, while a given parent still supplies its
    // layout params; the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complaints_gauges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsGaugesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // For example, if pb_general and tv_opened_percent are both absent, the eight earlier lookups
    // pass and only id/pb_general is reported.
    missingId: {
      id = R.id.btn_create_complaint;
      MaterialButton btnCreateComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateComplaint == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guidelineH;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.parent_closed;
      RelativeLayout parentClosed = ViewBindings.findChildViewById(rootView, id);
      if (parentClosed == null) {
        break missingId;
      }

      id = R.id.parent_general;
      RelativeLayout parentGeneral = ViewBindings.findChildViewById(rootView, id);
      if (parentGeneral == null) {
        break missingId;
      }

      id = R.id.parent_opened;
      RelativeLayout parentOpened = ViewBindings.findChildViewById(rootView, id);
      if (parentOpened == null) {
        break missingId;
      }

      id = R.id.pb_closed;
      ProgressBar pbClosed = ViewBindings.findChildViewById(rootView, id);
      if (pbClosed == null) {
        break missingId;
      }

      id = R.id.pb_general;
      ProgressBar pbGeneral = ViewBindings.findChildViewById(rootView, id);
      if (pbGeneral == null) {
        break missingId;
      }

      id = R.id.pb_opened;
      ProgressBar pbOpened = ViewBindings.findChildViewById(rootView, id);
      if (pbOpened == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // The state_view child is found as a plain View and then given to
      // BaseStatesViewBinding.bind, before the swipeRefreshLayout lookup.
      BaseStatesViewBinding binding_stateView = BaseStatesViewBinding.bind(stateView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_closed_percent;
      MaterialTextView tvClosedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedPercent == null) {
        break missingId;
      }

      id = R.id.tv_general_percent;
      MaterialTextView tvGeneralPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralPercent == null) {
        break missingId;
      }

      id = R.id.tv_opened_percent;
      MaterialTextView tvOpenedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedPercent == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeed. The cast expects a FrameLayout root and throws
      // ClassCastException otherwise.
      return new FragmentComplaintsGaugesBinding((FrameLayout) rootView, btnCreateComplaint,
          guideline4, guideline5, guidelineH, parentClosed, parentGeneral, parentOpened, pbClosed,
          pbGeneral, pbOpened, binding_stateView, swipeRefreshLayout, tvClosedPercent,
          tvGeneralPercent, tvOpenedPercent);
    }
    // getResourceName returns the full package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
