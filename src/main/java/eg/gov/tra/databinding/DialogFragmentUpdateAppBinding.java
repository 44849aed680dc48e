/*
 * Wraps the dialog_fragment_update_app layout, exposing a cancel TextView, an update button, error
 * message and title text views, and the root a second time as llMainLayout. inflate produces the
 * tree and hands it to bind, the one place where children are resolved. bind checks btnCancel,
 * btnUpdate, tvErrorMsg and tvTitle in that order and throws on the first missing one, naming its
 * id.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class DialogFragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a plain TextView, so through this field callers get only the TextView API.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * Refers to the same view as rootView and getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llMainLayout;

  @NonNull
  public final MaterialTextView tvErrorMsg;

  @NonNull
  public final MaterialTextView tvTitle;

  private DialogFragmentUpdateAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCancel, @NonNull MaterialButton btnUpdate,
      @NonNull LinearLayoutCompat llMainLayout, @NonNull MaterialTextView tvErrorMsg,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.llMainLayout = llMainLayout;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root; attaching happens below,
    // and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Set from the root, not by id, so id stays R.id.btnUpdate until the next lookup; a root
      // that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llMainLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvErrorMsg;
      MaterialTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentUpdateAppBinding((LinearLayoutCompat) rootView, btnCancel, btnUpdate,
          llMainLayout, tvErrorMsg, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, which the
    // NullPointerException carries after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
