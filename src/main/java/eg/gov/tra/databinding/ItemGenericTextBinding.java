/*
 * Inflates or wraps the item_generic_text layout and holds typed references to its image and
 * description views. Both inflate overloads delegate to bind. bind looks up iv_img and
 * tv_description below the root, in that order, and stops at the first one missing.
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

public final class ItemGenericTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat llTxtGroup;

  @NonNull
  public final MaterialTextView tvDescription;

  private ItemGenericTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayoutCompat llTxtGroup,
      @NonNull MaterialTextView tvDescription) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llTxtGroup = llTxtGroup;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so layout params still come from parent. Asking to
    // attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_generic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // set to the failed lookup.
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      LinearLayoutCompat llTxtGroup = (LinearLayoutCompat) rootView;

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemGenericTextBinding((LinearLayoutCompat) rootView, ivImg, llTxtGroup,
          tvDescription);
    }
    // For a layout lacking tv_description, getResourceName turns that id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
