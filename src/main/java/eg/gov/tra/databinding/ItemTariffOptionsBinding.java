/*
 * Wraps the item_tariff_options layout in a typed holder whose root is a CardView holding an arrow
 * image and an option name text. inflate builds the tree and calls bind. bind takes the card from
 * the root and then finds the two children by id. The card is exposed twice, as getRoot() and as
 * cvTariffOptions, both the same object.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class ItemTariffOptionsBinding implements ViewBinding {

	@NonNull
	private final CardView rootView;

	@NonNull
	public final CardView cvTariffOptions;

	@NonNull
	public final AppCompatImageView ivArrow;

	@NonNull
	public final AppCompatTextView tvOptionName;

	private ItemTariffOptionsBinding(@NonNull CardView rootView, @NonNull CardView cvTariffOptions,
			@NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvOptionName) {
		this.rootView = rootView;
		this.cvTariffOptions = cvTariffOptions;
		this.ivArrow = ivArrow;
		this.tvOptionName = tvOptionName;
	}

	@NonNull
	@Override
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTariffOptionsBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is supplied, so the card comes back detached and without container layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTariffOptionsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies only layout params here, and the addView below performs attaching. A
		// null parent with attachToParent true fails there.
		View root = inflater.inflate(R.layout.item_tariff_options, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTariffOptionsBinding bind(@NonNull View rootView) {
		// A missing child view breaks out with its id, which names it in the exception.
		int id;
		missingId:
		{
			// The card is the root itself, cast before the lookups. A root of another type throws
			// ClassCastException before any missing-child check.
			CardView cvTariffOptions = (CardView) rootView;

			// The arrow is checked before the option name, so when both are absent the message
			// names ivArrow.
			id = R.id.ivArrow;
			AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
			if (ivArrow == null) {
				break missingId;
			}

			id = R.id.tvOptionName;
			AppCompatTextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
			if (tvOptionName == null) {
				break missingId;
			}

			return new ItemTariffOptionsBinding((CardView) rootView, cvTariffOptions, ivArrow,
					tvOptionName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// getResourceName produces the full name, so a missing name view gives a message ending in
		// id/tvOptionName.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
