/*
 * Binds the fragment_operator_pos_area layout with the same shape as the branch-area binding
 * above: a FrameLayout root, ten required children and an included states view wrapped in its own
 * binding. inflate creates the tree and passes it to bind. bind checks the children one by one in
 * field order and builds the binding only if every lookup returns a view. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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

public final class FragmentOperatorPosAreaBinding implements ViewBinding {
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
   * A nested binding built by bind from the state_view child, not the child view itself.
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
   * Only bind calls this, after every lookup has succeeded, so none of these references is null.
   */
  private FragmentOperatorPosAreaBinding(@NonNull FrameLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentOperatorPosAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorPosAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_operator_pos_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperatorPosAreaBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup and breaks out on null. Example: if btn_find and both
    // guidelines are found but pb_sections is not, id holds R.id.pb_sections when the block ends
    // and the later lookups are skipped.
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
      // Looked up as a plain View, and checked for null here before being given to the nested
      // binding.
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // Runs before the last three lookups, so any exception from the nested bind surfaces before
      // those children are checked.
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

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new FragmentOperatorPosAreaBinding((FrameLayout) rootView, btnFind, guideline,
          guideline2, pbSections, spnrGovernorate, spnrSections, binding_stateView, swipeRefreshLayout,
          tilGovernorate, tilSections);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
