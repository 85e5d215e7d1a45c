// Stand-in for pdfcreator (not served here): writes the text of the given HTML as a plain PDF file (A4, Helvetica), then calls back.
package com.tejpratapsingh.pdfcreator.utils;

import android.content.Context;
import android.print.PDFPrint;
import android.text.Html;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PDFUtil {
    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    private static final int MARGIN = 40;
    private static final int FONT_SIZE = 10;
    private static final int LINE_HEIGHT = 13;
    /** Characters per line at Helvetica 10 pt (about 5 pt a character on average). */
    private static final int LINE_CHARS = (PAGE_WIDTH - 2 * MARGIN) / 5;

    private PDFUtil() {
    }

    /** Table rows go on their own lines with cells split by " | "; long lines wrap at spaces. */
    public static void generatePDFFromHTML(Context context, File file, String html, PDFPrint.OnPDFPrintListener listener) {
        // This stub runs synchronously on the calling thread and calls the listener before
        // returning, while the library renders the HTML in a WebView and reports later; images,
        // colours and table layout are lost here.
        try {
            String flat = html.replaceAll("(?i)</t[dh]>", " | ").replaceAll("(?i)</tr>", "<br>");
            String text = Html.fromHtml(flat, Html.FROM_HTML_MODE_LEGACY).toString();
            List<String> lines = new ArrayList<>();
            for (String paragraph : text.split("\n", -1)) {
                wrap(paragraph.trim(), lines);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(pdf(lines));
            }
            listener.onSuccess(file);
        } catch (Exception e) {
            listener.onError(e);
        }
    }

    /**
     * Lines wrap by character count, not by measured width, so a line of wide letters can run past
     * the right margin, which the library's WebView layout does not do.
     */
    private static void wrap(String paragraph, List<String> lines) {
        while (paragraph.length() > LINE_CHARS) {
            int cut = paragraph.lastIndexOf(' ', LINE_CHARS);
            if (cut <= 0) {
                cut = LINE_CHARS;
            }
            lines.add(paragraph.substring(0, cut));
            paragraph = paragraph.substring(cut).trim();
        }
        lines.add(paragraph);
    }

    private static byte[] pdf(List<String> lines) {
        int perPage = (PAGE_HEIGHT - 2 * MARGIN) / LINE_HEIGHT;
        int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder content = new StringBuilder("BT /F1 " + FONT_SIZE + " Tf " + LINE_HEIGHT + " TL "
                    + MARGIN + " " + (PAGE_HEIGHT - MARGIN - FONT_SIZE) + " Td\n");
            for (int i = p * perPage; i < Math.min(lines.size(), (p + 1) * perPage); i++) {
                content.append('(').append(escape(lines.get(i))).append(") Tj T*\n");
            }
            content.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT + "]"
                    + " /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** PDF string escapes; characters outside Latin-1 become '?'. */
    private static String escape(String line) {
        StringBuilder out = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 32) {
                out.append(' ');
            } else {
                out.append(c <= 255 ? c : '?');
            }
        }
        return out.toString();
    }
}
