/*
 * Binds the three-step indicator layout under a ConstraintLayout root: three step icons, the two
 * connector images between them, three title texts and two guidelines. inflate creates the views
 * from R.layout.layout_steps and delegates to bind. bind checks each of the ten children in turn
 * and either returns a holder with every field set or throws, naming the first missing id. Callers
 * change the icons and titles through the public fields and place getRoot in their own hierarchy.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class LayoutStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatImageView ivLine12;

  @NonNull
  public final AppCompatImageView ivLine23;

  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep3;

  @NonNull
  public final MaterialTextView tvStep1Title;

  @NonNull
  public final MaterialTextView tvStep2Title;

  @NonNull
  public final MaterialTextView tvStep3Title;

  private LayoutStepsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull AppCompatImageView ivLine12,
      @NonNull AppCompatImageView ivLine23, @NonNull AppCompatImageView ivStep1,
      @NonNull AppCompatImageView ivStep2, @NonNull AppCompatImageView ivStep3,
      @NonNull MaterialTextView tvStep1Title, @NonNull MaterialTextView tvStep2Title,
      @NonNull MaterialTextView tvStep3Title) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.ivLine12 = ivLine12;
    this.ivLine23 = ivLine23;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Title = tvStep2Title;
    this.tvStep3Title = tvStep3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for the root's layout params. attachToRoot stays false so the returned
    // view is the ConstraintLayout itself, not parent, and attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.layout_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The ten lookups run in the order of the fields. If guideline7 and tv_step3_title are both
    // absent, the break happens at the second lookup and the message names guideline7.
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.iv_line_1_2;
      AppCompatImageView ivLine12 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine12 == null) {
        break missingId;
      }

      id = R.id.iv_line_2_3;
      AppCompatImageView ivLine23 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine23 == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      AppCompatImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      AppCompatImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      AppCompatImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step1_title;
      MaterialTextView tvStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.tv_step2_title;
      MaterialTextView tvStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      id = R.id.tv_step3_title;
      MaterialTextView tvStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Title == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout succeeds only when the layout root is that type;
      // otherwise this throws ClassCastException even though all lookups succeeded.
      return new LayoutStepsBinding((ConstraintLayout) rootView, guideline6, guideline7, ivLine12,
          ivLine23, ivStep1, ivStep2, ivStep3, tvStep1Title, tvStep2Title, tvStep3Title);
    }
    // getResourceName gives the package:type/entry form of the id, which is more useful in a crash
    // log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
