/*
 * Wraps the bottom_companies layout and holds nothing but its root. bind stores whatever non-null
 * view it receives, and getRoot returns that view unchanged, so no child ids are looked up or
 * checked.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eg.gov.tra.R;

public final class BottomCompaniesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomCompaniesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCompaniesBinding bind(@NonNull View rootView) {
    // The only validation here: a null root throws a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomCompaniesBinding(rootView);
  }
}
