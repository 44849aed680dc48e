/*
 * Binds the PDF viewer screen's FrameLayout root to three typed fields: a PDFView, an included
 * state view wrapped in its own binding, and a SwipeRefreshLayout. inflate builds the view tree
 * and passes it to bind. bind fills all three fields or throws, naming the first missing id.
 */
package eg.gov.tra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ymg.pdf.viewer.PDFView;

import eg.gov.tra.R;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the PDFView class from the com.ymg.pdf.viewer package, so callers use its API on this
   * field without casting.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final BaseStatesViewBinding stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; bind is the only caller, and all children are resolved before it runs.
   */
  private FragmentPdfViewerBinding(@NonNull FrameLayout rootView, @NonNull PDFView pdfView,
      @NonNull BaseStatesViewBinding stateView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.stateView = stateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches explicitly if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // Three lookups in order, pdf_view, state_view and then swipeRefreshLayout. If pdf_view and
    // swipeRefreshLayout are both missing, pdf_view is reported.
    missingId: {
      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.state_view;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }
      // Wraps the found include in its own binding, so the field exposes that binding instead of a
      // bare View.
      BaseStatesViewBinding binding_stateView = BaseStatesViewBinding.bind(stateView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentPdfViewerBinding((FrameLayout) rootView, pdfView, binding_stateView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
