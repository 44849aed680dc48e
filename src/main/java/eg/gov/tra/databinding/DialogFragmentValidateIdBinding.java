/*
 * Binds the dialog_fragment_validate_id layout, whose FrameLayout root holds a TextInputEditText
 * with a TextInputLayout, two LinearLayoutCompat sections, a SwitchMaterial and four
 * AppCompatTextView fields. Callers reach bind either through inflate or directly with a view they
 * have already inflated. bind resolves nine ids in declaration order, and the first absent one
 * stops it with a NullPointerException naming that id, so a returned binding has every field
 * non-null. The fields are final, so the binding keeps pointing at the views it found even if the
 * tree changes later.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eg.gov.tra.R;

public final class DialogFragmentValidateIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The edit text and the TextInputLayout are bound separately by id; bind does not relate them to
   * each other.
   */
  @NonNull
  public final TextInputEditText etNationalId;

  /**
   * llVerify and llVerifySuccess are two separate containers, and bind requires both.
   */
  @NonNull
  public final LinearLayoutCompat llVerify;

  @NonNull
  public final LinearLayoutCompat llVerifySuccess;

  @NonNull
  public final SwitchMaterial switchSave;

  @NonNull
  public final TextInputLayout tilNationalId;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvIdMessage;

  @NonNull
  public final AppCompatTextView tvOk;

  private DialogFragmentValidateIdBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etNationalId, @NonNull LinearLayoutCompat llVerify,
      @NonNull LinearLayoutCompat llVerifySuccess, @NonNull SwitchMaterial switchSave,
      @NonNull TextInputLayout tilNationalId, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvIdMessage,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.etNationalId = etNationalId;
    this.llVerify = llVerify;
    this.llVerifySuccess = llVerifySuccess;
    this.switchSave = switchSave;
    this.tilNationalId = tilNationalId;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIdMessage = tvIdMessage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentValidateIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentValidateIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it while leaving it detached; the addView
    // below attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_validate_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentValidateIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The nine lookups run et_national_id, ll_verify, ll_verify_success, switch_save,
    // til_national_id, tv_cancel, tv_confirm, tv_id_message, tv_ok; if the first four succeed and
    // til_national_id is missing, the block is left with id equal to R.id.til_national_id and the
    // four text views are never searched.
    missingId: {
      id = R.id.et_national_id;
      TextInputEditText etNationalId = ViewBindings.findChildViewById(rootView, id);
      if (etNationalId == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayoutCompat llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.ll_verify_success;
      LinearLayoutCompat llVerifySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llVerifySuccess == null) {
        break missingId;
      }

      id = R.id.switch_save;
      SwitchMaterial switchSave = ViewBindings.findChildViewById(rootView, id);
      if (switchSave == null) {
        break missingId;
      }

      id = R.id.til_national_id;
      TextInputLayout tilNationalId = ViewBindings.findChildViewById(rootView, id);
      if (tilNationalId == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_id_message;
      AppCompatTextView tvIdMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIdMessage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new DialogFragmentValidateIdBinding((FrameLayout) rootView, etNationalId, llVerify,
          llVerifySuccess, switchSave, tilNationalId, tvCancel, tvConfirm, tvIdMessage, tvOk);
    }
    // Only the first missing id is reported, even when several views are absent, because the block
    // is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
