/*
 * Inflates or wraps the item_generic_title_start layout and exposes its RecyclerView and title
 * text view. Both inflate overloads funnel into bind, which finds the two ids below the root in
 * order and throws naming the first one missing.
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

public final class ItemGenericTitleStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvItemDetails;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemGenericTitleStartBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemGenericTitleStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericTitleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately so the parent still shapes layout params. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_generic_title_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericTitleStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // rv_item_details is resolved before tv_title, so when both are absent only the list id
      // appears in the error.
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

      return new ItemGenericTitleStartBinding((LinearLayoutCompat) rootView, rvItemDetails, tvTitle);
    }
    // getResourceName turns the failed id into its full resource name, for example the tv_title
    // entry when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
