/*
 * Gives typed access to the views of the fragment_my_numbers_result layout. Either inflate method
 * builds the view tree and hands it to bind. bind looks up each required child by id and, if all
 * are found, passes them to the private constructor; otherwise it throws, naming the first one it
 * could not find. The binding then only holds final references to that tree, and nothing is looked
 * up again later.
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

import com.google.android.material.card.MaterialCardView;

import eg.gov.tra.R;

public final class FragmentMyNumbersResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind stores the very view it was given here, so this
   * is the same object as containerLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and getRoot return one
   * view.
   */
  @NonNull
  public final LinearLayoutCompat containerLayout;

  /**
   * Four card fields start here, and each is paired below with a count text view and a not-found
   * text view. bind requires all twelve children to exist or it fails.
   */
  @NonNull
  public final MaterialCardView cvEtisalat;

  @NonNull
  public final MaterialCardView cvOrange;

  @NonNull
  public final MaterialCardView cvVodafone;

  @NonNull
  public final MaterialCardView cvWe;

  @NonNull
  public final AppCompatTextView tvEtisalatCount;

  @NonNull
  public final AppCompatTextView tvEtisalatNotFound;

  @NonNull
  public final AppCompatTextView tvOrangeCount;

  @NonNull
  public final AppCompatTextView tvOrangeNotFound;

  @NonNull
  public final AppCompatTextView tvVodafoneCount;

  @NonNull
  public final AppCompatTextView tvVodafoneNotFound;

  @NonNull
  public final AppCompatTextView tvWeCount;

  @NonNull
  public final AppCompatTextView tvWeNotFound;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaches
   * it as null.
   */
  private FragmentMyNumbersResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerLayout, @NonNull MaterialCardView cvEtisalat,
      @NonNull MaterialCardView cvOrange, @NonNull MaterialCardView cvVodafone,
      @NonNull MaterialCardView cvWe, @NonNull AppCompatTextView tvEtisalatCount,
      @NonNull AppCompatTextView tvEtisalatNotFound, @NonNull AppCompatTextView tvOrangeCount,
      @NonNull AppCompatTextView tvOrangeNotFound, @NonNull AppCompatTextView tvVodafoneCount,
      @NonNull AppCompatTextView tvVodafoneNotFound, @NonNull AppCompatTextView tvWeCount,
      @NonNull AppCompatTextView tvWeNotFound) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.cvEtisalat = cvEtisalat;
    this.cvOrange = cvOrange;
    this.cvVodafone = cvVodafone;
    this.cvWe = cvWe;
    this.tvEtisalatCount = tvEtisalatCount;
    this.tvEtisalatNotFound = tvEtisalatNotFound;
    this.tvOrangeCount = tvOrangeCount;
    this.tvOrangeNotFound = tvOrangeNotFound;
    this.tvVodafoneCount = tvVodafoneCount;
    this.tvVodafoneNotFound = tvVodafoneNotFound;
    this.tvWeCount = tvWeCount;
    this.tvWeNotFound = tvWeNotFound;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentMyNumbersResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params suited to it.
   * Attaching is always done here by addView instead, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentMyNumbersResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_numbers_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayoutCompat root of this layout; any other type fails at the
   * cast with ClassCastException before any lookup runs.
   */
  @NonNull
  public static FragmentMyNumbersResultBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup stores its id first and breaks out of this labeled block on null. Control
    // therefore reaches the code after the block only with id naming the failing view, while the
    // success path returns from inside.
    missingId: {
      LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;

      id = R.id.cv_etisalat;
      MaterialCardView cvEtisalat = ViewBindings.findChildViewById(rootView, id);
      if (cvEtisalat == null) {
        break missingId;
      }

      id = R.id.cv_orange;
      MaterialCardView cvOrange = ViewBindings.findChildViewById(rootView, id);
      if (cvOrange == null) {
        break missingId;
      }

      id = R.id.cv_vodafone;
      MaterialCardView cvVodafone = ViewBindings.findChildViewById(rootView, id);
      if (cvVodafone == null) {
        break missingId;
      }

      id = R.id.cv_we;
      MaterialCardView cvWe = ViewBindings.findChildViewById(rootView, id);
      if (cvWe == null) {
        break missingId;
      }

      // Example: if the four card lookups succeed and this fifth one returns null, id keeps this
      // fifth id, no later lookup runs, and the message names only this view.
      id = R.id.tv_etisalat_count;
      AppCompatTextView tvEtisalatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEtisalatCount == null) {
        break missingId;
      }

      id = R.id.tv_etisalat_not_found;
      AppCompatTextView tvEtisalatNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvEtisalatNotFound == null) {
        break missingId;
      }

      id = R.id.tv_orange_count;
      AppCompatTextView tvOrangeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrangeCount == null) {
        break missingId;
      }

      id = R.id.tv_orange_not_found;
      AppCompatTextView tvOrangeNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvOrangeNotFound == null) {
        break missingId;
      }

      id = R.id.tv_vodafone_count;
      AppCompatTextView tvVodafoneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVodafoneCount == null) {
        break missingId;
      }

      id = R.id.tv_vodafone_not_found;
      AppCompatTextView tvVodafoneNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvVodafoneNotFound == null) {
        break missingId;
      }

      id = R.id.tv_we_count;
      AppCompatTextView tvWeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeCount == null) {
        break missingId;
      }

      id = R.id.tv_we_not_found;
      AppCompatTextView tvWeNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvWeNotFound == null) {
        break missingId;
      }

      return new FragmentMyNumbersResultBinding((LinearLayoutCompat) rootView, containerLayout,
          cvEtisalat, cvOrange, cvVodafone, cvWe, tvEtisalatCount, tvEtisalatNotFound,
          tvOrangeCount, tvOrangeNotFound, tvVodafoneCount, tvVodafoneNotFound, tvWeCount,
          tvWeNotFound);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
