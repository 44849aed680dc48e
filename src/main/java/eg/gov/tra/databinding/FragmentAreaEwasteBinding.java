/*
 * Gives typed, final access to the views of the fragment_area_ewaste layout, so callers need no
 * repeated lookups. Creation always ends in bind: inflate builds the view tree, adds it to a
 * parent if asked, and hands the root to bind. bind finds each required child by id, wraps the
 * state_view child in a BaseStatesViewBinding and passes everything to the private constructor.
 * Because bind is the only path to an instance, every field is filled once an object exists; a
 * missing child makes bind throw instead.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import eg.gov.tra.R;

public final class FragmentAreaEwasteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnFind;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearProgressIndicator pbSections;

  @NonNull
  public final AppCompatAutoCompleteTextView spnrGovernorate;

  @NonNull
  public final AppCompatAutoCompleteTextView spnrSections;

  /**
   * Holds a BaseStatesViewBinding built from the state_view child, not the child view itself.
   */
  @NonNull
  public final BaseStatesViewBinding stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilGovernorate;

  @NonNull
  public final TextInputLayout tilSections;

  private FragmentAreaEwasteBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnFind, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearProgressIndicator pbSections,
      @NonNull AppCompatAutoCompleteTextView spnrGovernorate,
      @NonNull AppCompatAutoCompleteTextView spnrSections, @NonNull BaseStatesViewBinding stateView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextInputLayout tilGovernorate,
      @NonNull TextInputLayout tilSections) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.pbSections = pbSections;
    this.spnrGovernorate = spnrGovernorate;
    this.spnrSections = spnrSections;
    this.stateView = stateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilGovernorate = tilGovernorate;
    this.tilSections = tilSections;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed narrower than ViewBinding requires,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAreaEwasteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaEwasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true the inflater would
    // return parent, and bind would cast the wrong view. A non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_area_ewaste, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaEwasteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // For example, if guideline2 is absent, the first two lookups pass and the message ends in
    // id/guideline2. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_find;
      MaterialButton btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.pb_sections;
      LinearProgressIndicator pbSections = ViewBindings.findChildViewById(rootView, id);
      if (pbSections == null) {
        break missingId;
      }

      id = R.id.spnr_governorate;
      AppCompatAutoCompleteTextView spnrGovernorate = ViewBindings.findChildViewById(rootView, id);
      if (spnrGovernorate == null) {
        break missingId;
      }

      id = R.id.spnr_sections;
      AppCompatAutoCompleteTextView spnrSections = ViewBindings.findChildViewById(rootView, id);
      if (spnrSections == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // The state_view child is found as a plain View and then given to
      // BaseStatesViewBinding.bind.
      BaseStatesViewBinding binding_stateView = BaseStatesViewBinding.bind(stateView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.til_governorate;
      TextInputLayout tilGovernorate = ViewBindings.findChildViewById(rootView, id);
      if (tilGovernorate == null) {
        break missingId;
      }

      id = R.id.til_sections;
      TextInputLayout tilSections = ViewBindings.findChildViewById(rootView, id);
      if (tilSections == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed. The cast expects the layout root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentAreaEwasteBinding((FrameLayout) rootView, btnFind, guideline, guideline2,
          pbSections, spnrGovernorate, spnrSections, binding_stateView, swipeRefreshLayout,
          tilGovernorate, tilSections);
    }
    // getResourceName returns the full package:type/name form, which makes the failing id readable
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
