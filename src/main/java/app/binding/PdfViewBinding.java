/*
 * Abstract binding for a PDF screen that keeps the download button, PDFView, progress container
 * and toolbar. It has no model variable.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class PdfViewBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialButton downloadButton;

  public final PDFView pdfView;

  public final ConstraintLayout progressContainer;

  public final MaterialToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The ProgressBar and TextView are accepted to keep the argument order but are not stored, so
   * this binding offers only progressContainer for the progress area.
   */
  public PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton downloadButton, PDFView pdfView, ConstraintLayout progressContainer,
      ProgressBar progressBar, TextView textView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.pdfView = pdfView;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
  }
}
