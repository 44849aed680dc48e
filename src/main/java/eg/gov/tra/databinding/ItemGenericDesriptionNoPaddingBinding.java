/*
 * Binds the item_generic_desription_no_padding layout, a LinearLayoutCompat root with a single
 * MaterialTextView named tvTitle. bind looks that view up by ID and throws NullPointerException
 * naming tv_title if it is absent. Both inflate methods end in bind.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemGenericDesriptionNoPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemGenericDesriptionNoPaddingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericDesriptionNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericDesriptionNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root rather than parent; the addView below does the attaching and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_generic_desription_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericDesriptionNoPaddingBinding bind(@NonNull View rootView) {
    int id;
    // id is set only when the lookup fails. That satisfies definite assignment, because the
    // block's only non-returning exit is that break.
    missingId: {
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ItemGenericDesriptionNoPaddingBinding((LinearLayoutCompat) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
