/*
 * Writes chat messages to a plain-text file: the export header, then for each calendar date from
 * formatLongDate a date line, one line per message and two blank lines. Groups follow first-seen
 * date order without sorting, and success with the file, or the caught exception, is passed to
 * onResult.
 */
package export;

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

public final class TextExporter {
    public final ExportHeader header;

    public TextExporter(ExportHeader header){
        header.getClass();
        this.header = header;
    }

    public final void exportText(File file, List messages, Function1 onResult){
        file.getClass();
        messages.getClass();
        onResult.getClass();

        try {
            FileWriter fileWriter = new FileWriter(file);
            BufferedWriter writer = new BufferedWriter((Writer) fileWriter);
            writer.write(this.header.buildHeader());

            // group messages by date
            Map dateGroups = new LinkedHashMap();
            // A date that reappears later in the list joins its first group rather than starting a
            // new one.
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

            String newLine = "\n";

            for (Object element : dateGroups.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                String key = (String) entry.getKey();
                List group = (List) entry.getValue();

                // date header
                writer.write(key + newLine);

                // messages in this date group
                for (Object item : group) {
                    ChatMessage msg = (ChatMessage) item;
                    this.writeEntry(writer, msg);
                }

                // After the last message's own newline, these two leave two blank lines before the
                // next date.
                writer.write(newLine);
                writer.write(newLine);
            }


            // Closing the BufferedWriter flushes its buffer to the file before success is
            // reported.
            writer.close();
            fileWriter.close();
            onResult.invoke(new ExportResult.ExportSuccess(file));
        }catch (Exception ex){
            onResult.invoke(new ExportResult.ExportFailure(ex));
        }
    }


    /**
     * Line format is timestamp to the second, " :", then the raw notification text; text with its
     * own newlines spans several lines.
     */
    public final void writeEntry(BufferedWriter writer , ChatMessage msg) throws IOException {
        writer.write(TimeUtilsKt.formatDateTimeWithSeconds(msg.getTimeStamp()));
        writer.write(" :");
        writer.write(msg.getNotificationText());
        writer.write("\n");
    }
}
