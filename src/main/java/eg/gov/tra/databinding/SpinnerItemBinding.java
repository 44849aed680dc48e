/*
 * Wraps the single-view spinner_item layout, whose root is itself the MaterialTextView used as the
 * drop-down label.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * tvDropDownLabel and rootView hold the same object, so changes made through either are changes
   * to what getRoot returns.
   */
  @NonNull
  public final MaterialTextView tvDropDownLabel;

  private SpinnerItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvDropDownLabel) {
    this.rootView = rootView;
    this.tvDropDownLabel = tvDropDownLabel;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so a null root is caught explicitly rather than by a failed
    // search.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    MaterialTextView tvDropDownLabel = (MaterialTextView) rootView;

    return new SpinnerItemBinding((MaterialTextView) rootView, tvDropDownLabel);
  }
}
