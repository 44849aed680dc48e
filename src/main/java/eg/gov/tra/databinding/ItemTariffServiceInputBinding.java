/*
 * Holds references to the views of the item_tariff_service_input layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads inflate that layout and delegate to bind. bind looks
 * up six children in order and builds the instance only when all are found; otherwise it throws,
 * naming the first missing ID. The root serves both as getRoot's result and as the llTariffService
 * field.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemTariffServiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etInput;

  /**
   * This is the same object as rootView: bind assigns the root itself here instead of searching
   * for it, so it is non-null whenever bind succeeds.
   */
  @NonNull
  public final LinearLayoutCompat llTariffService;

  @NonNull
  public final AutoCompleteTextView spOptions;

  @NonNull
  public final TextInputLayout tilInputData;

  @NonNull
  public final TextInputLayout tilOptions;

  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView tvOptionsLabel;

  private ItemTariffServiceInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etInput, @NonNull LinearLayoutCompat llTariffService,
      @NonNull AutoCompleteTextView spOptions, @NonNull TextInputLayout tilInputData,
      @NonNull TextInputLayout tilOptions, @NonNull MaterialTextView tvLabel,
      @NonNull MaterialTextView tvOptionsLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llTariffService = llTariffService;
    this.spOptions = spOptions;
    this.tilInputData = tilInputData;
    this.tilOptions = tilOptions;
    this.tvLabel = tvLabel;
    this.tvOptionsLabel = tvOptionsLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffServiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffServiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the root, not parent. parent only supplies
    // layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.item_tariff_service_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffServiceInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etInput;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a LinearLayoutCompat therefore throws
      // ClassCastException here, after etInput is found and before the remaining lookups.
      LinearLayoutCompat llTariffService = (LinearLayoutCompat) rootView;

      id = R.id.spOptions;
      AutoCompleteTextView spOptions = ViewBindings.findChildViewById(rootView, id);
      if (spOptions == null) {
        break missingId;
      }

      id = R.id.tilInputData;
      TextInputLayout tilInputData = ViewBindings.findChildViewById(rootView, id);
      if (tilInputData == null) {
        break missingId;
      }

      id = R.id.tilOptions;
      TextInputLayout tilOptions = ViewBindings.findChildViewById(rootView, id);
      if (tilOptions == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionsLabel;
      MaterialTextView tvOptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionsLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llTariffService, so both fields
      // refer to one view.
      return new ItemTariffServiceInputBinding((LinearLayoutCompat) rootView, etInput,
          llTariffService, spOptions, tilInputData, tilOptions, tvLabel, tvOptionsLabel);
    }
    // Reports only the first failed lookup in order. For example, with spOptions and tvLabel both
    // missing, the message names spOptions, since bind stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
