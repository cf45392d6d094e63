/*
 * Builds a fixed list of fifteen MessageData entries, m1 to m15, each with an id, text, a
 * timestamp from TimestampCalculator and a display label made from that time by
 * TimeUtilsKt.formatTodayTimeOrDate using the given Context. Every entry carries the package name
 * of MessengerApp.WhatsApp. The list order follows the ids, not the timestamps, so a caller that
 * needs time order has to sort the result itself.
 */
package app.list;

import android.content.Context;

import java.util.List;

import chat.MessengerApp;

import message.MessageData;

import messages.TimestampCalculator;

import app.media5.TimeUtilsKt;

import kotlin.collections.CollectionsKt;

/**
 * Stateless holder reached through INSTANCE; each call builds new MessageData objects, so callers
 * never share entries between calls.
 */
public final class SampleMessages {
   public static final SampleMessages INSTANCE = new SampleMessages();

   /**
    * appContext is used only when the time labels are formatted.
    */
   public final List<MessageData> buildSampleMessages(Context appContext) {
      TimestampCalculator calendar = TimestampCalculator.INSTANCE;
      // Each timestamp is computed twice with the same arguments, once for the stored long and
      // once inside the label call, so the label is not formatted from ts1 itself.
      long ts1 = calendar.timestampFor(0, -15);
      String timeLabel1 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(0, -15), appContext);
      String packageId1 = MessengerApp.WhatsApp.getPackageName();
      // Argument order used for every message: id, text, label, timestamp, sender name, a nullable
      // field (null here), package name.
      MessageData message1 = new MessageData("m1", "Hey! Did you reach home safely?", timeLabel1, ts1, "Sarah", null, packageId1);
      long ts2 = calendar.timestampFor(1, 10);
      String timeLabel2 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(1, 10), appContext);
      String packageId2 = MessengerApp.WhatsApp.getPackageName();
      MessageData message2 = new MessageData("m2", "Let\u2019s meet tomorrow for coffee \u2615", timeLabel2, ts2, "David", null, packageId2);
      long ts3 = calendar.timestampFor(0, -5);
      String timeLabel3 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(0, -5), appContext);
      String packageId3 = MessengerApp.WhatsApp.getPackageName();
      MessageData message3 = new MessageData("m3", "Your order #2391 has been shipped." + "Expected delivery: Monday.", timeLabel3, ts3, "Tech Support", null, packageId3);
      // m4, m6 and m12 get their time from timestampForDefault with calendar passed as the first
      // argument; their stored value and label both use that same call.
      long ts4 = TimestampCalculator.timestampForDefault(calendar, 2, 0, 2, null);
      String timeLabel4 = TimeUtilsKt.formatTodayTimeOrDate(TimestampCalculator.timestampForDefault(calendar, 2, 0, 2, null), appContext);
      String packageId4 = MessengerApp.WhatsApp.getPackageName();
      MessageData message4 = new MessageData("m4", "Reminder: Your appointment is tomorrow at 5:00 PM.", timeLabel4, ts4, "Happy Nails", null, packageId4);
      long ts5 = calendar.timestampFor(0, -25);
      String timeLabel5 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(0, -25), appContext);
      String packageId5 = MessengerApp.WhatsApp.getPackageName();
      MessageData message5 = new MessageData("m5", "I loved that song you shared \ud83c\udfb5", timeLabel5, ts5, "Emma", null, packageId5);
      long ts6 = TimestampCalculator.timestampForDefault(calendar, 3, 0, 2, null);
      String timeLabel6 = TimeUtilsKt.formatTodayTimeOrDate(TimestampCalculator.timestampForDefault(calendar, 3, 0, 2, null), appContext);
      String packageId6 = MessengerApp.WhatsApp.getPackageName();
      MessageData message6 = new MessageData("m6", "Don\u2019t forget to send me the report.", timeLabel6, ts6, "John", null, packageId6);
      long ts7 = calendar.timestampFor(0, -2);
      String timeLabel7 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(0, -2), appContext);
      String packageId7 = MessengerApp.WhatsApp.getPackageName();
      // The embedded \n puts a line break inside the message text, as m14 also does.
      MessageData message7 = new MessageData("m7", "Can you review my presentation?\nI\u2019d love to have your feedback.", timeLabel7, ts7, "Chris", null, packageId7);
      long ts8 = calendar.timestampFor(1, -20);
      String timeLabel8 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(1, -20), appContext);
      String packageId8 = MessengerApp.WhatsApp.getPackageName();
      // m8 and m9 are the only entries whose sixth argument is a non-null string; every other
      // message passes null there.
      MessageData message8 = new MessageData("m8", "Meeting rescheduled to 3 PM today.", timeLabel8, ts8, "Alice", "Project Team", packageId8);
      long ts9 = calendar.timestampFor(0, -10);
      String timeLabel9 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(0, -10), appContext);
      String packageId9 = MessengerApp.WhatsApp.getPackageName();
      MessageData message9 = new MessageData("m9", "Dinner at 8, don\u2019t be late! Mom is cooking your favorite meal \ud83c\udf5d", timeLabel9, ts9, "Mona", "Family Chat", packageId9);
      long ts10 = calendar.timestampFor(2, 30);
      String timeLabel10 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(2, 30), appContext);
      String packageId10 = MessengerApp.WhatsApp.getPackageName();
      MessageData message10 = new MessageData("m10", "Did you check the flight tickets?", timeLabel10, ts10, "Mark", null, packageId10);
      long ts11 = calendar.timestampFor(0, -3);
      String timeLabel11 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(0, -3), appContext);
      String packageId11 = MessengerApp.WhatsApp.getPackageName();
      MessageData message11 = new MessageData("m11", "Are you coming to the office today? We have that new client meeting at 11.", timeLabel11, ts11, "Nora", null, packageId11);
      long ts12 = TimestampCalculator.timestampForDefault(calendar, 1, 0, 2, null);
      String timeLabel12 = TimeUtilsKt.formatTodayTimeOrDate(TimestampCalculator.timestampForDefault(calendar, 1, 0, 2, null), appContext);
      String packageId12 = MessengerApp.WhatsApp.getPackageName();
      MessageData message12 = new MessageData("m12", "File received, thank you!", timeLabel12, ts12, "Jake", null, packageId12);
      long ts13 = calendar.timestampFor(0, -40);
      String timeLabel13 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(0, -40), appContext);
      String packageId13 = MessengerApp.WhatsApp.getPackageName();
      MessageData message13 = new MessageData("m13", "Good morning! \u2600\ufe0f Don\u2019t forget your umbrella today.", timeLabel13, ts13, "Lara", null, packageId13);
      long ts14 = calendar.timestampFor(1, -5);
      String timeLabel14 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(1, -5), appContext);
      String packageId14 = MessengerApp.WhatsApp.getPackageName();
      MessageData message14 = new MessageData("m14", "Can you send me that document again?\nThe file was corrupted.", timeLabel14, ts14, "Ethan", null, packageId14);
      long ts15 = calendar.timestampFor(5, 20);
      String timeLabel15 = TimeUtilsKt.formatTodayTimeOrDate(calendar.timestampFor(5, 20), appContext);
      String packageId15 = MessengerApp.WhatsApp.getPackageName();
      MessageData message15 = new MessageData("m15", "Happy birthday! \ud83c\udf89 Wishing you a great year ahead!", timeLabel15, ts15, "Olivia", null, packageId15);
      // The array order sets the list order; a new message must also be added here, or it is built
      // but never returned.
      return CollectionsKt.listOf(new MessageData[]{message1, message2, message3, message4, message5, message6, message7, message8, message9, message10, message11, message12, message13, message14, message15});
   }
}
