/*
 * Inflates or wraps the item_generic_list_no_padding layout and exposes its RecyclerView. Both
 * inflate overloads pass through bind, which checks that rv_item_details exists below the root
 * before building the holder.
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

import eg.gov.tra.R;

public final class ItemGenericListNoPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvItemDetails;

  private ItemGenericListNoPaddingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvItemDetails) {
    this.rootView = rootView;
    this.rvItemDetails = rvItemDetails;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericListNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericListNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, so the parent still supplies
    // layout params. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_generic_list_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericListNoPaddingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_item_details;
      RecyclerView rvItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDetails == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new ItemGenericListNoPaddingBinding((LinearLayoutCompat) rootView, rvItemDetails);
    }
    // Only reached when the RecyclerView lookup breaks out, and the exception carries the resource
    // name of rv_item_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
