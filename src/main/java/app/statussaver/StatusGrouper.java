/*
 * Turns a flat list of status items into one display list, newest first, in which each group of
 * items sharing a relative-day label from formatRelativeDay is preceded by a GroupHeader holding
 * that label. Items are sorted by last-modified time, bucketed by label in first-seen order, then
 * flattened header by header.
 */
package app.statussaver;

import android.content.Context;

import app.media5.TimeUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import status.model.GroupHeader;
import status.model.StatusData;
import status.model.StatusModel;

/**
 * Groups a flat list of [StatusModel] items into date-based sections
 * separated by [GroupHeader] entries.
 */
public final class StatusGrouper {

    /**
     * Used here only so formatRelativeDay can build its day labels.
     */
    public final Context context;

    public StatusGrouper(Context context) {
        context.getClass();
        this.context = context;
    }

    /**
     * @param statuses flat list of all status items
     * @return ordered list — headers and items interleaved
     */
    public final List<StatusData> groupByContact(List<StatusModel> statuses) {
        // Groups by the relative-day label of each item's last-modified time; no contact field is
        // read.
        statuses.getClass();
        Iterable<StatusModel> iterable = (Iterable) statuses;
        Comparator descendingComparator = new DescendingTimeComparator();

        Iterable sortedStatuses = CollectionsKt.sortedWith(iterable, descendingComparator);

        // LinkedHashMap keeps labels in the order first met in the sorted list, so sections come
        // out newest day first, with items newest first inside each. Example: items at 10:00
        // today, 09:00 yesterday and 08:00 today sort to 10:00, 08:00, 09:00. They yield today's
        // header, 10:00, 08:00, then yesterday's header, 09:00.
        Map groupedStatusMap = new LinkedHashMap();
        for (Object element : sortedStatuses) {
            StatusModel statuss = (StatusModel) element;

            Context context = this.context;
            String datePrefix = TimeUtilsKt.formatRelativeDay(statuss.getLastModified(), context);

            Object list = groupedStatusMap.get(datePrefix);
            if (list == null) {
                list = (List) new ArrayList();
                groupedStatusMap.put(datePrefix, list);
            }
            ((List) list).add(statuss);
        }

        Object elementBuilder = CollectionsKt.createListBuilder();
        for (Map.Entry<String, List> entry : ((Map<String, List>) groupedStatusMap).entrySet()) {
            String key = entry.getKey();
            List list = entry.getValue();

            GroupHeader groupHeader = new GroupHeader(key);

            ((List) elementBuilder).add(groupHeader);
            ((List) elementBuilder).addAll((Collection) list);
        }

        // An empty input gives an empty list with no headers.
        return CollectionsKt.build((List) elementBuilder);
    }

    /**
     * Compares the second argument's time against the first, reversing natural order so later
     * modifications come first. Equal times keep their input order because sortedWith sorts
     * stably.
     */
    private static final class DescendingTimeComparator implements Comparator {
        @Override
        public final int compare(Object msg1, Object msg2) {
            return ComparisonsKt.compareValues(
                    ((StatusModel) msg2).getLastModified(),
                    ((StatusModel) msg1).getLastModified()
            );
        }
    }
}
