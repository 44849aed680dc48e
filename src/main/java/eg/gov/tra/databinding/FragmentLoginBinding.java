/*
 * Gives typed access to the fragment_login layout. Its ScrollView root holds phone and password
 * edit fields with their TextInputLayout containers, a login button, a logo, a title and three
 * further text views. Both inflate methods end in bind, which looks up all ten children in a fixed
 * order and stops at the first absent one with a NullPointerException naming its id. Every field
 * is required, so a binding that bind returns has no null fields.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * etPassword and etPhone are the edit fields that hold the typed text. tilPwField and
   * tilPhoneField are the TextInputLayout containers around them, through which Material hints and
   * error messages are set.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextInputLayout tilPhoneField;

  @NonNull
  public final TextInputLayout tilPwField;

  @NonNull
  public final AppCompatTextView tvForgetPw;

  @NonNull
  public final AppCompatTextView tvLoginAsGuest;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnLogin,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhone,
      @NonNull AppCompatImageView ivLogo, @NonNull TextInputLayout tilPhoneField,
      @NonNull TextInputLayout tilPwField, @NonNull AppCompatTextView tvForgetPw,
      @NonNull AppCompatTextView tvLoginAsGuest, @NonNull AppCompatTextView tvRegister,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.tilPhoneField = tilPhoneField;
    this.tilPwField = tilPwField;
    this.tvForgetPw = tvForgetPw;
    this.tvLoginAsGuest = tvLoginAsGuest;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ScrollView, so a caller that places the root places the scrolling container and
   * everything inside it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attaching is done by addView below. When
    // attachToParent is true, parent must be non-null, or that call throws.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the first absent id. Example:
    // if et_password is missing, the message names et_password even when iv_logo and every later
    // view are missing too.
    missingId: {
      id = R.id.btn_login;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.til_phone_field;
      TextInputLayout tilPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneField == null) {
        break missingId;
      }

      id = R.id.til_pw_field;
      TextInputLayout tilPwField = ViewBindings.findChildViewById(rootView, id);
      if (tilPwField == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      AppCompatTextView tvForgetPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tv_login_as_guest;
      AppCompatTextView tvLoginAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAsGuest == null) {
        break missingId;
      }

      id = R.id.tv_register;
      AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a ScrollView fails here with
      // ClassCastException after all ten children were found.
      return new FragmentLoginBinding((ScrollView) rootView, btnLogin, etPassword, etPhone, ivLogo,
          tilPhoneField, tilPwField, tvForgetPw, tvLoginAsGuest, tvRegister, tvTitle);
    }
    // Reached only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
