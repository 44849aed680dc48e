/*
 * Binds the cancellation item layout: a FrameLayout root holding one required MaterialTextView,
 * tvNumber. inflate builds the tree and passes it to bind, which checks that R.id.tv_number exists
 * before constructing the instance, so tvNumber is never null on a returned binding.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

/**
 * The ViewBinding class for item_cancellation.xml
 */
public final class ItemCancellationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvNumber;

  private ItemCancellationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root is not attached and gets no layout params from a
    // parent; the caller attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_number;
      MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast comes last: a root that is not a FrameLayout fails here only after tv_number has
      // been found.
      return new ItemCancellationBinding((FrameLayout) rootView, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException although nothing was dereferenced; a caller catching it
    // finds the missing id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
