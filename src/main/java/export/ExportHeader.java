/*
 * Produces the text that opens each export: a title from the export_title string resource, filled
 * with app info and the current time to the second, followed by device info.
 */
package export;

import android.content.Context;

import app.media5.FileShareHelper;
import app.media5.TimeUtilsKt;

import com.taldelia.nobluetick.R;

/**
 * Builds the metadata header included at the top of every export file.
 */
public final class ExportHeader {
    public final Context context;

    public ExportHeader(Context context){
        context.getClass();
        this.context = context;
    }

    public final String getDeviceInfo() {
        return FileShareHelper.getDeviceInfo(this.context);
    }

    public final String getExportTitle() {
        String appInfo = FileShareHelper.getAppInfo(this.context);
        String dateTime = TimeUtilsKt.formatDateTimeWithSeconds(System.currentTimeMillis());
        String title = this.context.getString(R.string.export_title, appInfo, dateTime);
        title.getClass();
        return title;
    }

    public final String buildHeader() {
        // Layout is newline, title, newline, device info, blank line. The clock is read on each
        // call, so two calls can give different titles.
        return "\n" + this.getExportTitle() + "\n" + this.getDeviceInfo() + "\n\n";
    }
}
