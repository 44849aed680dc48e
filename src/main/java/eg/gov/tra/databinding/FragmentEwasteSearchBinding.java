/*
 * Wraps the fragment_ewaste_search layout: a ConstraintLayout root with a button, a guideline, two
 * LinearLayoutCompat groups each paired with a radio button, a RecyclerView, an auto-complete text
 * field inside a TextInputLayout, and a label. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves all ten children in declaration order and either constructs the
 * binding or throws naming the first absent id. Once bound, every field is non-null and fixed for
 * the binding's lifetime, so the owning fragment can read the fields without null checks.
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

public final class FragmentEwasteSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFind;

  /**
   * A ConstraintLayout Guideline is held here only because it carries an id in the layout; it is
   * bound like any other child, so removing its id would break bind.
   */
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

  /**
   * Typed as AppCompatAutoCompleteTextView, so the XML element must be that class or a subclass; a
   * different widget under this id fails in bind rather than at first use.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView spnrBranchGovernorate;

  /**
   * Bound separately from the text field above, so the two can be driven independently, for
   * example one for text and one for error or hint state.
   */
  @NonNull
  public final TextInputLayout tilGovernorate;

  @NonNull
  public final MaterialTextView tvSelectGov;

  private FragmentEwasteSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFind, @NonNull Guideline guideline,
      @NonNull LinearLayoutCompat radioArea, @NonNull LinearLayoutCompat radioLocation,
      @NonNull MaterialRadioButton rdBtnAreaIns, @NonNull MaterialRadioButton rdBtnLocationIns,
      @NonNull RecyclerView rvProviders,
      @NonNull AppCompatAutoCompleteTextView spnrBranchGovernorate,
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
  public static FragmentEwasteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEwasteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below keeps the returned root equal to
    // the layout root that bind expects. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_ewaste_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEwasteSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_find;
      // Each lookup assigns the generic result straight to the declared widget type. A view of
      // another type under this id fails with ClassCastException here, not with the missing-view
      // message.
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
      // The lookup is split over two lines only for length; it follows the same find, null-check
      // and break pattern as the others.
      AppCompatAutoCompleteTextView spnrBranchGovernorate =
          ViewBindings.findChildViewById(rootView, id);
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

      // All ten children exist at this point. The cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new FragmentEwasteSearchBinding((ConstraintLayout) rootView, btnFind, guideline,
          radioArea, radioLocation, rdBtnAreaIns, rdBtnLocationIns, rvProviders,
          spnrBranchGovernorate, tilGovernorate, tvSelectGov);
    }
    // id holds whichever lookup broke out, because lookups stop at the first null. If btnFind and
    // tvSelectGov were both absent, only btn_find would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
