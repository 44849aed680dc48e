/*
 * Binds the profile screen, a LinearLayoutCompat root, to typed public fields. The fields cover
 * three buttons, three TitleOutlinedBox inputs, an avatar image and an included toolbar wrapped in
 * its own binding. Both inflate overloads create the tree and call bind. bind checks the eight ids
 * in a fixed order and returns a complete binding, or throws a NullPointerException naming the
 * first missing id.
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

import eg.gov.tra.R;
import eg.gov.tra.components.TitleOutlinedBox;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The three input fields are the custom TitleOutlinedBox component, not plain text views, so
   * reading or setting text goes through that component's own API.
   */
  @NonNull
  public final TitleOutlinedBox etEmail;

  @NonNull
  public final TitleOutlinedBox etName;

  @NonNull
  public final TitleOutlinedBox etPhone;

  @NonNull
  public final AppCompatImageView ivProfileAvatar;

  /**
   * A nested binding, so the toolbar's children are reached through profileToolbar rather than by
   * looking them up again.
   */
  @NonNull
  public final ChildToolbarBinding profileToolbar;

  /**
   * Private, with all eight values supplied by bind after every lookup has succeeded.
   */
  private FragmentProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnDeleteAccount, @NonNull MaterialButton btnLogout,
      @NonNull MaterialButton btnSave, @NonNull TitleOutlinedBox etEmail,
      @NonNull TitleOutlinedBox etName, @NonNull TitleOutlinedBox etPhone,
      @NonNull AppCompatImageView ivProfileAvatar, @NonNull ChildToolbarBinding profileToolbar) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLogout = btnLogout;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivProfileAvatar = ivProfileAvatar;
    this.profileToolbar = profileToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root bind received, narrowed to LinearLayoutCompat by the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The explicit addView does, and with attachToParent
    // true it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Lookups follow field order, with id set before each. If only btn_save and et_phone are
    // missing, the two earlier buttons resolve and the break reports btn_save.
    missingId: {
      id = R.id.btn_delete_account;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_email;
      TitleOutlinedBox etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TitleOutlinedBox etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TitleOutlinedBox etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_profile_avatar;
      AppCompatImageView ivProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      View profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar happens only after its view was found, so the nested bind
      // never gets null.
      ChildToolbarBinding binding_profileToolbar = ChildToolbarBinding.bind(profileToolbar);

      // Throws ClassCastException when the root is not a LinearLayoutCompat.
      return new FragmentProfileBinding((LinearLayoutCompat) rootView, btnDeleteAccount, btnLogout,
          btnSave, etEmail, etName, etPhone, ivProfileAvatar, binding_profileToolbar);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
