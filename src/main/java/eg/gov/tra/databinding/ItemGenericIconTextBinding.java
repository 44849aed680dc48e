/*
 * Binds the item_generic_icon_text layout, a LinearLayoutCompat root with an image and a
 * description text view. bind searches for iv_img and then tv_description, throwing on the first
 * one absent. llTxtGroup is simply the root view cast, so it and getRoot refer to the same object.
 * Both inflate methods funnel into bind.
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

public final class ItemGenericIconTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llTxtGroup;

  @NonNull
  public final MaterialTextView tvDescription;

  private ItemGenericIconTextBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemGenericIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the root as the return value; addView below attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generic_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericIconTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Cast rather than searched, since the group is the root view; a root of another type throws
      // ClassCastException here.
      LinearLayoutCompat llTxtGroup = (LinearLayoutCompat) rootView;

      // If iv_img is present but tv_description is not, id holds R.id.tv_description at the break
      // and the message names it.
      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemGenericIconTextBinding((LinearLayoutCompat) rootView, ivImg, llTxtGroup,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
