/*
 * Wraps the dialog_fragment_alert layout in an object that exposes its done button, icon, message
 * and title views, plus the root under a second name. inflate builds the view tree and hands it to
 * bind, and bind can also be applied to a view inflated elsewhere. Each required child is checked
 * in order, and the first absent one stops binding with a NullPointerException that carries its
 * resource name.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class DialogFragmentAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayoutCompat llMainLayout;

  @NonNull
  public final MaterialTextView tvMsg;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogFragmentAlertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnDone, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat llMainLayout, @NonNull MaterialTextView tvMsg,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivIcon = ivIcon;
    this.llMainLayout = llMainLayout;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent here only for layout params; attachToParent is carried out by the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The checks run btnDone, ivIcon, tvMsg, tvTitle, so a layout missing both tvMsg and tvTitle
    // reports only tvMsg.
    missingId: {
      id = R.id.btn_Done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taking the root as llMainLayout does not change id, so a later failure still reports the
      // lookup that failed; a root of another type throws ClassCastException here, before tvMsg is
      // checked.
      LinearLayoutCompat llMainLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_msg;
      MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentAlertBinding((LinearLayoutCompat) rootView, btnDone, ivIcon,
          llMainLayout, tvMsg, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the id; for R.id.tv_msg that is a
    // name ending in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
