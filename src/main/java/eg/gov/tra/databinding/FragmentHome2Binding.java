/*
 * Wraps the fragment_home2 layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate methods end in bind, and a caller holding an already inflated
 * root can call bind directly. bind looks up children by id in a fixed order. It stops with a
 * NullPointerException naming the first required id it cannot find; otherwise it builds one
 * instance holding the root and every found view. Two text views are looked up without a check and
 * may be null.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView circleHolder;

  /**
   * Not a child lookup: bind fills this with the root view itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout homeMainLayout;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView llCenterCall;

  @NonNull
  public final LinearLayoutCompat llCenterMsg;

  @NonNull
  public final LinearLayoutCompat llCyberAwareness;

  @NonNull
  public final LinearLayoutCompat llDeafServices;

  @NonNull
  public final LinearLayoutCompat llIndividual;

  @NonNull
  public final LinearLayoutCompat llMarketStats;

  @NonNull
  public final LinearLayoutCompat llNewComplain;

  @NonNull
  public final LinearLayoutCompat llNews;

  /**
   * Can be null: bind stores whatever the lookup for tv_market_state returns without checking it,
   * so every use must test for null first.
   */
  @Nullable
  public final MaterialTextView tvMarketState;

  @NonNull
  public final AppCompatTextView tvMygoal;

  /**
   * Same rule as tvMarketState: left null when tv_new_complin is absent from the inflated tree, so
   * each use needs a null check.
   */
  @Nullable
  public final MaterialTextView tvNewComplin;

  private FragmentHome2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView circleHolder, @NonNull LinearLayout homeMainLayout,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView llCenterCall,
      @NonNull LinearLayoutCompat llCenterMsg, @NonNull LinearLayoutCompat llCyberAwareness,
      @NonNull LinearLayoutCompat llDeafServices, @NonNull LinearLayoutCompat llIndividual,
      @NonNull LinearLayoutCompat llMarketStats, @NonNull LinearLayoutCompat llNewComplain,
      @NonNull LinearLayoutCompat llNews, @Nullable MaterialTextView tvMarketState,
      @NonNull AppCompatTextView tvMygoal, @Nullable MaterialTextView tvNewComplin) {
    this.rootView = rootView;
    this.circleHolder = circleHolder;
    this.homeMainLayout = homeMainLayout;
    this.ivBanner = ivBanner;
    this.llCenterCall = llCenterCall;
    this.llCenterMsg = llCenterMsg;
    this.llCyberAwareness = llCyberAwareness;
    this.llDeafServices = llDeafServices;
    this.llIndividual = llIndividual;
    this.llMarketStats = llMarketStats;
    this.llNewComplain = llNewComplain;
    this.llNews = llNews;
    this.tvMarketState = tvMarketState;
    this.tvMygoal = tvMygoal;
    this.tvNewComplin = tvNewComplin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it; attaching
    // is done by the next step instead. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed check jump to the single throw below. Because id is
    // reassigned before each checked lookup, at the jump it holds the first absent required id.
    // Example: if circle_holder is found but iv_banner is not, the break leaves id at
    // R.id.iv_banner, and the message names iv_banner even if ll_news is also absent.
    missingId: {
      id = R.id.circle_holder;
      // findChildViewById is generic, so the declared type sets the cast. A view of another class
      // with this id fails with ClassCastException, not with the missing-view error.
      AppCompatImageView circleHolder = ViewBindings.findChildViewById(rootView, id);
      if (circleHolder == null) {
        break missingId;
      }

      // homeMainLayout is the root itself, so it is taken by a cast rather than a child lookup. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout homeMainLayout = (LinearLayout) rootView;

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_center_call;
      AppCompatImageView llCenterCall = ViewBindings.findChildViewById(rootView, id);
      if (llCenterCall == null) {
        break missingId;
      }

      id = R.id.ll_center_msg;
      LinearLayoutCompat llCenterMsg = ViewBindings.findChildViewById(rootView, id);
      if (llCenterMsg == null) {
        break missingId;
      }

      id = R.id.ll_cyber_awareness;
      LinearLayoutCompat llCyberAwareness = ViewBindings.findChildViewById(rootView, id);
      if (llCyberAwareness == null) {
        break missingId;
      }

      id = R.id.ll_deaf_services;
      LinearLayoutCompat llDeafServices = ViewBindings.findChildViewById(rootView, id);
      if (llDeafServices == null) {
        break missingId;
      }

      id = R.id.ll_individual;
      LinearLayoutCompat llIndividual = ViewBindings.findChildViewById(rootView, id);
      if (llIndividual == null) {
        break missingId;
      }

      id = R.id.ll_market_stats;
      LinearLayoutCompat llMarketStats = ViewBindings.findChildViewById(rootView, id);
      if (llMarketStats == null) {
        break missingId;
      }

      id = R.id.ll_new_complain;
      LinearLayoutCompat llNewComplain = ViewBindings.findChildViewById(rootView, id);
      if (llNewComplain == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayoutCompat llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      MaterialTextView tvMarketState = ViewBindings.findChildViewById(rootView, R.id.tv_market_state);

      // The two unchecked lookups pass their ids directly and leave id untouched. They can
      // therefore never be the name in the error message.
      id = R.id.tv_mygoal;
      AppCompatTextView tvMygoal = ViewBindings.findChildViewById(rootView, id);
      if (tvMygoal == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      MaterialTextView tvNewComplin = ViewBindings.findChildViewById(rootView, R.id.tv_new_complin);

      return new FragmentHome2Binding((LinearLayout) rootView, circleHolder, homeMainLayout,
          ivBanner, llCenterCall, llCenterMsg, llCyberAwareness, llDeafServices, llIndividual,
          llMarketStats, llNewComplain, llNews, tvMarketState, tvMygoal, tvNewComplin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
