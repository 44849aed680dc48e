/*
 * Binds fragment_area_accredited, a FrameLayout root holding a find button, two guidelines, a
 * LinearProgressIndicator, two autocomplete fields with their TextInputLayouts, a
 * SwipeRefreshLayout and an included state view. inflate builds the tree and passes the root to
 * bind. bind requires every child, wraps the include in a BaseStatesViewBinding, and stores
 * everything in final public fields. The first missing child stops bind with a
 * NullPointerException naming its id.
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

public final class FragmentAreaAccreditedBinding implements ViewBinding {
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
   * Holds the included layout's own binding, created by BaseStatesViewBinding.bind while this
   * class's bind runs.
   */
  @NonNull
  public final BaseStatesViewBinding stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilGovernorate;

  @NonNull
  public final TextInputLayout tilSections;

  /**
   * Called only from bind once all ten lookups succeed, so every field is set to a non-null view
   * or binding.
   */
  private FragmentAreaAccreditedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnFind, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull LinearProgressIndicator pbSections,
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
    return rootView;
  }

  @NonNull
  public static FragmentAreaAccreditedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaAccreditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_area_accredited, parent, false);
    // When attachToParent is true, parent must be non-null. Attaching separately keeps the
    // inflated layout root, not the parent, as the view bind searches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaAccreditedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Checks run in the order of the fields. A failure at til_sections, the last check, comes
    // after all earlier lookups and the nested state_view bind; their results are discarded when
    // the exception is thrown.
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

      // btn_find, guideline and til_governorate are also used by FragmentAccreditedSearchBinding.
      // Each bind searches only below the root it is given, so the two layouts do not interfere.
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
      // Taken as a plain View and then wrapped, so only the include's id is verified here.
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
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

      // The nested binding replaces the raw state view in the argument list. The FrameLayout cast
      // throws a ClassCastException if the layout root has another type.
      return new FragmentAreaAccreditedBinding((FrameLayout) rootView, btnFind, guideline,
          guideline2, pbSections, spnrGovernorate, spnrSections, binding_stateView,
          swipeRefreshLayout, tilGovernorate, tilSections);
    }
    // id holds the first failing id. For example, if spnr_sections is missing, the message ends
    // with :id/spnr_sections.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
