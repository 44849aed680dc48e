/*
 * Wraps the item_my_numbers layout in a typed holder that exposes its root LinearLayoutCompat and
 * one text view. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called on a tree that was inflated somewhere else. It either returns a holder or throws when the
 * child view is absent.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemMyNumbersBinding implements ViewBinding {

	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final MaterialTextView tvNumber;

	private ItemMyNumbersBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView tvNumber) {
		this.rootView = rootView;
		this.tvNumber = tvNumber;
	}

	@NonNull
	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemMyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no layout params from a container and is left detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemMyNumbersBinding inflate(@NonNull LayoutInflater inflater,
											   @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only lets the inflater build matching layout params for the root. Attaching
		// is done by hand below, so attachToParent set to true with a null parent fails at
		// addView.
		View root = inflater.inflate(R.layout.item_my_numbers, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemMyNumbersBinding bind(@NonNull View rootView) {
		// A missing child view breaks out with its id, which names it in the exception.
		int id;
		missingId:
		{
			id = R.id.tv_number;
			MaterialTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
			if (tvNumber == null) {
				break missingId;
			}
			// The cast needs the layout's root to be a LinearLayoutCompat; any other root type
			// throws ClassCastException here.
			return new ItemMyNumbersBinding((LinearLayoutCompat) rootView, tvNumber);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// getResourceName gives the full resource name, so a missing child produces a message
		// ending in id/tv_number.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
