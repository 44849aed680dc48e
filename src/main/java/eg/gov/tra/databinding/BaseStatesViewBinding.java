/*
 * Binds the base_states_view layout: a ConstraintLayout holding a loading spinner, an error block
 * with icon, title and message, and a retry button. bind looks up those children by id in a fixed
 * order and returns a binding that references them. It throws a NullPointerException naming the
 * first missing id. ActivityTariffBinding calls bind on an included copy of this layout, so every
 * id looked up here must exist inside whatever view is passed in.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BaseStatesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ProgressBar centerLoading;

  @NonNull
  public final LinearLayoutCompat errorLayout;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  /**
   * Not a child view: bind stores the root ConstraintLayout itself here, so placeHolderLayout and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout placeHolderLayout;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  @NonNull
  public final MaterialTextView tvErrorTitle;

  /**
   * Private; instances come only from bind, once all six looked-up views are non-null.
   */
  private BaseStatesViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull ProgressBar centerLoading, @NonNull LinearLayoutCompat errorLayout,
      @NonNull AppCompatImageView ivErrorIcon, @NonNull ConstraintLayout placeHolderLayout,
      @NonNull MaterialTextView tvErrorMsg, @NonNull MaterialTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.centerLoading = centerLoading;
    this.errorLayout = errorLayout;
    this.ivErrorIcon = ivErrorIcon;
    this.placeHolderLayout = placeHolderLayout;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseStatesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseStatesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.base_states_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseStatesViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the message: with both btn_retry and tv_error_title absent, the exception
    // names btn_retry because it is checked first.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.center_loading;
      ProgressBar centerLoading = ViewBindings.findChildViewById(rootView, id);
      if (centerLoading == null) {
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

      // The root itself fills the placeHolderLayout field; this step does no lookup and cannot
      // break out of the block, so id is not updated.
      ConstraintLayout placeholderLayout = (ConstraintLayout) rootView;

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

      return new BaseStatesViewBinding((ConstraintLayout) rootView, btnRetry, centerLoading,
          errorLayout, ivErrorIcon, placeholderLayout, tvErrorMsg, tvErrorTitle);
    }
    // Reached only through a break, so id holds the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
