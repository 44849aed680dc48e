/*
 * Binds the fragment_my_numbers_list layout. Its LinearLayoutCompat root holds an image view,
 * title and subtitle text views, a RecyclerView and two LinearLayoutCompat containers, one of them
 * named for an empty list. Both inflate methods end in bind, which requires all six children. bind
 * stops at the first absent child with a NullPointerException naming its id.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eg.gov.tra.R;

public final class FragmentMyNumbersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMyNumbers;

  /**
   * llEmptyList and llNumbers are both required, so every binding holds both. This class sets no
   * visibility on either; choosing which one to show is up to the code using the binding.
   */
  @NonNull
  public final LinearLayoutCompat llEmptyList;

  @NonNull
  public final LinearLayoutCompat llNumbers;

  /**
   * This class attaches no adapter or layout manager to the RecyclerView; whoever uses the binding
   * must set both before items can appear.
   */
  @NonNull
  public final RecyclerView rvMyNumbers;

  @NonNull
  public final AppCompatTextView tvMyNumbersSubtitle;

  @NonNull
  public final AppCompatTextView tvMyNumbersTitle;

  private FragmentMyNumbersListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMyNumbers, @NonNull LinearLayoutCompat llEmptyList,
      @NonNull LinearLayoutCompat llNumbers, @NonNull RecyclerView rvMyNumbers,
      @NonNull AppCompatTextView tvMyNumbersSubtitle,
      @NonNull AppCompatTextView tvMyNumbersTitle) {
    this.rootView = rootView;
    this.ivMyNumbers = ivMyNumbers;
    this.llEmptyList = llEmptyList;
    this.llNumbers = llNumbers;
    this.rvMyNumbers = rvMyNumbers;
    this.tvMyNumbersSubtitle = tvMyNumbersSubtitle;
    this.tvMyNumbersTitle = tvMyNumbersTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNumbersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNumbersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters, and attaching happens below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_numbers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNumbersListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first absent view. Example: if
    // rv_my_numbers is missing, the error names rv_my_numbers even if both later text views are
    // missing too.
    missingId: {
      id = R.id.iv_my_numbers;
      AppCompatImageView ivMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (ivMyNumbers == null) {
        break missingId;
      }

      id = R.id.ll_empty_list;
      LinearLayoutCompat llEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.ll_numbers;
      LinearLayoutCompat llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.rv_my_numbers;
      RecyclerView rvMyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvMyNumbers == null) {
        break missingId;
      }

      id = R.id.tv_my_numbers_subtitle;
      AppCompatTextView tvMyNumbersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumbersSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_my_numbers_title;
      AppCompatTextView tvMyNumbersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNumbersTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new FragmentMyNumbersListBinding((LinearLayoutCompat) rootView, ivMyNumbers,
          llEmptyList, llNumbers, rvMyNumbers, tvMyNumbersSubtitle, tvMyNumbersTitle);
    }
    // Reached only through a break; the resource name gives the message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
