// Stand-in for pdfcreator's PDFPrint (not served here): the callback of PDFUtil's PDF writing.
package android.print;

import java.io.File;

public class PDFPrint {
    private PDFPrint() {
    }

    public interface OnPDFPrintListener {
        void onSuccess(File file);

        void onError(Exception exception);
    }
}
