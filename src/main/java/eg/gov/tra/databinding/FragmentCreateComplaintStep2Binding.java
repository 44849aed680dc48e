/*
 * Gives typed access to the second complaint step: a NestedScrollView root with a next button,
 * four text inputs, several TextInputLayout wrappers, an inner layout and a complaint type label.
 * inflate creates R.layout.fragment_create_complaint_step2 and passes it to bind. bind checks
 * eleven ids in a fixed order and either returns a fully populated object or throws, naming the
 * first absent id. The constructor is private and is called only from bind with found views, so
 * every field is non-null once an instance exists.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class FragmentCreateComplaintStep2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnStep2Next;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etComplainerName;

  /**
   * Unlike the address, name and national id inputs, the contact phone field has no
   * TextInputLayout field in this class.
   */
  @NonNull
  public final TextInputEditText etContactPhone;

  @NonNull
  public final TextInputEditText etNationalId;

  @NonNull
  public final LinearLayoutCompat llStep2Main;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilComplainerName;

  @NonNull
  public final TextInputLayout tilNationalId;

  /**
   * This class binds no edit text for the ticket id, only this layout.
   */
  @NonNull
  public final TextInputLayout tilTicketId;

  @NonNull
  public final MaterialTextView tvComplaintType;

  private FragmentCreateComplaintStep2Binding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnStep2Next, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etComplainerName, @NonNull TextInputEditText etContactPhone,
      @NonNull TextInputEditText etNationalId, @NonNull LinearLayoutCompat llStep2Main,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilComplainerName,
      @NonNull TextInputLayout tilNationalId, @NonNull TextInputLayout tilTicketId,
      @NonNull MaterialTextView tvComplaintType) {
    this.rootView = rootView;
    this.btnStep2Next = btnStep2Next;
    this.etAddress = etAddress;
    this.etComplainerName = etComplainerName;
    this.etContactPhone = etContactPhone;
    this.etNationalId = etNationalId;
    this.llStep2Main = llStep2Main;
    this.tilAddress = tilAddress;
    this.tilComplainerName = tilComplainerName;
    this.tilNationalId = tilNationalId;
    this.tilTicketId = tilTicketId;
    this.tvComplaintType = tvComplaintType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateComplaintStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateComplaintStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the scroll view itself. If it were true, inflate
    // would return the parent instead, and the NestedScrollView cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_create_complaint_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateComplaintStep2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Because id is overwritten before each lookup, code after this block sees the id that just
    // came back null. For example, if et_contact_phone is missing, the message names it and the
    // ids after it are never checked.
    missingId: {
      id = R.id.btn_step2_next;
      MaterialButton btnStep2Next = ViewBindings.findChildViewById(rootView, id);
      if (btnStep2Next == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_complainer_name;
      TextInputEditText etComplainerName = ViewBindings.findChildViewById(rootView, id);
      if (etComplainerName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      TextInputEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_national_id;
      TextInputEditText etNationalId = ViewBindings.findChildViewById(rootView, id);
      if (etNationalId == null) {
        break missingId;
      }

      id = R.id.ll_step2_main;
      LinearLayoutCompat llStep2Main = ViewBindings.findChildViewById(rootView, id);
      if (llStep2Main == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_complainer_name;
      TextInputLayout tilComplainerName = ViewBindings.findChildViewById(rootView, id);
      if (tilComplainerName == null) {
        break missingId;
      }

      id = R.id.til_national_id;
      TextInputLayout tilNationalId = ViewBindings.findChildViewById(rootView, id);
      if (tilNationalId == null) {
        break missingId;
      }

      id = R.id.til_ticket_id;
      TextInputLayout tilTicketId = ViewBindings.findChildViewById(rootView, id);
      if (tilTicketId == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      MaterialTextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Several share a type, such as
      // the four TextInputEditTexts and four TextInputLayouts, so swapping two of the same type
      // would still compile.
      return new FragmentCreateComplaintStep2Binding((NestedScrollView) rootView, btnStep2Next,
          etAddress, etComplainerName, etContactPhone, etNationalId, llStep2Main, tilAddress,
          tilComplainerName, tilNationalId, tilTicketId, tvComplaintType);
    }
    // getResourceName gives the package:id/name form, so a missing label is reported as ending in
    // id/tv_complaint_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
