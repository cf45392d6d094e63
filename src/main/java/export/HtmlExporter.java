/*
 * Writes chat messages to a file as a basic HTML page: the export header inside an h4, then for
 * each calendar date from formatLongDate a bold date paragraph followed by one paragraph per
 * message. Success with the file, or failure with the caught exception, goes to onResult instead
 * of being thrown.
 */
package export;

import android.text.TextUtils;

import app.media5.TimeUtilsKt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.chat2.ChatMessage;

/**
 * Exports a list of [ChatMessage] to a minimal HTML file.
 */
public final class HtmlExporter {
    public final ExportHeader header;

    public HtmlExporter(ExportHeader header){
        header.getClass();
        this.header = header;
    }

    /**
     * Any exception while opening or writing the file is caught and delivered as ExportFailure; on
     * success the callback receives the same File.
     */
    public final void export(File file, List messages, Function1 onResult){
        file.getClass();
        messages.getClass();
        onResult.getClass();

        try {
            FileWriter fileWriter = new FileWriter(file);
            BufferedWriter writer = new BufferedWriter((Writer) fileWriter);

            // ── HTML document skeleton ────────────────────────────────────────
            this.writeHtmlOpen(writer);

            // ── Header block (title + device info) ──────────────────────────
            this.writeHeading(writer);

            // ── Messages grouped by date ──────────────────────────────────────
            Map dateGroups = new LinkedHashMap();
            // Grouping keeps first-seen date order without sorting, so a date seen again later
            // joins its earlier group. Example: messages on day A, day B, day A become group A
            // with the first and third, then group B with the second.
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
                List dateGroup = (List) entry.getValue();

                // date divider row
                writer.write("<b><p>" + TextUtils.htmlEncode(String.valueOf(key)) + "</p></b>");


                // each message in this date group
                for (Object item : dateGroup) {
                    ChatMessage msg = (ChatMessage) item;
                    this.writeMessage(writer, msg);
                }
                // Two line breaks separate one date group from the next.
                this.writeBreak(writer);
                this.writeBreak(writer);
            }


            // ── Closing tags ──────────────────────────────────────────────────
            this.writeHtmlClose(writer);

            // Closing the BufferedWriter flushes buffered output to the file before success is
            // reported.
            writer.close();
            fileWriter.close();
            onResult.invoke(new ExportResult.ExportSuccess(file));
        }catch (Exception ex){
            onResult.invoke(new ExportResult.ExportFailure(ex));
        }
    }



    // ── HTML helpers ──────────────────────────────────────────────────────────

    public final void writeHtmlOpen(BufferedWriter writer) throws IOException {
        writer.write("<!DOCTYPE html>");
        writer.newLine();
        writer.write("<html>");
        writer.newLine();
        writer.write("<body>");
    }

    public final void writeHeading(BufferedWriter writer) throws IOException {
        writer.write("<h4>");
        // Newlines inside the header are plain whitespace in HTML, so title and device info appear
        // on one line within the h4.
        writer.write(this.header.buildHeader());
        writer.write("</h4>");
        this.writeBreak(writer);

    }

    public final void writeMessage(BufferedWriter writer , ChatMessage msg) throws IOException {
        writer.write("<p>");
        // Each message becomes one paragraph: timestamp to the second, " :", then the notification
        // text.
        writer.write(TimeUtilsKt.formatDateTimeWithSeconds(msg.getTimeStamp()));
        writer.write(" :");
        // htmlEncode, used here and on the date key, turns characters such as < and & into
        // entities, so message text shows as text and does not act as markup.
        writer.write(TextUtils.htmlEncode(msg.getNotificationText()));
        writer.write("</p>");
    }

    public final void writeBreak(BufferedWriter writer) throws IOException {
        writer.write("<br>");
    }

    public final void writeHtmlClose(BufferedWriter writer) throws IOException {
        writer.write("</body>");
        writer.newLine();
        writer.write("</html>");
    }

}
