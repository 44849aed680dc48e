/*
 * Binds the item_generic_call_number layout, a ConstraintLayout root with an image and two text
 * views. bind finds iv_img, tv_call_number and tv_title by ID in that order and throws on the
 * first absent one. llTxtGroup is not searched for but taken as the root view itself, so it and
 * getRoot return the same object. Both inflate methods end in bind.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemGenericCallNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final ConstraintLayout llTxtGroup;

  @NonNull
  public final MaterialTextView tvCallNumber;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private; bind passes rootView twice, once as the root and once as llTxtGroup.
   */
  private ItemGenericCallNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull ConstraintLayout llTxtGroup,
      @NonNull MaterialTextView tvCallNumber, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llTxtGroup = llTxtGroup;
    this.tvCallNumber = tvCallNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericCallNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericCallNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back; addView below attaches it on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_generic_call_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericCallNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // This group is the root view itself, so it is cast rather than searched for and can never
      // be the ID reported missing.
      ConstraintLayout llTxtGroup = (ConstraintLayout) rootView;

      // A break here leaves id at R.id.tv_call_number, so the message names it even though iv_img
      // was found.
      id = R.id.tv_call_number;
      MaterialTextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGenericCallNumberBinding((ConstraintLayout) rootView, ivImg, llTxtGroup,
          tvCallNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
