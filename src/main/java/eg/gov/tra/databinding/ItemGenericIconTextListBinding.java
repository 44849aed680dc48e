/*
 * Binds the item_generic_icon_text_list layout, a LinearLayoutCompat root holding an image, a
 * nested LinearLayoutCompat container, a RecyclerView and a description text view. bind searches
 * for all four by ID in that order and throws NullPointerException naming the first one absent, so
 * a returned holder has every field set. Both inflate methods end in bind. No adapter or layout
 * manager is set on the RecyclerView here.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemGenericIconTextListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final RecyclerView rvItemDetails;

  @NonNull
  public final MaterialTextView tvDescription;

  /**
   * Private; only bind builds instances, after all four lookups succeed.
   */
  private ItemGenericIconTextListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayoutCompat llContainer,
      @NonNull RecyclerView rvItemDetails, @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.rvItemDetails = rvItemDetails;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericIconTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericIconTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the result; addView below attaches it when attachToParent
    // is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_generic_icon_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericIconTextListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the icon-text binding, the container here is looked up as a child rather than taken
    // from the root. A missing rv_item_details leaves id at R.id.rv_item_details, so the message
    // names it and tv_description is not searched.
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_item_details;
      RecyclerView rvItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDetails == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemGenericIconTextListBinding((LinearLayoutCompat) rootView, ivImg, llContainer,
          rvItemDetails, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
