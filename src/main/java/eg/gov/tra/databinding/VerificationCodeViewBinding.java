/*
 * Binds the inflated verification code layout: six text views, six container layouts and six plain
 * views, each held in a final field. The inflate methods create the layout from a LayoutInflater
 * and hand the root to bind. bind looks up every child by ID and fails fast on the first one it
 * cannot find, so a constructed binding never has a null field. Callers then reach the views
 * through the public fields and the root through getRoot.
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

public final class VerificationCodeViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind casts the view it is given to this
   * type, so that view must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView codeFive;

  @NonNull
  public final AppCompatTextView codeFour;

  @NonNull
  public final AppCompatTextView codeOne;

  @NonNull
  public final AppCompatTextView codeThree;

  @NonNull
  public final AppCompatTextView codeTwo;

  @NonNull
  public final AppCompatTextView codeZero;

  @NonNull
  public final LinearLayoutCompat containerFive;

  @NonNull
  public final LinearLayoutCompat containerFour;

  @NonNull
  public final LinearLayoutCompat containerOne;

  @NonNull
  public final LinearLayoutCompat containerThree;

  @NonNull
  public final LinearLayoutCompat containerTwo;

  @NonNull
  public final LinearLayoutCompat containerZero;

  @NonNull
  public final View spaceFive;

  @NonNull
  public final View spaceFour;

  @NonNull
  public final View spaceOne;

  @NonNull
  public final View spaceThree;

  @NonNull
  public final View spaceTwo;

  @NonNull
  public final View spaceZero;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private VerificationCodeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView codeFive, @NonNull AppCompatTextView codeFour,
      @NonNull AppCompatTextView codeOne, @NonNull AppCompatTextView codeThree,
      @NonNull AppCompatTextView codeTwo, @NonNull AppCompatTextView codeZero,
      @NonNull LinearLayoutCompat containerFive, @NonNull LinearLayoutCompat containerFour,
      @NonNull LinearLayoutCompat containerOne, @NonNull LinearLayoutCompat containerThree,
      @NonNull LinearLayoutCompat containerTwo, @NonNull LinearLayoutCompat containerZero,
      @NonNull View spaceFive, @NonNull View spaceFour, @NonNull View spaceOne,
      @NonNull View spaceThree, @NonNull View spaceTwo, @NonNull View spaceZero) {
    this.rootView = rootView;
    this.codeFive = codeFive;
    this.codeFour = codeFour;
    this.codeOne = codeOne;
    this.codeThree = codeThree;
    this.codeTwo = codeTwo;
    this.codeZero = codeZero;
    this.containerFive = containerFive;
    this.containerFour = containerFour;
    this.containerOne = containerOne;
    this.containerThree = containerThree;
    this.containerTwo = containerTwo;
    this.containerZero = containerZero;
    this.spaceFive = spaceFive;
    this.spaceFour = spaceFour;
    this.spaceOne = spaceOne;
    this.spaceThree = spaceThree;
    this.spaceTwo = spaceTwo;
    this.spaceZero = spaceZero;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that attachment is done once, below; with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.verification_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both inflate paths end in the same
    // lookups.
    return bind(root);
  }

  @NonNull
  public static VerificationCodeViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block; control reaches the return only when all
    // eighteen views were found, otherwise it falls through to the throw.
    missingId: {
      // Lookups run in a fixed order (text views, then containers, then spacers), and the first
      // missing one decides the error; for example, if code_five exists but code_four does not, id
      // is R.id.code_four when the block exits.
      id = R.id.code_five;
      AppCompatTextView codeFive = ViewBindings.findChildViewById(rootView, id);
      if (codeFive == null) {
        break missingId;
      }

      id = R.id.code_four;
      AppCompatTextView codeFour = ViewBindings.findChildViewById(rootView, id);
      if (codeFour == null) {
        break missingId;
      }

      id = R.id.code_one;
      AppCompatTextView codeOne = ViewBindings.findChildViewById(rootView, id);
      if (codeOne == null) {
        break missingId;
      }

      id = R.id.code_three;
      AppCompatTextView codeThree = ViewBindings.findChildViewById(rootView, id);
      if (codeThree == null) {
        break missingId;
      }

      id = R.id.code_two;
      AppCompatTextView codeTwo = ViewBindings.findChildViewById(rootView, id);
      if (codeTwo == null) {
        break missingId;
      }

      id = R.id.code_zero;
      AppCompatTextView codeZero = ViewBindings.findChildViewById(rootView, id);
      if (codeZero == null) {
        break missingId;
      }

      id = R.id.container_five;
      LinearLayoutCompat containerFive = ViewBindings.findChildViewById(rootView, id);
      if (containerFive == null) {
        break missingId;
      }

      id = R.id.container_four;
      LinearLayoutCompat containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      id = R.id.container_one;
      LinearLayoutCompat containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.container_three;
      LinearLayoutCompat containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.container_two;
      LinearLayoutCompat containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.container_zero;
      LinearLayoutCompat containerZero = ViewBindings.findChildViewById(rootView, id);
      if (containerZero == null) {
        break missingId;
      }

      id = R.id.space_five;
      View spaceFive = ViewBindings.findChildViewById(rootView, id);
      if (spaceFive == null) {
        break missingId;
      }

      id = R.id.space_four;
      View spaceFour = ViewBindings.findChildViewById(rootView, id);
      if (spaceFour == null) {
        break missingId;
      }

      id = R.id.space_one;
      View spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.space_three;
      View spaceThree = ViewBindings.findChildViewById(rootView, id);
      if (spaceThree == null) {
        break missingId;
      }

      id = R.id.space_two;
      View spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      id = R.id.space_zero;
      View spaceZero = ViewBindings.findChildViewById(rootView, id);
      if (spaceZero == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayoutCompat, even when
      // every child was found.
      return new VerificationCodeViewBinding((LinearLayoutCompat) rootView, codeFive, codeFour,
          codeOne, codeThree, codeTwo, codeZero, containerFive, containerFour, containerOne,
          containerThree, containerTwo, containerZero, spaceFive, spaceFour, spaceOne, spaceThree,
          spaceTwo, spaceZero);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, so callers need no null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
