/*
 * Wraps the item_provider layout in a typed holder: a card, an image and a text view, all children
 * of a root LinearLayoutCompat. inflate builds the tree and hands it to bind. bind looks the three
 * children up by id in a fixed order and builds the holder only when each one is found. getRoot
 * returns the root view passed to bind.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class ItemProviderBinding implements ViewBinding {

	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final CardView cvProvider;

	@NonNull
	public final AppCompatImageView ivProvider;

	@NonNull
	public final AppCompatTextView tvProvider;

	private ItemProviderBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cvProvider,
			@NonNull AppCompatImageView ivProvider, @NonNull AppCompatTextView tvProvider) {
		this.rootView = rootView;
		this.cvProvider = cvProvider;
		this.ivProvider = ivProvider;
		this.tvProvider = tvProvider;
	}

	@NonNull
	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
		// Calls the three-argument inflate with no parent and no attaching, so the root has no
		// container layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemProviderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent gives only layout params to the root, and the addView below attaches it.
		// attachToParent true therefore needs a non-null parent.
		View root = inflater.inflate(R.layout.item_provider, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemProviderBinding bind(@NonNull View rootView) {
		// A missing child view breaks out with its id, which names it in the exception.
		int id;
		// The card is checked first, then the image, then the text. If the image and text are both
		// absent, the exception names iv_provider.
		missingId:
		{
			id = R.id.cv_provider;
			// Unlike the tariff option item, the card here is a child found by id, not the root. A
			// missing card aborts binding.
			CardView cvProvider = ViewBindings.findChildViewById(rootView, id);
			if (cvProvider == null) {
				break missingId;
			}

			id = R.id.iv_provider;
			AppCompatImageView ivProvider = ViewBindings.findChildViewById(rootView, id);
			if (ivProvider == null) {
				break missingId;
			}

			id = R.id.tv_provider;
			AppCompatTextView tvProvider = ViewBindings.findChildViewById(rootView, id);
			if (tvProvider == null) {
				break missingId;
			}

			// The root must still be a LinearLayoutCompat; another root type throws
			// ClassCastException at this cast.
			return new ItemProviderBinding((LinearLayoutCompat) rootView, cvProvider, ivProvider,
					tvProvider);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// The full resource name goes into the message, for instance ending in id/cv_provider when
		// the card is absent.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
