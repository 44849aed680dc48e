/*
 * Binds the fragment_my_wallet_query layout: a ConstraintLayout root with a required button and a
 * guideline. inflate builds the view tree and defers to bind. bind looks up both children in order
 * and either wraps them or throws, naming the first one absent.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import eg.gov.tra.R;

public final class FragmentMyWalletQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final Guideline guideline;

  /**
   * Called only from bind once both lookups have returned views, so the fields are never null.
   */
  private FragmentMyWalletQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_wallet_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletQueryBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run button first, then guideline. If both are missing, only the button's id is
    // reported, because the first break ends the block.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentMyWalletQueryBinding((ConstraintLayout) rootView, btnContinue, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
