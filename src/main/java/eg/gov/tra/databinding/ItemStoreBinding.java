/*
 * Wraps the item_store layout in a typed holder for three text views showing a branch's location,
 * name and type, under a root LinearLayoutCompat. inflate creates the tree and passes it to bind.
 * bind resolves the three views by id in a fixed order. It builds the holder only when all of them
 * exist, and getRoot returns the root that bind was given.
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

public final class ItemStoreBinding implements ViewBinding {

	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final AppCompatTextView tvBranchLocation;

	@NonNull
	public final AppCompatTextView tvBranchName;

	@NonNull
	public final AppCompatTextView tvBranchType;

	private ItemStoreBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull AppCompatTextView tvBranchLocation,
			@NonNull AppCompatTextView tvBranchName,
			@NonNull AppCompatTextView tvBranchType) {
		this.rootView = rootView;
		this.tvBranchLocation = tvBranchLocation;
		this.tvBranchName = tvBranchName;
		this.tvBranchType = tvBranchType;
	}

	@NonNull
	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflating without a parent leaves the root detached and without container layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed for layout params only, and attaching happens afterwards by hand.
		// attachToParent true therefore requires a non-null parent.
		View root = inflater.inflate(R.layout.item_store, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemStoreBinding bind(@NonNull View rootView) {
		// A missing child view breaks out with its id, which names it in the exception.
		int id;
		// Lookups run as location, name, then type, and the first absent view ends the search. If
		// name and type are both missing, only tv_branch_name is reported.
		missingId:
		{
			id = R.id.tv_branch_location;
			AppCompatTextView tvBranchLocation = ViewBindings.findChildViewById(rootView, id);
			if (tvBranchLocation == null) {
				break missingId;
			}

			id = R.id.tv_branch_name;
			AppCompatTextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
			if (tvBranchName == null) {
				break missingId;
			}

			id = R.id.tv_branch_type;
			AppCompatTextView tvBranchType = ViewBindings.findChildViewById(rootView, id);
			if (tvBranchType == null) {
				break missingId;
			}

			// The cast needs the layout root to be a LinearLayoutCompat; otherwise it throws
			// ClassCastException after all three views were found.
			return new ItemStoreBinding((LinearLayoutCompat) rootView, tvBranchLocation, tvBranchName,
					tvBranchType);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// The message includes the full resource name, for example ending in id/tv_branch_type
		// when the type view is absent.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
