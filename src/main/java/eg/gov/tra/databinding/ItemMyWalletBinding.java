/*
 * Wraps the item_my_wallet layout in a typed holder with four child views: a cancel row and three
 * text views. inflate creates the tree from the layout and hands it to bind. bind resolves each
 * child by id in a fixed order and builds the holder only when all four are present. getRoot
 * returns the same root view that bind received, and callers read the child views through the
 * public final fields.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class ItemMyWalletBinding implements ViewBinding {

	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final LinearLayoutCompat llCancelWallet;

	@NonNull
	public final AppCompatTextView tvProvider;

	@NonNull
	public final AppCompatTextView tvRegisterDate;

	@NonNull
	public final AppCompatTextView tvWalletNo;

	private ItemMyWalletBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull LinearLayoutCompat llCancelWallet, @NonNull AppCompatTextView tvProvider,
			@NonNull AppCompatTextView tvRegisterDate, @NonNull AppCompatTextView tvWalletNo) {
		this.rootView = rootView;
		this.llCancelWallet = llCancelWallet;
		this.tvProvider = tvProvider;
		this.tvRegisterDate = tvRegisterDate;
		this.tvWalletNo = tvWalletNo;
	}

	@NonNull
	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent the returned root has no container layout params and is not attached
		// anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent while attaching is false lets the inflater size the root for that
		// parent. The manual addView below then needs a non-null parent whenever attachToParent is
		// true.
		View root = inflater.inflate(R.layout.item_my_wallet, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMyWalletBinding bind(@NonNull View rootView) {
		// A missing child view breaks out with its id, which names it in the exception.
		int id;
		// Lookups run in the order below, and the first absent child stops the search. For
		// example, if both tv_provider and tv_wallet_no are missing, only tv_provider is named in
		// the exception.
		missingId:
		{
			id = R.id.ll_cancel_wallet;
			LinearLayoutCompat llCancelWallet = ViewBindings.findChildViewById(rootView, id);
			if (llCancelWallet == null) {
				break missingId;
			}

			id = R.id.tv_provider;
			AppCompatTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
			if (tvProvider == null) {
				break missingId;
			}

			id = R.id.tv_register_date;
			AppCompatTextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
			if (tvRegisterDate == null) {
				break missingId;
			}

			id = R.id.tv_wallet_no;
			AppCompatTextView tvWalletNo = ViewBindings.findChildViewById(rootView, id);
			if (tvWalletNo == null) {
				break missingId;
			}

			// The root must be a LinearLayoutCompat, or the cast throws ClassCastException even
			// after every child was found.
			return new ItemMyWalletBinding((LinearLayoutCompat) rootView, llCancelWallet,
					tvProvider, tvRegisterDate, tvWalletNo);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// The message carries the full resource name, for example one ending in
		// id/ll_cancel_wallet when the cancel row is absent.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
