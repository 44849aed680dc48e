/*
 * Binds a titled outlined input under a LinearLayoutCompat root: a title text, a required-marker
 * text, and an edit field inside a TextInputLayout. inflate builds the tree from
 * R.layout.title_outlined_layout. bind then resolves the four children by id in field order and
 * returns the holder only when all of them exist.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class TitleOutlinedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final TextInputLayout tilField;

  @NonNull
  public final MaterialTextView tvRequired;

  @NonNull
  public final MaterialTextView tvTitle;

  private TitleOutlinedLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etField, @NonNull TextInputLayout tilField,
      @NonNull MaterialTextView tvRequired, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.etField = etField;
    this.tilField = tilField;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleOutlinedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleOutlinedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root. When
    // attachToParent is true, the root is added to parent afterwards with addView.
    View root = inflater.inflate(R.layout.title_outlined_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleOutlinedLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // If tv_required is the only view absent, the first two lookups pass and the third breaks out
    // with id set to R.id.tv_required.
    missingId: {
      id = R.id.et_field;
      TextInputEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.til_field;
      TextInputLayout tilField = ViewBindings.findChildViewById(rootView, id);
      if (tilField == null) {
        break missingId;
      }

      id = R.id.tv_required;
      MaterialTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new TitleOutlinedLayoutBinding((LinearLayoutCompat) rootView, etField, tilField,
          tvRequired, tvTitle);
    }
    // getResourceName renders the id as package:type/entry, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
