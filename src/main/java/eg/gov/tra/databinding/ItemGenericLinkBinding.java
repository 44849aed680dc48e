/*
 * Inflates or wraps the item_generic_link layout and keeps typed references to its image and title
 * views. Both inflate overloads end in bind. bind finds each required child by id below the root
 * and builds the holder, or throws naming the first id it could not find.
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

public final class ItemGenericLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llTxtGroup;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemGenericLinkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayoutCompat llTxtGroup,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llTxtGroup = llTxtGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done below. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generic_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root itself serves as the text group, so llTxtGroup and getRoot return the same view.
      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llTxtGroup = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGenericLinkBinding((LinearLayoutCompat) rootView, ivImg, llTxtGroup, tvTitle);
    }
    // Reached only by break, with id naming the lookup that failed. If tv_title is absent, the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
