/*
 * Binds the fragment_my_wallet_result layout, a FrameLayout root that holds an empty-state layout
 * and a RecyclerView. inflate creates the tree and passes it to bind. bind requires both children
 * and throws, naming the first missing one; otherwise it returns a binding that keeps final
 * references to them.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class FragmentMyWalletResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both this field and rvMyWallet are required by bind, so neither is null in a built binding,
   * whatever their visibility at runtime.
   */
  @NonNull
  public final LinearLayoutCompat llEmptyWallet;

  @NonNull
  public final RecyclerView rvMyWallet;

  private FragmentMyWalletResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llEmptyWallet, @NonNull RecyclerView rvMyWallet) {
    this.rootView = rootView;
    this.llEmptyWallet = llEmptyWallet;
    this.rvMyWallet = rvMyWallet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_wallet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletResultBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Example: if ll_empty_wallet exists but rv_my_wallet does not, id is left at
    // R.id.rv_my_wallet, the break skips the constructor, and the message names that entry.
    missingId: {
      id = R.id.ll_empty_wallet;
      LinearLayoutCompat llEmptyWallet = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyWallet == null) {
        break missingId;
      }

      id = R.id.rv_my_wallet;
      RecyclerView rvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvMyWallet == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise ClassCastException is thrown after both
      // lookups have succeeded.
      return new FragmentMyWalletResultBinding((FrameLayout) rootView, llEmptyWallet, rvMyWallet);
    }
    // getResourceName gives the package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
