/*
 * Binds the operator point-of-sale search screen to typed public fields. Its layout has a
 * ConstraintLayout root with a find button, a guideline, a NestedRadioGroup, two
 * LinearLayoutCompat areas and a providers RecyclerView. inflate builds the tree and hands it to
 * bind, which resolves the six children in a fixed order. bind returns a complete binding or
 * throws, naming the first id it could not find.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import eg.gov.tra.R;
import eg.gov.tra.components.NestedRadioGroup;

public final class FragmentOperatorPosSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFind;

  @NonNull
  public final Guideline guideline;

  /**
   * The lookup yields the custom NestedRadioGroup type directly, so callers get its own methods
   * without casting.
   */
  @NonNull
  public final NestedRadioGroup radio;

  @NonNull
  public final LinearLayoutCompat radioArea;

  @NonNull
  public final LinearLayoutCompat radioLocation;

  @NonNull
  public final RecyclerView rvProviders;

  /**
   * Reached only from bind, after every child lookup has succeeded.
   */
  private FragmentOperatorPosSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFind, @NonNull Guideline guideline,
      @NonNull NestedRadioGroup radio, @NonNull LinearLayoutCompat radioArea,
      @NonNull LinearLayoutCompat radioLocation, @NonNull RecyclerView rvProviders) {
    this.rootView = rootView;
    this.btnFind = btnFind;
    this.guideline = guideline;
    this.radio = radio;
    this.radioArea = radioArea;
    this.radioLocation = radioLocation;
    this.rvProviders = rvProviders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperatorPosSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorPosSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the explicit addView, so the inflated root is always what reaches
    // bind. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_operator_pos_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperatorPosSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Each lookup overwrites id before it runs. If btn_find is found but guideline is not, the
    // break leaves id equal to R.id.guideline, and that is the name reported.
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

      id = R.id.radio;
      NestedRadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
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

      id = R.id.rv_providers;
      RecyclerView rvProviders = ViewBindings.findChildViewById(rootView, id);
      if (rvProviders == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a ConstraintLayout.
      return new FragmentOperatorPosSearchBinding((ConstraintLayout) rootView, btnFind, guideline,
          radio, radioArea, radioLocation, rvProviders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, whose message is the resource name from
    // the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
