/*
 * Binds the fragment_contact layout, whose LinearLayoutCompat root holds six required
 * MaterialTextView children: call, chat, email, facebook, linked_in and twitter. inflate builds
 * the tree and calls bind. bind looks the six children up in that order and returns a binding only
 * when all are found; the first missing one makes it throw with its resource name.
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

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Despite the ll prefix, each of these fields is typed MaterialTextView, so the view found under
   * its id must be that type.
   */
  @NonNull
  public final MaterialTextView llCall;

  @NonNull
  public final MaterialTextView llChat;

  @NonNull
  public final MaterialTextView llEmail;

  @NonNull
  public final MaterialTextView llFacebook;

  @NonNull
  public final MaterialTextView llLinkedIn;

  @NonNull
  public final MaterialTextView llTwitter;

  private FragmentContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView llCall, @NonNull MaterialTextView llChat,
      @NonNull MaterialTextView llEmail, @NonNull MaterialTextView llFacebook,
      @NonNull MaterialTextView llLinkedIn, @NonNull MaterialTextView llTwitter) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.llChat = llChat;
    this.llEmail = llEmail;
    this.llFacebook = llFacebook;
    this.llLinkedIn = llLinkedIn;
    this.llTwitter = llTwitter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that bind received, so callers get the concrete root type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view, while a given parent still supplies its
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if ll_email and ll_twitter are both absent, ll_call and ll_chat pass and only id/ll_email is
    // reported.
    missingId: {
      id = R.id.ll_call;
      MaterialTextView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      MaterialTextView llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_email;
      MaterialTextView llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      MaterialTextView llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_linked_in;
      MaterialTextView llLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (llLinkedIn == null) {
        break missingId;
      }

      id = R.id.ll_twitter;
      MaterialTextView llTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llTwitter == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. The cast expects the layout root to be a
      // LinearLayoutCompat and throws ClassCastException for any other type.
      return new FragmentContactBinding((LinearLayoutCompat) rootView, llCall, llChat, llEmail,
          llFacebook, llLinkedIn, llTwitter);
    }
    // getResourceName turns the failing id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
