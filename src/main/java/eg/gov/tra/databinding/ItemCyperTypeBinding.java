/*
 * Binds the item_cyper_type layout: a LinearLayoutCompat root holding an image view, a nested
 * LinearLayoutCompat group and a title text view. Inflation goes through bind, which resolves the
 * three children by ID in order and throws a NullPointerException naming the first ID it cannot
 * find. The finished holder keeps the root and the three views as final fields.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemCyperTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDeafImg;

  @NonNull
  public final LinearLayoutCompat llTxtGroup;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ItemCyperTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDeafImg, @NonNull LinearLayoutCompat llTxtGroup,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivDeafImg = ivDeafImg;
    this.llTxtGroup = llTxtGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCyperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCyperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root; the optional addView below then
    // attaches it, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_cyper_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyperTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the search so that the code after the block can report it:
    // with iv_deaf_img and ll_txt_group present but tv_title absent, the message names tv_title.
    missingId: {
      id = R.id.iv_deaf_img;
      AppCompatImageView ivDeafImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeafImg == null) {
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

      return new ItemCyperTypeBinding((LinearLayoutCompat) rootView, ivDeafImg, llTxtGroup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
