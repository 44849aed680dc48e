/*
 * Binds the dialog_fragment_validate_success layout, a FrameLayout root with a switch_save switch
 * and a tv_ok text view. inflate builds the view tree and passes its root to bind. bind looks up
 * both children and wraps them with the root in one holder whose fields are final. Only bind calls
 * the private constructor, and it does so after both checks pass, so a returned binding never
 * holds a null view.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import eg.gov.tra.R;

public final class DialogFragmentValidateSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchMaterial switchSave;

  @NonNull
  public final AppCompatTextView tvOk;

  private DialogFragmentValidateSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchMaterial switchSave, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.switchSave = switchSave;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentValidateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give the root no parent layout params, and it stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentValidateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately below. Otherwise the
    // inflater would return the parent instead of the layout root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_fragment_validate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentValidateSuccessBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.switch_save;
      SwitchMaterial switchSave = ViewBindings.findChildViewById(rootView, id);
      if (switchSave == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogFragmentValidateSuccessBinding((FrameLayout) rootView, switchSave, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
