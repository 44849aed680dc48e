/*
 * Binds the dialog_fragment_packages_filter layout, exposing a filter button, a LinearLayoutCompat
 * container, an AutoCompleteTextView with a TextInputLayout, and two SwitchMaterial toggles, all
 * under a FrameLayout root. The two inflate overloads share one path into bind, and bind can also
 * wrap a view created elsewhere. bind resolves six ids one after another and stops at the first
 * that is absent, throwing a NullPointerException with that id's resource name, so a returned
 * binding has every field set.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import eg.gov.tra.R;

public final class DialogFragmentPackagesFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final LinearLayoutCompat llPckgFilter;

  /**
   * spOperators and tilOperators are found by separate lookups; bind does not check how they
   * relate in the tree.
   */
  @NonNull
  public final AutoCompleteTextView spOperators;

  @NonNull
  public final SwitchMaterial switchHasAdsl;

  @NonNull
  public final SwitchMaterial switchIntraCorpMin;

  @NonNull
  public final TextInputLayout tilOperators;

  private DialogFragmentPackagesFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull LinearLayoutCompat llPckgFilter,
      @NonNull AutoCompleteTextView spOperators, @NonNull SwitchMaterial switchHasAdsl,
      @NonNull SwitchMaterial switchIntraCorpMin, @NonNull TextInputLayout tilOperators) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.llPckgFilter = llPckgFilter;
    this.spOperators = spOperators;
    this.switchHasAdsl = switchHasAdsl;
    this.switchIntraCorpMin = switchIntraCorpMin;
    this.tilOperators = tilOperators;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPackagesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPackagesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; the addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_packages_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPackagesFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The six checks run btnFilter, llPckgFilter, spOperators, switchHasAdsl, switchIntraCorpMin,
    // tilOperators; if the first two exist and spOperators does not, id is R.id.spOperators when
    // the block is left and the last three are never searched.
    missingId: {
      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.llPckgFilter;
      LinearLayoutCompat llPckgFilter = ViewBindings.findChildViewById(rootView, id);
      if (llPckgFilter == null) {
        break missingId;
      }

      id = R.id.spOperators;
      AutoCompleteTextView spOperators = ViewBindings.findChildViewById(rootView, id);
      if (spOperators == null) {
        break missingId;
      }

      id = R.id.switchHasAdsl;
      SwitchMaterial switchHasAdsl = ViewBindings.findChildViewById(rootView, id);
      if (switchHasAdsl == null) {
        break missingId;
      }

      id = R.id.switchIntraCorpMin;
      SwitchMaterial switchIntraCorpMin = ViewBindings.findChildViewById(rootView, id);
      if (switchIntraCorpMin == null) {
        break missingId;
      }

      id = R.id.tilOperators;
      TextInputLayout tilOperators = ViewBindings.findChildViewById(rootView, id);
      if (tilOperators == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null; the root must be a FrameLayout or the
      // cast throws ClassCastException.
      return new DialogFragmentPackagesFilterBinding((FrameLayout) rootView, btnFilter, llPckgFilter,
          spOperators, switchHasAdsl, switchIntraCorpMin, tilOperators);
    }
    // Reached only by a break from the block above, so id is the id of a lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
