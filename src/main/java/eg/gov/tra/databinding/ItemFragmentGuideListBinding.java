/*
 * Binds the item_fragment_guide_list layout, a FrameLayout root with a text view and an image
 * view. Each inflate method passes the new root to bind. bind finds content and then item_image by
 * ID, throwing NullPointerException with the resource name of the first one absent.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemFragmentGuideListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final AppCompatImageView itemImage;

  private ItemFragmentGuideListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView content, @NonNull AppCompatImageView itemImage) {
    this.rootView = rootView;
    this.content = content;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; when attachToParent is true, addView
    // below attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_fragment_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentGuideListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If content is missing, the break comes with id equal to R.id.content and item_image is never
    // looked up; if only item_image is missing, the message names item_image.
    missingId: {
      id = R.id.content;
      MaterialTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemFragmentGuideListBinding((FrameLayout) rootView, content, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
