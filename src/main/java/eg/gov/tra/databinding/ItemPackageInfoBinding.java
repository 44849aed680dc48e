/*
 * Wraps the item_package_info layout in a typed holder for a label and value pair of text views
 * inside their row container. inflate builds the tree and passes it to bind. bind first takes the
 * row container from the root and then finds both text views by id. The resulting holder exposes
 * the root twice, as getRoot() and as llParentLayout.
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

public final class ItemPackageInfoBinding implements ViewBinding {

	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final LinearLayoutCompat llParentLayout;

	@NonNull
	public final AppCompatTextView tvLabel;

	@NonNull
	public final AppCompatTextView tvValue;

	private ItemPackageInfoBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull LinearLayoutCompat llParentLayout, @NonNull AppCompatTextView tvLabel,
			@NonNull AppCompatTextView tvValue) {
		this.rootView = rootView;
		this.llParentLayout = llParentLayout;
		this.tvLabel = tvLabel;
		this.tvValue = tvValue;
	}

	@NonNull
	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the new root has no container layout params and stays unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is applied by hand after inflation, so the parent only supplies layout
		// params. A true flag with a null parent fails at addView.
		View root = inflater.inflate(R.layout.item_package_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemPackageInfoBinding bind(@NonNull View rootView) {
		// A missing child view breaks out with its id, which names it in the exception.
		int id;
		missingId:
		{
			// The row container is the root view itself, cast before any lookup. A root of another
			// type therefore throws ClassCastException before any missing-child check can run.
			LinearLayoutCompat llParentLayout = (LinearLayoutCompat) rootView;

			// These ids are camelCase, unlike the underscore style in the other item layouts, so
			// the layout must declare them exactly as tvLabel and tvValue.
			id = R.id.tvLabel;
			AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
			if (tvLabel == null) {
				break missingId;
			}

			id = R.id.tvValue;
			AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
			if (tvValue == null) {
				break missingId;
			}

			return new ItemPackageInfoBinding((LinearLayoutCompat) rootView, llParentLayout, tvLabel,
					tvValue);
		}
		// When tvLabel is absent, it is reported before tvValue is even checked. The message ends
		// in id/tvLabel.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
