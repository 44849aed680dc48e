/*
 * Binds the fragment_about_operators layout: a FrameLayout root holding one RecyclerView with id
 * rv_bottom_about_operators. inflate builds the tree and delegates to bind, which checks that the
 * list exists before constructing the holder. A missing list ends in a NullPointerException whose
 * message carries the resource name of the id that failed.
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

public final class FragmentAboutOperatorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvBottomAboutOperators;

  private FragmentAboutOperatorsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvBottomAboutOperators) {
    this.rootView = rootView;
    this.rvBottomAboutOperators = rvBottomAboutOperators;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutOperatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutOperatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_operators, parent, false);
    // Adding the view after inflating keeps the inflated root as the value passed to bind. It also
    // means a true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutOperatorsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_bottom_about_operators;
      RecyclerView rvBottomAboutOperators = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomAboutOperators == null) {
        break missingId;
      }

      return new FragmentAboutOperatorsBinding((FrameLayout) rootView, rvBottomAboutOperators);
    }
    // getResourceName turns the numeric id into package:type/name text, so the message ends with
    // something like :id/rv_bottom_about_operators instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
