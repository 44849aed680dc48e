/*
 * Binds the resend-SMS view under a LinearLayoutCompat root: a retry row and two text views, one
 * for the countdown and one for the resend prompt. inflate creates the view tree, and bind
 * resolves the three children by id, so a returned holder always has every field set.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class RegistrationResendSmsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRetry;

  @NonNull
  public final AppCompatTextView retryCountdown;

  @NonNull
  public final AppCompatTextView tvResendText;

  private RegistrationResendSmsViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRetry, @NonNull AppCompatTextView retryCountdown,
      @NonNull AppCompatTextView tvResendText) {
    this.rootView = rootView;
    this.llRetry = llRetry;
    this.retryCountdown = retryCountdown;
    this.tvResendText = tvResendText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationResendSmsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied by the inflater,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationResendSmsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's layout params. Attaching is a separate
    // addView, so the method can return the binding's own root.
    View root = inflater.inflate(R.layout.registration_resend_sms_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationResendSmsViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The lookup order is ll_retry, retry_countdown, tv_resend_text, so a layout missing the last
    // two reports retry_countdown.
    missingId: {
      id = R.id.ll_retry;
      LinearLayoutCompat llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.retry_countdown;
      AppCompatTextView retryCountdown = ViewBindings.findChildViewById(rootView, id);
      if (retryCountdown == null) {
        break missingId;
      }

      id = R.id.tv_resend_text;
      AppCompatTextView tvResendText = ViewBindings.findChildViewById(rootView, id);
      if (tvResendText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new RegistrationResendSmsViewBinding((LinearLayoutCompat) rootView, llRetry,
          retryCountdown, tvResendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
