/** Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library), not served: a ViewPager over the pages of a PDF file. */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        setAdapter(new BasePDFPagerAdapter(context, pdfPath));
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        // No adapter is set here, while the library loads its assetFileName attribute.
        super(context, attrs);
    }
}
