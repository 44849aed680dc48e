/*
 * Wraps the item_company_service layout, rooted in a CardView, and exposes its image and text
 * views as fields. Both inflate methods end in bind, which looks up each child by ID in a fixed
 * order, throws on the first one absent, and otherwise builds the holder. bind can also be called
 * directly on a view inflated elsewhere.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemCompanyServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCompanyService;

  @NonNull
  public final MaterialTextView tvCompanyService;

  /**
   * Private, so every instance comes from bind after both views have been found.
   */
  private ItemCompanyServiceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCompanyService, @NonNull MaterialTextView tvCompanyService) {
    this.rootView = rootView;
    this.ivCompanyService = ivCompanyService;
    this.tvCompanyService = tvCompanyService;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which bind needs;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_company_service, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: if the
    // image is found but tv_company_service is not, the message names tv_company_service.
    missingId: {
      id = R.id.iv_company_service;
      AppCompatImageView ivCompanyService = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyService == null) {
        break missingId;
      }

      id = R.id.tv_company_service;
      MaterialTextView tvCompanyService = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CardView.
      return new ItemCompanyServiceBinding((CardView) rootView, ivCompanyService,
          tvCompanyService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
