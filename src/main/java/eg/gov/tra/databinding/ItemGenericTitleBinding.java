/*
 * Inflates or wraps the item_generic_title layout and holds typed references to its RecyclerView
 * and title view. Both inflate overloads route through bind. bind resolves rv_item_details and
 * then tv_title below the root, throwing on the first absent id.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemGenericTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvItemDetails;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemGenericTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvItemDetails, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rvItemDetails = rvItemDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no container, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the check below does it instead. That needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_generic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id already set, so the throw after the block can name
    // exactly which view was missing.
    missingId: {
      id = R.id.rv_item_details;
      RecyclerView rvItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of the layout is not a
      // LinearLayoutCompat.
      return new ItemGenericTitleBinding((LinearLayoutCompat) rootView, rvItemDetails, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
