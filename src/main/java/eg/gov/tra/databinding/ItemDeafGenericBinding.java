/*
 * Binds the item_deaf_generic layout, a LinearLayoutCompat root with two image views, a nested
 * LinearLayoutCompat group and a title. It uses the same three IDs as the item_cyper_type binding
 * (iv_deaf_img, ll_txt_group, tv_title) and adds iv_video, typed as a plain ImageView. Both
 * inflate methods funnel into bind, which checks the four IDs in order and throws on the first
 * absent one.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemDeafGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDeafImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayoutCompat llTxtGroup;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Reached only from bind once all four children are found.
   */
  private ItemDeafGenericBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDeafImg, @NonNull ImageView ivVideo,
      @NonNull LinearLayoutCompat llTxtGroup, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeafImg = ivDeafImg;
    this.ivVideo = ivVideo;
    this.llTxtGroup = llTxtGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeafGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeafGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, with parent only
    // lending its layout params. addView below attaches it when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_deaf_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeafGenericBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is iv_deaf_img, iv_video, ll_txt_group, tv_title; a missing iv_video stops the search
    // with id set to R.id.iv_video, and the message below names that resource.
    missingId: {
      id = R.id.iv_deaf_img;
      AppCompatImageView ivDeafImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeafImg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_txt_group;
      LinearLayoutCompat llTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (llTxtGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView, so a view that is not a LinearLayoutCompat throws ClassCastException.
      return new ItemDeafGenericBinding((LinearLayoutCompat) rootView, ivDeafImg, ivVideo,
          llTxtGroup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
