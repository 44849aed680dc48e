/*
 * Binds the dialog_fragment_choose_language layout: a FrameLayout root holding two
 * LinearLayoutCompat views, each paired with an AppCompatImageView. A binding comes either from
 * inflate, which inflates the tree, optionally attaches it and then calls bind, or from bind
 * called on an existing view. bind requires all four children, and the first one not found stops
 * the process with an exception that names its id.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class DialogFragmentChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields come in pairs, tvArabic with tvArabicChecked and tvEnglish with tvEnglishChecked,
   * and bind looks up each one by its own id.
   */
  @NonNull
  public final LinearLayoutCompat tvArabic;

  @NonNull
  public final AppCompatImageView tvArabicChecked;

  @NonNull
  public final LinearLayoutCompat tvEnglish;

  @NonNull
  public final AppCompatImageView tvEnglishChecked;

  private DialogFragmentChooseLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat tvArabic, @NonNull AppCompatImageView tvArabicChecked,
      @NonNull LinearLayoutCompat tvEnglish, @NonNull AppCompatImageView tvEnglishChecked) {
    this.rootView = rootView;
    this.tvArabic = tvArabic;
    this.tvArabicChecked = tvArabicChecked;
    this.tvEnglish = tvEnglish;
    this.tvEnglishChecked = tvEnglishChecked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the returned root has no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens on the next line, so
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_fragment_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChooseLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Children are checked in field order, so when tvEnglish is absent the exception names
    // tvEnglish even if tvEnglishChecked is missing too.
    missingId: {
      id = R.id.tvArabic;
      LinearLayoutCompat tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = R.id.tvArabicChecked;
      AppCompatImageView tvArabicChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicChecked == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      LinearLayoutCompat tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvEnglishChecked;
      AppCompatImageView tvEnglishChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishChecked == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new DialogFragmentChooseLanguageBinding((FrameLayout) rootView, tvArabic,
          tvArabicChecked, tvEnglish, tvEnglishChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
