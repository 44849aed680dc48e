/*
 * Holds direct references to the views of the item_tariff_package layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the new view to
 * bind, and a caller with an already inflated view can call bind directly. bind looks up every
 * child ID in a fixed order and passes the results to the private constructor. An instance
 * therefore exists only when every referenced view was found and the root is a ConstraintLayout.
 * The instance holds nothing but these final references, and getRoot returns the same root view
 * that bind received.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import eg.gov.tra.R;

public final class ItemTariffPackageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Because bind rejects any
   * null lookup, none of them is null on a constructed instance.
   */
  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final AppCompatImageView ivOperatorLogo;

  @NonNull
  public final LinearLayoutCompat llBottomResult;

  @NonNull
  public final LinearLayoutCompat llSmsCount;

  @NonNull
  public final LinearLayoutCompat llTopResult;

  @NonNull
  public final LinearLayoutCompat llTotalInternet;

  @NonNull
  public final LinearLayoutCompat llTotalMinutes;

  @NonNull
  public final LinearLayoutCompat llTotalPrice;

  @NonNull
  public final LinearLayoutCompat llTotalUnites;

  /**
   * Only the view reference is held here; nothing in this class attaches an adapter or layout
   * manager, so the caller must set those before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvMoreInfo;

  @NonNull
  public final AppCompatTextView tvLoadMore;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvPackagePeriod;

  @NonNull
  public final AppCompatTextView tvSmsCount;

  @NonNull
  public final AppCompatTextView tvSmsCountLabel;

  @NonNull
  public final AppCompatTextView tvTotalInternet;

  @NonNull
  public final AppCompatTextView tvTotalInternetLabel;

  @NonNull
  public final AppCompatTextView tvTotalMinutes;

  @NonNull
  public final AppCompatTextView tvTotalMinutesLabel;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalPriceLabel;

  @NonNull
  public final AppCompatTextView tvTotalUnites;

  @NonNull
  public final AppCompatTextView tvTotalUnitesLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor only stores the references and does no lookups or checks of its own.
   */
  private ItemTariffPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubscribe, @NonNull AppCompatImageView ivOperatorLogo,
      @NonNull LinearLayoutCompat llBottomResult, @NonNull LinearLayoutCompat llSmsCount,
      @NonNull LinearLayoutCompat llTopResult, @NonNull LinearLayoutCompat llTotalInternet,
      @NonNull LinearLayoutCompat llTotalMinutes, @NonNull LinearLayoutCompat llTotalPrice,
      @NonNull LinearLayoutCompat llTotalUnites, @NonNull RecyclerView rvMoreInfo,
      @NonNull AppCompatTextView tvLoadMore, @NonNull AppCompatTextView tvPackageName,
      @NonNull AppCompatTextView tvPackagePeriod, @NonNull AppCompatTextView tvSmsCount,
      @NonNull AppCompatTextView tvSmsCountLabel, @NonNull AppCompatTextView tvTotalInternet,
      @NonNull AppCompatTextView tvTotalInternetLabel, @NonNull AppCompatTextView tvTotalMinutes,
      @NonNull AppCompatTextView tvTotalMinutesLabel, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvTotalPriceLabel, @NonNull AppCompatTextView tvTotalUnites,
      @NonNull AppCompatTextView tvTotalUnitesLabel) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivOperatorLogo = ivOperatorLogo;
    this.llBottomResult = llBottomResult;
    this.llSmsCount = llSmsCount;
    this.llTopResult = llTopResult;
    this.llTotalInternet = llTotalInternet;
    this.llTotalMinutes = llTotalMinutes;
    this.llTotalPrice = llTotalPrice;
    this.llTotalUnites = llTotalUnites;
    this.rvMoreInfo = rvMoreInfo;
    this.tvLoadMore = tvLoadMore;
    this.tvPackageName = tvPackageName;
    this.tvPackagePeriod = tvPackagePeriod;
    this.tvSmsCount = tvSmsCount;
    this.tvSmsCountLabel = tvSmsCountLabel;
    this.tvTotalInternet = tvTotalInternet;
    this.tvTotalInternetLabel = tvTotalInternetLabel;
    this.tvTotalMinutes = tvTotalMinutes;
    this.tvTotalMinutesLabel = tvTotalMinutesLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
    this.tvTotalUnites = tvTotalUnites;
    this.tvTotalUnitesLabel = tvTotalUnitesLabel;
  }

  /**
   * Returns the field set by bind, which is the very view passed in, so changes made through it
   * show in the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemTariffPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root rather than the
    // parent. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_tariff_package, parent, false);
    // Attaching is done by hand after inflation so the binding always wraps the inflated root. A
    // true flag needs a non-null parent to add the view to.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already in parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout. Lookups run in field order and stop at the
   * first failure.
   */
  @NonNull
  public static ItemTariffPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the constructor; only a full pass reaches the return.
    missingId: {
      id = R.id.btnSubscribe;
      // The result is assigned without a check of its class, so a view with this ID but a
      // different type fails with ClassCastException rather than with the missing-view error.
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivOperatorLogo;
      AppCompatImageView ivOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOperatorLogo == null) {
        break missingId;
      }

      id = R.id.llBottomResult;
      LinearLayoutCompat llBottomResult = ViewBindings.findChildViewById(rootView, id);
      if (llBottomResult == null) {
        break missingId;
      }

      id = R.id.llSmsCount;
      LinearLayoutCompat llSmsCount = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCount == null) {
        break missingId;
      }

      id = R.id.llTopResult;
      LinearLayoutCompat llTopResult = ViewBindings.findChildViewById(rootView, id);
      if (llTopResult == null) {
        break missingId;
      }

      id = R.id.llTotalInternet;
      LinearLayoutCompat llTotalInternet = ViewBindings.findChildViewById(rootView, id);
      if (llTotalInternet == null) {
        break missingId;
      }

      id = R.id.llTotalMinutes;
      LinearLayoutCompat llTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (llTotalMinutes == null) {
        break missingId;
      }

      id = R.id.llTotalPrice;
      LinearLayoutCompat llTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPrice == null) {
        break missingId;
      }

      id = R.id.llTotalUnites;
      LinearLayoutCompat llTotalUnites = ViewBindings.findChildViewById(rootView, id);
      if (llTotalUnites == null) {
        break missingId;
      }

      id = R.id.rvMoreInfo;
      RecyclerView rvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      AppCompatTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      AppCompatTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackagePeriod;
      AppCompatTextView tvPackagePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePeriod == null) {
        break missingId;
      }

      id = R.id.tvSmsCount;
      AppCompatTextView tvSmsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCount == null) {
        break missingId;
      }

      id = R.id.tvSmsCountLabel;
      AppCompatTextView tvSmsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCountLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalInternet;
      AppCompatTextView tvTotalInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInternet == null) {
        break missingId;
      }

      id = R.id.tvTotalInternetLabel;
      AppCompatTextView tvTotalInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInternetLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalMinutes;
      AppCompatTextView tvTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMinutes == null) {
        break missingId;
      }

      id = R.id.tvTotalMinutesLabel;
      AppCompatTextView tvTotalMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceLabel;
      AppCompatTextView tvTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalUnites;
      AppCompatTextView tvTotalUnites = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnites == null) {
        break missingId;
      }

      id = R.id.tvTotalUnitesLabel;
      AppCompatTextView tvTotalUnitesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnitesLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException here rather than as a missing-view error.
      return new ItemTariffPackageBinding((ConstraintLayout) rootView, btnSubscribe, ivOperatorLogo,
          llBottomResult, llSmsCount, llTopResult, llTotalInternet, llTotalMinutes, llTotalPrice,
          llTotalUnites, rvMoreInfo, tvLoadMore, tvPackageName, tvPackagePeriod, tvSmsCount,
          tvSmsCountLabel, tvTotalInternet, tvTotalInternetLabel, tvTotalMinutes,
          tvTotalMinutesLabel, tvTotalPrice, tvTotalPriceLabel, tvTotalUnites, tvTotalUnitesLabel);
    }
    // id still holds the ID whose lookup failed first. For example, if both llSmsCount and
    // tvSmsCount are absent, llSmsCount is checked first and is the only one named.
    // getResourceName turns the integer into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no partial binding: the failure is raised as NullPointerException, matching the
    // @NonNull fields that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
