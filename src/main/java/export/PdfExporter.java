/*
 * Renders chat messages into a multi-page PDF. buildStyledText combines the export header and
 * date-grouped message lines into one styled string, a single StaticLayout wraps it to the page
 * width, and exportPdf draws successive slices of that layout onto new pages. The document is
 * written to the given file, and the outcome goes to onResult; write failures are also recorded
 * with Crashlytics.
 */
package export;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.StyleSpan;

import app.media5.CrashReporter;
import app.media5.TimeUtilsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.chat2.ChatMessage;

public final class PdfExporter {
    public final Context context;
    public final ExportHeader header;

    public PdfExporter(Context context, ExportHeader header){
        context.getClass();
        header.getClass();
        this.context = context;
        this.header = header;
    }

    public final void exportPdf(File file, List messages, Function1 onResult){
        file.getClass();
        messages.getClass();
        onResult.getClass();

        PdfDocument pdfDoc = new PdfDocument();
        // A4-sized pages in PostScript points (595x842). Content that does not fit on one page
        // continues on further pages of the same size.
        PdfDocument.PageInfo pageInfo = (new PdfDocument.PageInfo.Builder(595, 842, 1)).create();
        PdfDocument.Page page = pdfDoc.startPage(pageInfo);

// body text – plain, left-aligned throughout
        TextPaint bodyPaint = new TextPaint();
        bodyPaint.setTextSize(16.0F);

// build styled text then lay it out on the page
        SpannableStringBuilder styledText = this.buildStyledText(messages);

        // A 50-unit margin on each side leaves 595 - 100 = 495 units of text width.
        int textMargin = 50;
        Layout staticLayout = StaticLayout.Builder.obtain(styledText, 0, styledText.length(), bodyPaint, pageInfo.getPageWidth() - textMargin * 2).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0F, 1.0F).setIncludePad(false).build();

        int y = 100;
        // Text starts 100 units down and stops 50 above the bottom, so each page holds at most 842
        // - 100 - 50 = 692 units of lines.
        int pageHeight = pageInfo.getPageHeight() - y - textMargin;
        int line = 0;
        int pageNumber = 1;
        while (true) {
            Canvas canvas = page.getCanvas();
            canvas.getClass();
            int top = staticLayout.getLineTop(line);
            int end = line;
            while (end < staticLayout.getLineCount() && staticLayout.getLineBottom(end) - top <= pageHeight) end++;
            // A single line taller than the page still gets a page of its own, so each pass
            // advances and the loop ends.
            if (end == line) end++;

            canvas.save();
            // Translating by y - top puts this page's first line at y = 100. The clip, in layout
            // coordinates, hides lines above it and from line end onward, so each page shows only
            // its slice.
            canvas.translate((float) textMargin, (float) (y - top));
            canvas.clipRect(0, top, staticLayout.getWidth(), staticLayout.getLineTop(end));

            staticLayout.draw(canvas);
            canvas.restore();

            line = end;
            // The last page stays open here and is finished after the loop, so every started page
            // is finished once.
            if (line >= staticLayout.getLineCount()) break;
            pdfDoc.finishPage(page);
            pageNumber++;
            page = pdfDoc.startPage((new PdfDocument.PageInfo.Builder(pageInfo.getPageWidth(), pageInfo.getPageHeight(), pageNumber)).create());
        }




        pdfDoc.finishPage(page);

        try (FileOutputStream fileOS = new FileOutputStream(file)) {
            // The output stream is closed when this block ends.
            pdfDoc.writeTo(fileOS);
            // Success is reported only after writeTo returns; an error opening or writing the file
            // goes to onResult and to Crashlytics with the message count.
            onResult.invoke(new ExportResult.ExportSuccess(file));
        }catch (Exception ex){
            onResult.invoke(new ExportResult.ExportFailure(ex));
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), ex, "Creating pdf file, messages size: " + messages.size());
        }


        // The document is closed on both the success and failure paths, after the stream.
        pdfDoc.close();
    }


    /**
     * Text layout: the header, then for each date group a blank line, the bold date, one "time:
     * text" line per message and a closing blank line. Groups follow first-seen date order without
     * sorting.
     */
    public final SpannableStringBuilder buildStyledText(List messages) {
        try {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(this.header.buildHeader());

            // group by date – same logic as txt/html
            Map dateGroups = new LinkedHashMap();
            for (Object element : (Iterable) messages) {
                ChatMessage msg = (ChatMessage) element;
                String groupKey = TimeUtilsKt.formatLongDate(msg.getTimeStamp());
                Object group = dateGroups.get(groupKey);
                if (group == null) {
                    group = new ArrayList();
                    dateGroups.put(groupKey, group);
                }
                ((List) group).add(msg);
            }

            for (Object element : dateGroups.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                String key = (String) entry.getKey();
                List group = (List) entry.getValue();

                sb.append('\n');

                // date label – bold via StyleSpan instead of HTML
                int start = sb.length();
                sb.append(key);
                // The bold span covers exactly the date characters, from start to the builder's
                // current length.
                sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), 33);
                sb.append('\n');

                for (Object item : group) {
                    ChatMessage msg = (ChatMessage) item;
                    sb.append(TimeUtilsKt.formatDateTimeWithSeconds(msg.getTimeStamp()) + ": " + msg.getNotificationText());
                    sb.append('\n');
                }

                sb.append('\n');
            }


            return sb;
        }catch (Throwable throwable){
            throw throwable;
        }
    }


}
