/*
 * Binds a keyboard layout that is merged into a parent the caller supplies, rather than inflated
 * as a standalone tree. inflate adds the layout's views straight into that parent, and bind then
 * finds the five named views (two square images, the custom keyboard, a progress bar and an image)
 * inside it. The parent itself serves as the binding's root.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;
import eg.gov.tra.components.CustomKeyboardView;
import eg.gov.tra.components.SquareImageView;

public final class VerificationPinKeyboardViewBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent, not a view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SquareImageView failure;

  @NonNull
  public final CustomKeyboardView keyboardView;

  @NonNull
  public final SquareImageView locked;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView success;

  private VerificationPinKeyboardViewBinding(@NonNull View rootView,
      @NonNull SquareImageView failure, @NonNull CustomKeyboardView keyboardView,
      @NonNull SquareImageView locked, @NonNull ProgressBar progress,
      @NonNull AppCompatImageView success) {
    this.rootView = rootView;
    this.failure = failure;
    this.keyboardView = keyboardView;
    this.locked = locked;
    this.progress = progress;
    this.success = success;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationPinKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time as well, because the inflated views have nowhere else to
    // go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent, so its views become children of
    // parent.
    inflater.inflate(R.layout.verification_pin_keyboard_view, parent);
    // Binds on parent, because the inflated views now live inside it.
    return bind(parent);
  }

  @NonNull
  public static VerificationPinKeyboardViewBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the other binding: the first missing view breaks out, and id
    // names it in the exception.
    missingId: {
      id = R.id.failure;
      SquareImageView failure = ViewBindings.findChildViewById(rootView, id);
      if (failure == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      CustomKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.locked;
      SquareImageView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.success;
      AppCompatImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      return new VerificationPinKeyboardViewBinding(rootView, failure, keyboardView, locked,
          progress, success);
    }
    // Reached only when a lookup returned null; the readable resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
