/*
 * Inflates or wraps the child_toolbar layout and holds typed references to its title text view,
 * two image views and the toolbar itself. Both inflate overloads lead into bind, and bind can also
 * be called directly on an existing view. bind stops at the first required child it cannot find.
 * The toolbar field and getRoot return the same MaterialToolbar instance.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import eg.gov.tra.R;

public final class ChildToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialTextView actionBarTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final MaterialToolbar toolbar;

  private ChildToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialTextView actionBarTitle, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEdit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitle = actionBarTitle;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that was passed to bind, which is the object to add to a parent or set as
   * content.
   */
  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root and leaves the root
    // detached; attaching happens on the next line, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.child_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.action_bar_title;
      MaterialTextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root itself is the toolbar, so no id lookup is made for it; a root that is not a
      // MaterialToolbar makes this cast throw ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      return new ChildToolbarBinding((MaterialToolbar) rootView, actionBarTitle, ivBack, ivEdit,
          toolbar);
    }
    // Reached only through a break, when id holds the resource id of the first lookup that
    // returned null; getResourceName turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
