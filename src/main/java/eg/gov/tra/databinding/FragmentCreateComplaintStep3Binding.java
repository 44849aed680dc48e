/*
 * Gives typed access to the third complaint step: a FrameLayout root with a swipe-to-refresh
 * container, a scroll view holding the main form, a state view, an operator picker, ticket id and
 * notes inputs, a submit button, and four included sub-layouts for ADSL, device, landline and
 * mobile complaints. inflate creates R.layout.fragment_create_complaint_step3 and passes it to
 * bind. bind looks up sixteen ids in order and wraps five of the found views in their own binding
 * classes. The object is built only after all sixteen are found; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class FragmentCreateComplaintStep3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitComplaint;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final TextInputEditText etTicketId;

  /**
   * All four complaint-type sub-layouts are required in the layout together. Each of these fields
   * holds the binding built from a sub-layout's root view, not the view itself.
   */
  @NonNull
  public final LayoutAdslComplaintBinding llAdslComplaint;

  @NonNull
  public final LayoutDeviceComplaintBinding llDeviceComplaint;

  @NonNull
  public final LayoutLandlineComplaintBinding llLandlineComplaint;

  @NonNull
  public final LayoutMobileComplaintBinding llMobileComplaint;

  @NonNull
  public final LinearLayoutCompat llStep3Main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Its TextInputLayout wrapper, tilOperator, is bound as a separate field.
   */
  @NonNull
  public final AutoCompleteTextView spOperator;

  @NonNull
  public final BaseStatesViewBinding step3StateView;

  /**
   * Uses the same id as the field of this name in FragmentCreateComplaintBinding and
   * FragmentDynamicContentBinding. Each bind looks the id up under the root it is given, so the
   * same id can serve in all three layouts.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextInputLayout tilOperator;

  /**
   * Shares its id with tilTicketId in the step-two binding; here an etTicketId field is bound as
   * well.
   */
  @NonNull
  public final TextInputLayout tilTicketId;

  @NonNull
  public final MaterialTextView tvComplaintType;

  /**
   * Takes seventeen parameters, the root first, in the order bind passes them. Several share a
   * type, such as the three TextInputLayouts and the two TextInputEditTexts, so a swapped pair
   * would still compile.
   */
  private FragmentCreateComplaintStep3Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSubmitComplaint, @NonNull TextInputEditText etNotes,
      @NonNull TextInputEditText etTicketId, @NonNull LayoutAdslComplaintBinding llAdslComplaint,
      @NonNull LayoutDeviceComplaintBinding llDeviceComplaint,
      @NonNull LayoutLandlineComplaintBinding llLandlineComplaint,
      @NonNull LayoutMobileComplaintBinding llMobileComplaint,
      @NonNull LinearLayoutCompat llStep3Main, @NonNull NestedScrollView nestedScrollView,
      @NonNull AutoCompleteTextView spOperator, @NonNull BaseStatesViewBinding step3StateView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextInputLayout tilNotes,
      @NonNull TextInputLayout tilOperator, @NonNull TextInputLayout tilTicketId,
      @NonNull MaterialTextView tvComplaintType) {
    this.rootView = rootView;
    this.btnSubmitComplaint = btnSubmitComplaint;
    this.etNotes = etNotes;
    this.etTicketId = etTicketId;
    this.llAdslComplaint = llAdslComplaint;
    this.llDeviceComplaint = llDeviceComplaint;
    this.llLandlineComplaint = llLandlineComplaint;
    this.llMobileComplaint = llMobileComplaint;
    this.llStep3Main = llStep3Main;
    this.nestedScrollView = nestedScrollView;
    this.spOperator = spOperator;
    this.step3StateView = step3StateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tilNotes = tilNotes;
    this.tilOperator = tilOperator;
    this.tilTicketId = tilTicketId;
    this.tvComplaintType = tvComplaintType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateComplaintStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateComplaintStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the FrameLayout root itself, which bind then casts.
    // Attaching, when asked for, uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_complaint_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateComplaintStep3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The sixteen lookups run in field order, and the first null skips the rest. For example, a
    // missing ll_device_complaint is reported, and ll_landline_complaint and every later id are
    // never checked.
    missingId: {
      id = R.id.btn_submit_complaint;
      MaterialButton btnSubmitComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitComplaint == null) {
        break missingId;
      }

      id = R.id.et_notes;
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_ticket_id;
      TextInputEditText etTicketId = ViewBindings.findChildViewById(rootView, id);
      if (etTicketId == null) {
        break missingId;
      }

      id = R.id.ll_adsl_complaint;
      // Kept as a plain View because the class stores only its binding. The sub-layout's bind runs
      // right after this check, once the view is known to exist.
      View llAdslComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llAdslComplaint == null) {
        break missingId;
      }
      LayoutAdslComplaintBinding binding_llAdslComplaint = LayoutAdslComplaintBinding.bind(llAdslComplaint);

      id = R.id.ll_device_complaint;
      View llDeviceComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceComplaint == null) {
        break missingId;
      }
      LayoutDeviceComplaintBinding binding_llDeviceComplaint = LayoutDeviceComplaintBinding.bind(llDeviceComplaint);

      id = R.id.ll_landline_complaint;
      View llLandlineComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llLandlineComplaint == null) {
        break missingId;
      }
      LayoutLandlineComplaintBinding binding_llLandlineComplaint = LayoutLandlineComplaintBinding.bind(llLandlineComplaint);

      id = R.id.ll_mobile_complaint;
      View llMobileComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llMobileComplaint == null) {
        break missingId;
      }
      LayoutMobileComplaintBinding binding_llMobileComplaint = LayoutMobileComplaintBinding.bind(llMobileComplaint);

      id = R.id.ll_step3_main;
      LinearLayoutCompat llStep3Main = ViewBindings.findChildViewById(rootView, id);
      if (llStep3Main == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sp_operator;
      AutoCompleteTextView spOperator = ViewBindings.findChildViewById(rootView, id);
      if (spOperator == null) {
        break missingId;
      }

      View step3StateView;
      id = R.id.step3_state_view;
      step3StateView = ViewBindings.findChildViewById(rootView, id);
      if (step3StateView == null) {
        break missingId;
      }
      // The state view is found like the others, then replaced by its BaseStatesViewBinding, which
      // is what the field holds.
      BaseStatesViewBinding binding_step3StateView = BaseStatesViewBinding.bind(step3StateView);

      SwipeRefreshLayout swipeRefreshLayout;
      id = R.id.swipeRefreshLayout;
      swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.til_notes;
      TextInputLayout tilNotes = ViewBindings.findChildViewById(rootView, id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.til_operator;
      TextInputLayout tilOperator = ViewBindings.findChildViewById(rootView, id);
      if (tilOperator == null) {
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

      // The root is cast to FrameLayout, so a root of any other type throws a ClassCastException
      // here, even after all sixteen lookups have succeeded.
      return new FragmentCreateComplaintStep3Binding((FrameLayout) rootView, btnSubmitComplaint,
          etNotes, etTicketId, binding_llAdslComplaint, binding_llDeviceComplaint,
          binding_llLandlineComplaint, binding_llMobileComplaint, llStep3Main, nestedScrollView,
          spOperator, binding_step3StateView, swipeRefreshLayout, tilNotes, tilOperator, tilTicketId,
          tvComplaintType);
    }
    // id still names the view that came back null; getResourceName turns it into the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
