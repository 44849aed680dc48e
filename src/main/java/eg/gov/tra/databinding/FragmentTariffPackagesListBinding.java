/*
 * Builds a holder for the tariff packages list layout: its root ConstraintLayout plus four
 * required child views kept in final fields. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and only then calls the private constructor, so an instance never
 * holds a null view. The first id not found stops the search and is reported in a
 * NullPointerException.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import eg.gov.tra.R;

/**
 * The ViewBinding class for fragment_tariff_packages_list.xml
 */
public final class FragmentTariffPackagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnFilter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout llFilter;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentTariffPackagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnFilter, @NonNull RecyclerView list,
      @NonNull FrameLayout llFilter, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.list = list;
    this.llFilter = llFilter;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffPackagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params; attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tariff_packages_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffPackagesListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Every failed lookup breaks out of this block with id still set; for example, if btnFilter
    // and list are found but llFilter is not, the message names llFilter. Success returns from
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.btnFilter;
      ShapeableImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llFilter;
      FrameLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children are found, so a root of
      // another type fails here with ClassCastException.
      return new FragmentTariffPackagesListBinding((ConstraintLayout) rootView, btnFilter, list,
          llFilter, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
