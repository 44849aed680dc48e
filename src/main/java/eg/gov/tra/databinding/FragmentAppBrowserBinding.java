/*
 * Binds fragment_app_browser, whose ConstraintLayout root holds a WebView, a ProgressBar and error
 * widgets: a LinearLayoutCompat, an icon, title and message texts, and a retry button. inflate
 * builds the tree and hands the root to bind. bind fills the public fields, checking each child in
 * order and throwing a NullPointerException that names the first missing id. mainLayout and the
 * private root field point to the same object.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class FragmentAppBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView appWebView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final ProgressBar loading;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  /**
   * Private, so instances come only from bind after every required child has been found.
   */
  private FragmentAppBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView appWebView, @NonNull MaterialButton btnRetry,
      @NonNull LinearLayoutCompat errorLayout, @NonNull AppCompatImageView ivErrorIcon,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout mainLayout,
      @NonNull MaterialTextView tvErrorMsg, @NonNull MaterialTextView tvErrorTitle) {
    this.rootView = rootView;
    this.appWebView = appWebView;
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.ivErrorIcon = ivErrorIcon;
    this.loading = loading;
    this.mainLayout = mainLayout;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_browser, parent, false);
    // Attachment happens after inflation, so bind always receives the layout root. A true flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBrowserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // app_web_view is checked first, so a root that holds none of these children reports
    // app_web_view.
    missingId: {
      id = R.id.app_web_view;
      WebView appWebView = ViewBindings.findChildViewById(rootView, id);
      if (appWebView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayoutCompat errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root layout itself is the main layout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // id still holds loading's id at this point. The mainLayout step performs no lookup and
      // cannot break out, so nothing needed recording for it.
      id = R.id.tv_error_msg;
      MaterialTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      MaterialTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // mainLayout and the cast root are the same instance passed into two constructor slots. If
      // the root is not a ConstraintLayout, the cast fails earlier with a ClassCastException
      // before any error-message handling.
      return new FragmentAppBrowserBinding((ConstraintLayout) rootView, appWebView, btnRetry,
          errorLayout, ivErrorIcon, loading, mainLayout, tvErrorMsg, tvErrorTitle);
    }
    // Reached only through a break. getResourceName converts the failing numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
