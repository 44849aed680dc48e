/*
 * Binds the item_generic_button layout, a LinearLayoutCompat root holding a single MaterialButton.
 * Inflation goes through bind, which finds the button by ID or throws NullPointerException naming
 * the missing ID.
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

import com.google.android.material.button.MaterialButton;

import eg.gov.tra.R;

public final class ItemGenericButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btn;

  private ItemGenericButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attach is false; addView below attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_generic_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericButtonBinding bind(@NonNull View rootView) {
    int id;
    // With one view, id is assigned only on the failure path. Java's definite-assignment rules
    // accept its use after the block, because the only way out of the block without returning is
    // the break that follows that assignment.
    missingId: {
      MaterialButton btn = ViewBindings.findChildViewById(rootView, R.id.btn);
      if (btn == null) {
        id = R.id.btn;
        break missingId;
      }
      return new ItemGenericButtonBinding((LinearLayoutCompat) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
