/*
 * Wraps the item_services_fragment layout in a typed holder with an image, a title text and the
 * group container. The field set and lookup order match ItemOperatorAppBinding; only the layout
 * resource differs. inflate builds the tree and passes it to bind. bind finds the two children by
 * id and takes the group from the root, so llServiceGroup and getRoot() give back the same object.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ItemServicesFragmentBinding implements ViewBinding {

	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final AppCompatImageView ivServiceImg;

	@NonNull
	public final LinearLayoutCompat llServiceGroup;

	@NonNull
	public final MaterialTextView tvServiceTitle;

	private ItemServicesFragmentBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull AppCompatImageView ivServiceImg, @NonNull LinearLayoutCompat llServiceGroup,
			@NonNull MaterialTextView tvServiceTitle) {
		this.rootView = rootView;
		this.ivServiceImg = ivServiceImg;
		this.llServiceGroup = llServiceGroup;
		this.tvServiceTitle = tvServiceTitle;
	}

	@NonNull
	@Override
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is returned detached and without container layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies only layout params during inflation, and attaching is done by the
		// addView below. A null parent with attachToParent true fails there.
		View root = inflater.inflate(R.layout.item_services_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemServicesFragmentBinding bind(@NonNull View rootView) {
		// A missing child view breaks out with its id, which names it in the exception.
		int id;
		missingId:
		{
			// The image is looked up before the title, which decides which id is reported when
			// both are absent.
			id = R.id.iv_service_img;
			AppCompatImageView ivServiceImg = ViewBindings.findChildViewById(rootView, id);
			if (ivServiceImg == null) {
				break missingId;
			}

			// The group is the root, cast rather than searched for, so it is never the view named
			// as missing. A root that is not a LinearLayoutCompat throws ClassCastException here,
			// before the title is checked.
			LinearLayoutCompat llServiceGroup = (LinearLayoutCompat) rootView;

			id = R.id.tv_service_title;
			MaterialTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvServiceTitle == null) {
				break missingId;
			}

			return new ItemServicesFragmentBinding((LinearLayoutCompat) rootView, ivServiceImg,
					llServiceGroup, tvServiceTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// Because the message uses the full resource name, a missing title produces text ending in
		// id/tv_service_title.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
