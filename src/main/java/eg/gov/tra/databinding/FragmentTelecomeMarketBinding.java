/*
 * Binds the telecome market layout: a FrameLayout root with one required RecyclerView kept in
 * rvMainTelMarket. Both inflate overloads funnel into bind, so bind is the single place that
 * checks the tree and builds instances through the private constructor.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

/**
 * The ViewBinding class for fragment_telecome_market.xml
 */
public final class FragmentTelecomeMarketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMainTelMarket;

  private FragmentTelecomeMarketBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMainTelMarket) {
    this.rootView = rootView;
    this.rvMainTelMarket = rvMainTelMarket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelecomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelecomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // root's XML without adding it; the conditional addView then attaches it, and a null parent at
    // that point throws.
    View root = inflater.inflate(R.layout.fragment_telecome_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelecomeMarketBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rv_main_tel_market;
      // findChildViewById searches the views below rootView, not rootView itself; a null result
      // breaks out with id still R.id.rv_main_tel_market for the message.
      RecyclerView rvMainTelMarket = ViewBindings.findChildViewById(rootView, id);
      if (rvMainTelMarket == null) {
        break missingId;
      }

      return new FragmentTelecomeMarketBinding((FrameLayout) rootView, rvMainTelMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
