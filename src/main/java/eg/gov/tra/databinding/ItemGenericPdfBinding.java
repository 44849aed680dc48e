/*
 * Inflates or wraps the item_generic_pdf layout and keeps typed references to its image and title
 * views. Calls flow from either inflate overload into bind. bind resolves iv_img, then tv_title,
 * below the root and throws on the first one missing.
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

public final class ItemGenericPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llTxtGroup;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemGenericPdfBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemGenericPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_generic_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup is done for the text group, because the root is reused, so llTxtGroup and
      // getRoot are one object. A root that is not a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat llTxtGroup = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGenericPdfBinding((LinearLayoutCompat) rootView, ivImg, llTxtGroup, tvTitle);
    }
    // id still holds the failed lookup. With iv_img missing, the title is never searched and the
    // message names iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
