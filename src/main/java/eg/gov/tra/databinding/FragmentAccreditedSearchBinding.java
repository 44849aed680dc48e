/*
 * Binds the fragment_accredited_search layout under a ConstraintLayout root. bind gathers ten
 * required children into final public fields: a find button, a guideline, two LinearLayoutCompat
 * groups, two radio buttons, a RecyclerView, an autocomplete text field, a TextInputLayout and a
 * text label. inflate creates the tree and passes its root to bind, and only bind constructs
 * instances. Callers read and wire up these fields after obtaining the binding, which keeps no
 * other state.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class FragmentAccreditedSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFind;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat radioArea;

  @NonNull
  public final LinearLayoutCompat radioLocation;

  @NonNull
  public final MaterialRadioButton rdBtnAreaIns;

  @NonNull
  public final MaterialRadioButton rdBtnLocationIns;

  @NonNull
  public final RecyclerView rvProviders;

  @NonNull
  public final AppCompatAutoCompleteTextView spnrBranchGovernorate;

  @NonNull
  public final TextInputLayout tilGovernorate;

  @NonNull
  public final MaterialTextView tvSelectGov;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * none of these fields can be null.
   */
  private FragmentAccreditedSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFind, @NonNull Guideline guideline,
      @NonNull LinearLayoutCompat radioArea, @NonNull LinearLayoutCompat radioLocation,
      @NonNull MaterialRadioButton rdBtnAreaIns, @NonNull MaterialRadioButton rdBtnLocationIns,
      @NonNull RecyclerView rvProviders, @NonNull AppCompatAutoCompleteTextView spnrBranchGovernorate,
      @NonNull TextInputLayout tilGovernorate, @NonNull MaterialTextView tvSelectGov) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.guideline = guideline;
    this.radioArea = radioArea;
    this.radioLocation = radioLocation;
    this.rdBtnAreaIns = rdBtnAreaIns;
    this.rdBtnLocationIns = rdBtnLocationIns;
    this.rvProviders = rvProviders;
    this.spnrBranchGovernorate = spnrBranchGovernorate;
    this.tilGovernorate = tilGovernorate;
    this.tvSelectGov = tvSelectGov;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccreditedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached. The caller is
    // expected to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccreditedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accredited_search, parent, false);
    // The root is attached only when asked, and parent must then be non-null. The inflater still
    // used parent for layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccreditedSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first view that is missing. If both btn_find
    // and rv_providers are absent, for example, the message names only btn_find.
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

      id = R.id.radioArea;
      LinearLayoutCompat radioArea = ViewBindings.findChildViewById(rootView, id);
      if (radioArea == null) {
        break missingId;
      }

      id = R.id.radioLocation;
      LinearLayoutCompat radioLocation = ViewBindings.findChildViewById(rootView, id);
      if (radioLocation == null) {
        break missingId;
      }

      // The radio buttons are searched from the root, not from inside radioArea or radioLocation,
      // so they are found wherever they sit below the root.
      id = R.id.rd_btn_area_ins;
      MaterialRadioButton rdBtnAreaIns = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnAreaIns == null) {
        break missingId;
      }

      id = R.id.rd_btn_location_ins;
      MaterialRadioButton rdBtnLocationIns = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnLocationIns == null) {
        break missingId;
      }

      id = R.id.rv_providers;
      RecyclerView rvProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvProviders == null) {
        break missingId;
      }

      id = R.id.spnr_branch_governorate;
      AppCompatAutoCompleteTextView spnrBranchGovernorate = ViewBindings.findChildViewById(rootView, id);
      if (spnrBranchGovernorate == null) {
        break missingId;
      }

      id = R.id.til_governorate;
      TextInputLayout tilGovernorate = ViewBindings.findChildViewById(rootView, id);
      if (tilGovernorate == null) {
        break missingId;
      }

      id = R.id.tv_select_gov;
      MaterialTextView tvSelectGov = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGov == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast assumes the layout root is a
      // ConstraintLayout and would throw a ClassCastException otherwise.
      return new FragmentAccreditedSearchBinding((ConstraintLayout) rootView, btnFind, guideline,
          radioArea, radioLocation, rdBtnAreaIns, rdBtnLocationIns, rvProviders,
          spnrBranchGovernorate, tilGovernorate, tvSelectGov);
    }
    // This point is reached only through a break, with id still holding the first id not found.
    // Its resource name becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
