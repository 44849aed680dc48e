/*
 * Binds the verification layout: a ConstraintLayout root and nine required children, among them a
 * guideline, two text views, two linear layouts, a frame and the custom VerificationCodeView,
 * VerificationPinKeyboard and ResendSmsView. bind finds the nine children in the same order as the
 * fields, stopping at the first absent one and throwing a NullPointerException with that id's
 * resource name. Only when all nine are found does it call the private constructor, so every
 * public field is non-null afterwards. Both inflate overloads end in that same bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;
import eg.gov.tra.components.ResendSmsView;
import eg.gov.tra.components.VerificationCodeView;
import eg.gov.tra.components.VerificationPinKeyboard;

/**
 * The ViewBinding class for fragment_verification.xml
 */
public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline is still a View in the tree, so it is found and required like the other children.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * Typed as the custom VerificationPinKeyboard, so the view at R.id.keyboard must be that class
   * or a subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final VerificationPinKeyboard keyboard;

  @NonNull
  public final LinearLayoutCompat llScreenInfo;

  @NonNull
  public final LinearLayoutCompat llVerification;

  @NonNull
  public final ResendSmsView resendSmsView;

  @NonNull
  public final AppCompatTextView tvBlockTimer;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Private, so only bind can create an instance, and it does so after all nine lookups succeed.
   */
  private FragmentVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline3,
      @NonNull VerificationPinKeyboard keyboard, @NonNull LinearLayoutCompat llScreenInfo,
      @NonNull LinearLayoutCompat llVerification, @NonNull ResendSmsView resendSmsView,
      @NonNull AppCompatTextView tvBlockTimer, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.guideline3 = guideline3;
    this.keyboard = keyboard;
    this.llScreenInfo = llScreenInfo;
    this.llVerification = llVerification;
    this.resendSmsView = resendSmsView;
    this.tvBlockTimer = tvBlockTimer;
    this.tvPhoneNumber = tvPhoneNumber;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params; the root is added to it by addView,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss; if the first six are found but
    // tv_block_timer is not, tv_phone_number and verification_code_view are never searched and the
    // message names tv_block_timer.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.keyboard;
      VerificationPinKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_screen_info;
      LinearLayoutCompat llScreenInfo = ViewBindings.findChildViewById(rootView, id);
      if (llScreenInfo == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayoutCompat llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.resend_sms_view;
      ResendSmsView resendSmsView = ViewBindings.findChildViewById(rootView, id);
      if (resendSmsView == null) {
        break missingId;
      }

      id = R.id.tv_block_timer;
      AppCompatTextView tvBlockTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTimer == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.verification_code_view;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all children are found, so a tree with the
      // right children but another root type fails here with ClassCastException.
      return new FragmentVerificationBinding((ConstraintLayout) rootView, frameLayout, guideline3,
          keyboard, llScreenInfo, llVerification, resendSmsView, tvBlockTimer, tvPhoneNumber,
          verificationCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
