/*
 * Binds the telcome instu layout, whose FrameLayout root holds one required RecyclerView,
 * rvMainInst. inflate creates the tree and calls bind, which checks that the RecyclerView exists
 * before calling the private constructor, so the field is never null; otherwise it throws a
 * NullPointerException carrying the resource name of R.id.rv_main_inst.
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
 * The ViewBinding class for fragment_telcome_instu.xml
 */
public final class FragmentTelcomeInstuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMainInst;

  private FragmentTelcomeInstuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMainInst) {
    this.rootView = rootView;
    this.rvMainInst = rvMainInst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelcomeInstuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root from its XML
    // attributes; a caller that adds the root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelcomeInstuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_telcome_instu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelcomeInstuBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rv_main_inst;
      RecyclerView rvMainInst = ViewBindings.findChildViewById(rootView, id);
      if (rvMainInst == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTelcomeInstuBinding((FrameLayout) rootView, rvMainInst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
