/*
 * Wraps the fragment_guide layout: a ConstraintLayout root holding two floating action buttons,
 * two guidelines, a logo image, two text views and a ViewPager2. The inflate overloads create the
 * tree and pass its root to bind. bind resolves all eight children in a fixed order and throws
 * naming the first missing one. Every field is non-null and final after construction, so the
 * owning fragment can wire the buttons, texts and pager straight from the fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbBack;

  @NonNull
  public final FloatingActionButton fbForward;

  /**
   * The two Guidelines are bound only because they have ids in the layout; removing either id
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final MaterialTextView tvDontShow;

  @NonNull
  public final MaterialTextView tvSkip;

  /**
   * A ViewPager2, so any page adapter is set on this field by the caller; the binding itself sets
   * no adapter.
   */
  @NonNull
  public final ViewPager2 viewPagerGuide;

  private FragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbBack, @NonNull FloatingActionButton fbForward,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivLogo, @NonNull MaterialTextView tvDontShow,
      @NonNull MaterialTextView tvSkip, @NonNull ViewPager2 viewPagerGuide) {
    this.rootView = rootView;
    this.fbBack = fbBack;
    this.fbForward = fbForward;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivLogo = ivLogo;
    this.tvDontShow = tvDontShow;
    this.tvSkip = tvSkip;
    this.viewPagerGuide = viewPagerGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams until
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.fb_back;
      // The lookup result is assigned straight to the declared type, so a view of another class
      // under fb_back throws ClassCastException here rather than the missing-view message.
      FloatingActionButton fbBack = ViewBindings.findChildViewById(rootView, id);
      if (fbBack == null) {
        break missingId;
      }

      id = R.id.fb_forward;
      FloatingActionButton fbForward = ViewBindings.findChildViewById(rootView, id);
      if (fbForward == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_dont_show;
      MaterialTextView tvDontShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDontShow == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      MaterialTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager_guide;
      // Last lookup; reaching it means the seven earlier children were all found.
      ViewPager2 viewPagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGuide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentGuideBinding((ConstraintLayout) rootView, fbBack, fbForward, guideline1,
          guideline2, ivLogo, tvDontShow, tvSkip, viewPagerGuide);
    }
    // id holds the id that broke out of the block. For example, with fb_back and fb_forward
    // present but guideline1 absent, the message names guideline1 even if later children are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
