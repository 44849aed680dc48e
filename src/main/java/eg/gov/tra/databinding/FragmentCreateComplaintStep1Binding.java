/*
 * Gives typed access to the first step of complaint creation: a LinearLayoutCompat root holding a
 * next button and an inner linear layout. inflate builds the view from
 * R.layout.fragment_create_complaint_step1 and passes it to bind. bind requires both ids to be
 * present and throws a NullPointerException naming the first one that is absent.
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

import com.google.android.material.button.MaterialButton;

import eg.gov.tra.R;

public final class FragmentCreateComplaintStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnStep1Next;

  @NonNull
  public final LinearLayoutCompat llStep1Main;

  private FragmentCreateComplaintStep1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnStep1Next, @NonNull LinearLayoutCompat llStep1Main) {
    this.rootView = rootView;
    this.btnStep1Next = btnStep1Next;
    this.llStep1Main = llStep1Main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateComplaintStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateComplaintStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only to size the new view; attaching happens afterwards through
    // addView, and only when requested.
    View root = inflater.inflate(R.layout.fragment_create_complaint_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateComplaintStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookup order is btn_step1_next, then ll_step1_main; if both are missing, only btn_step1_next
    // is reported.
    missingId: {
      id = R.id.btn_step1_next;
      MaterialButton btnStep1Next = ViewBindings.findChildViewById(rootView, id);
      if (btnStep1Next == null) {
        break missingId;
      }

      id = R.id.ll_step1_main;
      LinearLayoutCompat llStep1Main = ViewBindings.findChildViewById(rootView, id);
      if (llStep1Main == null) {
        break missingId;
      }

      // The view passed in must itself be a LinearLayoutCompat; any other root type throws a
      // ClassCastException here.
      return new FragmentCreateComplaintStep1Binding((LinearLayoutCompat) rootView, btnStep1Next,
          llStep1Main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
