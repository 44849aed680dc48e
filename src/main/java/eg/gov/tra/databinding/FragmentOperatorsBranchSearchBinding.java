/*
 * Maps the operator branch search screen onto typed public fields. Its layout has a
 * ConstraintLayout root with ten children: a find button, a guideline, two LinearLayoutCompat
 * areas, two MaterialRadioButtons, a providers RecyclerView, an auto-complete text view, a
 * TextInputLayout and a text view. Both inflate overloads produce the view tree and pass it to
 * bind. bind checks the ten ids one after another and builds the binding only when all are
 * present, otherwise it throws for the first gap.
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

public final class FragmentOperatorsBranchSearchBinding implements ViewBinding {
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

  /**
   * rdBtnLocation and rsBtnArea are looked up as two independent radio buttons, so this object
   * keeps no link between them. Any one-of-two selection between them is left to whoever uses the
   * binding.
   */
  @NonNull
  public final MaterialRadioButton rdBtnLocation;

  @NonNull
  public final MaterialRadioButton rsBtnArea;

  @NonNull
  public final RecyclerView rvProviders;

  /**
   * Typed as AppCompatAutoCompleteTextView, so callers can attach an adapter and read the chosen
   * text from this field directly.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView spnrBranchGovernorate;

  /**
   * Bound separately from spnrBranchGovernorate, so hint or error state and the text entry are
   * reached through two different fields.
   */
  @NonNull
  public final TextInputLayout tilGovernorate;

  @NonNull
  public final MaterialTextView tvSelectGov;

  /**
   * Private, with all eleven values supplied by bind; the field order here matches the order in
   * which bind looks them up.
   */
  private FragmentOperatorsBranchSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFind, @NonNull Guideline guideline,
      @NonNull LinearLayoutCompat radioArea, @NonNull LinearLayoutCompat radioLocation,
      @NonNull MaterialRadioButton rdBtnLocation, @NonNull MaterialRadioButton rsBtnArea,
      @NonNull RecyclerView rvProviders,
      @NonNull AppCompatAutoCompleteTextView spnrBranchGovernorate,
      @NonNull TextInputLayout tilGovernorate, @NonNull MaterialTextView tvSelectGov) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.guideline = guideline;
    this.radioArea = radioArea;
    this.radioLocation = radioLocation;
    this.rdBtnLocation = rdBtnLocation;
    this.rsBtnArea = rsBtnArea;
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
  public static FragmentOperatorsBranchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorsBranchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always sees the new root itself. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_operators_branch_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperatorsBranchSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Ten lookups run in declaration order, and id tracks the current one. If only til_governorate
    // and tv_select_gov are absent, the first eight succeed and the break reports til_governorate,
    // never tv_select_gov.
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

      id = R.id.rd_btn_location;
      MaterialRadioButton rdBtnLocation = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnLocation == null) {
        break missingId;
      }

      id = R.id.rs_btn_area;
      MaterialRadioButton rsBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (rsBtnArea == null) {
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

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentOperatorsBranchSearchBinding((ConstraintLayout) rootView, btnFind,
          guideline, radioArea, radioLocation, rdBtnLocation, rsBtnArea, rvProviders,
          spnrBranchGovernorate, tilGovernorate, tvSelectGov);
    }
    // Resolves the last tried id to its resource name for the message of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
