/*
 * Gives typed access to the views of the activity_speed_test layout. The inflate overloads build
 * the layout and pass its root to bind. bind finds every required child by id, wraps the toolbar
 * include in a nested ChildToolbarBinding, and returns one object whose final fields point at
 * those views. bind throws a NullPointerException naming the first id it cannot find, so a caller
 * never receives a binding with a null field. getRoot returns the ScrollView at the top of the
 * layout, and the binding keeps no other state.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.google.android.material.button.MaterialButton;

import eg.gov.tra.R;

public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the passed view to
   * ScrollView, so the layout's top element has to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView downloadTextView;

  @NonNull
  public final AppCompatTextView maxDownloadTextView;

  @NonNull
  public final AppCompatTextView maxUploadTextView;

  @NonNull
  public final AppCompatTextView pingTextView;

  /**
   * Binding for the included toolbar layout rather than a raw view, so the toolbar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ChildToolbarBinding speedTestBar;

  /**
   * Speedometer widget from the speedviewlib library, looked up like the text views and never null
   * once bind has returned.
   */
  @NonNull
  public final ImageSpeedometer speedView;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView tvHost;

  @NonNull
  public final AppCompatTextView tvNetworkInfoISP;

  @NonNull
  public final AppCompatTextView tvNetworkInfoType;

  @NonNull
  public final AppCompatTextView uploadTextView;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ActivitySpeedTestBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView downloadTextView, @NonNull AppCompatTextView maxDownloadTextView,
      @NonNull AppCompatTextView maxUploadTextView, @NonNull AppCompatTextView pingTextView,
      @NonNull ChildToolbarBinding speedTestBar, @NonNull ImageSpeedometer speedView,
      @NonNull MaterialButton startButton, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView tvHost, @NonNull AppCompatTextView tvNetworkInfoISP,
      @NonNull AppCompatTextView tvNetworkInfoType, @NonNull AppCompatTextView uploadTextView) {
    this.rootView = rootView;
    this.downloadTextView = downloadTextView;
    this.maxDownloadTextView = maxDownloadTextView;
    this.maxUploadTextView = maxUploadTextView;
    this.pingTextView = pingTextView;
    this.speedTestBar = speedTestBar;
    this.speedView = speedView;
    this.startButton = startButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvHost = tvHost;
    this.tvNetworkInfoISP = tvNetworkInfoISP;
    this.tvNetworkInfoType = tvNetworkInfoType;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // instead of the layout root, and bind needs the root; a non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and each one first stores its id, so a break leaves id naming
    // exactly the view that failed; views after that point are never looked up.
    missingId: {
      id = R.id.downloadTextView;
      AppCompatTextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.maxDownloadTextView;
      AppCompatTextView maxDownloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxDownloadTextView == null) {
        break missingId;
      }

      id = R.id.maxUploadTextView;
      AppCompatTextView maxUploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxUploadTextView == null) {
        break missingId;
      }

      id = R.id.pingTextView;
      AppCompatTextView pingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingTextView == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped by ChildToolbarBinding.bind before the
      // remaining lookups run.
      id = R.id.speed_test_bar;
      View speedTestBar = ViewBindings.findChildViewById(rootView, id);
      if (speedTestBar == null) {
        break missingId;
      }
      ChildToolbarBinding binding_speedTestBar = ChildToolbarBinding.bind(speedTestBar);

      id = R.id.speedView;
      ImageSpeedometer speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvHost;
      AppCompatTextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvNetworkInfoISP;
      AppCompatTextView tvNetworkInfoISP = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkInfoISP == null) {
        break missingId;
      }

      id = R.id.tvNetworkInfoType;
      AppCompatTextView tvNetworkInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkInfoType == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      AppCompatTextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivitySpeedTestBinding((ScrollView) rootView, downloadTextView,
          maxDownloadTextView, maxUploadTextView, pingTextView, binding_speedTestBar, speedView,
          startButton, textView, textView2, textView3, textView5, textView6, tvHost,
          tvNetworkInfoISP, tvNetworkInfoType, uploadTextView);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of a
    // number; for example, a missing tvHost gives a name ending in id/tvHost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
