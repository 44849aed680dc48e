/*
 * Wraps the tariff services options layout, whose root view is itself the RecyclerView, so bind
 * looks nothing up and stores that one object twice, as rootView and as list. Both inflate
 * overloads pass through bind as the other bindings do, and a root of any other type fails at the
 * cast.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import eg.gov.tra.R;

/**
 * The ViewBinding class for fragment_tariff_services_options_list.xml
 */
public final class FragmentTariffServicesOptionsListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentTariffServicesOptionsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffServicesOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffServicesOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tariff_services_options_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffServicesOptionsListBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a NullPointerException carrying the text rootView,
    // before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: list and getRoot return the same RecyclerView instance.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentTariffServicesOptionsListBinding((RecyclerView) rootView, list);
  }
}
